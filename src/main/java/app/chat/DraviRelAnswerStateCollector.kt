/*
 * Collects the view model's answerState into a kind-0 ChatCollector, suspending the caller for as
 * long as collection runs.
 */
package app.chat

import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment

class DraviRelAnswerStateCollector(
    private val fragment: DraviRelFragment,
) {
    suspend operator fun invoke() {

        // 收集 answerState 流
        fragment.viewModel.answerState
            .collect(
                ChatCollector(
                    fragment, 0
                )
            )
    }

}
