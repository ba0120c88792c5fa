/*
 * Builds a confirmation dialog anchored to the bottom of the screen from plain string fields and
 * two optional listeners. Callers set the title, content, button texts and listeners on the public
 * fields before the dialog is created. onCreateDialog then inflates the layout and shows or hides
 * each part by whether its text is empty. It wires each shown button to a
 * BottomActionClickListener, which reads the listeners and dismissOnAction back from this instance
 * on click. The view binding exists only between onCreateDialog and onDestroyView.
 */
package app.dialog.bottomaction;

import kotlin.jvm.internal.Intrinsics;

import app.device3.ContactsErrorEvent;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pritezo.melritec.pro.databinding.DialogBottomActionBinding;

import androidx.appcompat.app.AppCompatDialogFragment;

public final class BottomActionDialog extends AppCompatDialogFragment {
   /**
    * Null outside the span from onCreateDialog to onDestroyView, and each access re-checks it with
    * checkNotNull, which throws if it is null.
    */
   public DialogBottomActionBinding binding;
   public ContactsErrorEvent cancelListener;
   public String cancelText = "";
   public String confirmText = "";
   public BottomActionCallback confirmListener;
   public String content = "";
   /**
    * When true, either button closes the dialog before its listener runs. When false, the dialog
    * stays open unless the listener closes it.
    */
   public boolean dismissOnAction = true;
   public String title = "";

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      this.binding = DialogBottomActionBinding.inflate(this.getLayoutInflater());
      DialogBottomActionBinding viewBinding;
      // An empty title hides the title view; any non-empty title shows it with that text.
      if (this.title.length() == 0) {
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.tvTitle.setVisibility(View.GONE);
      } else {
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.tvTitle.setVisibility(View.VISIBLE);
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.tvTitle.setText(this.title);
      }

      if (this.content.length() == 0) {
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.tvContent.setVisibility(View.GONE);
      } else {
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.tvContent.setVisibility(View.VISIBLE);
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.tvContent.setText(this.content);
      }

      // A button with empty text is hidden and gets no click listener, so its callback can never
      // fire even if one is set.
      if (this.cancelText.length() == 0) {
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.btnCancel.setVisibility(View.GONE);
      } else {
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.btnCancel.setVisibility(View.VISIBLE);
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.btnCancel.setText(this.cancelText);
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.btnCancel.setOnClickListener(new BottomActionClickListener(this, 0));
      }

      if (this.confirmText.length() == 0) {
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.btnContinue.setVisibility(View.GONE);
      } else {
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.btnContinue.setVisibility(View.VISIBLE);
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.btnContinue.setText(this.confirmText);
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         viewBinding.btnContinue.setOnClickListener(new BottomActionClickListener(this, 1));
      }

      Dialog dialog = new Dialog(this.requireContext());
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      dialog.setContentView(viewBinding.getRoot());
      dialog.setCanceledOnTouchOutside(false);
      Window window = dialog.getWindow();
      if (window != null) {
         // Bottom-aligned, full width minus a 16dp margin on each side
         DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
         // Density is truncated to an int before use, so the margin is exactly 16dp only at
         // whole-number densities. At 2.75 it becomes 2, which takes 32*2 = 64px off a 1080px
         // screen and gives a width of 1016px.
         int density = (int)this.getResources().getDisplayMetrics().density;
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.gravity = Gravity.BOTTOM;
         attributes.width = displayMetrics.widthPixels - density * 32;
         attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
         window.setAttributes(attributes);
         // A transparent window background lets the layout's own background show in place of the
         // default dialog window background.
         window.setBackgroundDrawableResource(android.R.color.transparent);
      }

      dialog.create();
      return dialog;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding here lets the inflated views go with the fragment's view lifecycle,
      // and onCreateDialog inflates a fresh binding on each call.
      this.binding = null;
   }
}
