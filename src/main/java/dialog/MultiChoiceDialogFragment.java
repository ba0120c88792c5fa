package dialog;

import kotlin.jvm.internal.Ref.IntRef;

import app.alarm.DayChoiceListener;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Seven-item multi-choice dialog whose checked items mirror bits 0 to 6 of the parent's flags.
 */
public final class MultiChoiceDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] labels = {getString(2132083135), getString(2132083137), getString(2132083139), getString(2132083141), getString(2132083143), getString(2132083145), getString(2132083147)};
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
        builder.setTitle(2132083134);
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
