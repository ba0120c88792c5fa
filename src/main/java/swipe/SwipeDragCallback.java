/*
 * Drag callback that lets a view be swiped sideways to dismiss it under a SwipeDismissBehavior.
 * Capture records the pointer and the starting left edge, which later callbacks use for clamping,
 * fading and the release decision. On release the view settles back or one width off to a side,
 * and a DeferredAction reposted each frame finishes the settle and then reports dismissal. Drag
 * state changes pause or resume a timeout through the listener's BottomBar owner.
 */
package swipe;

import dragcallback.ByteUtil;

import agent.AgentHandler;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import bar.BottomBar;
import bar.DismissListener;

import viewcompat.ViewCompatLayout;
import androidx.core.view.ViewCompat;
import app.viewtree.ViewCompatTags;

public final class SwipeDragCallback extends ByteUtil {
    public final SwipeDismissBehavior behavior;

    /**
     * -1 means no pointer holds the view, so any pointer may capture it.
     */
    public int activePointerId;

    /**
     * Left edge at capture, the origin for every horizontal distance in this class.
     */
    public int originalLeft;

    public SwipeDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior dismissBehavior = this.behavior;
            // d is true only while the parent request runs and is cleared right after.
            dismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            dismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        DismissListener listener = this.behavior.b;
        if (listener != null) {
            BottomBar target = (BottomBar) listener.owner;
            // States 1 and 2 cancel the owner's timeout, state 0 resumes it, and other states do
            // nothing. The listener's owner must be a BottomBar or the cast throws
            // ClassCastException.
            if (state != 0) {
                if (state == 1 || state == 2) {
                    AgentHandler.getShared().cancelTimeout(target.callback);
                    return;
                }
                return;
            }
            AgentHandler.getShared().resumeTimeout(target.callback);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = (float) view.getWidth();
        SwipeDismissBehavior dismissBehavior = this.behavior;
        float startThreshold = dismissBehavior.f * width;
        float endThreshold = dismissBehavior.g * ((float) view.getWidth());
        // Alpha is 1 up to f×width from the origin, 0 from g×width on, and linear between: with
        // width 200, f 0.1 and g 0.6, a 70-pixel drag gives 1 − (70−20)/100 = 0.5.
        float distance = (float) Math.abs(left - this.originalLeft);
        if (distance <= startThreshold) {
            view.setAlpha(1.0f);
        } else if (distance >= endThreshold) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startThreshold) / (endThreshold - startThreshold))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetLeft;
        boolean shouldDismiss = false;
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior dismissBehavior = this.behavior;
        boolean dismiss;
        // With horizontal velocity, direction 2 dismisses either way. Direction 0 dismisses on
        // positive velocity in LTR and negative in RTL, direction 1 the reverse, and any other
        // value never dismisses.
        if (xVelocity != 0.0f) {
            WeakHashMap tags = ViewCompatTags.tags;
            int layoutDirection = ViewCompatLayout.getLayoutDirection(view);
            boolean isRtl = layoutDirection == 1;
            int swipeDirection = dismissBehavior.e;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                if (isRtl) {
                    dismiss = xVelocity < 0.0f;
                } else {
                    dismiss = xVelocity > 0.0f;
                }
            } else if (swipeDirection != 1) {
                dismiss = false;
            } else if (isRtl) {
                dismiss = xVelocity > 0.0f;
            } else {
                dismiss = xVelocity < 0.0f;
            }
        } else {
            // With zero velocity, the view dismisses once moved at least half its width, e.g. 150
            // pixels for width 300.
            int distance = view.getLeft() - this.originalLeft;
            int dismissThreshold = Math.round(((float) view.getWidth()) * 0.5f);
            if (Math.abs(distance) >= dismissThreshold) {
                shouldDismiss = true;
            }
            dismiss = shouldDismiss;
        }
        if (dismiss) {
            // The exit side is left for negative velocity or a leftward drag offset, otherwise
            // right.
            if (xVelocity < 0.0f || view.getLeft() < this.originalLeft) {
                targetLeft = this.originalLeft - width;
            } else {
                targetLeft = this.originalLeft + width;
            }
        } else {
            targetLeft = this.originalLeft;
        }
        // If the helper must animate, dismissal is reported by the posted DeferredAction after
        // settling; otherwise it is reported here at once.
        if (dismissBehavior.a.settleCapturedViewAt(targetLeft, view.getTop())) {
            DeferredAction dismissListener = new DeferredAction(dismissBehavior, view, dismiss);
            WeakHashMap tags = ViewCompatTags.tags;
            ViewCompat.postOnAnimation(view, dismissListener);
        } else if (dismiss) {
            DismissListener listener = dismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        // While one pointer holds the view, a different pointer cannot capture it.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.s(view);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int min;
        int max;
        WeakHashMap tags = ViewCompatTags.tags;
        int layoutDirection = ViewCompatLayout.getLayoutDirection(view);
        boolean isRtl = layoutDirection == 1;
        int swipeDirection = this.behavior.e;
        // The allowed range is one view width on one side or both: direction 0 lets LTR views move
        // right only and RTL views left only, direction 1 the reverse, and other values allow both
        // ways.
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = this.originalLeft + view.getWidth();
            }
        } else if (swipeDirection != 1) {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft + view.getWidth();
        } else if (isRtl) {
            min = this.originalLeft;
            max = this.originalLeft + view.getWidth();
        } else {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Vertical position stays fixed at the current top.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
