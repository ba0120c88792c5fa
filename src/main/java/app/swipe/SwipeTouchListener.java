/*
 * Routes RecyclerView touch gestures to SwipeItemLayout rows so a row can be dragged sideways and
 * flung open or closed. onInterceptTouchEvent sees each event first: DOWN picks the row under the
 * finger and closes a different row left open, MOVE turns a tap into a drag once horizontal travel
 * passes the touch slop, and UP flings with the tracked velocity. After a drag is claimed by
 * returning true, RecyclerView sends the rest of the gesture to onTouchEvent. The RecyclerView's
 * own interception is queried mid-gesture, with inInterceptCheck guarding against re-entry.
 */
package app.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;


import com.pritezo.melritec.pro.ui.widget.SwipeItemLayout;

public final class SwipeTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Row touched most recently; it is kept between gestures so the next DOWN elsewhere can close
     * it if it is still open.
     */
    public SwipeItemLayout swipeLayout;
    public final int maxFlingVelocity;
    public final int touchSlop;
    /**
     * Last position of the active pointer; it is reset after each drag step so trackMotionScroll
     * gets increments, not totals.
     */
    public float downX;
    public float downY;
    public int activePointerId;
    /**
     * True when the RecyclerView's own intercept claimed the gesture; swipes are then not started,
     * and an open row is closed on MOVE.
     */
    public boolean intercepted;
    /**
     * Calling rv.onInterceptTouchEvent dispatches back to item listeners and re-enters this class;
     * this flag makes that nested call return false.
     */
    public boolean inInterceptCheck;
    /**
     * Obtained lazily on the first event and recycled in resetTouchState.
     */
    public VelocityTracker velocityTracker;

    /**
     * Slop and maximum fling velocity come from the device configuration, scaled for screen
     * density.
     */
    public SwipeTouchListener(Context context) {
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();

        activePointerId = MotionEvent.INVALID_POINTER_ID;
        intercepted = false;
        inInterceptCheck = false;
    }

    /**
     * Disallow requests are ignored, and no state changes.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Runs at the end of each gesture; swipeLayout is left as is so the next DOWN can compare
     * against it.
     */
    public void resetTouchState() {
        intercepted = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        //防止循环调用
        if (inInterceptCheck) {
            return false;
        }
        final int action = e.getActionMasked();
        // Each event seen here, DOWN included, goes to the tracker so the velocity at UP covers
        // the whole gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = e.getPointerId(0);
                final float x = e.getX();
                final float y = e.getY();
                downX = x;
                downY = y;
                final View child = SwipeItemLayout.findTopChildUnder(rv, (int) x, (int) y);
                boolean consumed;
                final SwipeItemLayout currentLayout = (child instanceof SwipeItemLayout) ? (SwipeItemLayout) child : null;
                // Same row touched again.
                if (currentLayout != null && swipeLayout == currentLayout) {
                    //重新点击刚才的swipeLayout
                    boolean disallowIntercept;
                    if (swipeLayout.getTouchMode() == TouchPhase.FLING) {
                        //swipeLayout动画过程中被手指接管，转为拖动
                        swipeLayout.setTouchMode(TouchPhase.DRAG);
                        disallowIntercept = true;
                        consumed = true;
                    } else {
                        swipeLayout.setTouchMode(TouchPhase.TAP);
                        // An open row stops the RecyclerView's parent from intercepting so the row
                        // can be dragged closed; a closed row leaves the parent free.
                        disallowIntercept = swipeLayout.scrollOffset != 0;
                        consumed = false;
                    }
                    if (disallowIntercept) {
                        final ViewParent pt = rv.getParent();
                        if (pt != null) {
                            pt.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                } else {
                    //TouchDown的位置不在swipeLayout内 或者 不是刚才的swipeLayout
                    if (swipeLayout != null && swipeLayout.scrollOffset != 0) {
                        swipeLayout.resetLayout();
                        consumed = true; //swipeLayout在展开状态，被其它itemView打断
                    } else {
                        consumed = false;
                    }
                    // The new row starts in TAP; touching empty space clears the tracked row.
                    if (currentLayout != null) {
                        swipeLayout = currentLayout;
                        currentLayout.setTouchMode(TouchPhase.TAP);
                    } else {
                        swipeLayout = null;
                    }
                }
                // If the RecyclerView intercepts, this listener returns false and leaves the
                // gesture to it; otherwise a true consumed value makes this listener receive the
                // rest of the gesture through onTouchEvent.
                inInterceptCheck = true;
                intercepted = rv.onInterceptTouchEvent(e);
                inInterceptCheck = false;
                if (intercepted) {
                    return false;
                }
                return consumed;
            }
            // A second finger becomes the active pointer and resets the baseline, so the next
            // delta starts from it.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = e.getActionIndex();
                activePointerId = e.getPointerId(index);
                downX = e.getX(index);
                downY = e.getY(index);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Rows that report they cannot be swiped ignore movement.
                if (swipeLayout != null && !swipeLayout.getIsCanTouchSwipe()) {
                    break;
                }
                final int index = e.findPointerIndex(activePointerId);
                if (index == -1) {//获得不正确的手势Id导致不可用
                    break;
                }
                if (intercepted) {
                    // Once the RecyclerView has intercepted, an open row is closed instead of
                    // dragged.
                    if (swipeLayout != null && swipeLayout.scrollOffset != 0) {
                        swipeLayout.resetLayout();
                        break;
                    }
                } else {
                    // Coordinates are rounded to the nearest pixel before deltas are taken from
                    // the float baseline.
                    final int x = (int) (e.getX(index) + 0.5f);
                    final int y = (int) ((int) e.getY(index) + 0.5f);
                    int xInt = (int) (x - downX);
                    final int yInt = (int) (y - downY);
                    final int absX = Math.abs(xInt);
                    final int absY = Math.abs(yInt);
                    if (swipeLayout != null && !intercepted) {
                        if (swipeLayout.getTouchMode() == TouchPhase.TAP) {//单击
                            if (absX > touchSlop && absX > absY) {//x轴优先
                                swipeLayout.setTouchMode(TouchPhase.DRAG);//拖动
                                //不允许父控件拦截（否则无法水平滚动）
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                                // Removing the slop keeps the row from jumping: touchSlop 8, downX
                                // 100 and x 120 give xInt 20, trimmed to 12 pixels of movement.
                                if (xInt > 0) {
                                    xInt -= touchSlop;
                                } else {
                                    xInt += touchSlop;
                                }
                            } else {
                                //询问父RecyclerView是否拦截TouchEvent事件
                                inInterceptCheck = true;
                                intercepted = rv.onInterceptTouchEvent(e);
                                inInterceptCheck = false;
                                // If the list takes over the gesture, the row is closed.
                                if (intercepted) {
                                    swipeLayout.resetLayout();
                                }
                            }
                        }
                        // Also reached right after the promotion above, so the first drag step
                        // applies on the same MOVE. Returning true hands the rest of the gesture
                        // to onTouchEvent.
                        if (swipeLayout.getTouchMode() == TouchPhase.DRAG) {//拖动
                            downX = x;
                            downY = y;
                            swipeLayout.trackMotionScroll(xInt);
                            return true;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (swipeLayout != null) {
                    swipeLayout.cancelTouch();
                }
                resetTouchState();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // True only when a drag ended in a fling.
                boolean flung = false;
                if (swipeLayout != null && swipeLayout.getTouchMode() == TouchPhase.DRAG) {
                    final VelocityTracker tracker = velocityTracker;
                    // Velocity is in pixels per second, capped at maxFlingVelocity, for the active
                    // pointer. It is read before resetTouchState clears the pointer id and
                    // recycles the tracker.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    final int xVel = (int) tracker.getXVelocity(activePointerId);
                    swipeLayout.fling(xVel);
                    flung = true;
                }
                resetTouchState();
                return flung;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int index = e.getActionIndex();
                final int pointerId = e.getPointerId(index);
                // If the lifted finger was active, another of the first two pointers takes over:
                // lifting index 0 picks index 1, and any other index picks index 0.
                if (pointerId == activePointerId) {
                    //找一个新的手指代替
                    final int newIndex = index == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);
                    downX = e.getX(newIndex);
                    downY = e.getY(newIndex);
                }
                break;
            }
        }
        return false;
    }

    /**
     * Receives the rest of a gesture after onInterceptTouchEvent returned true. Unlike the
     * intercept path, it never starts a drag; it only continues one.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (swipeLayout != null && !swipeLayout.getIsCanTouchSwipe()) {
                    return;
                }
                final int index = e.findPointerIndex(activePointerId);
                // A missing active pointer skips this step.
                if (index != -1) {
                    final float x = e.getX(index);
                    final float y = (int) e.getY(index);
                    final int xInt = (int) (x - downX);
                    // Only a row in DRAG moves; the baseline shifts to the new point so each call
                    // passes the increment.
                    if (swipeLayout != null && swipeLayout.getTouchMode() == TouchPhase.DRAG) {
                        downX = x;
                        downY = y;
                        swipeLayout.trackMotionScroll(xInt);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                activePointerId = e.getPointerId(actionIndex);
                downX = e.getX(actionIndex);
                downY = e.getY(actionIndex);
            }
            break;
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerId = e.getPointerId(actionIndex);
                if (pointerId == activePointerId) {
                    //找一个新的手指代替
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);
                    downX = e.getX(newIndex);
                    downY = e.getY(newIndex);
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                // Same release as the intercept path: fling with the capped velocity, then clear
                // the pointer and tracker.
                if (swipeLayout != null && swipeLayout.getTouchMode() == TouchPhase.DRAG) {
                    final VelocityTracker tracker = velocityTracker;
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    final int xVel = (int) tracker.getXVelocity(activePointerId);
                    swipeLayout.fling(xVel);
                }
                resetTouchState();
            }
            break;
            case MotionEvent.ACTION_CANCEL: {
                // The row is told the touch was cancelled before tracking state is cleared.
                if (swipeLayout != null) {
                    swipeLayout.cancelTouch();
                }
                resetTouchState();
            }
            break;
            default:
                break;
        }
    }
}
