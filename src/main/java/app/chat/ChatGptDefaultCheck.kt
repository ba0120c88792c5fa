/*
 * Collects recognizerState into a kind-1 ChatCollector, but only when CHATGPT is in default mode.
 */
package app.chat

import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment
import app.device2.DeviceManagerImpl

class ChatGptDefaultCheck(private val fragment: DraviRelFragment) {
    suspend operator fun invoke() {
        val isAdfaultGPT = (fragment.deviceManager as DeviceManagerImpl).checkFeatureMode("CHATGPT", "default")
        // When the check is false, invoke returns at once; when true, it suspends while
        // collecting.
        if (isAdfaultGPT) {
            fragment.viewModel.recognizerState
                .collect(
                    ChatCollector(
                        fragment, 1
                    )

                )
        }
    }

}
