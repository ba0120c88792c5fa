/*
 * Builds a TimePickerDialogFragment whose argument bundle holds an Arguments under "parcelArgs",
 * the key the fragment reads back when it creates its dialog.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Bundle;

public abstract class TimePickerDialogFactory {

    public static TimePickerDialogFragment create(int timeMinute, String title) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        Bundle b = new Bundle();
        b.putParcelable("parcelArgs", new TimePickerDialogFragment.Arguments(timeMinute, title));
        fragment.setArguments(b);
        return fragment;
    }
}
