/*
 * Holds an inflated ItemTemperatureBinding row so that an adapter can reach its views directly,
 * with no view lookups while binding.
 */
package health.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemTemperatureBinding;

public final class TemperatureViewHolder extends RecyclerView.ViewHolder {
    public final ItemTemperatureBinding binding;

    public TemperatureViewHolder(ItemTemperatureBinding itemTemperatureBinding) {
        super(itemTemperatureBinding.getRoot());
        this.binding = itemTemperatureBinding;
    }
}
