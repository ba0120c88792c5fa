/*
 * RecyclerView holder whose item view is the binding's root; the binding is kept so its views can
 * be reached directly.
 */
package app.sport.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemSportDetailListBinding;

public final class SportDetailViewHolder extends RecyclerView.ViewHolder {
    public final ItemSportDetailListBinding binding;

    public SportDetailViewHolder(ItemSportDetailListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
