/*
 * Holds the generated binding for a scanned-device row and uses the binding's root as the holder's
 * item view, so adapters reach the row's views through binding.
 */
package app.devicebind;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemScanDeviceBinding;

public final class ScanDeviceViewHolder extends RecyclerView.ViewHolder {
    public final ItemScanDeviceBinding binding;

    public ScanDeviceViewHolder(ItemScanDeviceBinding itemScanDeviceBinding) {
        super(itemScanDeviceBinding.getRoot());
        this.binding = itemScanDeviceBinding;
    }
}
