/*
 * RecyclerView holder that keeps the category item binding and hands that binding's root view to
 * the base class as the item view.
 */
package app.melnorel;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemGameCategoryBinding;

public final class GameCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemGameCategoryBinding binding;

    public GameCategoryViewHolder(ItemGameCategoryBinding itemGameCategoryBinding) {
        super(itemGameCategoryBinding.getRoot());
        this.binding = itemGameCategoryBinding;
    }
}
