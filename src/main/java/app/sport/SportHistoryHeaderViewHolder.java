/*
 * RecyclerView holder for the history header row. It keeps the generated binding so the adapter
 * can reach the row's views, and uses the binding root as the item view.
 */
package app.sport;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemSportHistoryHeaderBinding;

public final class SportHistoryHeaderViewHolder extends RecyclerView.ViewHolder
{
    public final ItemSportHistoryHeaderBinding binding;

    public SportHistoryHeaderViewHolder(ItemSportHistoryHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
