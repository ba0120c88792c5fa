/*
 * Moves a SwipeItemLayout's horizontal offset over time while no finger drives it. animateTo
 * starts a 400 ms Scroller run and posts this runnable on the animation timeline. Each run
 * advances the scroller and gives the layout the step from its current scrollOffset. When the
 * scroller finishes, the offset is snapped fully open or closed; cancel stops a run that is still
 * going.
 */
package app.swipe;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.pritezo.melritec.pro.ui.widget.SwipeItemLayout;

import androidx.core.view.ViewCompat;

/**
 * 该Runner运行在SwipeLayout中，用于自动处理一些没有用户操作的拖动行为
 */
public final class SwipeFlingRunner implements Runnable {

    public final Scroller scroller;
    public final SwipeItemLayout layout;

    /**
     * Set by cancel and cleared only by animateTo; while it is set, run returns at once.
     */
    public boolean cancelled;
    public boolean scrollLeft;
    public final int minFlingVelocity;

    public SwipeFlingRunner(SwipeItemLayout layout, Context context) {
        this.layout = layout;
        this.scroller = new Scroller(context, SwipeItemLayout.sInterpolator);
        this.cancelled = false;
        this.scrollLeft = false;
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();

    }

    /**
     * Equal start and end positions start nothing and leave touch mode and the cancelled flag
     * unchanged. scrollLeft records the direction, so 0 to -200 gives true.
     */
    public void animateTo(int startX, int endX) {
        if (startX != endX) {
            layout.setTouchMode(TouchPhase.FLING);
            cancelled = false;
            scrollLeft = endX < startX;
            scroller.startScroll(startX, 0, endX - startX, 0, 400);
            ViewCompat.postOnAnimation(layout, this);
        }
    }

    /**
     * Only the first call after animateTo acts, and callbacks are removed only if the scroller was
     * still running.
     */
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            Scroller scroller = this.scroller;
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
                layout.removeCallbacks(this);
            }
        }
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        final Scroller scroller = this.scroller;
        final boolean computeScrollOffset = scroller.computeScrollOffset();
        final int newScrollX = scroller.getCurrX();
        final boolean stillHasMoved;
        // The delta is taken from the layout's live offset, so changes made elsewhere are
        // absorbed; currX -120 with scrollOffset -100 moves by -20. A true result ends the
        // animation below.
        stillHasMoved = layout.trackMotionScroll(newScrollX - layout.scrollOffset);
        if (computeScrollOffset && !stillHasMoved) {
            ViewCompat.postOnAnimation(layout, this);
            return;
        }
        if (stillHasMoved) {
            layout.removeCallbacks(this);
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            //接下来就是重置状态
            layout.setTouchMode(TouchPhase.RESET);
        }
        //动画结束
        if (!computeScrollOffset) {
            layout.setTouchMode(TouchPhase.RESET);
            final int offsetX = layout.scrollOffset;
            if (offsetX != 0) {
                final int absOffsetX = Math.abs(offsetX);
                final int layoutWidth = layout.maxScrollOffset;
                final int halfLayoutWidth = layoutWidth / 2;
                // The snap point is half of maxScrollOffset: with 200, an offset of -130 (130 >
                // 100) opens fully to -200, while -80 closes to 0.
                if (absOffsetX > halfLayoutWidth) {
                    //往左边展开
                    layout.scrollOffset = -layoutWidth;
                } else {
                    //恢复原状态
                    layout.scrollOffset = 0;
                }
                ViewCompat.postOnAnimation(layout, this);
            }
        }
    }
}
