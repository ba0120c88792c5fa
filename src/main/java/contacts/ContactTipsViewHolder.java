/*
 * Holds the inflated tips-row binding so the adapter can reach its text view when it binds the
 * footer row.
 */
package contacts;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemContactsTipsBinding;

public final class ContactTipsViewHolder extends RecyclerView.ViewHolder {

    public final ItemContactsTipsBinding binding;

    public ContactTipsViewHolder(ItemContactsTipsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
