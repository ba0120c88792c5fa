/*
 * Shows a two-wheel hours-and-minutes picker for a sport duration goal and hands the chosen value
 * to DialogClickHandler kind 0 on OK. The "value" argument is read in seconds and converted to
 * minutes, and a zero value falls back to 30 minutes.
 */
package app.sport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.pritezo.melritec.pro.R;

import app.connectivity.FormatUtils;
import app.wheel.TimeFilter;
import app.wheel.TimeSelection;
import app.wheel.WheelConfig;
import kotlin.jvm.internal.Intrinsics;

public final class DurationPickerDialog extends androidx.appcompat.app.AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        int value = requireArguments().getInt("value");
        // e.g. value 5400 gives 90 minutes, which setValue shows as 1 hour and 30 minutes.
        int minutes = value != 0 ? (value / 60) : 30;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        final TimeSelection timeSelection = new TimeSelection(requireContext);
        SparseArray sparseArray = new SparseArray();
        // The filters are keyed by hour positions 0 and 6, the two ends of the hour wheel's 0 to 6
        // range, with minute bounds 10 to 59 and 0 to 0.
        sparseArray.put(0, new TimeFilter(10, 59, false));
        sparseArray.put(6, new TimeFilter(0, 0, false));
        FormatUtils formatter = new FormatUtils(6);
        timeSelection.setConfig(new WheelConfig(0, 6, true, null, formatter), new WheelConfig(0, 59, true, null, formatter), sparseArray);
        timeSelection.setValue(minutes / 60, minutes % 60);
        Context requireContext2 = requireContext();
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext2, 0);
        alertDialogBuilder.e(R.string.sport_duration_goal);
        // Passing this and the TimeSelection lets the click handler read the wheels only when OK
        // is pressed.
        return alertDialogBuilder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogClickHandler(0, this, timeSelection)).f(timeSelection).create();
    }
}
