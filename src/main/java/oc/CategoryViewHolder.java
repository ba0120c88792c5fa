/*
 * RecyclerView holder that keeps the category item binding and uses its root as itemView, so
 * adapters reach the child views through binding.
 */
package oc;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemSportUiCategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemSportUiCategoryBinding binding;

    public CategoryViewHolder(ItemSportUiCategoryBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
