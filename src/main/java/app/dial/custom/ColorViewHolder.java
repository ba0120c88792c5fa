/*
 * Keeps one color item's view binding so DialColorAdapter can set the circle and the selection
 * marker directly.
 */
package app.dial.custom;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDialColorBinding;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ItemDialColorBinding binding;

    public ColorViewHolder(ItemDialColorBinding itemDialColorBinding) {
        super(itemDialColorBinding.getRoot());
        this.binding = itemDialColorBinding;
    }
}
