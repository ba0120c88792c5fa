/*
 * Keeps an item's view binding so an adapter can reach its views, and uses the binding root as the
 * holder's item view.
 */
package jalleren;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDirectoryInfoBinding;

public final class DirectoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemDirectoryInfoBinding binding;

    public DirectoryViewHolder(ItemDirectoryInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
