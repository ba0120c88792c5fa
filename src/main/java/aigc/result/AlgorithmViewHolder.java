/*
 * RecyclerView view holder that keeps the item's view binding so an adapter can reach its views,
 * and uses the binding's root as the item view.
 */
package aigc.result;

import androidx.recyclerview.widget.RecyclerView;
import com.pritezo.melritec.pro.databinding.ItemAigcAlgorithmBinding;

public final class AlgorithmViewHolder extends RecyclerView.ViewHolder {
    public final ItemAigcAlgorithmBinding binding;

    public AlgorithmViewHolder(ItemAigcAlgorithmBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
