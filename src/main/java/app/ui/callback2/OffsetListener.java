package app.ui.callback2;

import app.navigation.TitleCollapseHelper;
import app.ui.callback.CollapsingLayoutParams;
import app.ui.callback.OffsetCallback;
import app.ui.callback.OffsetHelper;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.realsil.sdk.bbpro.equalizer.g_2;
import com.pritezo.melritec.pro.ui.widget.module.DefaultStepCardView;

import app.ranges.HashUtils;

import app.viewtree.ViewCompat;

/**
 * kind 0 drives a DefaultStepCardView; any other value drives a CollapsingToolbarLayout. view must
 * be of the matching class.
 */
public final class OffsetListener implements OffsetCallback {
    public final int kind;

    public OffsetListener(FrameLayout view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public final FrameLayout view;

    @Override
    public final void onOffsetChanged(int verticalOffset) {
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
            default: {
                CollapsingToolbarLayout collapseLayout = (CollapsingToolbarLayout) view;
                collapseLayout.y = verticalOffset;

                // 0 when A is null.
                final int insetTop = collapseLayout.A != null ? collapseLayout.A.getTop() : 0;
                for (int i = 0, z = collapseLayout.getChildCount(); i < z; i++) {
                    final View child = collapseLayout.getChildAt(i);
                    final CollapsingLayoutParams lp = (CollapsingLayoutParams) child.getLayoutParams();
                    final OffsetHelper offsetHelper = CollapsingToolbarLayout.b(child);

                    switch (lp.collapseMode) {
                        case 1:
                            OffsetHelper helper = CollapsingToolbarLayout.b(child);
                            CollapsingLayoutParams lp1 = (CollapsingLayoutParams) child.getLayoutParams();
                            // Pinned child: -verticalOffset is clamped between 0 and the room
                            // below the child. For example, height 300, layoutTop 50, child height
                            // 100 and bottomMargin 10 give 140.
                            offsetHelper.setTopAndBottomOffset(HashUtils.clamp(-verticalOffset, 0,
                                    collapseLayout.getHeight() - helper.layoutTop - child.getHeight() - lp1.bottomMargin));
                            break;
                        case 2:
                            // Parallax child: moves by a fraction of the scroll, so offset -100
                            // with multiplier 0.5 gives 50. Other collapse modes get no offset
                            // here.
                            offsetHelper.setTopAndBottomOffset(
                                    Math.round(-verticalOffset * lp.parallaxMultiplier));
                            break;
                    }
                }

                collapseLayout.d();

                if (collapseLayout.p != null && insetTop > 0) {
                    ViewCompat.postInvalidateOnAnimation(collapseLayout);
                }

                // Scroll distance over which the bar collapses: full height less minimum height
                // and insetTop, for example 400 - 100 - 0 = 300.
                final int scrimVisibleHeightTrigger = collapseLayout.getHeight()
                        - ViewCompat.getMinimumHeight(collapseLayout) - insetTop;
                final float scrimAnimationThreshold =
                        collapseLayout.getHeight() - collapseLayout.getScrimVisibleHeightTrigger();
                // Where the scrim trigger sits as a fraction of that distance, capped at 1. With
                // height 400 and a trigger of 160, this is 240 / 300 = 0.8.
                final float fadeStart = Math.min(1.0F,
                        scrimAnimationThreshold / (float) scrimVisibleHeightTrigger);
                final TitleCollapseHelper textHelper = collapseLayout.k;
                textHelper.fadeStartFraction = fadeStart;
                textHelper.fadeThresholdFraction = g_2.d(1.0F, fadeStart, 0.5F, fadeStart);
                textHelper.currentOffsetY = collapseLayout.y
                        + scrimVisibleHeightTrigger;
                // 0 when fully expanded and 1 once the scroll reaches scrimVisibleHeightTrigger;
                // for example, an offset of -150 gives 0.5.
                textHelper.setExpansionFraction(
                        Math.abs(verticalOffset) / (float) scrimVisibleHeightTrigger);
            }
            break;
        }
    }
}
