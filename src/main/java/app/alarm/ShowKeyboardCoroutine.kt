/*
 * Focuses the text field, waits 250 ms so the dialog can settle, then asks the input method
 * manager to show the keyboard.
 */
package app.alarm

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlinx.coroutines.delay

internal suspend fun AlarmLabelDialog.showKeyboardCoroutine(et: EditText) {
    et.requestFocus()
    // 延迟
    delay(250L)
    val inputMethodManager =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(et, 0)
}
