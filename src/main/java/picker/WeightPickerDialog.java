/*
 * Dialog fragment for picking a body weight on a two-wheel float layout, in kilograms or pounds as
 * chosen by the "is_metric" argument (default metric). The "value" argument, or the default
 * constant for the unit, becomes the starting reading through weightDisplayMetric or
 * weightDisplayImperial. On OK the handler reads the wheel and reports to the parent fragment's
 * WeightPickListener, which is bound in onAttach and cleared in onDetach.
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
import kotlin.jvm.internal.Intrinsics;
import com.github.rennelio.wheellayout.FloatWheelKt;
import com.github.rennelio.wheellayout.TwoWheelLayout;
import com.github.rennelio.wheellayout.WheelFloatConfig;

public final class WeightPickerDialog extends AppCompatDialogFragment {

    public WeightPickListener listener;

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // Only a parent fragment that implements WeightPickListener is bound; otherwise OK only
        // dismisses the dialog.
        listener = parentFragment instanceof WeightPickListener ? (WeightPickListener) parentFragment : null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        boolean isMetric = requireArguments().getBoolean("is_metric", true);
        float value = requireArguments().getFloat("value", isMetric ? ConstantsKt.WEIGHT_KG_DEFAULT : ConstantsKt.WEIGHT_LBS_DEFAULT);

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        TwoWheelLayout wheelLayout = new TwoWheelLayout(requireContext());

        // Both units share the same setup apart from range and unit label: kilograms use the
        // WEIGHT_KG limits and pounds the WEIGHT_LBS limits.
        if (isMetric) {
            WheelFloatConfig config = new WheelFloatConfig(ConstantsKt.WEIGHT_KG_MIN, ConstantsKt.WEIGHT_KG_MAX);
            config.floatPartDes = getString(R.string.unit_kg);
            config.integerNeedTwoWidth = false;
            config.intPartFormatter = new FormatUtils(6);
            config.floatPartFormatter = new FormatUtils(5);
            FloatWheelKt.setFloatConfig(wheelLayout, config);
        } else {
            WheelFloatConfig wheelNumberConfig = new WheelFloatConfig(ConstantsKt.WEIGHT_LBS_MIN, ConstantsKt.WEIGHT_LBS_MAX);
            wheelNumberConfig.floatPartDes = getString(R.string.unit_lb);
            wheelNumberConfig.integerNeedTwoWidth = false;
            wheelNumberConfig.intPartFormatter = new FormatUtils(6);
            wheelNumberConfig.floatPartFormatter = new FormatUtils(5);
            FloatWheelKt.setFloatConfig(wheelLayout, wheelNumberConfig);
        }
        if (isMetric) {
            // The stored value passes through the display helper for its unit before it seeds the
            // wheel.
            FloatWheelKt.setFloatValue(wheelLayout, ConstantsKt.weightDisplayMetric(value));
        } else {
            FloatWheelKt.setFloatValue(wheelLayout, ConstantsKt.weightDisplayImperial(value));
        }

        dialogBuilder.setTitle(R.string.user_info_weight);
        dialogBuilder.setView(wheelLayout);
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        dialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // The listener always gets kilograms; a pound reading is converted.
            WeightPickListener weightPickListener = listener;
            if (weightPickListener != null) {
                // Read at click time, so the reported value is whatever the wheel shows when OK is
                // pressed.
                float picked = FloatWheelKt.getFlowValue(wheelLayout);
                weightPickListener.onWeightSelected(isMetric ? picked : ConstantsKt.weightFromImperial(picked));
            }
        });
        return dialogBuilder.create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }
}
