/*
 * Backs a RecyclerView grid of dial previews: onBindViewHolder draws each DialCustomGridItem's
 * background, style and style position into a dial view of the device's shape, and an optional
 * leading add cell shifts every adapter position by headerCount. A click on a preview sets
 * selectedPosition, redraws the whole list and then tells the listener, while delete and add
 * clicks are only passed on. The owner sets shape, items, isDeletable and listener, and must call
 * a notify method itself after changing them, since none of these setters refreshes the grid.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritezo.melritec.pro.databinding.ItemDialCustomGridAddBinding
import com.pritezo.melritec.pro.databinding.ItemDialCustomGridPreviewBinding
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

/**
 * One page of the custom dial screen (backgrounds, styles or positions): each item is a preview
 * of the whole dial with that choice, one of them chosen. The background page ([canAdd]) starts
 * with an "add" cell, and the backgrounds the user added ([isDeletable]) can be deleted.
 */
class DialCustomGridAdapter(
    private val canAdd: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_PREVIEW = 1
    }

    /**
     * Positions given to these callbacks are indexes into items, with the add cell already
     * subtracted; onItemDelete and onAddClick do nothing unless overridden.
     */
    interface Listener {
        fun onItemClick(adapter: DialCustomGridAdapter, position: Int)
        fun onItemDelete(adapter: DialCustomGridAdapter, position: Int) {}
        fun onAddClick() {}
    }

    /** The device's dial shape: every preview is drawn in it. */
    var shape: FcShape? = null

    /**
     * Adapter position p shows items[p - headerCount]; assigning a new list does not redraw the
     * grid by itself.
     */
    var items: List<DialCustomGridItem> = emptyList()

    /** The chosen item (index into [items]). */
    var selectedPosition: Int = 0

    /** Which items may be deleted (the backgrounds the user added); none by default. */
    var isDeletable: (Int) -> Boolean = { false }

    /**
     * With no listener set, a preview click still moves the selection; only the callback is
     * skipped.
     */
    var listener: Listener? = null

    /**
     * For example, with canAdd and 3 items getItemCount is 4, and item index 0 sits at adapter
     * position 1.
     */
    private val headerCount: Int
        get() = if (canAdd) 1 else 0

    override fun getItemCount(): Int = headerCount + items.size

    override fun getItemViewType(position: Int): Int {
        return if (position < headerCount) TYPE_ADD else TYPE_PREVIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ADD) {
            val holder = AddViewHolder(ItemDialCustomGridAddBinding.inflate(inflater, parent, false))
            // Click listeners are set once per holder, not on every bind, so they read the
            // holder's position at click time.
            holder.itemView.setOnClickListener {
                listener?.onAddClick()
            }
            holder
        } else {
            val holder = PreviewViewHolder(ItemDialCustomGridPreviewBinding.inflate(inflater, parent, false))
            holder.itemView.setOnClickListener {
                // A holder that is no longer bound reports NO_POSITION (-1), which becomes -2 with
                // the add cell and is dropped by the check below.
                val position = holder.bindingAdapterPosition - headerCount
                if (position >= 0) {
                    selectedPosition = position
                    // Redrawing every row lets the old choice lose its mark and the new one gain
                    // it in one pass.
                    notifyDataSetChanged()
                    listener?.onItemClick(this, position)
                }
            }
            holder.viewBind.imgDelete.setOnClickListener {
                val position = holder.bindingAdapterPosition - headerCount
                if (position >= 0) {
                    // Nothing is removed here: the listener must change items and the selection,
                    // then notify.
                    listener?.onItemDelete(this, position)
                }
            }
            holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            // A null shape leaves the view with the shape it already had, including one left over
            // from a recycled row.
            shape?.let { holder.viewBind.dialView.shape = it }
        } else if (holder is PreviewViewHolder) {
            val index = position - headerCount
            // There is no bounds check, so items must not shrink without a notify.
            val item = items[index]
            val dialView = holder.viewBind.dialView
            val context = dialView.context
            shape?.let { dialView.shape = it }
            AppUtil.glideLoadDialBackground(context, dialView, item.backgroundUri)
            AppUtil.glideLoadDialStyle(context, dialView, item.style.styleUri, item.style.styleBaseOnWidth)
            dialView.stylePosition = item.position
            dialView.isSelected = index == selectedPosition
            holder.itemView.isSelected = index == selectedPosition
            // isDeletable is asked with the item index, not the adapter position.
            holder.viewBind.imgDelete.visibility = if (isDeletable(index)) View.VISIBLE else View.GONE
        }
    }

    class AddViewHolder(val viewBind: ItemDialCustomGridAddBinding) : RecyclerView.ViewHolder(viewBind.root)

    class PreviewViewHolder(val viewBind: ItemDialCustomGridPreviewBinding) : RecyclerView.ViewHolder(viewBind.root)
}
