/*
 * RecyclerView holder for a dial component item that wraps the binding's root view and keeps the
 * binding for access to its child views.
 */
package app.ui.dial2;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDialComponentBinding;

public final class ComponentViewHolder
        extends RecyclerView.ViewHolder {
    public final ItemDialComponentBinding binding;

    public ComponentViewHolder(ItemDialComponentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
