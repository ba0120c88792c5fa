/*
 * Dialog click handler that sends the captured selection to the owner's JalleRenViewModel through
 * pushSongs; kind 0 passes false and any other kind passes true as the second argument.
 */
package jalleren;

import android.content.DialogInterface;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class JalleRenConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ArrayList selected;
    public final DeleteSongsDialogFragment owner;

    public JalleRenConfirmListener(ArrayList selected, DeleteSongsDialogFragment owner, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.kind) {
            case 0: {
                DeleteSongsDialogFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ArrayList selected = this.selected;
                // A null selection makes the click do nothing, and the view model is not even read
                // in that case.
                if (selected != null) {
                    JalleRenViewModel viewModel = (JalleRenViewModel) owner.viewModel.getValue();
                    viewModel.pushSongs(selected, false);
                }
                break;
            }
            // Identical to kind 0 except for the true flag, so every kind value other than 0
            // selects this branch.
            default: {
                DeleteSongsDialogFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ArrayList selected = this.selected;
                if (selected != null) {
                    JalleRenViewModel viewModel = (JalleRenViewModel) owner.viewModel.getValue();
                    viewModel.pushSongs(selected, true);
                }
                break;
            }
        }
    }
}
