/*
 * Suspends while collecting the chat API view model's UI state flow, passing each value to
 * ResultHandler(23, fragment).
 */
package app.aigc.edit

import app.ui.bridge.ResultHandler
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment

// 收集聊天接口视图模型的共享流，并交给结果处理器处理
suspend fun collectResults(fragment: TencentAigcEditFragment) {
    fragment.chatApiViewModel.uiState.flow.collect(ResultHandler(23, fragment))
}
