/*
 * Keeps the ItemAlbumBinding for one album row so AlbumAdapter can reach its views; the binding's
 * root becomes the holder's item view.
 */
package app.album;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemAlbumBinding;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final ItemAlbumBinding binding;

    public AlbumViewHolder(ItemAlbumBinding itemAlbumBinding) {
        super(itemAlbumBinding.getRoot());
        this.binding = itemAlbumBinding;
    }
}
