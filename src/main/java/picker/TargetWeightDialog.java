/*
 * Dialog fragment for choosing a current or target weight, in kilograms or pounds, on a two-wheel
 * float layout. onCreateDialog reads the unit, the mode and the two selected weights from its
 * arguments, then derives the wheel's range and starting value. It installs a
 * WeightConfirmListener that reads the wheel on OK. That listener reaches the parent
 * CommonWebFragment through the fragment field, which is set in onAttach and cleared in onDetach,
 * so a confirm after detaching sends nothing.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.CommonWebFragment;

import app.connectivity.FormatUtils;
import app.jsbridge.TimeUtils;
import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import helpers.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;
import com.github.rennelio.wheellayout.FloatWheelKt;
import com.github.rennelio.wheellayout.TwoWheelLayout;
import com.github.rennelio.wheellayout.WheelFloatConfig;

public final class TargetWeightDialog extends AppCompatDialogFragment {

    public CommonWebFragment fragment;

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // Any other parent, or no parent, leaves fragment null, and the confirm step then does
        // nothing.
        fragment = parentFragment instanceof CommonWebFragment ? (CommonWebFragment) parentFragment : null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean isMetric = requireArguments().getBoolean("is_metric", true);
        boolean isCurrentWeight = requireArguments().getBoolean("is_current_weight", true);
        float value = requireArguments().getFloat("value", isMetric ? 70.0F : 150.0F);
        // Missing keys read as 0.0f, which the next block treats as no target selected.
        float currentWeightSelect = requireArguments().getFloat("EXTRA_CURRENT_SELECT_WEIGHT");
        float targetWeightSelect = requireArguments().getFloat("EXTRA_TARGET_SELECT_WEIGHT");
        // The starting value is the selected target if it is nonzero, otherwise 0.1 below the
        // current weight, in kilograms or converted to pounds. For example, imperial with no
        // target and a current weight of 70 kg gives kgToLb(70) minus 0.1.
        if (isMetric) {
            if (targetWeightSelect != 0.0f) {
                value = FragmentHelper.normalizeWeight(targetWeightSelect);
            } else {
                value = FragmentHelper.normalizeWeight(currentWeightSelect) - 0.1f;
            }
        } else if (targetWeightSelect != 0.0f) {
            value = TimeUtils.kgToLb(targetWeightSelect);
        } else {
            value = TimeUtils.kgToLb(currentWeightSelect) - 0.1f;
        }

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        TwoWheelLayout hourMinSelection = new TwoWheelLayout(requireContext());

        // The current-weight wheel has a fixed range, 20 to 350 kg or 45 to 750 lb, whatever the
        // arguments hold.
        if (isCurrentWeight) {
            if (isMetric) {
                WheelFloatConfig config = new WheelFloatConfig(20.0f, 350.0f);
                config.floatPartDes = getString(R.string.unit_kg);
                config.integerNeedTwoWidth = false;
                config.intPartFormatter = new FormatUtils(6);
                config.floatPartFormatter = new FormatUtils(5);
                FloatWheelKt.setFloatConfig(hourMinSelection, config);
            } else {
                WheelFloatConfig config = new WheelFloatConfig(45, 750);
                config.floatPartDes = getString(R.string.unit_lb);
                config.integerNeedTwoWidth = false;
                config.intPartFormatter = new FormatUtils(6);
                config.floatPartFormatter = new FormatUtils(5);
                FloatWheelKt.setFloatConfig(hourMinSelection, config);
            }
        } else {
            // For a target, the floor is the current weight minus 25, but never below 19. The
            // ceiling is 0.1 below the current weight, but never below the floor. For example, 80
            // kg gives 55 to 79.9, 30 kg gives 19 to 29.9, and 0 collapses the range to 19 to 19.
            float from = 19.0f;
            if (isMetric) {
                float weight = currentWeightSelect - 25;
                from = (weight < 19.0f ? from : weight);
                WheelFloatConfig config = new WheelFloatConfig(from,
                        ((float) Math.max(from, currentWeightSelect - 0.1f)));
                config.floatPartDes = getString(R.string.unit_kg);
                config.integerNeedTwoWidth = false;
                config.intPartFormatter = new FormatUtils(6);
                config.floatPartFormatter = new FormatUtils(5);
                FloatWheelKt.setFloatConfig(hourMinSelection, config);
            } else {
                float weight = currentWeightSelect - 25;
                from = (weight < 19.0f ? from : weight);
                // The floor is computed in kilograms and then converted, so the 19 kg minimum
                // applies in pounds too.
                float min = TimeUtils.kgToLb(from);
                float max = TimeUtils.kgToLb(currentWeightSelect) - 0.1f;
                WheelFloatConfig wheelNumberConfig5 = new WheelFloatConfig(min, ((float) Math.max(min, max)));
                wheelNumberConfig5.floatPartDes = getString(R.string.unit_lb);
                wheelNumberConfig5.integerNeedTwoWidth = false;
                wheelNumberConfig5.intPartFormatter = new FormatUtils(6);
                wheelNumberConfig5.floatPartFormatter = new FormatUtils(5);
                FloatWheelKt.setFloatConfig(hourMinSelection, wheelNumberConfig5);
            }
        }

        // The current-weight wheel starts at the current weight itself; only the target wheel uses
        // value.
        if (isCurrentWeight) {
            if (isMetric) {
                FloatWheelKt.setFloatValue(hourMinSelection, FragmentHelper.normalizeWeight(currentWeightSelect));
            } else {
                FloatWheelKt.setFloatValue(hourMinSelection, TimeUtils.kgToLb(currentWeightSelect));
            }
        } else {
            FloatWheelKt.setFloatValue(hourMinSelection, value);
        }
        dialogBuilder.setTitle(isCurrentWeight ? getString(R.string.str_current_weight) : getString(R.string.str_target_weight));
        dialogBuilder.setView(hourMinSelection);
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        // The listener holds this dialog and the wheel, and reads both when OK is pressed.
        dialogBuilder.setPositiveButton(android.R.string.ok, new WeightConfirmListener(isMetric, this, hourMinSelection, isCurrentWeight));
        return dialogBuilder.create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        fragment = null;
    }
}
