/*
 * Supplies one of three values on demand, chosen by what: 0 gives the view model's imageList, 1
 * gives HexFormat.fromContext for the fragment's context, and any other value gives the fragment
 * itself.
 */
package app.feedback;

import android.content.Context;

import app.helper.HexFormat;

import kotlin.jvm.internal.Intrinsics;

import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackFragment;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackViewModel;

import kotlin.jvm.functions.Function0;

public final class FeedbackSupplier extends kotlin.jvm.internal.Lambda implements Function0 {

    public final int what;
    public final FeedbackFragment fragment;

    public FeedbackSupplier(FeedbackFragment feedbackFragment, int i) {
        super(0);
        this.what = i;
        this.fragment = feedbackFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.what) {
            case 0:
                // Reading viewModelLazy creates the view model on first use.
                return ((FeedbackViewModel) this.fragment.viewModelLazy.getValue()).imageList;
            case 1:
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs.
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return HexFormat.fromContext(context);
            default:
                return this.fragment;
        }
    }
}
