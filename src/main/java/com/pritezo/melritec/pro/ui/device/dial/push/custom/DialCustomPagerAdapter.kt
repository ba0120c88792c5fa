/*
 * Pager adapter in which each page is a grid RecyclerView that shows one of the three given grid
 * adapters. The excludeStyleView flag sets both the page count and the mapping from page to
 * adapter. When the flag is true, the pages are background and position. Otherwise they are
 * background, style and position. getTitleResId repeats the same mapping to supply page titles, so
 * it must stay in step with onBindViewHolder.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.ui.DisplayUtil
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.device.dial.getGridSpanCount
import com.pritezo.melritec.pro.ui.widget.GridSpacingItemDecoration

class DialCustomPagerAdapter(
    private val backgroundAdapter: DialCustomGridAdapter,
    private val styleAdapter: DialCustomGridAdapter,
    private val positionAdapter: DialCustomGridAdapter,
    excludeStyleView: Boolean
) : RecyclerView.Adapter<DialCustomPagerAdapter.RecyclerViewHolder>() {

    /**
     * Mutable, and read at call time by getItemCount, onBindViewHolder and getTitleResId, so a
     * change affects only later count queries, binds and title lookups.
     */
    var excludeStyleView: Boolean = excludeStyleView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {

        // Every page gets an identical grid: the column count comes from the context's span count,
        // with 16 dp spacing. The content adapter is attached only in onBindViewHolder, which is
        // why viewType is ignored here.
        val recyclerView = RecyclerView(parent.context).apply {
            val columnNum = parent.context.getGridSpanCount()
            layoutManager = GridLayoutManager(this.context, columnNum)
            addItemDecoration(
                GridSpacingItemDecoration(
                    columnNum, DisplayUtil.dip2px(parent.context, 16F), true
                )
            )

            // MATCH_PARENT on both axes makes each page fill the whole area of its parent.
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        }
        return RecyclerViewHolder(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Maps the page index to an adapter. For example, with the style page excluded, position 1
        // binds positionAdapter. Any index beyond the current item count throws.
        if (excludeStyleView) {
            when (position) {
                0 -> {
                    holder.recyclerView.adapter = backgroundAdapter
                }
                1 -> {
                    holder.recyclerView.adapter = positionAdapter
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        } else {
            when (position) {
                0 -> {
                    holder.recyclerView.adapter = backgroundAdapter
                }
                1 -> {
                    holder.recyclerView.adapter = styleAdapter
                }
                2 -> {
                    holder.recyclerView.adapter = positionAdapter
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (excludeStyleView) 2 else 3
    }

    @StringRes
    fun getTitleResId(position: Int): Int {
        return if (excludeStyleView) {
            when (position) {
                0 -> R.string.ds_dial_background
                1 -> R.string.ds_dial_position
                else -> throw IllegalArgumentException()
            }
        } else {
            when (position) {
                0 -> R.string.ds_dial_background
                1 -> R.string.ds_dial_style
                2 -> R.string.ds_dial_position
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Exposes the page's RecyclerView so that onBindViewHolder can swap in the right adapter when
     * the page is reused.
     */
    class RecyclerViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)
}
