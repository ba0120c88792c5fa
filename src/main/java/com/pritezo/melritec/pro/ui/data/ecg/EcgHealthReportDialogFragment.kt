/*
 * Shows the analysis progress as a dialog the user cannot cancel, over the report screen. While
 * started, it reads progress from the activity's view model and updates the bar and the percentage
 * text.
 */
package com.pritezo.melritec.pro.ui.data.ecg

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.DialogEcgHealthReportBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The progress of the health report being made ("Analysing" and a percentage), shown by
 * [EcgHealthReportActivity] until the report is ready or has failed; it cannot be cancelled.
 */
@AndroidEntryPoint
class EcgHealthReportDialogFragment : AppCompatDialogFragment() {

    /**
     * Uses the activity's instance, so it shows the same count that the activity's analysis
     * drives.
     */
    private val viewModel: EcgHealthReportViewModel by activityViewModels()

    private var binding: DialogEcgHealthReportBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The user cannot dismiss this dialog with back or an outside tap; the screen closes it.
        isCancelable = false
        val binding = DialogEcgHealthReportBinding.inflate(layoutInflater)
        this.binding = binding
        binding.tvState.setText(R.string.ecg_health_report_1502cc)
        binding.progressBar.isIndeterminate = true

        // progress is a state flow, so collection begins with its current value. A dialog
        // recreated after rotation therefore resumes at the same percentage.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progress.collect { value ->
                    // The bar leaves indeterminate mode as soon as the first percentage arrives.
                    binding.progressBar.isIndeterminate = false
                    binding.progressBar.progress = value
                    binding.tvPercentage.text = getString(R.string.public_percent_sign, value)
                }
            }
        }
        // The inflated layout is the dialog's only content. No buttons are added, so only the
        // activity closes it.
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
