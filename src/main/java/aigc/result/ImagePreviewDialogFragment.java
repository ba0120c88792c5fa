/*
 * Dialog fragment that shows one image, whose path comes from the "extraArgs" string argument, in
 * an alert dialog with a transparent window background. onCreateDialog inflates the binding, loads
 * the image and sets up three click targets. The root and the edit icon each get an
 * AigcEvaluateDismissHandler with a different action, and the container gets the shared no-op
 * action. onStart clears the window background once the dialog exists, and onDestroyView drops the
 * binding.
 */
package aigc.result;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.databinding.DialogAigcImageBinding;
import com.pritezo.melritec.pro.ui.widget.MatchDialogLayout;

public final class ImagePreviewDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {

    /**
     * Set in onCreateDialog and cleared in onDestroyView; it is null outside that span, which is
     * why each use checks it first.
     */
    public DialogAigcImageBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DialogAigcImageBinding.inflate(getLayoutInflater());
        // requireArguments throws when no arguments were set, and checkNotNull then rejects a
        // missing or null extraArgs entry.
        String imagePath = requireArguments().getString("extraArgs");
        kotlin.jvm.internal.Intrinsics.checkNotNull(imagePath);
        DialogAigcImageBinding dialogAigcImageBinding = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialogAigcImageBinding);
        ShapeableImageView shapeableImageView = dialogAigcImageBinding.imgContent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView, "viewBind.imgContent");
        app.connectivity.FormatUtils.loadImage(shapeableImageView, imagePath, false);
        DialogAigcImageBinding dialogAigcImageBinding2 = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialogAigcImageBinding2);
        MatchDialogLayout matchDialogLayout = dialogAigcImageBinding2.root;
        // The root gets action 0 and the edit icon gets action 1 of the same handler type.
        app.spans.ClickBinder.bind(new AigcEvaluateDismissHandler(this, 0), matchDialogLayout);
        DialogAigcImageBinding dialogAigcImageBinding3 = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialogAigcImageBinding3);
        FrameLayout frameLayout = dialogAigcImageBinding3.container;
        // The container gets the shared no-op action instead of a dismiss handler.
        app.spans.ClickBinder.bind(FrameLayoutNoopAction.INSTANCE, frameLayout);
        DialogAigcImageBinding dialogAigcImageBinding4 = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialogAigcImageBinding4);
        ShapeableImageView shapeableImageView2 = dialogAigcImageBinding4.imgEdit;
        app.spans.ClickBinder.bind(new AigcEvaluateDismissHandler(this, 1), shapeableImageView2);
        DialogAigcImageBinding dialogAigcImageBinding5 = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialogAigcImageBinding5);
        // The builder receives theme 0 and the same root view, so the click actions bound above
        // apply in the returned dialog.
        return new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0).setView(dialogAigcImageBinding5.root).create();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets go of the views; a later onCreateDialog inflates a new one.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // This runs in onStart, after the dialog window exists, and replaces the window's
                // default background with a transparent one.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
    }
}
