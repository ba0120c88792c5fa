/*
 * Both fields are final and set before any bind. The binding's root is handed to the base class as
 * itemView, so the row view and its binding never part.
 */
package app.ui.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.MultiTypeAdapter;

import com.pritezo.melritec.pro.databinding.ItemDialPacketBinding;

/**
 * Dial packet row of a MultiTypeAdapter; keeps the adapter so a bound row can read its shape and
 * report clicks to it.
 */
public final class DialPacketViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ItemDialPacketBinding binding;

    public DialPacketViewHolder(MultiTypeAdapter adapter, ItemDialPacketBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
