/*
 * Builds a ChoiceIntDialogFragment with its arguments stored under "parcelArgs" and returns it
 * without showing it, so the caller picks the tag.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Bundle;

public abstract class ChoiceIntDialogFactory {
    public static ChoiceIntDialogFragment createChoiceIntDialog(String title, int selected,
                                                                int[] intValues,
                                                                String[] displayValues) {
        ChoiceIntDialogFragment dialogFragment = new ChoiceIntDialogFragment();
        Bundle bundle = new Bundle();
        // Arguments takes the labels before the values, the reverse of this method's parameter
        // order; values turn a tapped row index into the reported int.
        bundle.putParcelable("parcelArgs", new ChoiceIntDialogFragment.Arguments(displayValues, intValues, selected, title));
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }
}
