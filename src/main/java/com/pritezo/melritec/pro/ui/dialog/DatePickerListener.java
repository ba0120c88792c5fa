/*
 * Callback a parent fragment implements to receive the picked Date and the dialog's tag.
 */
package com.pritezo.melritec.pro.ui.dialog;

import java.util.Date;

public interface DatePickerListener {
    void onDateSelected(String tag, Date date);
}
