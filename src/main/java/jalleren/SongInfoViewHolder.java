package jalleren;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemSongInfoBinding;

/**
 * Keeps the inflated song row binding, so the row's views are reached without being looked up
 * again.
 */
public class SongInfoViewHolder extends RecyclerView.ViewHolder {

    public final ItemSongInfoBinding binding;

    public SongInfoViewHolder(@NonNull ItemSongInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
