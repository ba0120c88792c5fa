/*
 * RecyclerView holder that keeps the group item binding and passes its root view to the base class
 * as the item view.
 */
package assist;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDeviceFeatureGroupBinding;

public final class FeatureGroupViewHolder extends RecyclerView.ViewHolder {

    public final ItemDeviceFeatureGroupBinding binding;

    public FeatureGroupViewHolder(ItemDeviceFeatureGroupBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

    }
}
