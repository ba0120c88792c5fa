/*
 * Request callback with two modes: mode 0 turns a state into a copy holding the request's task
 * result images, and any other mode publishes the received list to mutableText.
 */
package app.aigc.edit

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel
import kotlinx.coroutines.runBlocking
import app.util.ByteUtil

class StateUpdater(
    private val viewModel: TencentAigcResultViewModel,
    private val mode: Int
) : (Any) -> Any {

    override fun invoke(param: Any): Any {
        if (mode == 0) {
            val state = param as AigcResultState
            // Throws if the task result has no images.
            val images = viewModel.request.taskResult.images!!
            ByteUtil.log("args.taskResult.images!! == $images", "AppTag")
            // Blocks the calling thread until the mapper finishes.
            runBlocking {
                AigcImagePairMapper(viewModel).run()
            }
            // Images are read again after the mapper runs, so the copy holds the list as the
            // mapper leaves it.
            return state.copy(images = viewModel.request.taskResult.images!!)
        } else {
            val texts = param as List<*>
            viewModel.mutableText.value = texts
            return Unit
        }
    }
}
