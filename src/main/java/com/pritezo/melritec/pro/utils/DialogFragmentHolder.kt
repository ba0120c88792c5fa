/*
 * Keeps at most one dialog on screen per tag. show dismisses whatever is already there before
 * showing the new one. A weak reference avoids holding the fragment, and a lookup by tag finds a
 * dialog the reference has lost, for example after the fragment manager restores it.
 */
package com.pritezo.melritec.pro.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

class DialogFragmentHolder(private val fragmentManager: FragmentManager, private val fragmentTag: String) {

    private var reference: WeakReference<DialogFragment>? = null

    fun dismiss() {
        // Falls back to the tag lookup when the reference is empty or its fragment has been
        // collected, then caches what it finds.
        var dialogFragment = reference?.get()
        if (dialogFragment == null) {
            val dialog = fragmentManager.findFragmentByTag(fragmentTag)
            if (dialog is DialogFragment) {
                dialogFragment = dialog
            }
            dialogFragment?.let {
                reference = WeakReference(it)
            }
        }
        dialogFragment?.dismiss()
    }

    fun show(dialogFragment: DialogFragment) {
        dismiss()
        dialogFragment.show(fragmentManager, fragmentTag)
        reference = WeakReference(dialogFragment)
    }
}
