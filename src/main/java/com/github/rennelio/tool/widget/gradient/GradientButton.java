/*
 * Paints a left-to-right two-color gradient behind a MaterialButton, but only when the gb_enabled
 * attribute is true, clipped to the button's corner radius and vertical insets. The constructor
 * reads the colors, stroke width, disabled alpha and optional disabled color from styled
 * attributes. draw paints the gradient into an offscreen layer, then restores it before handing
 * off to super.draw, so the button's own text and icon land on top. When disabled, the whole layer
 * fades to disableAlpha, and a solid disableColor replaces the gradient if one is set. A positive
 * stroke width clears the interior and leaves only a ring.
 */
package com.github.rennelio.tool.widget.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.github.rennelio.tool.R;
import com.google.android.material.button.MaterialButton;

/**
 * 支持渐变背景的Button.
 *
 * <ol>
 *     <li>disabled时，由控件自己来处理变灰</li>
 *     <li>圆角大小直接使用自带cornerRadius</li>
 * </ol>
 *
 */
public final class GradientButton extends MaterialButton {

    /**
     * One paint serves three jobs: the layer alpha, the disabled fill and the stroke clearing, so
     * draw resets its alpha each call.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Stays null unless gb_enabled is true, and draw uses that null to skip all custom painting.
     */
    public GradientDrawable gradientDrawable;

    public int strokeWidth;
    public PorterDuffXfermode strokeXfermode;

    public int disableAlpha;
    /**
     * When null, a disabled button keeps the gradient and is only faded by disableAlpha.
     */
    public Integer disableColor;

    /**
     * Both rect and path are reused on every draw to avoid per-frame allocation.
     */
    public final RectF rect = new RectF();
    public final Path path = new Path();

    public GradientButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, com.google.android.material.R.attr.materialButtonStyle);

        // Uses the same default style attribute as the super constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientButton, com.google.android.material.R.attr.materialButtonStyle, 0);
        boolean enabled = a.getBoolean(R.styleable.GradientButton_gb_enabled, false);
        if (enabled) {
            int[] colors = {
                    a.getColor(R.styleable.GradientButton_gb_start_color, 0xFFFFFFFF),
                    a.getColor(R.styleable.GradientButton_gb_end_color, 0xFF000000)
            };
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            strokeWidth = a.getDimensionPixelSize(R.styleable.GradientButton_gb_stroke_width, 0);
            if (strokeWidth > 0) {
                strokeXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
            }
            // The fraction maps to 0–255 and is truncated, so the default 0.12 gives 30.
            disableAlpha = (int) (a.getFloat(R.styleable.GradientButton_gb_disable_alpha, 0.12F) * 255);
            int disableColorRes = R.styleable.GradientButton_gb_disable_color;
            if (a.hasValue(disableColorRes)) {
                disableColor = a.getColor(disableColorRes, Color.GRAY);
            }
        }
        a.recycle();

    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        if (gradientDrawable != null) {
            if (isEnabled()) {
                paint.setAlpha(255);
            } else {
                paint.setAlpha(disableAlpha);
            }

            rect.set(0, getInsetTop(), getWidth(), getHeight() - getInsetBottom());
            // The paint passed here applies its alpha to the whole layer when restoreToCount
            // composites it.
            int count = canvas.saveLayer(rect, paint);
            // Mask
            path.reset();
            path.addRoundRect(rect, getCornerRadius(), getCornerRadius(), Path.Direction.CCW);
            canvas.clipPath(path);
            // Draw gradient or disabled color
            Integer disabledColor = (isEnabled() ? null : disableColor);
            if (disabledColor == null) {
                gradientDrawable.setBounds(0, getInsetTop(), getWidth(), getHeight() - getInsetBottom());
                gradientDrawable.draw(canvas);
            } else {
                paint.setColor(disabledColor);
                canvas.drawRoundRect(rect, getCornerRadius(), getCornerRadius(), paint);
            }

            if (strokeWidth > 0) {
                // Draw stroke transparent
                paint.setXfermode(strokeXfermode);
                paint.setColor(Color.TRANSPARENT);
                // Shrinks rect by the stroke on every side, so 200 wide with stroke 4 spans 4 to
                // 196. The corner radius is reused unchanged.
                rect.set(rect.left + strokeWidth, rect.top + strokeWidth, rect.right - strokeWidth, rect.bottom - strokeWidth);
                // SRC_OUT with a transparent source zeroes the destination wherever it draws,
                // which punches out the inner area.
                canvas.drawRoundRect(rect, getCornerRadius(), getCornerRadius(), paint);
                paint.setXfermode(null);
            }
            canvas.restoreToCount(count);
        }
        // Called after the layer is restored, so text and icon are neither faded nor cleared.
        super.draw(canvas);
    }
}
