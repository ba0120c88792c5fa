/*
 * Reads the radii once from XML into an eight-value array. On every draw it clips to a rounded
 * rectangle of the current size, built from those radii, before the normal image drawing runs.
 */
package com.brinotor.smlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinotor.smlibrary.R;

/**
 * Image view clipped to rounded corners: one radius (sm_riv_radius) or one per corner, a corner's
 * own radius winning over the common one.
 */
public class SMRoundedImageView extends AppCompatImageView {
    /**
     * Path.addRoundRect takes an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left, so each corner fills two equal slots.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public SMRoundedImageView(Context context) {
        this(context, null);
    }

    public SMRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SMRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SMRoundedImageView);
        float radius = ta.getDimension(R.styleable.SMRoundedImageView_sm_riv_radius, 0f);
        // Example: sm_riv_radius 8dp with a top-left radius of 0 gives a square top-left corner
        // and 8dp elsewhere; with no attributes every corner is 0.
        float topLeft = ta.getDimension(R.styleable.SMRoundedImageView_sm_round_top_left_radius, radius);
        float topRight = ta.getDimension(R.styleable.SMRoundedImageView_sm_round_top_right_radius, radius);
        float bottomRight = ta.getDimension(R.styleable.SMRoundedImageView_sm_round_bottom_right_radius, radius);
        float bottomLeft = ta.getDimension(R.styleable.SMRoundedImageView_sm_round_bottom_left_radius, radius);
        // The TypedArray goes back to the pool here, so every read must come before this.
        ta.recycle();
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restoring to the saved count keeps the clip from reaching anything drawn after onDraw.
        canvas.restoreToCount(save);
    }
}
