/*
 * RecyclerView holder for a device specify row, keeping the item's view binding so the adapter can
 * reach its views directly.
 */
package app.devicebind;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDeviceSpecifyBinding;

public final class DeviceSpecifyViewHolder extends RecyclerView.ViewHolder {
    public final ItemDeviceSpecifyBinding binding;

    public DeviceSpecifyViewHolder(final ItemDeviceSpecifyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
