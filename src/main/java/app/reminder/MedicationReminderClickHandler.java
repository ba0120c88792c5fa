/*
 * Click handling for a MedicationReminderFragment, with mode chosen at construction. Mode 0 opens
 * a multi-choice dialog for a tapped PreferenceItem. Every other mode opens a time picker for a
 * tapped ImageView, starting from the hour and minute in the fragment's calendar.
 */
package app.reminder;

import android.widget.ImageView;

import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.pritezo.melritec.pro.ui.device.settings.reminder.MedicationReminderFragment;
import com.pritezo.melritec.pro.ui.dialog.TimePickerDialogFactory;

import dialog.MultiChoiceDialogFragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MedicationReminderClickHandler extends Lambda implements Function1 {
    /**
     * Zero selects the dialog branch, and any other value selects the time picker.
     */
    public final int mode;
    public final MedicationReminderFragment fragment;

    public MedicationReminderClickHandler(MedicationReminderFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                // The cast comes first, so a value of another type throws ClassCastException
                // before the null check runs.
                Intrinsics.checkNotNullParameter((PreferenceItem) value, "it");
                new MultiChoiceDialogFragment().show(fragment.getChildFragmentManager(), (String) null);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((ImageView) value, "it");
                Calendar calendar = fragment.calendar;
                // minutes since midnight
                int minutes = (calendar.get(11) * 60) + calendar.get(12);
                String title = fragment.getString(2132083996);
                // The picker is attached to the child fragment manager with the tag start_time.
                TimePickerDialogFactory.create(minutes, title).show(fragment.getChildFragmentManager(), "start_time");
                return Unit.INSTANCE;
        }
    }
}
