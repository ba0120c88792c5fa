/*
 * App bar layout that paints a custom drawable behind its children: setCustomBackground loads it,
 * and onDraw stretches it to the full width and at least the bar's height before normal drawing.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.content.ContextCompat;
import com.pritezo.melritec.pro.R;

public final class CustomBgAppBarLayout extends AppBarLayout {
    public Drawable background;

    public CustomBgAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.appBarLayoutStyle);
        // ViewGroups skip onDraw by default, so without this line the background would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable bg = background;
        if (bg != null) {
            Drawable it = bg;
            int i = it.getIntrinsicHeight();
            // A 300 px drawable in a 200 px bar stays 300 px tall and is cut off, while a 100 px
            // drawable stretches to 200 px.
            int h = (i < this.getHeight()) ? this.getHeight() : i;
            it.setBounds(0, 0, this.getWidth(), h);
            it.draw(canvas);
        }

        super.onDraw(canvas);
    }

    public final void setCustomBackground(int resId) {
        // Only stores the drawable; it is painted on the next onDraw.
        Drawable d = ContextCompat.getDrawable(this.getContext(), resId);
        background = d;
    }
}
