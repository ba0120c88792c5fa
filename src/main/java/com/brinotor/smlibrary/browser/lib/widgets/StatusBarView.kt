/*
 * Provides an open view whose height is always the status bar height returned by
 * getStatusBarHeight, while its width follows the parent's measure spec.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.brinotor.smlibrary.browser.lib.utils.getStatusBarHeight

open class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The EXACTLY spec replaces the parent's height spec, so any layout height set on this
        // view is ignored.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(context.getStatusBarHeight(), MeasureSpec.EXACTLY)
        )
    }
}
