/*
 * Shows a single number wheel for a distance goal. Its range, unit label and starting position
 * depend on the "is_metric" argument. OK hands the fragment, the metric flag and the wheel to
 * WheelConfirmListener, which converts the picked position back to kilometres and stores it as the
 * goal; cancel does nothing.
 */
package app.sport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.github.rennelio.wheellayout.OneWheelLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.connectivity.FormatUtils;
import androidx.appcompat.app.AppCompatDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.jsbridge.TimeUtils;
import wheel.WheelConfig;

public final class GoalValueDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing flag counts as metric, so the wheel shows the stored value directly.
        boolean isMetric = requireArguments().getBoolean("is_metric", true);
        float value = requireArguments().getFloat("value");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        final OneWheelLayout oneWheelLayout = new OneWheelLayout(requireContext, null, 6);
        if (isMetric) {
            oneWheelLayout.setConfig(new WheelConfig(1, 50, false, getString(2132084959), new FormatUtils(6)));
            // The cast truncates, so a stored 5.7 starts the wheel at 5.
            oneWheelLayout.setValue((int) value);
        } else {
            // The imperial wheel counts half miles
            oneWheelLayout.setConfig(new WheelConfig(1, 70, false, getString(2132084966), new AlarmEditable()));
            int sentinel = TimeUtils.sentinel;
            // For example, 10 km is 6.213712 miles, doubled to 12.427 and truncated to position 12
            // of the 1..70 range; confirming unchanged gives back about 9.656 km, not 10.
            oneWheelLayout.setValue((int) ((value * 0.6213712f) * 2));
        }
        Context requireContext2 = requireContext();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext2, 0);
        builder.setTitle(2132084387);
        return builder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new WheelConfirmListener(this, isMetric, oneWheelLayout)).setView(oneWheelLayout).create();
    }
}
