/*
 * Turns a view's look settings, read once from its XML attributes and changed later through
 * setters, into the view's background and, for a TextView, its pressed text color. Every change
 * ends in setBgSelector, which fills the two shared GradientDrawable objects through setDrawable.
 * It then sets either a ripple or a pressed/unpressed state list on the view. A half-height radius
 * needs a laid-out view, so it only takes effect when setBgSelector runs after layout.
 */
package com.brinotor.smlibrary.browser.lib.widgets.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brinotor.smlibrary.R;

/**
 * Draws the rounded background of the round views: fill and stroke colors (and their pressed
 * colors), one radius or one per corner, a radius of half the height, optional ripple. Every
 * setter redraws the background.
 */
public class RoundViewDelegate {
    private final View view;
    /**
     * Both drawables are reused: each redraw reconfigures these same two objects rather than
     * making new ones.
     */
    private final GradientDrawable gdBackground = new GradientDrawable();
    private final GradientDrawable gdBackgroundPress = new GradientDrawable();
    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    private int cornerRadiusTL;
    private int cornerRadiusTR;
    private int cornerRadiusBL;
    private int cornerRadiusBR;
    private int strokeWidth;
    private int strokeColor;
    private int strokePressColor;
    private int textPressColor;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;
    private boolean isRippleEnable;
    /**
     * Eight values, an x and a y radius per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as GradientDrawable.setCornerRadii expects.
     */
    private final float[] radiusArr = new float[8];

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // Reads from the RoundTextView attribute set whatever the view's class; Integer.MAX_VALUE
        // marks a press color left unset, and ripple defaults to on.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
        backgroundPressColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
        strokePressColor = ta.getColor(R.styleable.RoundTextView_rv_strokePressColor, Integer.MAX_VALUE);
        textPressColor = ta.getColor(R.styleable.RoundTextView_rv_textPressColor, Integer.MAX_VALUE);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        isWidthHeightEqual = ta.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);
        cornerRadiusTL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);
        isRippleEnable = ta.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, true);
        // No attribute is read after the TypedArray is recycled.
        ta.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        setBgSelector();
    }

    /**
     * With isRadiusHalfHeight on a laid-out view, setBgSelector replaces this value by half the
     * height.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    /**
     * Any positive corner radius switches to per-corner radii, and cornerRadius, including a
     * half-height one, is then ignored: TL 12 with the rest 0 rounds only the top-left corner by
     * 12 px.
     */
    private void setDrawable(GradientDrawable gd, int color, int strokeColor) {
        gd.setColor(color);
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            radiusArr[0] = cornerRadiusTL;
            radiusArr[1] = cornerRadiusTL;
            radiusArr[2] = cornerRadiusTR;
            radiusArr[3] = cornerRadiusTR;
            radiusArr[4] = cornerRadiusBR;
            radiusArr[5] = cornerRadiusBR;
            radiusArr[6] = cornerRadiusBL;
            radiusArr[7] = cornerRadiusBL;
            gd.setCornerRadii(radiusArr);
        } else {
            gd.setCornerRadius(cornerRadius);
        }
        gd.setStroke(strokeWidth, strokeColor);
    }

    /** Builds and sets the background; views with isRadiusHalfHeight call it again once sized. */
    public void setBgSelector() {
        StateListDrawable bg = new StateListDrawable();
        // Before layout the height is 0 and cornerRadius keeps its value; after it the field
        // itself is overwritten, so a 48 px high view gets 24.
        if (isRadiusHalfHeight && view.getHeight() > 0) {
            cornerRadius = view.getHeight() / 2;
        }
        // Needs a press color, which becomes the ripple color over the normal drawable;
        // strokePressColor plays no part on this path.
        if (isRippleEnable && backgroundPressColor != Integer.MAX_VALUE) {
            setDrawable(gdBackground, backgroundColor, strokeColor);
            RippleDrawable rippleDrawable = new RippleDrawable(
                    ColorStateList.valueOf(backgroundPressColor), gdBackground, null);
            view.setBackground(rippleDrawable);
        } else {
            setDrawable(gdBackground, backgroundColor, strokeColor);
            bg.addState(new int[]{-android.R.attr.state_pressed}, gdBackground);
            // A missing press color falls back to the normal one: a set backgroundPressColor with
            // no strokePressColor keeps the normal border while pressed.
            if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
                setDrawable(gdBackgroundPress,
                        backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor,
                        strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor);
                bg.addState(new int[]{android.R.attr.state_pressed}, gdBackgroundPress);
            }
            view.setBackground(bg);
        }
        // The normal text color is the current list's default color, the pressed one
        // textPressColor.
        if (view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            ColorStateList textColors = ((TextView) view).getTextColors();
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[]{-android.R.attr.state_pressed}, new int[]{android.R.attr.state_pressed}},
                    new int[]{textColors.getDefaultColor(), textPressColor});
            ((TextView) view).setTextColor(colorStateList);
        }
    }
}
