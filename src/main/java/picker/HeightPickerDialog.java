/*
 * Dialog fragment for picking a height, chosen by the "is_metric" argument (default metric):
 * either one centimetre wheel or paired feet and inch wheels. The "value" argument seeds the
 * wheel, falling back to the default constant for the unit shown. The OK handler reads the wheel
 * at click time and passes the height to the parent fragment's HeightPickListener, which is bound
 * in onAttach and cleared in onDetach.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.github.rennelio.wheellayout.OneWheelLayout;
import com.github.rennelio.wheellayout.TwoWheelLayout;
import com.github.rennelio.wheellayout.WheelIntAdapterKey;
import com.github.rennelio.wheellayout.WheelIntConfig;

import app.connectivity.FormatUtils;
import com.pritezo.melritec.pro.shared.utils.ConstantsKt;
import com.pritezo.melritec.pro.R;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class HeightPickerDialog extends AppCompatDialogFragment {

    public HeightPickListener listener;
    public final FormatUtils formatter = new FormatUtils(6);

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // A parent that does not implement HeightPickListener leaves listener null, so OK only
        // dismisses the dialog.
        listener = parentFragment instanceof HeightPickListener ? (HeightPickListener) parentFragment : null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        boolean isMetric = requireArguments().getBoolean("is_metric", true);
        // The default is picked after isMetric is known, so a missing value gets the default for
        // the unit being shown.
        float value = requireArguments().getFloat("value", isMetric ? ConstantsKt.HEIGHT_CM_DEFAULT : ConstantsKt.HEIGHT_IN_DEFAULT);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(R.string.str_target_height);
        builder.setNegativeButton(android.R.string.cancel, null);

        final FormatUtils formatUtils = formatter;
        if (isMetric) {
            OneWheelLayout oneWheelLayout = new OneWheelLayout(requireContext());
            String unit = getString(R.string.unit_cm);
            oneWheelLayout.setConfig(new WheelIntConfig(ConstantsKt.HEIGHT_CM_MIN, ConstantsKt.HEIGHT_CM_MAX, false, unit, formatUtils));

            // The one-wheel layout takes whole centimetres, so a stored 172.6 is shown as 173.
            oneWheelLayout.setValue(MathKt.roundToInt(value));
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                HeightPickListener heightPickListener = listener;
                if (heightPickListener != null) {
                    // The wheel's int is widened to float, so metric results are always whole
                    // centimetres.
                    heightPickListener.onHeightSelected(oneWheelLayout.getValue());
                }
            });
            AlertDialog alertDialog = builder.setView(oneWheelLayout).create();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.setView(layout).create()");
            return alertDialog;

        } else {
            TwoWheelLayout feetInchLayout = new TwoWheelLayout(requireContext());

            SparseArray sparseArray = new SparseArray();
            // Entries keyed 1 and 7, the first and last feet values, each carry an inch range of 0
            // to 11.
            sparseArray.put(1, new WheelIntAdapterKey(0, 11, false));
            sparseArray.put(7, new WheelIntAdapterKey(0, 11, false));
            feetInchLayout.setConfig(
                    new WheelIntConfig(1, 7, false, getString(R.string.action_feet), formatUtils),
                    new WheelIntConfig(0, 11, false, getString(R.string.action_inches), formatUtils),
                    sparseArray
            );
            // heightDisplayImperial splits the stored value into two parts, which go to the feet
            // and inch wheels in that order.
            int[] parts = ConstantsKt.heightDisplayImperial(value);

            feetInchLayout.setValue(parts[0], parts[1]);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // Feet and inches become centimetres, e.g. 5 ft 10 in = 70 in, about 177.8 cm.
                int[] picked = feetInchLayout.getValue();
                HeightPickListener heightPickListener = listener;
                if (heightPickListener != null) {
                    heightPickListener.onHeightSelected(ConstantsKt.heightFromImperial(picked));
                }
            });
            AlertDialog alertDialog = builder.setView(feetInchLayout).create();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.setView(layout).create()");
            return alertDialog;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }
}
