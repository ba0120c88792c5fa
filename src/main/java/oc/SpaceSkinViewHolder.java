/*
 * RecyclerView holder for one space skin row; the binding root becomes itemView, and ListAdapter
 * reaches the image, label and marker views through binding.
 */
package oc;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemSportSpaceSkinBinding;

public final class SpaceSkinViewHolder extends RecyclerView.ViewHolder {
    public final ItemSportSpaceSkinBinding binding;

    public SpaceSkinViewHolder(ItemSportSpaceSkinBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
