/*
 * Carries the bitmap size and the fill and text colours that TraceRenderer uses to draw numbered
 * distance-marker pins.
 */
package app.maptrace;

import android.graphics.Paint;

public final class MarkerIconStyle {
    public final int textColor;
    /**
     * Edge length in pixels of the square marker bitmap.
     */
    public final int size;
    public final int fillColor;

    public MarkerIconStyle(int size, int textSize, int fillColor, int textColor) {
        this.size = size;
        this.fillColor = fillColor;
        this.textColor = textColor;
        Paint paint = new Paint(5);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        float ascent = paint.getFontMetrics().ascent;
    }
}
