/*
 * Image view that draws its content as a circle, centred in the view, with a radius of half the
 * shorter side. setImageBitmap installs a clamp-tiled BitmapShader and setFillColor removes it.
 * onDraw paints the bitmap circle when a shader is set, otherwise a solid circle when fillColor is
 * non-zero, and otherwise falls back to normal image drawing. Calling setFillColor after a bitmap
 * switches to the solid circle, and a later non-null bitmap switches back, while fillColor keeps
 * its value.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class CircleView extends AppCompatImageView {
    public final Paint paint;
    /**
     * Zero means no fill colour, so onDraw falls through to the image view's own drawing.
     */
    public int fillColor;
    public BitmapShader shader;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Anti-aliasing smooths the circle edge.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.shader = null;
        if (bitmap != null) {
            // A null bitmap clears the shader, so no previous image is drawn.
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            invalidate();
        }
    }

    public final void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        // Clearing the shader makes onDraw take the solid-colour branch, even if a bitmap was set
        // earlier.
        this.shader = null;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float centerX = ((float)getWidth()) / 2.0F;
        float centerY = ((float)getHeight()) / 2.0F;
        // For a 200×100 view, the circle is centred at (100, 50) with radius 50.
        float radius = ((float)Math.min(getWidth(), getHeight())) / 2.0F;
        if (this.shader != null) {
            Paint paint = this.paint;
            paint.setShader((Shader)this.shader);

            // Scale the bitmap so it covers the whole view
            float scaleX = (float)getWidth() / (float) getDrawable().getIntrinsicWidth();
            float scaleY = (float)getHeight() / (float)getDrawable().getIntrinsicHeight();
            // The larger ratio is used so both sides are covered: a 100×100 bitmap in a 200×100
            // view gives max(2, 1) = 2, so it is drawn at 200×200 and the circle crops the rest.
            float scale = Math.max(scaleX, scaleY);
            Matrix localMatrix = new Matrix();
            localMatrix.setScale(scale, scale);
            BitmapShader shader = this.shader;
            if (shader != null) {
                shader.setLocalMatrix(localMatrix);
            }

            canvas.drawCircle(centerX, centerY, radius, this.paint);
        } else if (this.fillColor != 0) {
            Paint paint = this.paint;
            // The paint is shared with the bitmap branch, so its shader must be cleared or the
            // bitmap would cover the colour.
            paint.setShader(null);
            paint.setColor(this.fillColor);
            canvas.drawCircle(centerX, centerY, radius, this.paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
