/*
 * Sits between a row view's padding calls and the view itself. It stores the requested padding,
 * adds room for the enabled dividers and indicator, and sets the sum through PaddingHost. Every
 * setter and padding call re-runs applyPadding, which also invalidates the view so that draw
 * places the decoration anew. Nothing is applied until padding is known, either from a setPadding
 * call or from the view's current padding read in obtainAttributes. View methods are reached only
 * when the host is itself a View.
 */
package com.github.rennelio.tool.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.github.rennelio.tool.R;

/**
 * Draws the decoration of a settings row view: a divider line at its top and/or bottom
 * (showDividers, flags as LinearLayout's showDividers: {@link #SHOW_DIVIDER_BEGINNING} top,
 * {@link #SHOW_DIVIDER_END} bottom) and an indicator (e.g. an arrow) at its end, vertically
 * centred. The padding asked of the view is kept, and the view gets it plus the room the
 * divider(s) and the indicator take, through its {@link PaddingHost} callbacks.
 * Attributes: styleable PreferenceView (preferenceDivider, preferenceIndicator,
 * showPreferenceDividers, showPreferenceIndicator).
 */
public final class PreferenceDecorHelper {

    public static final int SHOW_DIVIDER_NONE = 0;
    public static final int SHOW_DIVIDER_BEGINNING = 1;
    /**
     * The flags combine: 5 puts a divider at both top and bottom. Other bits are ignored here.
     */
    public static final int SHOW_DIVIDER_END = 4;

    public final PaddingHost host;

    /**
     * Assigning these public fields directly does not re-apply padding; the setters below do.
     */
    @Nullable
    public Drawable dividerDrawable;
    public int showDividers = SHOW_DIVIDER_NONE;
    @Nullable
    public Drawable indicatorDrawable;
    public boolean showIndicator;

    /**
     * The padding last asked of the view, before the decoration's room is added.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Whether the last request was relative (start/end) padding.
     */
    private boolean relative;
    /**
     * Until this is set, applyPadding does nothing. When relative is true, paddingLeft and
     * paddingRight hold the start and end values.
     */
    private boolean paddingSet;

    public PreferenceDecorHelper(PaddingHost host) {
        this.host = host;
    }

    /**
     * Reads the PreferenceView attributes of the view into the helper, then applies the padding
     * the view has now with the decoration's room added.
     */
    public static void obtainAttributes(PreferenceDecorHelper helper, Context context, @Nullable AttributeSet attrs) {
        // No default style is given, so only the XML attributes and the theme feed these values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView);
        try {
            helper.dividerDrawable = a.getDrawable(R.styleable.PreferenceView_preferenceDivider);
            helper.indicatorDrawable = a.getDrawable(R.styleable.PreferenceView_preferenceIndicator);
            helper.showDividers = a.getInt(R.styleable.PreferenceView_showPreferenceDividers, SHOW_DIVIDER_NONE);
            helper.showIndicator = a.getBoolean(R.styleable.PreferenceView_showPreferenceIndicator, false);
        } finally {
            a.recycle();
        }
        View view = helper.view();
        // A padding call made after the helper was created has already set paddingSet, and that
        // request is kept.
        if (!helper.paddingSet && view != null) {
            // Padding the view got before the helper existed (from its attributes) is the
            // requested padding.
            helper.paddingLeft = view.getPaddingLeft();
            helper.paddingTop = view.getPaddingTop();
            helper.paddingRight = view.getPaddingRight();
            helper.paddingBottom = view.getPaddingBottom();
            helper.paddingSet = true;
        }
        // This call is needed because the fields above were assigned directly, which applies
        // nothing by itself.
        helper.applyPadding();
    }

    public void setDividerDrawable(@Nullable Drawable divider) {
        dividerDrawable = divider;
        applyPadding();
    }

    public void setShowDividers(int showDividers) {
        this.showDividers = showDividers;
        applyPadding();
    }

