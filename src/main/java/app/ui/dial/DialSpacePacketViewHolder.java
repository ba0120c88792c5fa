/*
 * RecyclerView holder for a dial space packet item. It keeps the generated view binding so an
 * adapter can reach the item's views, and the binding's root is the item view.
 */
package app.ui.dial;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDialSpacePacketBinding;

public final class DialSpacePacketViewHolder extends RecyclerView.ViewHolder {
    public final ItemDialSpacePacketBinding binding;

    public DialSpacePacketViewHolder(ItemDialSpacePacketBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
