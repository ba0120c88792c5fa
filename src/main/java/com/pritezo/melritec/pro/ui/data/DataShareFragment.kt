/*
 * Adds a toolbar share action that draws the fragment's view, minus a top strip, into a bitmap and
 * passes it to ShareHelper. Subclasses may override the strip height and the capture.
 */
package com.pritezo.melritec.pro.ui.data

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.base.PromptFragment
import com.pritezo.melritec.pro.utils.ShareHelper

abstract class DataShareFragment(@LayoutRes contentLayoutId: Int) : PromptFragment(contentLayoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar?>(R.id.toolbar)?.let {
            initShare(it)
        }
    }

    private fun initShare(toolbar: Toolbar) {
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_share) {
                // With no override, the strip is the toolbar's own height, so the toolbar is cut
                // from the shared image.
                val offsetY = getShareTopOffset() ?: toolbar.height
                getShareBitmap(offsetY)?.let {
                    ShareHelper.share(requireContext(), it)
                }
            }
            // Every menu click is reported as handled, whether or not it is the share item.
            true
        }
    }

    protected open fun getShareTopOffset(): Int? {
        return null
    }

    protected open fun getShareBitmap(topOffset: Int): Bitmap? {
        val target = view ?: return null
        // A 1000 px tall view with offset 150 gives an 850 px bitmap. Translating the canvas up by
        // 150 then puts view row 150 at bitmap row 0. An offset of at least the view height makes
        // createBitmap throw.
        val bitmap =
            Bitmap.createBitmap(target.width, target.height - topOffset, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(0f, -topOffset.toFloat())
        target.draw(canvas)
        return bitmap
    }
}
