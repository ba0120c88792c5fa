/*
 * RecyclerView holder that keeps an ItemOtherDeviceDataBinding and passes its root view to the
 * superclass as the row's itemView.
 */
package app.devicebind;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemOtherDeviceDataBinding;

public final class OtherDeviceDataViewHolder extends RecyclerView.ViewHolder {
    public final ItemOtherDeviceDataBinding binding;

    public OtherDeviceDataViewHolder(final ItemOtherDeviceDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
