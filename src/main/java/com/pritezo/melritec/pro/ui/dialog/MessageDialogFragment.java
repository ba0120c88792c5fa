/*
 * Shows a title and a message, both taken from a Parcelable Arguments stored under "parcelArgs",
 * with OK and Cancel buttons. Arguments is read with the typed getter on API 34 and above and with
 * the untyped one below that. If no Arguments object is stored, dialog creation throws. Confirming
 * notifies the parent fragment only when it implements MessageDialogListener, and passes this
 * fragment's tag.
 */
package com.pritezo.melritec.pro.ui.dialog;

import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.Objects;

public final class MessageDialogFragment extends AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        Arguments args;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            args = (Arguments) BundleArguments.readMessageArguments(arguments);
        } else {
            args = (Arguments) arguments.getParcelable("parcelArgs");
        }
        // Fails fast with a NullPointerException when the caller never stored Arguments, instead
        // of failing later on a null title.
        Objects.requireNonNull(args);
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0).setTitle(args.getTitle());
        builder.setMessage(args.getMsg());
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // Only a parent fragment that listens hears of it; the tag tells its dialogs apart.
            Fragment parent = getParentFragment();
            if (parent instanceof MessageDialogListener) {
                ((MessageDialogListener) parent).onMessageConfirmed(getTag());
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    @Keep
    public static final class Arguments implements Parcelable {

        /**
         * Parcelable requires a public static CREATOR field. This one rebuilds Arguments through
         * the Parcel constructor below.
         */
        public static final MessageArgumentsCreator CREATOR = new MessageArgumentsCreator();

        private final String title;

        private final String msg;

        public Arguments(String title, String msg) {
            this.title = title;
            this.msg = msg;
        }

        public final String getMsg() {
            return msg;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(title);
            parcel.writeString(msg);
        }

        /**
         * Must read the fields in the order writeToParcel writes them, title first and then msg,
         * or the two strings swap.
         */
        public Arguments(Parcel parcel) {
            this(parcel.readString(), parcel.readString());
        }
    }
}
