/*
 * Handles a tap on one of the dialog's two buttons. The value given at construction picks the
 * branch, and each branch may first dismiss the owning dialog. It then calls that dialog's cancel
 * or confirm listener, if one is set. Listeners and dismissOnAction are read from the dialog at
 * click time, not at construction.
 */
package app.dialog.bottomaction;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.device3.ContactsErrorEvent;

public final class BottomActionClickListener implements View.OnClickListener {
   // 0 = cancel button, any other value = continue button
   public final int n;
   public final BottomActionDialog dialog;

   public BottomActionClickListener(BottomActionDialog dialog, int n) {
      this.n = n;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      BottomActionDialog owner;
      BottomActionCallback confirm;
      ContactsErrorEvent cancel;
      // Any value but 0 takes the confirm branch, such as the 1 the dialog passes for its continue
      // button.
      switch(n) {
         case 0:
            owner = this.dialog;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            if (owner.dismissOnAction) {
               owner.dismiss();
            }

            cancel = owner.cancelListener;
            if (cancel != null) {
               cancel.onCancel();
            }

            return;
         default:
            owner = this.dialog;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            if (owner.dismissOnAction) {
               owner.dismiss();
            }

            confirm = owner.confirmListener;
            if (confirm != null) {
               confirm.onConfirm();
            }

      }
   }
}