    public void setIndicatorDrawable(@Nullable Drawable indicator) {
        indicatorDrawable = indicator;
        applyPadding();
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        applyPadding();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        relative = false;
        paddingSet = true;
        applyPadding();
    }

    public void setPaddingRelative(int start, int top, int end, int bottom) {
        paddingLeft = start;
        paddingTop = top;
        paddingRight = end;
        paddingBottom = bottom;
        relative = true;
        paddingSet = true;
        applyPadding();
    }

    /**
     * Draws the divider(s) and the indicator over the view's content.
     */
    public void draw(Canvas canvas) {
        View view = view();
        if (view == null) return;
        int width = view.getWidth();
        int height = view.getHeight();
        Drawable divider = dividerDrawable;
        if (divider != null) {
            int dividerHeight = dividerHeight();
            if ((showDividers & SHOW_DIVIDER_BEGINNING) != 0) {
                // Dividers span the full width, padding included, and sit inside the extra top or
                // bottom padding added for them.
                divider.setBounds(0, 0, width, dividerHeight);
                divider.draw(canvas);
            }
            if ((showDividers & SHOW_DIVIDER_END) != 0) {
                divider.setBounds(0, height - dividerHeight, width, height);
                divider.draw(canvas);
            }
        }
        Drawable indicator = indicatorDrawable;
        if (showIndicator && indicator != null) {
            int w = indicator.getIntrinsicWidth();
            int h = indicator.getIntrinsicHeight();
            // Drawables without an intrinsic size report -1. Clamping to 0 gives an empty
            // indicator that draws nothing.
            if (w < 0) w = 0;
            if (h < 0) h = 0;
            // The indicator sits inside the end padding the caller asked for.
            int endPadding = paddingRight;
            // E.g. a height of 101 and an indicator 24 high give top = 38 by integer division.
            int top = (height - h) / 2;
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // E.g. width 1000, requested right padding 32 and an indicator 24 wide: left = 944, so
            // the indicator fills the 24 px added next to the requested 32. In RTL with relative
            // padding it goes at x = end padding on the left. With absolute padding it stays on
            // the right, where applyPadding put the room.
            int left = rtl && relative ? endPadding : width - endPadding - w;
            indicator.setBounds(left, top, left + w, top + h);
            indicator.draw(canvas);
        }
    }

    private void applyPadding() {
        if (!paddingSet) return;
        int extraTop = 0;
        int extraBottom = 0;
        if (dividerDrawable != null) {
            if ((showDividers & SHOW_DIVIDER_BEGINNING) != 0) extraTop = dividerHeight();
            if ((showDividers & SHOW_DIVIDER_END) != 0) extraBottom = dividerHeight();
        }
        int extraEnd = 0;
        if (showIndicator && indicatorDrawable != null) {
            extraEnd = Math.max(indicatorDrawable.getIntrinsicWidth(), 0);
        }
        // The end room always goes on paddingRight: the end side for relative padding and the
        // right side for absolute padding.
        if (relative) {
            host.applyRelativePadding(paddingLeft, paddingTop + extraTop, paddingRight + extraEnd, paddingBottom + extraBottom);
        } else {
            host.applyPadding(paddingLeft, paddingTop + extraTop, paddingRight + extraEnd, paddingBottom + extraBottom);
        }
        View view = view();
        // Invalidating makes the view redraw the decoration in its new place.
        if (view != null) view.invalidate();
    }

    private int dividerHeight() {
        Drawable divider = dividerDrawable;
        if (divider == null) return 0;
        // Both applyPadding and draw use this value, so the room reserved always matches the line
        // drawn.
        int h = divider.getIntrinsicHeight();
        // A colour drawable has no intrinsic height: one pixel line.
        return h > 0 ? h : 1;
    }

    @Nullable
    private View view() {
        // A host that is not a View makes draw do nothing and skips reading the existing padding.
        return host instanceof View ? (View) host : null;
    }
}
