/*
 * Waits 1500 ms, then swaps the dialog's container layout for its finished layout.
 */
package app.aigc.edit

// AIGC 评价对话框：延迟后展示完成态
suspend fun showFinishedState(fragment: AigcEvaluateDialog) {
    kotlinx.coroutines.delay(1500)
    fragment.binding.layoutContainer.visibility = android.view.View.GONE
    fragment.binding.layoutFinished.visibility = android.view.View.VISIBLE
}
