/*
 * RecyclerView adapter that lists audio files and shows a selection marker on each row.
 * selectedSet holds the chosen records, selectedSize their summed sizes and allSelected a cached
 * flag. The select-all handler changes the set and the total, then calls updateSelectAll to
 * refresh the flag.
 */
package jalleren;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.ctc.BloodPressureContinuation;
import com.pritezo.melritec.pro.databinding.ItemAudioInfoBinding;

import app.spans.ClickBinder;
import app.connectivity.FormatUtils;
import app.dispatch3.Dispatcher;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class AudioInfoAdapter extends RecyclerView.Adapter<AudioInfoViewHolder> {

  /**
   * Null until a list is assigned; while it is null, getItemCount reports 0 and onBindViewHolder
   * draws nothing.
   */
  @Nullable
  public List<AudioInfo> items;

  /**
   * Set by updateSelectAll; it does not follow changes to selectedSet by itself.
   */
  public boolean allSelected;

  public long selectedSize;

  public HashSet<AudioInfo> selectedSet;

  public Dispatcher selectionListener;

  /**
   * Counts how many items are in selectedSet and sets allSelected only when every item is. A null
   * or empty list gives false. Example: 3 items with 2 selected gives a count of 2, so the flag is
   * false.
   */
  public void updateSelectAll(List<AudioInfo> items) {
    int count = 0;
    boolean all;
    if (items != null && !items.isEmpty()) {
      Iterator<AudioInfo> iterator = items.iterator();

      while (iterator.hasNext()) {
        AudioInfo item = iterator.next();
        if (this.selectedSet.contains(item)) {
          count++;
        }
      }

      if (items.size() == count) {
        all = true;
      } else {
        all = false;
      }
    } else {
      all = false;
    }

    this.allSelected = all;
  }


  @Override
  public void onBindViewHolder(@NonNull final AudioInfoViewHolder holder, final int position) {
    List<AudioInfo> items = this.items;
    if (items == null) {
      return;
    }

    final AudioInfo info = items.get(position);
    final ItemAudioInfoBinding binding = holder.binding;
    binding.tvName.setText(info.name);
    // The same flag picks the marker image and goes to the click binding, together with the
    // adapter, the item and the holder.
    boolean selected = selectedSet.contains(info);
    if (selected) {
      binding.imgSelect.setImageResource(2131231262);
    } else {
      binding.imgSelect.setImageResource(2131231278);
    }
    binding.tvSize.setText(FormatUtils.formatFileSize(info.size, false));

    View itemView = holder.itemView;
    ClickBinder.bind(new BloodPressureContinuation(1, this, info, holder, selected), itemView);
  }

  @NonNull
  @Override
  public AudioInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // attachToParent is false because RecyclerView attaches the row itself.
    ItemAudioInfoBinding binding = ItemAudioInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
    return new AudioInfoViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    List<AudioInfo> items = this.items;
    int n = 0;
    if (items != null) {
      n = items.size();
    }
    return n;
  }

}
