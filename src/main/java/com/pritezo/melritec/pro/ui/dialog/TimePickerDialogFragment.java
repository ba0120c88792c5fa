/*
 * Shows an hour-and-minute picker with two wheels, seeded from a minutes-since-midnight value in
 * the Parcelable arguments, and on OK reports the chosen time as minutes since midnight.
 * TimePickerDialogFactory puts the arguments under "parcelArgs", and they are read with the typed
 * getter on API 34 and above. The result goes only to a parent fragment that implements
 * IntSelectedListener, tagged with this fragment's tag. Cancel reports nothing.
 */
package com.pritezo.melritec.pro.ui.dialog;

import com.github.rennelio.wheellayout.WheelIntConfig;
import com.github.rennelio.wheellayout.TwoWheelLayout;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class TimePickerDialogFragment extends AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        Arguments args;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            args = (Arguments) BundleArguments.readTimePickerArguments(arguments);
        } else {
            args = (Arguments) arguments.getParcelable("parcelArgs");
        }
        // Throws if the fragment was not created with Arguments, for example if it was built
        // without the factory.
        Objects.requireNonNull(args);
        TwoWheelLayout timeSelection = new TwoWheelLayout(requireContext());
        // The hour wheel covers 0 to 23 and the minute wheel 0 to 59, matching the division and
        // remainder used below.
        timeSelection.setConfig(new WheelIntConfig(0, 23, true, null, null), new WheelIntConfig(0, 59, true, null, null), null);
        // Integer division and remainder split the stored minutes, so 450 gives hour 7 and minute
        // 30. Callers should therefore pass values from 0 to 1439.
        timeSelection.setValue(args.getTimeMinute() / 60, args.getTimeMinute() % 60);
        Context v = requireContext();
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(v, 0);
        builder.setTitle(args.getTitle());
        builder.setView(timeSelection);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // Reads the wheels at click time, so the reported value is whatever the user last
            // scrolled to.
            int[] value = timeSelection.getValue();
            Fragment parent = getParentFragment();
            if (parent instanceof IntSelectedListener) {
                // Reports minutes since midnight from {hour, minute}: 7:30 gives 450.
                ((IntSelectedListener) parent).onIntSelected((value[0] * 60) + value[1], getTag());
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    @Keep
    public static final class Arguments implements Parcelable {

        /**
         * Parcel unmarshalling finds this field to rebuild Arguments through the Parcel
         * constructor.
         */
        public static final TimePickerArgumentsCreator CREATOR = new TimePickerArgumentsCreator();

        private final int timeMinute;

        private final String title;

        public Arguments(int timeMinute, String title) {
            this.timeMinute = timeMinute;
            this.title = title;
        }

        public final int getTimeMinute() {
            return timeMinute;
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
            parcel.writeInt(timeMinute);
            parcel.writeString(title);
        }

        /**
         * Reads in the order writeToParcel writes: the minutes int first, then the title.
         */
        public Arguments(Parcel parcel) {
            this(parcel.readInt(), parcel.readString());
        }
    }

}
