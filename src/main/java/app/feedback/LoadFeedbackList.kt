/*
 * Fetches the feedback info, dismisses secondary and stops the refresh indicator. It then shows a
 * network-error message on null data, or the empty layout when records are null or empty.
 * Otherwise it refills the adapter and shows the edit menu item.
 */
package app.feedback

import android.view.View
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.config.MyFeedbackInfo
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackListFragment

private suspend fun FeedbackListFragment.loadFeedbackList() {
    val data: MyFeedbackInfo? = feedbackRepository.fetchMyFeedbackInfo()
    // Dismissal is only attempted while attached and before state is saved, and runCatching
    // swallows any exception it still throws.
    runCatching {
        if (isAdded && !isStateSaved) {
            secondary.dismiss()
        }
    }
    binding.refreshLayout.isRefreshing = false
    if (data == null) {
        showMessage(R.string.common_tip_network_error)
        return
    }

    val records = data.records
    if (records == null) {
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.feedbackListview.visibility = View.GONE
    } else {
        if (records.size > 0) {
            binding.layoutEmpty.visibility = View.GONE
            binding.feedbackListview.visibility = View.VISIBLE
            val adapter = feedbackManager.adapter
            val items = adapter.items
            items.clear()
            items.addAll(records)
            // Every loaded record starts out unselected
            for (record in records) {
                // A null id is stored under key 0, so several records without an id share one
                // entry.
                adapter.manager.selectedMap[record.id ?: 0] = false
            }
            adapter.notifyDataSetChanged()
            binding.toolbar.menu.findItem(R.id.edit_feedback).isVisible = true
        } else {
            binding.toolbar.menu.findItem(R.id.edit_feedback).isVisible = false
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.feedbackListview.visibility = View.GONE
        }
    }
}
