/*
 * Lists the dial packets of one page, optionally led by a custom-dial row, so every adapter
 * position is shifted by headerCount before it indexes the item list. The owner sets the listener,
 * items, shape and custom flag, then refreshes the list itself, because the setters don't notify.
 * Taps go to the listener. In local mode each row's delete button removes the packet from the
 * adapter's own copy, animates the removal and then reports it.
 */
package com.pritezo.melritec.pro.ui.device.dial.push

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.databinding.ItemDialCustomBinding
import com.pritezo.melritec.pro.databinding.ItemDialPacketBinding
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

/**
 * The dial packets of one list page, drawn in the device's shape. With [showDiyDial] the first
 * row is the entry to the custom (DIY) dial; with [isLocal] every packet has a delete button,
 * which takes the packet off the list at once and tells the listener.
 */
class DialPacketListAdapter(
    private var showDiyDial: Boolean,
    private val isLocal: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks for the hosting screen: a tap on a packet row, a local packet already removed
     * here, and a tap on the custom row.
     */
    interface Listener {
        fun onItemClick(packet: DialPacket)
        fun onItemDelete(packet: DialPacket)
        fun onCustomClick()
    }

    private companion object {
        const val TYPE_CUSTOM = 0
        const val TYPE_PACKET = 1
    }

    class CustomViewHolder(val viewBind: ItemDialCustomBinding) : RecyclerView.ViewHolder(viewBind.root)

    class PacketViewHolder(val viewBind: ItemDialPacketBinding) : RecyclerView.ViewHolder(viewBind.root)

    private var listener: Listener? = null
    private var items: MutableList<DialPacket>? = null
    /**
     * Used for every row until setShape replaces it.
     */
    private var shape: FcShape = FcShape(0, 240, 240, 0)

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Takes a copy: deletes change the adapter's own list only. */
    fun setItems(items: List<DialPacket>?) {
        this.items = items?.toMutableList()
    }

    fun setShowCustom(show: Boolean) {
        showDiyDial = show
    }

    fun setShape(shape: FcShape) {
        this.shape = shape
    }

    private val headerCount: Int
        get() = if (showDiyDial) 1 else 0

    override fun getItemCount(): Int {
        // The custom entry counts as a row even while there are no packets.
        return (items?.size ?: 0) + headerCount
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the custom row, and only while showDiyDial is set.
        return if (showDiyDial && position == 0) TYPE_CUSTOM else TYPE_PACKET
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CUSTOM) {
            CustomViewHolder(ItemDialCustomBinding.inflate(inflater, parent, false))
        } else {
            PacketViewHolder(ItemDialPacketBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CustomViewHolder) {
            holder.viewBind.cardView.setShape(shape)
            holder.viewBind.dialView.shape = shape
            holder.itemView.clickTrigger {
                listener?.onCustomClick()
            }
        } else if (holder is PacketViewHolder) {
            // With items null the count is only headerCount, so no packet row exists to reach this
            // point; the return covers that case anyway.
            val list = items ?: return
            // Example: with the custom row shown, position 2 reads packet 1; without it, position
            // 2 reads packet 2.
            val packet = list[position - headerCount]
            holder.viewBind.cardView.setShape(shape)
            Glide.with(holder.viewBind.imgView).load(packet.imgUrl).into(holder.viewBind.imgView)
            holder.itemView.clickTrigger {
                // Passes the packet read at bind time.
                listener?.onItemClick(packet)
            }
            if (isLocal) {
                holder.viewBind.imgDelete.visibility = View.VISIBLE
                holder.viewBind.imgDelete.clickTrigger {
                    // The position is read at the click, so rows that moved since binding still
                    // delete the right packet; a stale position is ignored.
                    val adapterPosition = holder.bindingAdapterPosition
                    val index = adapterPosition - headerCount
                    if (adapterPosition != RecyclerView.NO_POSITION && index in list.indices) {
                        val removed = list.removeAt(index)
                        // notifyItemRemoved, rather than a full refresh, keeps the other rows
                        // bound and animates the gap closing.
                        notifyItemRemoved(adapterPosition)
                        listener?.onItemDelete(removed)
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so local and remote rows
                // lay out alike.
                holder.viewBind.imgDelete.visibility = View.INVISIBLE
            }
        }
    }
}
