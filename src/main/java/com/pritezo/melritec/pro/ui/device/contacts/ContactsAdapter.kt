/*
 * Shows a contact list followed by one fixed tips row at the end, and lets the user reorder
 * contacts by dragging a handle or delete them. Its ItemTouchHelper callback and click handlers do
 * not change sources; they only report positions to the Listener. Drags are vertical and start
 * only from the sort handle, because long-press dragging is off and swiping is disabled.
 */
package com.pritezo.melritec.pro.ui.device.contacts

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemContactsListBinding
import com.pritezo.melritec.sdk.v2.model.settings.FcContacts

import java.util.ArrayList

class ContactsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_TIPS = 1
    }

    var listener: Listener? = null

    var sources: ArrayList<FcContacts>? = null

    /**
     * Only contact rows get the up and down drag flags, so the tips row cannot be picked up; the
     * swipe flags are zero.
     */
    private val callback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
        ): Int {
            val dragFlags = if (viewHolder is ItemViewHolder){
                 ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }else 0
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            // Refusing a drop onto the tips row keeps it as the last row.
            if (target is TipsViewHolder){
                return false
            }
            // The move is only reported here, so the listener has to reorder the data and notify
            // the adapter for the row to stay in its new place.
            if (sources != null) {
                listener?.onItemSwipe(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }
    }
    val itemTouchHelper = ItemTouchHelper(callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ItemContactsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contacts_tips, parent, false)
                TipsViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tips row has no data to bind.
        if (holder !is ItemViewHolder) return
        val src = sources ?: return
        val item = src[position]
        holder.viewBind.tvName.text = item.name
        holder.viewBind.tvNumber.text = item.number

        // The drag starts as soon as the handle is pressed, and returning false leaves the touch
        // event unconsumed.
        holder.viewBind.imgSort.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder)
            }
            false
        }
        holder.viewBind.tvDelete.setOnClickListener {
            // The position is read at click time rather than taken from the bound position, which
            // can be stale after moves; a holder that is no longer bound is skipped.
            val curPos = holder.bindingAdapterPosition
            if (curPos != RecyclerView.NO_POSITION){
                listener?.onItemDelete(curPos)
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the tips row. For example, three contacts give four rows: positions 0
        // to 2 are contacts and 3 is tips.
        return sources.listSize() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position >= sources.listSize()) {
            TYPE_TIPS
        } else {
            TYPE_ITEM
        }
    }

    private class ItemViewHolder(val viewBind: ItemContactsListBinding) : RecyclerView.ViewHolder(viewBind.root)

    private class TipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Listener {
        fun onItemSwipe(from: Int, to: Int)
        fun onItemDelete(position: Int)
    }
}
