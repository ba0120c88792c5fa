/*
 * Turns a RecyclerView into an auto-advancing pager. setLayoutManager attaches a PagerSnapHelper
 * and creates a runnable that smooth-scrolls one item forward every timeInterval. An idle-scroll
 * listener then reads the snapped item, stores it in currentPosition and reports it through
 * selectionAction. Touches, window attach and detach, and full adapter changes pause and restart
 * the loop, and runnableAdded stops start from posting it twice. start does nothing until
 * setLayoutManager has created the runnable.
 */
package com.brinotor.smlibrary.widget.looper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.brinotor.smlibrary.R

class SmAutoRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val handler = Handler(Looper.getMainLooper())
    private var autoPlayRunnable: Runnable? = null
    var selectionAction: ((Int,View) -> Unit)? = null
    /**
     * -1 means no item has been reported yet; the first full adapter change sets it to 0 and
     * scrolls to the first item.
     */
    var currentPosition = -1
    private val mSnapHelper by lazy {
        PagerSnapHelper()
    }
    private var runnableAdded = false
    /**
     * Delay in milliseconds between advances; the sm_auto_timeInterval attribute overrides the
     * 2000 ms default.
     */
    private var timeInterval = 2000L

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SmAutoRecyclerView).apply {
            timeInterval = this.getInt(
                R.styleable.SmAutoRecyclerView_sm_auto_timeInterval,
                timeInterval.toInt()
            ).toLong()
            recycle()
        }

        addOnScrollListener(object : OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val findSnapView = mSnapHelper.findSnapView(layoutManager)
                    // With no snapped view the position falls back to 0, but the check below skips
                    // the callback in that case.
                    val newPosition = runCatching {
                        findSnapView?.let {
                            layoutManager?.getPosition(findSnapView)
                        }
                    }.getOrNull() ?: 0
                    // Reports only a changed item. For example, going from 2 to a snapped item at
                    // 3 sets currentPosition to 3 and reports (3, view).
                    if (currentPosition != newPosition && findSnapView != null) {
                        currentPosition = newPosition
                        selectionAction?.invoke(newPosition,findSnapView)
                    }
                }
            }
        })
    }

    /**
     * Touch down pauses auto-play and touch up or a cancelled gesture resumes it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result = super.dispatchTouchEvent(ev)
        val action = ev?.action
        if (action == MotionEvent.ACTION_DOWN) {
            pause()
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            start()
        }
        return result
    }


    fun pause() {
        if (runnableAdded) {
            autoPlayRunnable?.let {
                handler.removeCallbacks(it)
                runnableAdded = false
            }

        }
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        pause()
        adapter?.let { adapter ->
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Only full changes such as notifyDataSetChanged reach onChanged; pause then start
                // makes the next advance wait a full interval from now.
                override fun onChanged() {
                    pause()
                    start()
                    if (currentPosition == -1) {
                        currentPosition = 0
                        post {
                            smoothScrollToPosition(0)
                        }
                    }
                }
            })
        }

    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        super.setLayoutManager(layoutManager)
        mSnapHelper.attachToRecyclerView(this)
        autoPlayRunnable = object : Runnable {
            override fun run() {
                if (layoutManager == null) {
                    return
                }
                // Wraps at the end: with 5 items and currentPosition 4, the next target is 0. The
                // runnable never sets currentPosition; the idle listener does once the scroll
                // settles.
                val itemCount = layoutManager.itemCount
                if (itemCount != 0) {
                    val nextPosition = (currentPosition + 1) % itemCount
                    this@SmAutoRecyclerView.smoothScrollToPosition(nextPosition)
                }
                // Reposts even with no items, so the loop keeps running until pause removes it.
                handler.postDelayed(autoPlayRunnable!!, timeInterval)
            }
        }
        handler.postDelayed(autoPlayRunnable!!, timeInterval)
        runnableAdded = true
    }

    /**
     * Affects only delays posted after this call; an advance already pending keeps its old delay.
     */
    fun setTimeInterval(timeInterval: Long) {
        this.timeInterval = timeInterval
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        pause()
        super.onDetachedFromWindow()
    }

    /**
     * Does nothing until setLayoutManager has created the runnable, or while it is already posted.
     */
    fun start() {
        if (!runnableAdded) {
            autoPlayRunnable?.let {
                handler.postDelayed(it, timeInterval)
                runnableAdded = true
            }
        }
    }

}
