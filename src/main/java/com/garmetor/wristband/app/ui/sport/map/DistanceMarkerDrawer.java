/*
 * Renders the icon for a distance marker: a filled circle in the primary sport color with the
 * marker's index drawn in white at its center. The sizes, colors and text metrics are fixed in the
 * constructor, and one Paint is reused by every getBitmap call.
 */
package com.garmetor.wristband.app.ui.sport.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.DisplayUtils;

public class DistanceMarkerDrawer {

    private int size;
    private int textSize;
    /**
     * Cap height measured from the baseline: the ascent's magnitude minus the descent.
     */
    private float textHeight;

    private int colorBg;
    private int colorText;

    /**
     * Shared across calls; getBitmap sets the color before each draw, so no earlier state leaks
     * in.
     */
    private Paint paint;


    public DistanceMarkerDrawer(Context context) {

        size = DisplayUtils.dip2px(context, 12);
        textSize = DisplayUtils.dip2px(context, 10);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);

        colorBg = context.getResources().getColor(R.color.sport_color_primary);
        colorText = Color.WHITE;

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        textHeight = -fontMetrics.ascent - fontMetrics.descent;
    }

    public Bitmap getBitmap(DistanceMarker marker) {

        // Each call allocates a new 12 dp square bitmap, so the caller owns the result.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);

        paint.setColor(colorBg);
        canvas.drawCircle(size / 2, size / 2, (size / 2), paint);

        paint.setColor(colorText);
        String text = String.valueOf(marker.index);
        float textWidth = paint.measureText(text);
        // Centers the text horizontally by its measured width, and vertically by placing the
        // baseline half the text height below the middle.
        canvas.drawText(text, (size - textWidth) / 2, size / 2.0f + textHeight / 2, paint);

        return bitmap;
    }
}
