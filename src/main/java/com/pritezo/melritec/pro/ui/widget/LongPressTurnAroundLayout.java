/*
 * Hold-to-confirm container that draws a growing ring and calls a listener once the ring closes. A
 * press animates the shared progress field from its current value toward 1. A release or cancel
 * before the ring closes animates it back toward 0. Only an animation that reaches 1 without being
 * cancelled fires the listener and resets progress. Each new animation cancels the one before it,
 * and onDraw reads progress on every frame.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stop button of the sporting screen: it must be held down while a ring turns around it
 * ({@link #progress} from 0 to 1); when the ring closes the
 * long-press listener runs. Letting go earlier turns the ring back.
 */
public final class LongPressTurnAroundLayout extends FrameLayout {
    /**
     * Time for a full turn from 0 to 1; shorter distances get a proportionally shorter time.
     */
    private static final long TURN_DURATION = 1000L;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF ringBounds = new RectF();

    private ValueAnimator animator;

    public float progress;

    private Function1<? super LongPressTurnAroundLayout, Unit> onLongPress;

    public LongPressTurnAroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the ring is never drawn.
        setWillNotDraw(false);
        ringPaint.setStyle(Paint.Style.STROKE);
        // A 4 dp stroke, converted to pixels with the display density.
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.WHITE);
    }

    public void setOnLongPressListener(Function1<? super LongPressTurnAroundLayout, Unit> listener) {
        this.onLongPress = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animateTo(1f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An unfinished turn is reversed from wherever it stands.
                if (progress < 1f) {
                    animateTo(0f);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateTo(float target) {
        // Cancelling first means only one animator writes progress at a time, and a release
        // cancels a pending turn before it can fire the listener.
        if (animator != null) {
            animator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(progress, target);
        // The duration follows the distance left. Releasing at progress 0.3 runs 0.3 to 0 over 300
        // ms, and pressing again from 0.3 takes 700 ms to reach 1.
        valueAnimator.setDuration((long) (TURN_DURATION * Math.abs(target - progress)));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (target >= 1f) {
            valueAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                // ValueAnimator calls onAnimationEnd after onAnimationCancel as well, so this flag
                // keeps a cancelled turn from firing the listener.
                private boolean cancelled;

                @Override
                public void onAnimationCancel(android.animation.Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (cancelled) {
                        return;
                    }
                    if (onLongPress != null) {
                        onLongPress.invoke(LongPressTurnAroundLayout.this);
                    }
                    // Reset after the listener runs, so the ring vanishes and the next press
                    // starts from 0.
                    progress = 0f;
                    invalidate();
                }
            });
        }
        animator = valueAnimator;
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0f) {
            return;
        }
        // Inset by half the stroke so the whole stroke stays inside the view bounds.
        float inset = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starts at -90 degrees (the top) and sweeps clockwise; progress 0.25 draws the quarter
        // from top to right.
        canvas.drawArc(ringBounds, -90f, 360f * progress, false, ringPaint);
    }
}
