/*
 * Reacts to each window-insets dispatch and remembers the inset already applied. Repeated
 * dispatches then change the padding and height only by the difference.
 */
package com.github.rennelio.tool.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.MaterialToolbar

/**
 * A toolbar drawn under the status bar: it adds the top system-bar inset to the top padding it was
 * laid out with (and to its height when that is fixed), so its content stays below the status bar.
 */
class FitPaddingMaterialToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.toolbarStyle,
) : MaterialToolbar(context, attrs, defStyleAttr) {

    /**
     * Read after the superclass constructor has applied the layout attributes, so it holds the
     * padding before any inset.
     */
    private val initialPaddingTop = paddingTop
    private var appliedInset = 0

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            if (top != appliedInset) {
                val params = v.layoutParams
                if (params != null && params.height > 0) {
                    // params.height > 0 skips match_parent and wrap_content. E.g. a height of 147
                    // with an inset of 63 becomes 210, and a later inset of 0 takes it back to
                    // 147.
                    params.height += top - appliedInset
                    v.layoutParams = params
                }
                appliedInset = top
                v.setPadding(v.paddingLeft, initialPaddingTop + top, v.paddingRight, v.paddingBottom)
            }
            // The insets are returned unconsumed, so they pass on to the children.
            insets
        }
    }
}
