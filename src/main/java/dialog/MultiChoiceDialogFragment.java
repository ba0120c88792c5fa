package dialog;

import kotlin.jvm.internal.Ref.IntRef;

import app.alarm.DayChoiceListener;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatDialogFragment;
import com.pritezo.melritec.pro.R;

/**
 * Seven-item multi-choice dialog whose checked items mirror bits 0 to 6 of the parent's flags.
 */
public final class MultiChoiceDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] labels = {getString(R.string.alarm_repeat_day_1), getString(R.string.alarm_repeat_day_2), getString(R.string.alarm_repeat_day_3), getString(R.string.alarm_repeat_day_4), getString(R.string.alarm_repeat_day_5), getString(R.string.alarm_repeat_day_6), getString(R.string.alarm_repeat_day_7)};
        final IntRef flagsRef = new IntRef();
        Fragment parentFragment = getParentFragment();
        // Without a MultiChoiceHost parent, every item starts unchecked.
        flagsRef.element = parentFragment instanceof MultiChoiceHost ? ((MultiChoiceHost) parentFragment).getFlags() : 0;
        // Each of the seven items is one bit of the host's flags
        int[] bits = {1, 2, 4, 8, 16, 32, 64};
        final boolean[] checked = new boolean[7];
        for (int i = 0; i < 7; i++) {
            // Example: flags 5 checks items 0 and 2. Bits above 64 are ignored.
            checked[i] = (bits[i] & flagsRef.element) > 0;
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(R.string.alarm_repeat_title);
        // Toggles edit the shared flagsRef, so cancelling leaves the host untouched until OK hands
        // it over.
        DayChoiceListener dayChoiceListener = new DayChoiceListener(1, flagsRef);
        // Multi-choice mode for the items, with the checked states set above.
        builder.setMultiChoiceItems(labels, checked, dayChoiceListener);
        return builder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // The host gets the whole flag set held in flagsRef, not the one item that was clicked.
            Fragment choiceParent = getParentFragment();
            if (choiceParent instanceof MultiChoiceHost) {
                ((MultiChoiceHost) choiceParent).setFlags(flagsRef.element);
            }
        }).create();
    }
}
