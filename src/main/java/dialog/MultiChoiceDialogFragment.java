package dialog;

import app.sport.DialogClickHandler;

import Ff.u_2;

import app.alarm.DayChoiceListener;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import j.I_2;
import j.i_2;

/**
 * Seven-item multi-choice dialog whose checked items mirror bits 0 to 6 of the parent's flags.
 */
public final class MultiChoiceDialogFragment extends I_2 {
    @Override
    public final Dialog H(Bundle savedInstanceState) {
        String[] labels = {getString(2132083135), getString(2132083137), getString(2132083139), getString(2132083141), getString(2132083143), getString(2132083145), getString(2132083147)};
        final u_2 flagsRef = new u_2();
        Fragment parentFragment = getParentFragment();
        // Without a MultiChoiceHost parent, every item starts unchecked.
        flagsRef.a = parentFragment instanceof MultiChoiceHost ? ((MultiChoiceHost) parentFragment).getFlags() : 0;
        // Each of the seven items is one bit of the host's flags
        int[] bits = {1, 2, 4, 8, 16, 32, 64};
        final boolean[] checked = new boolean[7];
        for (int i = 0; i < 7; i++) {
            // Example: flags 5 checks items 0 and 2. Bits above 64 are ignored.
            checked[i] = (bits[i] & flagsRef.a) > 0;
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(2132083134);
        // Toggles edit the shared flagsRef, so cancelling leaves the host untouched until OK hands
        // it over.
        DayChoiceListener dayChoiceListener = new DayChoiceListener(1, flagsRef);
        i_2 params = builder.a;
        params.o = labels;
        params.x = dayChoiceListener;
        params.t = checked;
        // Enables multi-choice mode for the items and checked states set above.
        params.u = true;
        return builder.setNegativeButton(android.R.string.cancel, null).c(android.R.string.ok, new DialogClickHandler(9, this, flagsRef)).create();
    }
}
