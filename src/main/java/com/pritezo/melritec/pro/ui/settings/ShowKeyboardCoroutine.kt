/*
 * Focuses the identity field of the dialog binding, waits briefly, then asks the
 * InputMethodManager to show the soft keyboard for that field.
 */
package com.pritezo.melritec.pro.ui.settings

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.pritezo.melritec.pro.databinding.DialogLoversApplyEditBinding
import kotlinx.coroutines.delay

suspend fun showKeyboardCoroutine(viewDataBinding: DialogLoversApplyEditBinding, loversApplyDialogFragment: LoversApplyDialogFragment) {

    viewDataBinding.editIdentityId.requestFocus()

    // The pause lets focus take effect before the keyboard is requested; if the coroutine is
    // cancelled here, showSoftInput is never called.
    delay(250)
    val imm = loversApplyDialogFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(viewDataBinding.editIdentityId, 0)
}
