/*
 * Opens an image preview dialog for one image from the result fragment's current state, chosen by
 * index.
 */
package app.aigc.edit

import android.os.Bundle
import aigc.result.ImagePreviewDialogFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment

class ResultDialogLauncher(
    private val fragment: TencentAigcResultFragment,
    private val index: Int
) {

    suspend fun launch() {
        // If the index is past the end of the list, the method returns without showing anything.
        val url = fragment.viewModel.d().images.getOrNull(index) ?: return
        ImagePreviewDialogFragment().apply {
            // The preview gets its URL through the extraArgs argument key.
            arguments = Bundle().apply { putString("extraArgs", url) }
        }.show(fragment.childFragmentManager, null)
    }
}
