/*
 * Callback a parent fragment implements to receive the chosen int and the dialog's tag.
 */
package com.pritezo.melritec.pro.ui.dialog;

public interface ChoiceIntListener {
    void onIntChosen(int selected, String tag);
}
