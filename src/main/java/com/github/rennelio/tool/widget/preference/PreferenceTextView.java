/*
 * A TextView that hands divider and indicator decoration to a PreferenceDecorHelper. It also
 * routes every padding call through that helper, which applies the final values through the
 * PaddingHost callbacks applyPadding and applyRelativePadding. The getters read the helper's
 * fields directly, while the setters go through helper methods. onDraw lets the helper draw after
 * the text.
 */
package com.github.rennelio.tool.widget.preference;

import com.github.rennelio.tool.widget.preference.PreferenceDecorHelper;
import com.github.rennelio.tool.widget.preference.PaddingHost;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;

public final class PreferenceTextView extends AppCompatTextView implements PaddingHost {

    /**
     * Field initializers run only after the super constructor returns, so this is still null if
     * the super constructor sets padding.
     */
    public final PreferenceDecorHelper decorHelper = new PreferenceDecorHelper(this);

    public PreferenceTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        PreferenceDecorHelper.obtainAttributes(decorHelper, context, attrs);
    }

    @Nullable
    public Drawable getPreferenceDividerDrawable() {
        return decorHelper.dividerDrawable;
    }

    public void setPreferenceDividerDrawable(@Nullable Drawable divider) {
        decorHelper.setDividerDrawable(divider);
    }

    public int getShowPreferenceDividers() {
        return decorHelper.showDividers;
    }

    public void setShowPreferenceDividers(int showDividers) {
        decorHelper.setShowDividers(showDividers);
    }

    @Nullable
    public Drawable getPreferenceIndicatorDrawable() {
        return decorHelper.indicatorDrawable;
    }

    public void setPreferenceIndicatorDrawable(@Nullable Drawable indicator) {
        decorHelper.setIndicatorDrawable(indicator);
    }

    public boolean getShowPreferenceIndicator() {
        return decorHelper.showIndicator;
    }

    public void setShowPreferenceIndicator(boolean showIndicator) {
        decorHelper.setShowIndicator(showIndicator);
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        // The null branch handles padding set during the super constructor, before the helper
        // exists.
        if (decorHelper == null) {
            super.setPaddingRelative(start, top, end, bottom);
            return;
        }
        decorHelper.setPaddingRelative(start, top, end, bottom);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        if (decorHelper == null) {
            super.setPadding(left, top, right, bottom);
            return;
        }
        decorHelper.setPadding(left, top, right, bottom);
    }

    @Override
    public final void applyPadding(int left, int top, int right, int bottom) {
        // Goes straight to the View implementation, not the override, so the helper can apply
        // padding without calling back into itself.
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public final void applyRelativePadding(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the text, so dividers and the indicator appear above it.
        decorHelper.draw(canvas);
    }

}
