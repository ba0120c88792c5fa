/*
 * Shows a list dialog of log files and shares the one the user taps. newInstance stores the full
 * paths as a string array argument, and onCreateDialog reads them back, shows only the file names
 * and maps the tapped index back to its path.
 */
package com.pritezo.melritec.pro.ui.settings.assist

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.utils.ShareHelper
import java.io.File

class LogShareDialogFragment : AppCompatDialogFragment() {

    companion object {
        fun newInstance(files: List<File>): LogShareDialogFragment {
            val args = Bundle()
            args.putStringArray("extraArgs", files.map { it.path }.toTypedArray())
            return LogShareDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! relies on the fragment being created through newInstance, which always sets this
        // key.
        val fileNames = requireArguments().getStringArray("extraArgs")!!
        val items = fileNames.map { File(it).name }.toTypedArray()
        return MaterialAlertDialogBuilder(requireContext())
            .setItems(items) { _, i ->
                ShareHelper.shareFile(requireContext(), File(fileNames[i]), "*/*")
            }
            .create()
    }
}
