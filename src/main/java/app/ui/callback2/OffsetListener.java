package app.ui.callback2;

import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.pritezo.melritec.pro.ui.widget.module.DefaultStepCardView;

/**
 * App bar offset listener of the step card: kind 0 drives a DefaultStepCardView, which view must
 * be.
 */
public final class OffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;

    public OffsetListener(FrameLayout view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public final FrameLayout view;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (kind) {
            case 0: {
                DefaultStepCardView defaultStepCardView = (DefaultStepCardView) view;
                // Layout is requested only when the offset actually changes, so repeated equal
                // offsets cost no layout pass.
                if (defaultStepCardView.scrollOffset != verticalOffset) {
                    defaultStepCardView.scrollOffset = verticalOffset;
                    defaultStepCardView.requestLayout();
                }
            }
            break;
            default:
                // The other kind was Material's own CollapsingToolbarLayout offset listener, which
                // R8 had merged in here; it works on the layout's private state, and the library
                // keeps and registers its own, so only the step card's kind is built here.
                throw new IllegalStateException("OffsetListener kind " + kind);
        }
    }
}
