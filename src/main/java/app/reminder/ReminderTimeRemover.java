/*
 * Removes one time row from a reminder screen when its ImageView is clicked, with mode choosing
 * the screen. Mode 0 treats the owner as a CustomReminderFragment, and any other mode treats it as
 * a MedicationReminderFragment. Both branches take the row view out of llTimeView, call the
 * fragment's updateAddTimeVisibility, and then remove the index value from the Remind days list in
 * the view model, if the reminder and its list exist.
 */
package app.reminder;

import android.view.View;
import android.widget.ImageView;

import app.imagepick.LazyViewModelFragment;
import app.mode.Remind;

import com.pritezo.melritec.pro.ui.device.settings.reminder.CustomReminderFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.MedicationReminderFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ReminderTimeRemover extends Lambda implements Function1 {
    public final int mode;
    public final LazyViewModelFragment owner;
    public final View timeView;
    /**
     * Fixed when the row is created. It is removed from days as a value, not used as a list
     * position.
     */
    public final int index;

    public ReminderTimeRemover(LazyViewModelFragment owner, View timeView, int index, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.timeView = timeView;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        View timeView = this.timeView;
        LazyViewModelFragment owner = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter((ImageView) value, "it");
                KProperty[] customProperties = CustomReminderFragment.propertyDelegates;
                {
                    CustomReminderFragment fragment = (CustomReminderFragment) owner;
                    // The row leaves the layout before updateAddTimeVisibility is called, so that
                    // call runs against the layout without it.
                    fragment.getViewBind11().llTimeView.removeView(timeView);
                    fragment.updateAddTimeVisibility();
                    Remind remind = fragment.getViewModel().remind;
                    // A null Remind or null days list leaves the model untouched, even though the
                    // row is already gone from the screen.
                    if (remind != null) {
                        ArrayList days = remind.days;
                        if (days != null) {
                            // Boxing selects remove(Object): with days [2, 5] and index 5 the list
                            // becomes [2], and with index 0 nothing changes because 0 is not an
                            // element.
                            days.remove(Integer.valueOf(index));
                        }
                    }
                }
                return unit;
            default:
                // Same steps as mode 0, against the medication fragment's binding and view model.
                Intrinsics.checkNotNullParameter((ImageView) value, "it");
                KProperty[] medicationProperties = MedicationReminderFragment.properties;
                {
                    MedicationReminderFragment fragment = (MedicationReminderFragment) owner;
                    fragment.getViewBind13().llTimeView.removeView(timeView);
                    fragment.updateAddTimeVisibility();
                    Remind remind = fragment.getViewModel().remind;
                    if (remind != null) {
                        ArrayList days = remind.days;
                        if (days != null) {
                            days.remove(Integer.valueOf(index));
                        }
                    }
                }
                return unit;
        }
    }
}
