package jalleren;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemAudioInfoBinding;

/**
 * Keeps the inflated audio row binding, so onBindViewHolder reaches the name, size and select
 * views without looking them up again.
 */
public class AudioInfoViewHolder extends RecyclerView.ViewHolder {

  public final ItemAudioInfoBinding binding;

  public AudioInfoViewHolder(@NonNull ItemAudioInfoBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
