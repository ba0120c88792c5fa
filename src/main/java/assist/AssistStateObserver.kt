/*
 * Forwards each device-manager state emission to both fragment summaries.
 */
package assist

import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment

/**
 * 辅助设置状态观察者：监听设备管理器的状态流变化，并交由界面处理。
 */
internal class AssistStateObserver(val fragment: AssistFragment) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        fragment.getViewModel().deviceManager.state.collect { state ->
            fragment.updateAboutSummary(state)
            fragment.updateWcSummary(state)
        }
    }
}
