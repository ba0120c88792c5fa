/*
 * RecyclerView holder for a game list row, storing the binding whose root view becomes the
 * holder's item view.
 */
package app.melnorel;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemGameListBinding;

public final class GameListViewHolder extends RecyclerView.ViewHolder {
    public final ItemGameListBinding binding;

    public GameListViewHolder(ItemGameListBinding itemGameListBinding) {
        super(itemGameListBinding.getRoot());
        this.binding = itemGameListBinding;
    }
}
