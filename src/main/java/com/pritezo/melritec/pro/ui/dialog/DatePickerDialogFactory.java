/*
 * Builds a DatePickerDialogFragment whose "parcelArgs" arguments hold the range and preselection
 * as epoch milliseconds, plus the title and the dateOnly flag.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Bundle;

import java.util.Date;

public final class DatePickerDialogFactory {

    public static DatePickerDialogFragment createDatePickerDialog(Date min, Date max,
                                                                  Date selected, String title,
                                                                  boolean dateOnly) {
        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
        Bundle bundle = new Bundle();
        // min and max must be non-null because getTime() is called on them unconditionally, while
        // a null selected is passed on as null.
        bundle.putParcelable("parcelArgs", new DatePickerDialogFragment.Arguments(min.getTime(), max.getTime(),
                selected != null ? selected.getTime() : null, title, dateOnly));
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }
}
