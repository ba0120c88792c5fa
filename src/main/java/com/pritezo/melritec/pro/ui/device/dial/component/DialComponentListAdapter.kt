/*
 * Binds one card per dial space from items, applying the watch's shape to every card. Clicks
 * report the row's current adapter position through Listener, not the position it was bound at, so
 * they stay correct after the list changes. The space at selectedPosition shows the mark, and only
 * spaces with components get a working edit button.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritezo.melritec.pro.databinding.ItemDialComponentBinding
import com.pritezo.melritec.pro.model.dial.DialSpacePacket
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

/**
 * The dial spaces of the watch: the dial image of each space, a mark on the space in use, and an
 * edit button on the spaces whose dial has components.
 */
class DialComponentListAdapter : RecyclerView.Adapter<DialComponentListAdapter.ItemViewHolder>() {

    interface Listener {
        /** The dial image of the space at [position] was clicked: use this space. */
        fun onItemSelect(position: Int)

        /** The edit button of the space at [position] was clicked: edit its components. */
        fun onItemEdit(position: Int)
    }

    class ItemViewHolder(val viewBind: ItemDialComponentBinding) : RecyclerView.ViewHolder(viewBind.root)

    var listener: Listener? = null
    /**
     * When null, each card keeps the shape it already has.
     */
    var shape: FcShape? = null
    /**
     * Null counts as an empty list.
     */
    var items: List<DialSpacePacket>? = null

    /** The position of the space in use; its row shows the selection mark. */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemDialComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val packet = items?.get(position) ?: return
        val viewBind = holder.viewBind
        shape?.let { viewBind.cardView.setShape(it) }
        // A new listener on each bind replaces the one a recycled view carried.
        viewBind.imgView.setOnClickListener {
            // -1 once the row is removed or not yet bound: the click is ignored then.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onItemSelect(adapterPosition)
            }
        }
        // Glide ties the load to imgView, so a recycled view drops the previous row's image
        // request.
        Glide.with(viewBind.imgView).load(packet.imgUrl).into(viewBind.imgView)
        // The default -1 matches no row, so no mark is shown until a position is set.
        viewBind.imgSelect.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        if (!packet.components.isNullOrEmpty()) {
            viewBind.imgEdit.visibility = View.VISIBLE
            viewBind.imgEdit.setOnClickListener {
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onItemEdit(adapterPosition)
                }
            }
        } else {
            // INVISIBLE keeps the room, so the rows line up; the listener goes so a recycled view
            // can't open the editor of a dial without components.
            viewBind.imgEdit.visibility = View.INVISIBLE
            viewBind.imgEdit.setOnClickListener(null)
        }
    }
}
