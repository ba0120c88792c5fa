/*
 * Image view for a battery icon. The constructor loads a normal and a low drawable with the
 * current theme, sets each to its intrinsic size and shows the normal one. createLevelDrawable
 * builds a separate two-layer image: a frame drawable underneath, and on top a fill chosen by the
 * charging flag, wrapped in a start-anchored horizontal ClipDrawable whose level sets how much of
 * the fill shows.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.res.ResourcesCompat;
import com.pritezo.melritec.pro.R;

public class BatteryImageView extends AppCompatImageView {

    /**
     * Loaded once in the constructor, each with its bounds already set to its intrinsic size.
     */
    public final Drawable normalDrawable;
    public final Drawable lowDrawable;
    public boolean tinted = true;

    public int level;
    public boolean charging;

    public BatteryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.battery_image_080235, getContext().getTheme());
        lowDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.battery_image_080232, getContext().getTheme());
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
        lowDrawable.setBounds(0, 0, lowDrawable.getIntrinsicWidth(), lowDrawable.getIntrinsicHeight());
        setImageDrawable(normalDrawable);
    }

    /**
     * level is a percentage from 0 to 100, and the drawable is returned, not set on the view. For
     * level 50 the clip level is 300 + 0.5 × 0.84 × 10000 = 4500 out of ClipDrawable's 10000, so
     * 45% of the fill width shows; level 0 still shows 3% and level 100 shows 87%.
     */
    public final LayerDrawable createLevelDrawable(int level, boolean charging) {
        Drawable[] layers = new Drawable[2];
        layers[0] = ResourcesCompat.getDrawable(getResources(), R.drawable.battery_image_080236, getContext().getTheme());
        if (charging) {
            Drawable fill = ResourcesCompat.getDrawable(getResources(), R.drawable.battery_image_080234, getContext().getTheme());
            layers[1] = new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL);
        } else {
            // When not charging, a different fill drawable is used, with the same start-anchored
            // horizontal clip.
            Drawable fill = ResourcesCompat.getDrawable(getResources(), R.drawable.battery_image_080233, getContext().getTheme());
            layers[1] = new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL);
        }

        // Clip level: 3% base plus up to 84% for the battery percentage
        layers[1].setLevel((int)(300.0f + ((level / 100.0F) * 0.84000003F * 10000.0F)));
        LayerDrawable d = new LayerDrawable(layers);
        // A LayerDrawable takes its intrinsic size from its layers, and these bounds let the
        // returned drawable be drawn as it is.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }
}
