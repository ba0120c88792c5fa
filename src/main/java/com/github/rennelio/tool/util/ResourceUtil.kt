/*
 * Resolves theme attributes to concrete color values for the given context.
 */
package com.github.rennelio.tool.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Reads values of the context's theme.
 */
object ResourceUtil {

    /**
     * The color that the theme gives the attribute (a color value or a color resource, state lists
     * resolve to their default color); 0 when the theme does not define it.
     */
    @ColorInt
    fun attrColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        // With resolveRefs set to true, references are followed, so the value ends at a resource
        // or at inline data.
        if (!context.theme.resolveAttribute(attr, value, true)) {
            return 0
        }
        // A nonzero resourceId means the theme points at a color resource, which ContextCompat
        // loads. Otherwise data holds the inline ARGB value.
        return if (value.resourceId != 0) {
            ContextCompat.getColor(context, value.resourceId)
        } else {
            value.data
        }
    }
}
