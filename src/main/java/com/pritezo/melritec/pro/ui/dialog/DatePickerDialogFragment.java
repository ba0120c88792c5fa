/*
 * Builds the date dialog from parcelled arguments each time onCreateDialog runs, so a recreated
 * dialog gets back its range, title and mode. The wheels count months from 1 to 12 while Calendar
 * counts from 0, so the month is shifted by one both when a selected date is shown and when the
 * picked date is read. The result is built on a cleared Calendar, so the reported Date is the
 * start of the picked day in the default time zone.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;

import com.github.rennelio.wheellayout.DateWheelLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Date picker on year, month and day wheels limited to min..max; with {@code yearMonthOnly} the day
 * wheel is hidden and the first day of the month is reported. The picked date goes to the parent
 * fragment's {@link DatePickerListener} with this dialog's tag.
 */
public final class DatePickerDialogFragment extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The factory puts the arguments under "parcelArgs"; without them the dialog fails fast.
        Arguments args = BundleCompat.getParcelable(requireArguments(), "parcelArgs", Arguments.class);
        Objects.requireNonNull(args);
        Context context = requireContext();
        DateWheelLayout dateLayout = new DateWheelLayout(context);
        dateLayout.setRange(new Date(args.getMin()), new Date(args.getMax()), null, null, null, null);
        if (args.getSelected() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(args.getSelected());
            // Calendar.MONTH counts from 0, so month index 2 shows as 3 on the wheel. The calendar
            // uses the default time zone.
            dateLayout.setSelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }
        if (args.isYearMonthOnly()) {
            // The columns are year, month, day: the third one is the day.
            dateLayout.getChildAt(2).setVisibility(View.GONE);
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, 0);
        builder.setTitle(args.getTitle());
        builder.setView(dateLayout);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            Fragment parent = getParentFragment();
            // Only a parent fragment receives the result; a dialog shown from an activity reports
            // nothing.
            if (parent instanceof DatePickerListener) {
                // getDate gives year, month counted from 1, and day. clear() zeros the time fields
                // left over from getInstance, so only the picked day remains.
                int[] date = dateLayout.getDate();
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                // Month 3 from the wheel becomes Calendar month 2. In year-month mode the hidden
                // day wheel is ignored and day 1 is used.
                calendar.set(date[0], date[1] - 1, args.isYearMonthOnly() ? 1 : date[2]);
                ((DatePickerListener) parent).onDateSelected(getTag(), calendar.getTime());
            }
        });
        // Cancel has no listener, so the dialog only closes and nothing is reported.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    /**
     * Kept so the parcel can be restored by name; the bounds and the selected date are epoch
     * milliseconds, the selected date may be null (today is shown then).
     */
    @Keep
    public static final class Arguments implements Parcelable {

        /**
         * The Parcelable contract reads this public static field to rebuild Arguments from a
         * parcel.
         */
        public static final DatePickerArgumentsCreator CREATOR = new DatePickerArgumentsCreator();

        private final long min;

        private final long max;

        /**
         * Boxed so that a missing selection can be null; writeValue and readValue carry the null
         * through the parcel.
         */
        private final Long selected;

        private final String title;

        private final boolean yearMonthOnly;

        public Arguments(long min, long max, Long selected, String title, boolean yearMonthOnly) {
            this.min = min;
            this.max = max;
            this.selected = selected;
            this.title = title;
            this.yearMonthOnly = yearMonthOnly;
        }

        public Arguments(Parcel parcel) {
            // Reads in the same order writeToParcel writes: min, max, selected, title, then the
            // flag as an int, where any non-zero value means true.
            this(parcel.readLong(), parcel.readLong(), (Long) parcel.readValue(Long.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0);
        }

        public final long getMin() {
            return min;
        }

        public final long getMax() {
            return max;
        }

        public final Long getSelected() {
            return selected;
        }

        public final String getTitle() {
            return title;
        }

        public final boolean isYearMonthOnly() {
            return yearMonthOnly;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeLong(min);
            parcel.writeLong(max);
            parcel.writeValue(selected);
            parcel.writeString(title);
            parcel.writeInt(yearMonthOnly ? 1 : 0);
        }
    }
}
