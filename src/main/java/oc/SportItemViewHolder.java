/*
 * RecyclerView holder for one sport UI item, keeping its binding and registering the binding root
 * as the item view.
 */
package oc;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemSportUiItemBinding;

public final class SportItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemSportUiItemBinding binding;

    public SportItemViewHolder(ItemSportUiItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
