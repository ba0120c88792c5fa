/*
 * Hooks the positive button to the fragment, focuses the text field, then pauses before raising
 * the soft keyboard.
 */
package com.pritezo.melritec.pro.ui.settings

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.delay

suspend fun showInput(dialog: AlertDialog, editText: EditText, fragment: EditTextDialogFragment) {
    // Replacing the button's own listener keeps the dialog from closing itself on a tap; getButton
    // needs an already shown dialog.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
        fragment.onPositiveClick(editText)
    }
    editText.requestFocus()
    // Short delay before requesting the soft keyboard
    delay(250L)
    // requireContext throws if the fragment was detached during the delay.
    val inputMethodManager = fragment.requireContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(editText, 0)
}
