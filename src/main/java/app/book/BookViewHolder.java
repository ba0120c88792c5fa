/*
 * Keeps the ItemBookBinding of one list row; the binding's root view is passed to
 * RecyclerView.ViewHolder as the item view.
 */
package app.book;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemBookBinding;

public final class BookViewHolder extends RecyclerView.ViewHolder {
    public final ItemBookBinding binding;

    public BookViewHolder(ItemBookBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
