/*
 * Builds the repeat-days picker: seven day labels shown as a multi-choice list, pre-checked from
 * the parent alarm's repeat bit mask. The mask lives in one Ref.IntRef that DayChoiceListener
 * variant 0 edits on each tap. The same IntRef goes to DialogClickHandler variant 6 on the OK
 * button, so that handler reads the edited mask. Cancel has no listener of its own.
 */
package app.alarm;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.sport.DialogClickHandler;

import com.pritezo.melritec.pro.ui.device.alarm.AlarmDetailFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import model.AlarmItem;

public final class RepeatDaysDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {
    @Override
    public final Dialog H(Bundle bundle) {
        // Order matters: label i pairs with bit 1 << i, both in the check loop below and in
        // DayChoiceListener.
        String[] stringArray = {getString(2132083135), getString(2132083137), getString(2132083139), getString(2132083141),
                getString(2132083143), getString(2132083145), getString(2132083147)};
        Ref.IntRef intRef = new Ref.IntRef();
        AlarmItem alarmItem = null;
        Fragment parentFragment = getParentFragment();
        // With no parent, or a parent that is not an AlarmHost, alarmItem stays null, so the mask
        // starts at 0 and no day is checked.
        if (!(parentFragment instanceof AlarmHost)) {
            parentFragment = null;
        }
        AlarmHost alarmHost = (AlarmHost) parentFragment;
        if (alarmHost != null) {
            // The host is cast to AlarmDetailFragment, so any other AlarmHost fails here. An alarm
            // not yet set throws instead of giving a repeat value.
            alarmItem = ((AlarmDetailFragment) alarmHost).alarm;
            if (alarmItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alarm");
                throw null;
            }
        }
        intRef.element = alarmItem != null ? alarmItem.repeat : 0;
        boolean[] zArr = new boolean[7];
        for (int i = 0; i < 7; i++) {
            // Day i is checked when its bit is set. For example, repeat 5 (1 + 4) checks days 0
            // and 2.
            zArr[i] = (new int[]{1, 2, 4, 8, 16, 32, 64}[i] & intRef.element) > 0;
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        alertDialogBuilder.setTitle(2132083134);
        DayChoiceListener dayChoiceListener = new DayChoiceListener(0, intRef);
        j.i_2 alertParams = alertDialogBuilder.a;
        alertParams.o = (CharSequence[]) stringArray;
        alertParams.x = dayChoiceListener;
        alertParams.t = zArr;
        alertParams.u = true;
        return alertDialogBuilder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogClickHandler(6, this, intRef)).create();
    }
}
