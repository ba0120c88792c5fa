/*
 * Handles the OK button of two wheel dialogs, with the constructor fixing the mode. Mode 0
 * converts the goal wheel's position back to kilometres and stores it in the hosting
 * SportGoalActivity's goal. Mode 1 reads the weight wheel and passes kilograms to the picker's
 * listener, converting pounds when not metric. Fields are set once, so each listener serves one
 * dialog and one unit system.
 */
package app.sport;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.github.rennelio.wheellayout.OneWheelLayout;
import com.pritezo.melritec.pro.model.data.SportGoal;
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity;

import androidx.appcompat.app.AppCompatDialogFragment;
import helpers.ResultKt;
import picker.WeightPickListener;
import picker.WeightPickerDialog;
import kotlin.jvm.internal.Intrinsics;
import app.jsbridge.TimeUtils;
import wheel.TimeSelection;

public final class WheelConfirmListener implements DialogInterface.OnClickListener {


    /**
     * 0 for the goal wheel and 1 for the weight picker; any other value would take the weight
     * path.
     */
    public final int mode;
    public final AppCompatDialogFragment owner;
    public final boolean metric;
    public final ViewGroup layout;

    public WheelConfirmListener(GoalValueDialogFragment  owner, boolean metric, OneWheelLayout layout) {
        super();
        this.mode = 0;
        this.owner = owner;
        this.metric = metric;
        this.layout = layout;
    }

    public WheelConfirmListener(boolean metric, WeightPickerDialog owner, TimeSelection layout) {
        super();
        this.mode = 1;
        this.metric = metric;
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        WeightPickListener weightPickListener;
        float f;
        boolean bl = this.metric;
        ViewGroup viewGroup = this.layout;
        AppCompatDialogFragment baseDialogFragment = this.owner;
        switch (this.mode) {
            case 0:
                GoalValueDialogFragment goalValueDialogFragment = (GoalValueDialogFragment) baseDialogFragment;
                Intrinsics.checkNotNullParameter(goalValueDialogFragment, "this$0");
                OneWheelLayout oneWheelLayout = (OneWheelLayout) viewGroup;
                Context context = goalValueDialogFragment.getContext();
                // If the host context does not implement GoalValueListener, the click is ignored.
                GoalValueListener goalValueListener = context instanceof GoalValueListener ? (GoalValueListener) context : null;
                if (goalValueListener != null) {
                    if (bl) {
                        f = oneWheelLayout.getValue();
                    } else {
                        // The imperial wheel counts half miles
                        f = (float) oneWheelLayout.getValue() / 2.0f;
                        int sentinel = TimeUtils.sentinel;
                        f /= 0.6213712f;
                    }
                    // The listener is assumed to be a SportGoalActivity; any other implementation
                    // throws ClassCastException.
                    SportGoalActivity sportGoalActivity = ((SportGoalActivity) goalValueListener);
                    SportGoal sportGoal = sportGoalActivity.goal;
                    if (sportGoal != null) {
                        // Stores a new goal copied with 1 and the picked value f, then refreshes
                        // the screen so the new goal shows.
                        sportGoalActivity.goal = SportGoal.copy$default(sportGoal, 1, f, 0, 9);
                        sportGoalActivity.refreshGoal();
                    } else {
                        // Reached when the activity's goal was never set.
                        Intrinsics.throwUninitializedPropertyAccessException("goal");
                        throw null;
                    }
                }
                return;
            default:
                WeightPickerDialog weightPickerDialog = (WeightPickerDialog) baseDialogFragment;
                Intrinsics.checkNotNullParameter(weightPickerDialog, "this$0");
                TimeSelection timeSelection = (TimeSelection) viewGroup;
                Intrinsics.checkNotNullParameter(timeSelection, "$layout");
                // Metric values pass straight through; otherwise pounds are divided by 2.2046225,
                // so 154.3 becomes about 70.0 kg.
                if (bl) {
                    weightPickListener = weightPickerDialog.listener;
                    // A picker without a listener drops the selection.
                    if (weightPickListener != null) {
                        f = ResultKt.wheelValue(timeSelection);
                        int sentinel = TimeUtils.sentinel;
                        weightPickListener.onWeightSelected(f);
                    }
                } else {
                    weightPickListener = weightPickerDialog.listener;
                    if (weightPickListener != null) {
                        f = ResultKt.wheelValue(timeSelection);
                        int sentinel = TimeUtils.sentinel;
                        weightPickListener.onWeightSelected(f / 2.2046225f);
                    }
                }
                return;

        }
    }
}
