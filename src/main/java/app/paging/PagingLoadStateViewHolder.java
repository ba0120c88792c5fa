/*
 * RecyclerView row for a paging load state: it holds its view binding and a retry listener, and
 * wires the message text to a click handler when it is built.
 */
package app.paging;

import app.ecg.report.DelegateProvider;

import app.spans.ClickBinder;

import app.ui.bridge.ViewActionHandler;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemPagingLoadStateBinding;

/**
 * PagingLoadState item
 */
public final class PagingLoadStateViewHolder extends RecyclerView.ViewHolder {

    public final DelegateProvider retryListener;
    public final ItemPagingLoadStateBinding binding;

    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean isLoading;

    public PagingLoadStateViewHolder(ItemPagingLoadStateBinding binding, DelegateProvider retryListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.retryListener = retryListener;

        TextView tvMsg = binding.tvMsg;
        // Registers a ViewActionHandler, with this holder passed in, as the click action for
        // tvMsg.
        ClickBinder.bind(new ViewActionHandler(17, this), tvMsg);
    }
}
