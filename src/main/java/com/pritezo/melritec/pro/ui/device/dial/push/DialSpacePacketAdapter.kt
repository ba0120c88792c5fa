/*
 * Shows the dial spaces as images and marks the chosen one; selectedItem is what the push dialog
 * reads when the transfer starts. The click listener is set once per holder and reads the position
 * at tap time. It then rebinds every row to move the mark.
 */
package com.pritezo.melritec.pro.ui.device.dial.push

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.dial.DialSpacePacketViewHolder
import com.bumptech.glide.Glide
import com.pritezo.melritec.pro.databinding.ItemDialSpacePacketBinding
import com.pritezo.melritec.pro.model.dial.DialSpacePacket

/**
 * The dial spaces a dial can be pushed into, one of them chosen (the first at the start); a tap
 * chooses another.
 */
class DialSpacePacketAdapter(
    val items: List<DialSpacePacket>,
) : RecyclerView.Adapter<DialSpacePacketViewHolder>() {

    /**
     * Not checked against items: with an empty list selectedItem is null. Setting it from outside
     * does not redraw.
     */
    var selectedPosition: Int = 0

    /** The chosen space, null when there is none. */
    val selectedItem: DialSpacePacket?
        get() = items.getOrNull(selectedPosition)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialSpacePacketViewHolder {
        val holder = DialSpacePacketViewHolder(ItemDialSpacePacketBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.itemView.setOnClickListener {
            // NO_POSITION while the list is being updated: the tap is ignored, the choice kept.
            selectedPosition = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: DialSpacePacketViewHolder, position: Int) {
        val item = items[position]
        val viewBind = holder.binding
        // imgUrl is used only when deviceImgUrl is null.
        Glide.with(viewBind.imgView).load(item.deviceImgUrl ?: item.imgUrl).into(viewBind.imgView)
        // GONE removes the mark's space on the rows not chosen.
        viewBind.imgSelect.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
    }
}
