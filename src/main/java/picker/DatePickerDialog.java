/*
 * Dialog fragment that shows a date wheel seeded from the "date" argument and, on OK, passes the
 * chosen day to the parent fragment. onAttach binds the listener only when the parent fragment
 * implements DatePickListener, and onDetach clears it. Without such a parent, confirming does
 * nothing.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.connectivity.FormatUtils;
import com.pritezo.melritec.pro.shared.utils.ConstantsKt;
import com.pritezo.melritec.pro.R;
import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import com.github.rennelio.wheellayout.DateWheelLayout;

import java.util.GregorianCalendar;

public final class DatePickerDialog extends AppCompatDialogFragment {

    public DatePickListener listener;
    public final FormatUtils formatter = new FormatUtils(6);

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // Only the parent fragment is checked, not the host activity.
        listener = parentFragment instanceof DatePickListener ? (DatePickListener) parentFragment : null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The arguments must hold an int array under "date" with at least year, month and day. A
        // missing bundle or key throws here, and a shorter array throws at setSelectedDate.
        final int[] intArray = requireArguments().getIntArray("date");
        Intrinsics.checkNotNull(intArray);

        Timber.Forest.d("resources.configuration.locale.language == " + getResources().getConfiguration().locale.getLanguage());
        // The fourth DateWheelLayout argument is false only when the locale language is Italian,
        // in any letter case.
        boolean isItalian = "it".equalsIgnoreCase(getResources().getConfiguration().locale.getLanguage());

        final DateWheelLayout dateSelection = new DateWheelLayout(requireContext(), null, 0, !isItalian);
        // GregorianCalendar months start at 0, so the earliest selectable date is 1 January of
        // YEAR_MIN; the end argument is null.
        dateSelection.setRange(new GregorianCalendar(ConstantsKt.getYEAR_MIN(), 0, 1).getTime(),
                null,
                getString(R.string.action_year),
                getString(R.string.action_month),
                getString(R.string.action_day),
                formatter);
        dateSelection.setSelectedDate(intArray[0], intArray[1], intArray[2]);

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        dialogBuilder.setTitle(R.string.roga_select_target_date);
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        dialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // The wheel gives year, month (1-12) and day; the listener gets that day at 00:00 in
            // the default time zone.
            DatePickListener dateListener = listener;
            if (dateListener != null) {
                int[] date = dateSelection.getDate();
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                // clear() zeroes every field, so the time is midnight rather than the current time
                // of day. Calendar months count from 0, so a wheel month of 3 becomes 2, which is
                // March.
                calendar.clear();
                calendar.set(date[0], date[1] - 1, date[2]);
                dateListener.onDateSelected(calendar.getTime());
            }
        });
        dialogBuilder.setView(dateSelection);
        return dialogBuilder.create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
