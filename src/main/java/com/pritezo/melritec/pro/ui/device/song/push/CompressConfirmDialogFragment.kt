/*
 * Asks whether to compress a list of AudioInfo before transfer and passes that list to the parent
 * fragment's JalleRenViewModel. newInstance stores the list in the arguments under "audios" and
 * onCreateDialog reads it back from there, so the fragment must be built through newInstance or
 * requireArguments throws.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompressConfirmDialogFragment : Hilt_CompressConfirmDialogFragment() {
    private val viewModel by viewModels<JalleRenViewModel>(ownerProducer = { requireParentFragment() })

    companion object {
        fun newInstance(audios: ArrayList<AudioInfo>): CompressConfirmDialogFragment {
            val fragment = CompressConfirmDialogFragment()
            val args = Bundle()
            // This key must match the one read in onCreateDialog.
            args.putParcelableArrayList("audios", audios)
            fragment.arguments = args
            return fragment
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Android 13 adds the typed getParcelableArrayList overload and older versions need the
        // deprecated untyped one, hence the suppression. If the list is missing, audios is null
        // and both buttons only close the dialog.
        val audios = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList("audios", AudioInfo::class.java)
        } else {
            args.getParcelableArrayList<AudioInfo>("audios")
        }
        // Either button starts the transfer; only the positive one compresses the audios first
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.ds_song_compress_msg)
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                if (audios != null) viewModel.enterTransfer(audios, false)
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (audios != null) viewModel.enterTransfer(audios, true)
            }
            .create()
    }
}
