package assist;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDeviceFeatureItemBinding;

/**
 * RecyclerView holder that keeps the feature item binding and passes its root view to the base
 * class as the item view.
 */
public final class FeatureItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemDeviceFeatureItemBinding binding;

    public FeatureItemViewHolder(ItemDeviceFeatureItemBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

    }
}
