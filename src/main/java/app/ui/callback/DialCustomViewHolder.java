/*
 * Built by the adapter from an already inflated binding. The binding's root becomes itemView, and
 * the final field keeps the two paired for the holder's life.
 */
package app.ui.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDialCustomBinding;

/**
 * Holds the inflated custom dial item binding (the "custom dial" entry at the head of a dial
 * packet list) so the adapter can reach its views without lookups.
 */
public final class DialCustomViewHolder extends RecyclerView.ViewHolder {
    public final ItemDialCustomBinding viewBind;

    public DialCustomViewHolder(ItemDialCustomBinding viewBind) {
        super(viewBind.getRoot());
        this.viewBind = viewBind;
    }
}
