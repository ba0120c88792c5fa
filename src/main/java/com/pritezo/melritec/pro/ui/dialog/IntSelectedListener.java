/*
 * Callback through which a parent fragment receives an int picked in a child dialog, along with
 * that dialog's tag.
 */
package com.pritezo.melritec.pro.ui.dialog;

public interface IntSelectedListener {
    void onIntSelected(int value, String tag);
}
