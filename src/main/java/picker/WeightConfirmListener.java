/*
 * Handles OK for TargetWeightDialog. It reads the float wheel and converts pounds to kilograms
 * when the unit is not metric. It then launches a WebTargetWeightSync coroutine in the parent
 * CommonWebFragment's lifecycle scope, passing the isCurrentWeight flag.
 */
package picker;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.handlers.WebTargetWeightSync;
import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.jvm.internal.Intrinsics;
import com.github.rennelio.wheellayout.FloatWheelKt;
import com.github.rennelio.wheellayout.TwoWheelLayout;

public final class WeightConfirmListener implements DialogInterface.OnClickListener {
    public final boolean isMetric;
    public final TargetWeightDialog dialog;
    public final TwoWheelLayout wheelLayout;
    /**
     * Passed through to WebTargetWeightSync so it can tell the current weight from the target
     * weight.
     */
    public final boolean isCurrentWeight;

    public WeightConfirmListener(boolean isMetric, TargetWeightDialog targetWeightDialog, TwoWheelLayout wheelLayout, boolean isCurrentWeight) {
        this.isMetric = isMetric;
        this.dialog = targetWeightDialog;
        this.wheelLayout = wheelLayout;
        this.isCurrentWeight = isCurrentWeight;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommonWebFragment webFragment;
        TargetWeightDialog targetWeightDialog = dialog;
        // Throws NullPointerException if no dialog was passed in.
        Intrinsics.checkNotNullParameter(targetWeightDialog, "this$0");
        TwoWheelLayout hourMinSelection = wheelLayout;
        if (isMetric) {
            webFragment = targetWeightDialog.fragment;
            // The dialog's fragment is read at click time. If it is null, after detach or with a
            // parent that is not a CommonWebFragment, the click ends with nothing sent.
            if (webFragment != null) {
                float weight = FloatWheelKt.getFlowValue(hourMinSelection);
                // Launched in the fragment's lifecycleScope, so the work is cancelled when that
                // fragment's lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(webFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WebTargetWeightSync(isCurrentWeight, webFragment, weight, null));
                return;
            }
            return;
        }
        webFragment = targetWeightDialog.fragment;
        if (webFragment != null) {
            // the wheel shows pounds; the value is sent in kilograms
            float weight = FloatWheelKt.getFlowValue(hourMinSelection) / 2.2046225f;
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(webFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WebTargetWeightSync(isCurrentWeight, webFragment, weight, null));
        }
    }
}
