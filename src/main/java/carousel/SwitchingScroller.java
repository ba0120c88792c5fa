/*
 * LinearSmoothScroller whose overrides branch on kind, which is fixed at construction. Each branch
 * casts target to the layout manager type that kind expects.
 */
package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.zhpan.bannerview.provider.ScrollDurationManger;

/**
 * Smooth scroller whose behaviour depends on the kind of layout manager it serves.
 */
public final class SwitchingScroller extends LinearSmoothScroller {
    public final int kind;
    public final RecyclerView.LayoutManager target;

    public SwitchingScroller(RecyclerView.LayoutManager parent, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.target = parent;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Kind 0 casts target to CarouselLayoutManager, so any other manager type throws
        // ClassCastException there. All other kinds use the superclass vector.
        switch (kind) {
            case 0:
                ((CarouselLayoutManager) target).getClass();
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }
    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        // In kind 0 this method never returns normally: throw null raises a NullPointerException
        // after the cast.
        switch (kind) {
            case 0:
                ((CarouselLayoutManager) target).getClass();
                throw null;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }
    @Override
    public int calculateTimeForDeceleration(int dx) {
        // Kind 1 ignores dx and returns the target's b field, which requires target to be a
        // ScrollDurationManger. Other kinds use the superclass timing.
        switch (kind) {
            case 1:
                return ((ScrollDurationManger) target).b;
            default:
                return super.calculateTimeForDeceleration(dx);
        }
    }
}
