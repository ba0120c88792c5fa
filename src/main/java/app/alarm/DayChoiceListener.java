/*
 * Multi-choice click listener whose variant picks what a click edits. Variants 0 and 1 update a
 * weekday repeat mask held in a Ref.IntRef, and any other variant stores the checked state into a
 * boolean array. The target is kept as Serializable and cast per variant, so a variant paired with
 * the wrong target type fails with ClassCastException on the first click.
 */
package app.alarm;

import android.content.DialogInterface;

import bluetooth.bond.ByteUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DayChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final int variant;
    public final Serializable target;

    public DayChoiceListener(int variant, Serializable target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        Serializable target = this.target;
        switch (this.variant) {
            case 0:
                {
                    Ref.IntRef intRef = (Ref.IntRef) target;
                    // Read before the update and written back afterwards, so each click starts
                    // from the mask left by the previous one.
                    int days = intRef.element;
                    // One bit of the repeat mask per weekday
                    int[] dayBits = {1, 2, 4, 8, 16, 32, 64};
                    int updated;
                    if (isChecked) {
                        // which indexes the seven-entry table, so it must be 0 to 6 or the lookup
                        // throws. For example, which 2 gives bit 4, passed as both the value and
                        // the mask argument of setBits.
                        int bit = dayBits[which];
                        updated = ByteUtils.setBits(days, bit, bit);
                    } else {
                        // Unchecking passes 0 as the value with the day's bit as the mask.
                        updated = ByteUtils.setBits(days, 0, dayBits[which]);
                    }
                    // Writing into the shared IntRef lets other holders of it, such as
                    // RepeatDaysDialogFragment's OK handler, read the edited mask.
                    intRef.element = updated;
                    return;
                }
            case 1:
                {
                    // Same mask update as variant 0. Editing one branch leaves the other
                    // unchanged.
                    Ref.IntRef intRef = (Ref.IntRef) target;
                    int days = intRef.element;
                    int[] dayBits = {1, 2, 4, 8, 16, 32, 64};
                    int updated;
                    if (isChecked) {
                        int bit = dayBits[which];
                        updated = ByteUtils.setBits(days, bit, bit);
                    } else {
                        updated = ByteUtils.setBits(days, 0, dayBits[which]);
                    }
                    intRef.element = updated;
                    return;
                }
            default:
                {
                    boolean[] checks = (boolean[]) target;
                    // A null array fails here before any index is written.
                    Intrinsics.checkNotNullParameter(checks, "$checks");
                    // which is used directly as the index, so the array needs one entry per list
                    // item.
                    checks[which] = isChecked;
                    return;
                }
        }
    }
}
