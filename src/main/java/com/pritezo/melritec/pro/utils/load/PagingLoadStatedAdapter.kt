/*
 * Shows a paging list's load state as one extra row. The row is a progress bar while loading, an
 * error message that retries when tapped, or a no-more-data notice at the end. Each holder's tap
 * handler forwards to the wrapped PagingDataAdapter's retry, and a flag set on every bind decides
 * whether a tap does anything.
 */
package com.pritezo.melritec.pro.utils.load

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemPagingLoadStateBinding
import com.pritezo.melritec.pro.utils.toReadableMessage

class PagingLoadStatedAdapter(
    private val adapter: PagingDataAdapter<*, *>
) : LoadStateAdapter<PagingLoadStatedAdapter.PagingLoadStateViewHolder>() {

    class PagingLoadStateViewHolder(val viewBind: ItemPagingLoadStateBinding, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(viewBind.root) {

        init {
            // The listener is installed once per holder and reads retryEnabled when tapped, so it
            // follows whatever state was bound last.
            viewBind.tvMsg.clickTrigger {
                if (retryEnabled) {
                    retryCallback()
                }
            }
        }

        /**
         * Reset on every bind, because one holder may be reused across states; while false, taps
         * on the message do nothing.
         */
        var retryEnabled: Boolean = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PagingLoadStateViewHolder {
        val binding = ItemPagingLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PagingLoadStateViewHolder(binding) {
            adapter.retry()
        }
    }

    /**
     * Besides loading and error, a finished NotLoading state also gets a row so the end-of-list
     * notice appears; NotLoading with more pages left shows no row.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        //隐藏控制
        return loadState is LoadState.Loading || loadState is LoadState.Error
                || (loadState is LoadState.NotLoading && loadState.endOfPaginationReached)
    }

    override fun onBindViewHolder(holder: PagingLoadStateViewHolder, loadState: LoadState) {
        holder.retryEnabled = loadState is LoadState.Error
        when (loadState) {
            is LoadState.Loading -> {
                holder.viewBind.tvMsg.visibility = View.GONE
                holder.viewBind.progressBar.visibility = View.VISIBLE
            }
            is LoadState.Error -> {
                holder.viewBind.tvMsg.visibility = View.VISIBLE
                holder.viewBind.progressBar.visibility = View.GONE
                // Only this state enables retry, so tapping this text re-runs the failed load
                // through adapter.retry.
                holder.viewBind.tvMsg.text = loadState.error.toReadableMessage(holder.itemView.context)
            }
            is LoadState.NotLoading -> {
                holder.viewBind.tvMsg.visibility = View.VISIBLE
                holder.viewBind.progressBar.visibility = View.GONE
                if (loadState.endOfPaginationReached) {
                    holder.viewBind.tvMsg.setText(R.string.tip_load_no_more_data)
                } else {
                    // Clears text left over from an earlier state.
                    holder.viewBind.tvMsg.text = null
                }
            }
        }
    }

}
