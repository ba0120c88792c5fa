/*
 * Opens a preview dialog for the result image at the given index and passes its string under the
 * extraArgs key. Nothing is shown when that index has no image.
 */
package aigc.result

import android.os.Bundle
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment

class ResultDialogLauncher(
    private val fragment: AigcResultFragment,
    private val index: Int
) {

    suspend fun launch() {
        fragment.viewModel.awaitState().images.getOrNull(index)?.let { url ->
            ImagePreviewDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString("extraArgs", url)
                }
            }.show(
                fragment.childFragmentManager,
                null
            )
        }
    }
}
