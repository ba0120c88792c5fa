/*
 * Collects speechEvents into a kind-2 ChatCollector; invoke suspends for as long as collection
 * runs.
 */
package app.chat

import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment

class DraviRelSpeechEventsCollector(
    private val fragment: DraviRelFragment,
) {
    suspend operator fun invoke() {
        // 收集 speechEvents 流
        fragment.viewModel.speechEvents
            .collect(
                ChatCollector(
                    fragment, 2
                )
            )
    }

}
