package picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.connectivity.FormatUtils;
import app.jsbridge.TimeUtils;
import app.sport.WheelConfirmListener;
import com.pritezo.melritec.pro.R;
import compat.BaseDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import helpers.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;
import wheel.TimeSelection;
import wheel.WheelNumberConfig;
import widgets.WheelLayouts;

public final class WeightPickerDialog extends BaseDialogFragment {

    public WeightPickListener listener;

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        listener = parentFragment instanceof WeightPickListener ? (WeightPickListener) parentFragment : null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        boolean isMetric = requireArguments().getBoolean("is_metric", true);
        // Defaults are 70 for metric and 150 otherwise.
        float value = requireArguments().getFloat("value", isMetric ? 70.0F : 150.0F);

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        TimeSelection hourMinSelection = new TimeSelection(requireContext());

        if (isMetric) {
            // Metric wheel spans 20 to 350 kilograms; the imperial one below spans 45 to 750
            // pounds.
            WheelNumberConfig config = new WheelNumberConfig(20.0f, 350.0f);
            config.label = getString(R.string.unit_kg);
            config.integerNeedTwoWidth = false;
            config.numberFormatter = new FormatUtils(6);
            config.labelFormatter = new FormatUtils(5);
            WheelLayouts.applyConfig(hourMinSelection, config);
        } else {
            WheelNumberConfig wheelNumberConfig = new WheelNumberConfig(45, 750);
            wheelNumberConfig.label = getString(R.string.unit_lb);
            wheelNumberConfig.integerNeedTwoWidth = false;
            wheelNumberConfig.numberFormatter = new FormatUtils(6);
            wheelNumberConfig.labelFormatter = new FormatUtils(5);
            WheelLayouts.applyConfig(hourMinSelection, wheelNumberConfig);
        }
        if (isMetric) {
            WheelLayouts.setValue(hourMinSelection, FragmentHelper.normalizeWeight(value));
        } else {
            // The stored value is in kilograms and is converted before filling a pound wheel.
            WheelLayouts.setValue(hourMinSelection, TimeUtils.kgToLb(value));
        }

        dialogBuilder.withTitle(2132085012);
        dialogBuilder.withView(hourMinSelection);
        dialogBuilder.withNegativeButton(android.R.string.cancel, null);
        dialogBuilder.withPositiveButton(android.R.string.ok, new WheelConfirmListener(isMetric, this, hourMinSelection));
        return dialogBuilder.create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }
}
