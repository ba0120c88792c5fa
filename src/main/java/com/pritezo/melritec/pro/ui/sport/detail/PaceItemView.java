/*
 * Draws one pace row as a rounded pill: a grey track across the full width and a coloured bar
 * whose length grows with the segment's duration between rangeMin and rangeMax. The bar always
 * covers the lap-number area on its left and the label on its right, so only the space between
 * them is scaled. White text is then drawn on top, with the label right-aligned to the bar's end.
 */
package com.pritezo.melritec.pro.ui.sport.detail;

import app.sport.detail.PaceSegment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PaceItemView extends View {

    /**
     * While this is null no pill or text is drawn.
     */
    public PaceSegment paceData;
    public String label = "";
    public int paceColor = Color.GREEN;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    public double rangeMin;
    public double rangeMax;

    public float edgeSpacing;
    public boolean isLastItem;

    public PaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(40);
        backgroundRect = new RectF();
        progressRect = new RectF();
        textBounds = new Rect();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        backgroundRect.set(0, 0, getWidth(), getHeight());

        // A third of the height, used as the lap number's left padding and the gap after the
        // label.
        edgeSpacing = getHeight() / 3f;
        if (paceData != null) {
            // The left region is sized from "<00" rather than the actual number, so it has the
            // same width whatever the lap number.
            paint.getTextBounds("<00", 0, 3, textBounds);
            final float leftRegionSize = edgeSpacing * 2 + textBounds.width();
            paint.getTextBounds(label, 0, label.length(), textBounds);
            final float rightRegionSize = textBounds.width();

            // E.g. width 600, height 60: edgeSpacing 20, "<00" width 50 gives left 90, label width
            // 80, so 430 is left to scale.
            final float regionSize = getWidth() - 0 - (leftRegionSize + rightRegionSize);

            double scale = 0.5;
            // Lap index 0 gets a half-length bar; otherwise duration maps linearly, e.g. 300 in a
            // range of 240 to 360 gives 0.5.
            if (paceData.lapIndex != 0) {
                scale = (paceData.duration - rangeMin) / (rangeMax - rangeMin);
            }

            float barWidth = (float) (scale * regionSize);
            // With scale 0.5 and the numbers above, the bar is 215 plus 170, so 385 wide.
            progressRect.set(0, 0,
                    barWidth + (leftRegionSize + rightRegionSize),
                    getHeight());
        }
        invalidate();

        if (paceData == null) {
            return;
        }

        //Draw Background
        paint.setColor(0xffefefef);
        canvas.drawRoundRect(backgroundRect, getHeight() / 2f, getHeight() / 2f, paint);

        //Draw Progress
        paint.setColor(paceColor);
        canvas.drawRoundRect(progressRect, getHeight() / 2f, getHeight() / 2f, paint);

        //Draw Text
        paint.setColor(Color.WHITE);

        //Draw Left Text
        {
            paint.getTextBounds("<00", 0, 3, textBounds);//Use a fixed size

            String text = String.valueOf(paceData.lapIndex);
            // A "<" prefix marks the last item only when its speed is below 1.
            if (isLastItem && paceData.speed < 1) {
                text = "<" + text;
            }
            // A baseline at half height plus half the text height centres the glyphs vertically.
            canvas.drawText(text, edgeSpacing, getHeight() / 2f + textBounds.height() / 2f, paint);
        }

        //Draw Right Text
        {
            paint.getTextBounds(label, 0, label.length(), textBounds);
            // The label ends edgeSpacing before the progress bar's right edge, not the track's.
            canvas.drawText(label, progressRect.width() - edgeSpacing - textBounds.width(), getHeight() / 2f + textBounds.height() / 2f, paint);
        }
    }

    public final RectF backgroundRect;
    public final RectF progressRect;
    public final Rect textBounds;

    /**
     * Only stored; it is read by the next onDraw.
     */
    public void setIsLastItem(boolean isLastItem) {
        this.isLastItem = isLastItem;
    }

    public void setPaceColor(int paceColor) {
        this.paceColor = paceColor;
    }
}
