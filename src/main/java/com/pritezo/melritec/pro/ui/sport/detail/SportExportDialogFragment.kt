/*
 * newInstance stores the format code in the arguments, and onCreateDialog reads it back together
 * with the record the activity's view model holds at that moment. The file is written once per
 * dialog creation through SportFileWriter.write. The dialog's title, path text and share button
 * all follow from whether that call returned a file.
 */
package com.pritezo.melritec.pro.ui.sport.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.DialogExportSportBinding
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel
import com.pritezo.melritec.pro.utils.ShareHelper

/**
 * Exports the loaded sport record of the detail screen in one format (a [SportFileWriter] format
 * under "extraArgs") as the dialog opens, and shows the format and the file, which the share button
 * sends. Before the record is loaded, or when the record has no track, the export fails and there
 * is nothing to share.
 */
class SportExportDialogFragment : AppCompatDialogFragment() {

    private val viewModel: SportDetailViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val format = requireArguments().getInt(EXTRA_ARGS)
        // Reads only the current state, so a record that finishes loading later does not reach a
        // dialog that is already open.
        val record = (viewModel.detailFlow.value as? SportDetailViewModel.DetailState.Success)?.record
        // The track files are small: written here, while the dialog is made.
        val file = record?.let { SportFileWriter.write(requireContext(), format, it) }
        val viewBind = DialogExportSportBinding.inflate(LayoutInflater.from(requireContext()))
        // LNG_LAT, TRACK and any other code fall to "TXT", matching the .txt files those formats
        // produce.
        viewBind.tvFormat.text = when (format) {
            SportFileWriter.GPX -> "GPX"
            SportFileWriter.KML -> "KML"
            SportFileWriter.TCX -> "TCX"
            else -> "TXT"
        }
        if (file == null) {
            // Without a file the path stays empty and share cannot be pressed.
            viewBind.btnShare.isEnabled = false
        } else {
            viewBind.tvFile.text = file.absolutePath
            // Shared as plain text whatever the format.
            viewBind.btnShare.setOnClickListener { ShareHelper.shareFile(requireContext(), file, "text/plain") }
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (file == null) R.string.sport_export_failed else R.string.sport_export_success)
            .setView(viewBind.root)
            .create()
    }

    companion object {
        private const val EXTRA_ARGS = "extraArgs"

        fun newInstance(format: Int): SportExportDialogFragment {
            return SportExportDialogFragment().apply { arguments = bundleOf(EXTRA_ARGS to format) }
        }
    }
}
