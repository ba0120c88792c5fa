/*
 * Dialog button listener whose action is chosen by a mode fixed at construction. Mode 0 forwards
 * the pressed button to the owning dialog's handler; any other mode launches a request coroutine
 * in the owning song-item dialog's view model. The owner is stored as a plain dialog fragment and
 * cast inside onClick, so the mode must match the owner's real type.
 */
package app.imagepick;

import kotlin.jvm.internal.Intrinsics;



import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

import androidx.appcompat.app.AppCompatDialogFragment;

import jalleren.SongItemDialogFragment;
import jalleren.JalleRenRequest;

public final class DialogClickListener implements DialogInterface.OnClickListener {

  public final int mode;
  public final AppCompatDialogFragment owner;

  /**
   * Passed unchanged to the handler or the request, whatever button was pressed.
   */
  public final int index;

  public DialogClickListener(AppCompatDialogFragment baseDialogFragment, int number, int mode) {
    this.mode = mode;
    owner = baseDialogFragment;
    index = number;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    switch (this.mode) {
      case 0 -> {
        ParcelableBundleHelper helper = (ParcelableBundleHelper) this.owner;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        // Button 0 calls onFirstChoice, and any other which value, including the negative
        // DialogInterface button constants, calls onOtherChoice. Nothing happens while the handler
        // is null.
        if (which == 0) {
          if (helper.handler != null) {
            AgentHandler handler = helper.handler;
            handler.onFirstChoice(this.index);
          }
        } else if (helper.handler != null) {
          AgentHandler handler = helper.handler;
          handler.onOtherChoice(this.index);
        }
      }
      default -> {
        Intrinsics.checkNotNullParameter(((SongItemDialogFragment) this.owner), "this$0");
        // The request runs in the view model's own scope, so it is cancelled when the view model
        // is cleared, not when the dialog closes.
        JalleRenViewModel value = (JalleRenViewModel)((SongItemDialogFragment) this.owner).viewModel
            .getValue();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JalleRenRequest(value, this.index, null));
      }
    }
  }
}
