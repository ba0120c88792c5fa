/*
 * RecyclerView holder that keeps the inflated item binding, so the adapter can reach each row's
 * views through binding without looking them up again.
 */
package app.aigc.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemAigcAlgorithmBinding;

public final class AigcAlgorithmViewHolder extends RecyclerView.ViewHolder {
    public final ItemAigcAlgorithmBinding binding;

    public AigcAlgorithmViewHolder(ItemAigcAlgorithmBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
