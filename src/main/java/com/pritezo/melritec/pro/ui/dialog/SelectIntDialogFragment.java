/*
 * Builds the wheel from parcelled arguments each time onCreateDialog runs, so a recreated dialog
 * comes back with the same range and starting value. The parent listener is looked up on attach
 * and dropped on detach, so it always belongs to the fragment the dialog is currently attached to.
 * The wheel itself counts steps. The formatter and the OK handler are given this dialog and the
 * arguments.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;

import com.github.rennelio.wheellayout.OneWheelLayout;
import com.github.rennelio.wheellayout.WheelIntConfig;

import java.util.Objects;

/**
 * Integer picker on one wheel. The wheel runs from min to max and each step stands for
 * {@code multiples}, so min 1, max 6 and multiples 30 offer 30 to 180; the picked value goes to the
 * parent fragment's {@link SelectIntListener} with this dialog's tag, which also writes the
 * entries.
 */
public final class SelectIntDialogFragment extends AppCompatDialogFragment {

    /**
     * The parent fragment when it listens; null otherwise, and then nothing is reported.
     */
    public SelectIntListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // A dialog shown from an activity, or from a fragment that does not implement the
        // interface, gets null here.
        listener = parent instanceof SelectIntListener ? (SelectIntListener) parent : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached dialog keeps no reference to its old parent.
        listener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The factories put the arguments under "parcelArgs"; without them the dialog fails fast.
        Arguments args = BundleCompat.getParcelable(requireArguments(), "parcelArgs", Arguments.class);
        Objects.requireNonNull(args);
        OneWheelLayout wheelLayout = new OneWheelLayout(requireContext());
        wheelLayout.setConfig(new WheelIntConfig(args.getMin(), args.getMax(), false, args.getUnit(), new SelectIntFormatter(this, args)));
        // The wheel holds steps: a value of 90 with multiples 30 shows step 3.
        wheelLayout.setValue(args.getValue() / args.getMultiples());
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(args.getTitle());
        builder.setView(wheelLayout);
        builder.setPositiveButton(android.R.string.ok, new SelectIntClickListener(this, wheelLayout, args));
        // Cancel only closes the dialog; nothing reaches the listener.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    /**
     * Kept so the parcel can be restored by name; the fields are read back in the order they are
     * written: min, max, multiples, value, title, unit.
     */
    @Keep
    public static final class Arguments implements Parcelable {

        /**
         * The Parcelable contract reads this public static field to rebuild Arguments from a
         * parcel.
         */
        public static final ArgumentsCreator CREATOR = new ArgumentsCreator();

        private final int min;

        private final int max;

        private final int multiples;

        /**
         * This is a real value, not a step; it is divided by multiples before it is shown.
         */
        private final int value;

        private final String title;

        private final String unit;

        public Arguments(int min, int max, int multiples, int value, String title, String unit) {
            this.min = min;
            this.max = max;
            this.multiples = multiples;
            this.value = value;
            this.title = title;
            this.unit = unit;
        }

        public Arguments(Parcel parcel) {
            // Each read mirrors one write in writeToParcel. A field added in one place must be
            // added at the same position in the other.
            this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        public final int getMin() {
            return min;
        }

        public final int getMax() {
            return max;
        }

        public final int getMultiples() {
            return multiples;
        }

        public final int getValue() {
            return value;
        }

        public final String getTitle() {
            return title;
        }

        public final String getUnit() {
            return unit;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(min);
            parcel.writeInt(max);
            parcel.writeInt(multiples);
            parcel.writeInt(value);
            parcel.writeString(title);
            parcel.writeString(unit);
        }
    }
}
