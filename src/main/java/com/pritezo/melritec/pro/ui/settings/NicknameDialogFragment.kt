/*
 * Shows a dialog for editing a nickname, reading the current value from the parent fragment and
 * handing the accepted value back to it when that parent implements Listener. The OK button's
 * default handler, which would always close the dialog, is replaced once the fragment resumes, so
 * blank input leaves it open. Focus then moves to the field and the soft keyboard is requested
 * after a short delay.
 */
package com.pritezo.melritec.pro.ui.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.utils.getTrimText
import kotlinx.coroutines.delay

class NicknameDialogFragment : AppCompatDialogFragment() {

    /**
     * The parent fragment implements this; if it does not, the field starts empty and an accepted
     * nickname is passed to no one.
     */
    interface Listener {
        fun dialogGetNickname(): String?
        fun dialogSetNickname(nickname: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listener = parentFragment as? Listener
        val nickname = listener?.dialogGetNickname()
        val view: View = LayoutInflater.from(requireContext())
            .inflate(R.layout.edit_text_alert_dialog, null)
        val editText = view.findViewById<EditText>(R.id.edit)!!
        editText.setText(nickname)
        // The filter is set after setText, so it limits typed input to 64 characters but does not
        // cut a longer value loaded above.
        editText.filters = arrayOf(InputFilter.LengthFilter(64))
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.user_info_nickname)
            .setView(view)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        // The dialog's buttons can only be fetched once it has been shown, so this waits until the
        // fragment is resumed.
        lifecycleScope.launchWhenResumed {
            // Replace the default click handling so the dialog stays open on empty input
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                val text = editText.getTrimText()
                // If the text from getTrimText is empty, the click does nothing and the dialog
                // stays open.
                if (text.isNotEmpty()) {
                    // The parent is looked up again at click time rather than reusing the listener
                    // captured when the dialog was built.
                    val parentL = parentFragment as? Listener
                    parentL?.dialogSetNickname(text)
                    dismiss()
                }
            }
            editText.requestFocus()
            delay(250L)
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
        }
        return dialog
    }
}
