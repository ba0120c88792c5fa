/*
 * Callback for a parent of the int picker: it receives the picked value and supplies each value's
 * display text.
 */
package com.pritezo.melritec.pro.ui.dialog;

public interface SelectIntListener {
    void onValueSelected(int value, String tag);

    String formatValue(int value, String tag);
}
