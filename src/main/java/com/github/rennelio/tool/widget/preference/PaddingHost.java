package com.github.rennelio.tool.widget.preference;

/**
 * A view whose padding goes through a {@link PreferenceDecorHelper}: the helper adds the room its
 * dividers and indicator need and hands the result back here, to be set on the view itself.
 */
public interface PaddingHost {

    /**
     * Sets the final padding on the view (the view's own setPadding, not the overridden one).
     */
    void applyPadding(int left, int top, int right, int bottom);

    /**
     * Sets the final relative padding on the view (the view's own setPaddingRelative).
     */
    void applyRelativePadding(int start, int top, int end, int bottom);
}
