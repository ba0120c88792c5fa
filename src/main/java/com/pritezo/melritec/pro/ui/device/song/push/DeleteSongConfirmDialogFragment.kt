/*
 * Asks the user to confirm a song deletion. newInstance stores the list position in the arguments,
 * onCreateDialog reads it back, and OK passes it to the view model shared with the parent
 * fragment.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteSongConfirmDialogFragment : Hilt_DeleteSongConfirmDialogFragment() {

    /**
     * The view model is scoped to the parent fragment, so this dialog must be shown from a
     * fragment's child fragment manager, or requireParentFragment throws IllegalStateException.
     */
    private val viewModel: JalleRenViewModel by viewModels({ requireParentFragment() })

    companion object {
        //int
        private const val EXTRA_POSITION = "position"

        fun newInstance(position: Int): DeleteSongConfirmDialogFragment {
            val fragment = DeleteSongConfirmDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(EXTRA_POSITION, position)
            }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val position = requireArguments().getInt(EXTRA_POSITION)
        return MaterialAlertDialogBuilder(requireContext()).run {
            setTitle(R.string.tip_prompt)
                setMessage(R.string.ds_song_delete_msg)
            setNegativeButton(android.R.string.cancel, null)
            // Cancel has no listener and only dismisses the dialog, so deletion happens only on
            // OK.
            setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                viewModel.deleteSong(position)
            }
            create()
        }
    }
}
