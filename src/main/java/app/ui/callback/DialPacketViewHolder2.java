/*
 * Variant over the same ItemDialPacketBinding as DialPacketViewHolder but with no adapter
 * reference; its binding root becomes itemView at construction.
 */
package app.ui.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDialPacketBinding;

/**
 * Holds the inflated dial packet item binding so the adapter can reach its views without
 * lookups.
 */
public final class DialPacketViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemDialPacketBinding viewBind;

    public DialPacketViewHolder2(ItemDialPacketBinding viewBind) {
        super(viewBind.getRoot());
        this.viewBind = viewBind;
    }
}
