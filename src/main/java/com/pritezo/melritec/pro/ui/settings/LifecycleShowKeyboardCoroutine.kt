/*
 * Runs showKeyboardCoroutine each time the dialog fragment reaches RESUMED; repeatOnLifecycle
 * cancels the block when the fragment drops below that state and starts it again on the next
 * resume.
 */
package com.pritezo.melritec.pro.ui.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pritezo.melritec.pro.databinding.DialogLoversApplyEditBinding

suspend fun showKeyboardWhenResumed(viewDataBinding: DialogLoversApplyEditBinding, loversApplyDialogFragment: LoversApplyDialogFragment) {
    loversApplyDialogFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        showKeyboardCoroutine(viewDataBinding, loversApplyDialogFragment)
    }
}
