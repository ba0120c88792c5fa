/*
 * Builds an alert dialog with a title, a message, a cancel button with no click handler and a
 * settings button routed through DialogActionListener(2, this). While attached, it keeps a
 * Listener taken from the parent fragment or, when there is no parent, from the host activity.
 */
package app.sport

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.ui.handlers.DialogActionListener
import com.pritezo.melritec.pro.R

class GPSWeakDialogFragment : androidx.appcompat.app.AppCompatDialogFragment() {

    override fun H(bundle: Bundle?): Dialog {
        val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0)
        builder.e(R.string.services_closed)
        builder.a(R.string.services_closed_message)
        builder.b(android.R.string.cancel, null)
        builder.c(R.string.action_settings, DialogActionListener(2, this))
        return builder.create()
    }

    var listener: Listener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val tmp: Listener?
        if (parentFragment != null) {
            val parent = parentFragment
            tmp = if (parent is Listener) parent else null
        } else {
            // Without a parent fragment, the host activity must implement Listener, because this
            // cast throws otherwise.
            tmp = activity as Listener
        }
        listener = tmp
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
