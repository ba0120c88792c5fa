/*
 * Keeps the bottom ask bar above the soft keyboard. On each global layout pass it measures how far
 * the visible window frame ends above the root view's height and uses that gap as the bar's bottom
 * margin, or zero when there is no gap. The same logic serves two screens, chosen by kind, each
 * reading its own binding, and exceptions are logged under the target's tag.
 */
package app.chat

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment
import app.feedback.FeedbackChatHelper
import timber.log.Timber

/**
 * kind 0 means target is an DraviRelFragment; any other kind means a FeedbackChatHelper, and a
 * wrong pairing fails the cast.
 */
class KeyboardLayoutListener(val kind: Int, val target: Any) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val target = target as DraviRelFragment
                try {
                    val r = Rect()
                    val root = target.viewBind.root
                    root.getWindowVisibleDisplayFrame(r)
                    // Example: root height 2000 and visible bottom 1200 give an 800 margin; with
                    // no keyboard, bottom equals height and the margin resets to 0.
                    val heightDifference = root.height - r.bottom
                    val viewBottomAsk = target.viewBind.viewBottomAsk
                    val layoutParams = viewBottomAsk.layoutParams as ViewGroup.MarginLayoutParams
                    if (heightDifference > 0) {
                        layoutParams.bottomMargin = heightDifference
                        // Reassigning layoutParams makes the view request a new layout with the
                        // changed margin.
                        viewBottomAsk.layoutParams = layoutParams
                    } else {
                        layoutParams.bottomMargin = 0
                        viewBottomAsk.layoutParams = layoutParams
                    }

                } catch (e: Exception) {
                    val logger = Timber.Forest
                    logger.tag(target.logTag)
                    logger.logThrowable(e)
                }
            }
            else -> {
                // Same computation for the feedback screen; the cast and the binding read sit
                // outside the try, so a failure there is not caught.
                val target = target as FeedbackChatHelper
                val binding = target.binding
                try {
                    val r = Rect()
                    binding.root.getWindowVisibleDisplayFrame(r)
                    val heightDifference = binding.root.height - r.bottom
                    val layoutParams = binding.viewBottomAsk.layoutParams as ViewGroup.MarginLayoutParams
                    if (heightDifference > 0) {
                        layoutParams.bottomMargin = heightDifference
                        binding.viewBottomAsk.layoutParams = layoutParams
                    } else {
                        layoutParams.bottomMargin = 0
                        binding.viewBottomAsk.layoutParams = layoutParams
                    }

                } catch (e: Exception) {
                    val logger = Timber.Forest
                    logger.tag(target.logTag)
                    logger.logThrowable(e)
                }
            }
        }

    }

}
