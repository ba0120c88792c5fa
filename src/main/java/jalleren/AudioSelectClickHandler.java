/*
 * Click callback for the audio picker; kind chooses the action. Kind 0 toggles select-all over the
 * adapter's items, keeps selectedSet, selectedSize and allSelected in step, and then refreshes the
 * fragment. Any other kind copies the selection into a Bundle under "audios", passes it with the
 * key "key_select_audios" to CursorUtil.setResult, and navigates up.
 */
package jalleren;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment;

import helper.CursorUtil;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class AudioSelectClickHandler extends Lambda implements Function1 {
  public final int kind;
  public final AudioSelectFragment fragment;

  public AudioSelectClickHandler(AudioSelectFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object obj) {
    switch (kind) {
      default: {
        Button it = (Button) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        AudioSelectFragment fragment = this.fragment;

        HashSet<AudioInfo> set = fragment.audioInfoAdapter.selectedSet;
        ArrayList<AudioInfo> list = new ArrayList<>();

        AudioInfo item;
        // putParcelableArrayList needs an ArrayList, so the set is copied into one. The order
        // follows HashSet iteration, not the list shown on screen.
        for (Iterator<AudioInfo> iterator = set.iterator(); iterator.hasNext(); list.add(item)) {
          item = iterator.next();
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("audios", list);
        CursorUtil.setResult(bundle, fragment, "key_select_audios");
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        // The result is stored before the screen leaves.
        navController.navigateUp();

        return Unit.INSTANCE;
      }

      case 0: {
        LinearLayout layout = (LinearLayout) obj;
        Intrinsics.checkNotNullParameter(layout, "it");

        AudioSelectFragment fragment = this.fragment;
        AudioInfoAdapter adapter = fragment.audioInfoAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("audioInfoAdapter");
        }

        List<AudioInfo> items = adapter.items;
        if (items != null) {
          Iterator<AudioInfo> iterator = items.iterator();

          while (iterator.hasNext()) {
            AudioInfo item = iterator.next();
            // allSelected changes only after the loop, so one click either removes all listed
            // items or adds them all. Example: 3 items, 1 already selected, flag false: the two
            // new adds succeed and selectedSize grows by their sizes. The existing item's add
            // returns false, so its size is not counted twice.
            if (adapter.allSelected) {
              if (adapter.selectedSet.remove(item)) {
                adapter.selectedSize -= item.size;
              }
            } else if (adapter.selectedSet.add(item)) {
              adapter.selectedSize += item.size;
            }
          }

          // After a full add the flag becomes true; after a full removal it becomes false.
          adapter.updateSelectAll(items);
        }

        fragment.updateView();
        return Unit.INSTANCE;
      }
    }
  }
}
