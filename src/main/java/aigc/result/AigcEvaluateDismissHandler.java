/*
 * A one-argument Kotlin function that dismisses an ImagePreviewDialogFragment. Its source value,
 * fixed at construction, picks which view type the argument must be. Either branch returns Unit.
 */
package aigc.result;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.ui.widget.MatchDialogLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AigcEvaluateDismissHandler extends Lambda implements Function1 {
    public final int source;
    public final ImagePreviewDialogFragment imagePreviewDialogFragment;

    public AigcEvaluateDismissHandler(ImagePreviewDialogFragment imagePreviewDialogFragment, int source) {
        // Arity 1 matches Function1, since invoke takes exactly one argument.
        super(1);
        this.source = source;
        this.imagePreviewDialogFragment = imagePreviewDialogFragment;
    }

    // Source 0 is the dialog layout, any other the image view; both dismiss the dialog.
    @Override
    public final Object invoke(Object obj) {
        switch (source) {
            case 0:
                // The cast throws ClassCastException when the argument has the wrong type, and the
                // null check throws on null. In both cases the dialog is not dismissed.
                Intrinsics.checkNotNullParameter((MatchDialogLayout) obj, "it");
                this.imagePreviewDialogFragment.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((ShapeableImageView) obj, "it");
                this.imagePreviewDialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
