/*
 * Holds a feedback row's generated binding so the adapter reaches the row's views directly.
 */
package app.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemFeedbackBinding;

public final class FeedbackViewHolder extends RecyclerView.ViewHolder {

    public final ItemFeedbackBinding binding;

    public FeedbackViewHolder(ItemFeedbackBinding itemFeedbackBinding) {
        super(itemFeedbackBinding.getRoot());
        this.binding = itemFeedbackBinding;
    }
}
