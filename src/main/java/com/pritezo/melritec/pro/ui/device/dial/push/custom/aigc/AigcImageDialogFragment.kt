/*
 * Shows one image, loaded from a URL, inside a Material dialog. newInstance stores the URL in the
 * arguments under "extraArgs", and onCreateDialog reads it back, inflates the binding, loads the
 * image and wires the taps. onStart makes the window background transparent, and onDestroyView
 * drops the binding.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.databinding.DialogAigcImageBinding
import com.pritezo.melritec.pro.utils.AppUtil

class AigcImageDialogFragment : AppCompatDialogFragment() {

    companion object {
        fun newInstance(url: String): AigcImageDialogFragment {
            return AigcImageDialogFragment().apply {
                arguments = bundleOf("extraArgs" to url)
            }
        }
    }

    /**
     * The binding is set in onCreateDialog and cleared in onDestroyView. Using viewBind outside
     * that span throws a NullPointerException.
     */
    private var _viewBind: DialogAigcImageBinding? = null
    private val viewBind get() = _viewBind!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBind = DialogAigcImageBinding.inflate(layoutInflater)

        // This throws if the fragment was built without newInstance, or was built with a null URL.
        val url = requireArguments().getString("extraArgs")!!
        viewBind.imgContent.run {
            AppUtil.glideShowImage(this, url, false);
        }
        // Tapping the root outside the content container closes the dialog.
        viewBind.root.clickTrigger {
            dismiss()
        }
        // Swallows clicks so tapping the content does not dismiss the dialog
        viewBind.container.clickTrigger {
        }
        // The edit icon only dismisses here. Nothing else happens on that tap.
        viewBind.imgEdit.clickTrigger {
            dismiss()
        }

        val builder = MaterialAlertDialogBuilder(requireContext())
            .setView(viewBind.root)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // This sets a fully transparent ARGB color, so no default dialog background is drawn
        // behind the custom layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0X00000000))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBind = null
    }
}
