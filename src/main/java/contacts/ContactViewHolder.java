/*
 * Holds the inflated contact-row binding, whose root becomes the item view, so the adapter can
 * fill the name and number fields.
 */
package contacts;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemContactsListBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

    public final ItemContactsListBinding binding;

    public ContactViewHolder(ItemContactsListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
