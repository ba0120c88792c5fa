/*
 * RecyclerView holder for one history record row. It keeps the generated binding for the adapter
 * and uses its root as the item view.
 */
package app.sport;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemSportHistoryRecordBinding;

public final class SportHistoryRecordViewHolder extends RecyclerView.ViewHolder
{
    public final ItemSportHistoryRecordBinding binding;

    public SportHistoryRecordViewHolder(ItemSportHistoryRecordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
