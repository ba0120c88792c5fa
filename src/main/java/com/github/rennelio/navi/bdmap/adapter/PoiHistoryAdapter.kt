/*
 * Shows a history of places as a list framed by a header row and a footer row, backed by a
 * PoiLruCache built from the given history. Row positions map onto the cache in reverse, one past
 * the header, so list order is the opposite of cache order. Adding, deleting or clearing changes
 * the cache and then redraws the whole list with notifyDataSetChanged; delete and clear then
 * report to the optional listener, while item clicks only report. When the cache is empty there
 * are no rows at all, header and footer included.
 */
package com.github.rennelio.navi.bdmap.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.navi.NaviPoiInfo
import com.github.rennelio.navi.PoiLruCache
import com.github.rennelio.navi.R
import com.github.rennelio.navi.databinding.LibNaviPoiHistoryItemBinding
import com.github.rennelio.tool.widget.ktx.clickTrigger

class PoiHistoryAdapter(history: List<NaviPoiInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_FOOTER = 1
        private const val ITEM_TYPE_ITEM = 2
    }

    interface Listener {
        fun onPoiClick(poi: NaviPoiInfo)
        fun onPoiDelete(poi: NaviPoiInfo)
        fun onPoiClear()
    }

    /**
     * Read at bind time and again at click time, so click handlers act on the current contents
     * rather than on those present when the row was bound.
     */
    private val sources = PoiLruCache(history)

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Header and footer share TipsViewHolder and are told apart only by position in
            // onBindViewHolder.
            ITEM_TYPE_HEADER -> TipsViewHolder(
                inflater.inflate(
                    R.layout.lib_navi_poi_history_header, parent, false
                )
            )
            ITEM_TYPE_FOOTER -> TipsViewHolder(
                inflater.inflate(
                    R.layout.lib_navi_poi_history_footer, parent, false
                )
            )
            else -> ItemViewHolder(LibNaviPoiHistoryItemBinding.inflate(inflater, parent, false))
        }
    }

    // The newest entry is shown first, so list indices are counted from the end of the cache
    private fun getReverse(cache: PoiLruCache, index: Int): NaviPoiInfo = cache[cache.size - index - 1]

    @SuppressLint("NotifyDataSetChanged")
    fun add(poi: NaviPoiInfo) {
        sources.add(poi)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        // The header gets no click handler, so of the two TipsViewHolder rows only the footer
        // clears the history.
        if (itemType == ITEM_TYPE_HEADER) {
            return
        }
        when (holder) {
            is TipsViewHolder -> {
                holder.itemView.clickTrigger {
                    sources.clear()
                    notifyDataSetChanged()
                    listener?.onPoiClear()
                }
            }
            is ItemViewHolder -> {
                // Position 1 is the first item row after the header: with 3 entries, position 1
                // reads cache index 3 - 0 - 1 = 2 and position 3 reads index 0.
                val poi = getReverse(sources, position - 1)

                holder.viewBind.tvName.text = poi.name
                holder.viewBind.tvAddress.text = poi.address
                holder.viewBind.imgDelete.clickTrigger {
                    // The position is read again at click time because rows shift after deletes;
                    // NO_POSITION (-1) becomes -2 here and is skipped by the check below.
                    val index = holder.bindingAdapterPosition - 1
                    if (index >= 0) {
                        val poi1 = getReverse(sources, index)
                        sources.delete(poi1)
                        notifyDataSetChanged()
                        listener?.onPoiDelete(poi1)
                    }
                }
                holder.itemView.clickTrigger {
                    val index = holder.bindingAdapterPosition - 1
                    if (index >= 0) {
                        val poi1 = getReverse(sources, index)
                        listener?.onPoiClick(poi1)
                    }
                }
            }
        }
    }

    /**
     * Header and footer are added only when there is data: 3 entries give 5 rows, and an empty
     * cache gives 0.
     */
    override fun getItemCount(): Int = if (sources.size > 0) { sources.size + 2 } else 0

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> ITEM_TYPE_HEADER
        // Checked after position 0, so it never shadows the header; with data the smallest count
        // is 3, which keeps the header and footer positions distinct.
        itemCount - 1 -> ITEM_TYPE_FOOTER
        else -> ITEM_TYPE_ITEM
    }

    class TipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ItemViewHolder(val viewBind: LibNaviPoiHistoryItemBinding) :
        RecyclerView.ViewHolder(viewBind.root)
}
