/*
 * Draws a page indicator as centered text such as "3/5", built from the current position and page
 * count kept by the indicator base class. Measuring gives the view a fixed size: twice the radius
 * wide and one radius tall. Text color and size start from theme and dp defaults, and the setters
 * can replace them.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.rennelio.tool.ui.DisplayUtil;
import com.github.rennelio.tool.util.ResourceUtil;
import com.pritezo.fitcloudpro.R;
import com.zhpan.indicator.base.BaseIndicatorView;

public class FigureIndicatorView extends BaseIndicatorView {

    private final Paint mPaint = new Paint();
    /**
     * Radius in pixels, which sets both measured dimensions: width is 2 * radius and height is
     * radius.
     */
    private final int radius;

    private int textColor;
    private int textSize;

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Radius and text size are converted from dp to pixels once, at construction; the text
        // color comes from the theme's colorOnPrimary attribute.
        radius = DisplayUtil.dip2px(context, 22);
        textColor = ResourceUtil.INSTANCE.attrColor(context, R.attr.colorOnPrimary);
        textSize = DisplayUtil.dip2px(context, 16);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measurement is replaced right after by the fixed radius-based size, whatever
        // the parent's measure specs allow.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽度
        setMeasuredDimension(2 * radius, radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Color and size are applied on every draw, so values changed through the setters take
        // effect at the next draw.
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);

        // The position is zero-based, so one is added: position 2 of 5 pages shows "3/5".
        String text = (getCurrentPosition() + 1) + "/" + getPageSize();
        int textWidth = (int) mPaint.measureText(text);
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        // Centers the text vertically. With a measured height of 60, top -30 and bottom 8, the
        // baseline is (60 - 8 - 30) / 2 + 30 = 41.
        int baseline = (getMeasuredHeight() - fm.bottom + fm.top) / 2 - fm.top;
        // The left edge is half the spare width, which centers the text horizontally.
        canvas.drawText(text, (float) (getWidth() - textWidth) / 2, baseline, mPaint);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
