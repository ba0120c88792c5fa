/*
 * Click handler shared by several dialogs in this package. It picks a branch by kind and casts
 * owner and p to the types that branch expects, so a wrong combination fails with
 * ClassCastException at click time. Choice, date and time results reach the dialog's parent
 * fragment only when that parent implements the matching listener, and they carry the dialog's tag
 * so one parent can tell its dialogs apart. Otherwise the click is dropped without notice. The
 * upgrade branch navigates from the owning fragment instead of reporting a value.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo;

import navigation.NavigationHelper;
import navoptions.NavOptionsFactory;
import picker.DateSelection;
import picker.TimeSelection;
import time.DateUtils;

// kind: 0 = int choice, 1 = date picked, 2 = open firmware upgrade, otherwise = time picked
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The types in owner and p change with kind: in the default branch owner is the TimeSelection
     * and p is the TimePickerDialogFragment, the reverse of the other branches.
     */
    public final Object owner;
    public final Object p;

    public DialogClickListener(int kind, Object owner, Object p) {
        this.kind = kind;
        this.owner = owner;
        this.p = p;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ChoiceIntDialogFragment choiceIntDialogFragment = (ChoiceIntDialogFragment) this.owner;
                ChoiceIntDialogFragment.Arguments arguments = (ChoiceIntDialogFragment.Arguments) this.p;
                Fragment choiceParent = choiceIntDialogFragment.getParentFragment();
                ChoiceIntListener choiceIntListener = choiceParent instanceof ChoiceIntListener ? (ChoiceIntListener) choiceParent : null;
                if (choiceIntListener != null) {
                    String tag = choiceIntDialogFragment.getTag();
                    // With a values array the tapped row index is mapped to its int, so values {0,
                    // 1} and which 1 give 1. Without one, the row index itself is reported.
                    if (arguments.getValues() != null) {
                        which = arguments.getValues()[which];
                    }
                    choiceIntListener.onIntChosen(which, tag);
                }
                // The dialog is dismissed even when no listener was found.
                dialogInterface.dismiss();
                return;
            case 1:
                DatePickerDialogFragment datePickerDialogFragment = (DatePickerDialogFragment) this.owner;
                DateSelection dateSelection = (DateSelection) this.p;
                Fragment dateParent = datePickerDialogFragment.getParentFragment();
                DatePickerListener datePickerListener = dateParent instanceof DatePickerListener ? (DatePickerListener) dateParent : null;
                if (datePickerListener != null) {
                    // The picker's date is converted through DateUtils.toDate; this branch does
                    // not dismiss the dialog itself.
                    datePickerListener.onDateSelected(datePickerDialogFragment.getTag(), DateUtils.toDate(dateSelection.getDate(), null));
                    return;
                }
                return;
            case 2:
                HardwareUpgradeDialogFragment hardwareUpgradeDialogFragment = (HardwareUpgradeDialogFragment) this.owner;
                HardwareUpgradeInfo hardwareUpgradeInfo = (HardwareUpgradeInfo) this.p;
                Bundle bundle = new Bundle();
                bundle.putParcelable("parcelArgs", hardwareUpgradeInfo);
                // The upgrade info is passed on under the same "parcelArgs" key and uses the
                // default nav options.
                NavigationHelper.findNavController(hardwareUpgradeDialogFragment).navigate(R.id.uiFirmware_0, bundle, NavOptionsFactory.defaultBuilder().build());
                return;
            default:
                TimeSelection timeSelection = (TimeSelection) this.owner;
                TimePickerDialogFragment timePickerDialogFragment = (TimePickerDialogFragment) this.p;
                int[] value = timeSelection.getValue();
                Fragment timeParent = timePickerDialogFragment.getParentFragment();
                IntSelectedListener intSelectedListener = timeParent instanceof IntSelectedListener ? (IntSelectedListener) timeParent : null;
                if (intSelectedListener != null) {
                    // Minutes of the day: {7, 30} becomes 7*60+30 = 450. This needs value to hold
                    // at least two elements.
                    intSelectedListener.onIntSelected((value[0] * 60) + value[1], timePickerDialogFragment.getTag());
                    return;
                }
                return;
        }
    }
}
