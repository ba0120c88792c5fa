/*
 * Drives a slide-to-unlock control through ViewDragHelper. Only the slider can be grabbed, it
 * moves only horizontally within the padded track, and on release it snaps back unless it is past
 * the track's middle. Past the middle, the listener switches the sporting screen from one panel to
 * the other and the slider settles at the track origin.
 */
package app.swipe;

import android.view.View;

import app.sport.SportingActivityCompanion;
import app.ui.bridge.ActionDispatcher;

import com.pritezo.melritec.pro.databinding.LayoutSportingRootBinding;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;
import com.pritezo.melritec.pro.ui.widget.SlideLockView;

import kotlin.jvm.internal.Intrinsics;

import androidx.customview.widget.ViewDragHelper;

public final class SlideLockDragCallback extends ViewDragHelper.Callback {
    public final SlideLockView lockView;
    public final SlideLockView container;

    public SlideLockDragCallback(SlideLockView slideLockView, SlideLockView slideLockView2) {
        this.lockView = slideLockView;
        this.container = slideLockView2;
    }

    @Override // ByteUtil
    public final void onViewCaptured(View view, int pointerId) {
        int top = view.getTop();
        SlideLockView slideLockView = this.lockView;
        // Remembers the top at grab time, so a snap-back returns the slider to the same height.
        slideLockView.sliderTop = top;
    }

    @Override // ByteUtil
    public final void onViewDragStateChanged(int state) {
    }

    @Override // ByteUtil
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int left = view.getLeft();
        SlideLockView slideLockView = this.lockView;
        int width = slideLockView.slider.getWidth();
        // Halfway threshold: on a 300 px track, release at left 149 snaps back, while release at
        // 150 or more unlocks.
        if (left < this.container.getWidth() / 2) {
            slideLockView.dragHelper.settleCapturedViewAt(0 + slideLockView.getPaddingStart(), slideLockView.sliderTop);
        } else {
            SlideLockListener slideLockListener = slideLockView.listener;
            if (slideLockListener != null) {
                // The listener must be an ActionDispatcher whose target is the sporting root
                // binding; any other implementer makes these casts throw. The unlock hides sportRl
                // (GONE) and shows sportMotionRl (VISIBLE).
                ActionDispatcher dispatcher = (ActionDispatcher) slideLockListener;
                SportingActivityCompanion companion = SportingActivity.Companion;
                LayoutSportingRootBinding viewBind = (LayoutSportingRootBinding) dispatcher.target;
                Intrinsics.checkNotNullParameter(viewBind, "$viewBind");
                viewBind.sportRl.setVisibility(8);
                viewBind.sportMotionRl.setVisibility(0);
            }
            slideLockView.dragHelper.settleCapturedViewAt(0, 0);
        }
        // Requests a redraw so the settle started above can advance.
        slideLockView.invalidate();
    }

    @Override // ByteUtil
    public final boolean tryCaptureView(View view, int pointerId) {
        return view == this.lockView.slider;
    }

    @Override // ByteUtil
    public final int clampViewPositionHorizontal(View view, int left) {
        SlideLockView slideLockView = this.lockView;
        int width = slideLockView.slider.getWidth();
        int containerWidth = this.container.getWidth();
        int paddingStart = slideLockView.getPaddingStart() + 0;
        // The right limit keeps the slider's right edge inside the end padding. Example: a 300 px
        // track, 10 px paddings and a 60 px slider keep left between 10 and 230.
        int paddingEnd = (containerWidth - slideLockView.getPaddingEnd()) - width;
        if (left < paddingStart) {
            return paddingStart;
        }
        if (left > paddingEnd) {
            return paddingEnd;
        }
        return left;
    }

    @Override // ByteUtil
    public final int clampViewPositionVertical(View view, int top) {
        // Vertical movement is ignored, and the slider stays pinned to the top padding.
        return this.lockView.getPaddingTop();
    }
}
