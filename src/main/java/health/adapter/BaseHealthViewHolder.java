/*
 * Holds one inflated ItemBaseHealthBinding row so that HealthDataAdapter can reach the row's time,
 * value and unit text views directly when it binds.
 */
package health.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemBaseHealthBinding;

public final class BaseHealthViewHolder extends RecyclerView.ViewHolder {
    public final ItemBaseHealthBinding binding;

    public BaseHealthViewHolder(ItemBaseHealthBinding itemBaseHealthBinding) {
        super(itemBaseHealthBinding.getRoot());
        this.binding = itemBaseHealthBinding;
    }
}
