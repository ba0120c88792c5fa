/*
 * RecyclerView holder for a separator row between record groups. It keeps the generated binding
 * for the adapter and uses its root as the item view.
 */
package app.sport;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemSportHistorySeparatorBinding;

public final class SportHistorySeparatorViewHolder extends RecyclerView.ViewHolder
{
    public final ItemSportHistorySeparatorBinding binding;

    public SportHistorySeparatorViewHolder(ItemSportHistorySeparatorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
