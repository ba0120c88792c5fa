/*
 * Shows the style images of one dial component in a list and tracks two positions: the style the
 * watch uses, marked with a dot, and the picked style, marked as selected. Binding reads both on
 * every row. A click therefore only stores the new pick, rebinds all rows and then reports the
 * position to the listener.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritezo.melritec.pro.databinding.ItemDialComponentStyleBinding

/**
 * The styles of one dial component (one image each); the style the watch uses has the dot, the
 * picked one is selected. A click picks a style and tells [listener] its position.
 */
class DialComponentStyleAdapter : RecyclerView.Adapter<DialComponentStyleAdapter.ItemViewHolder>() {

    class ItemViewHolder(val viewBind: ItemDialComponentStyleBinding) : RecyclerView.ViewHolder(viewBind.root)

    /**
     * One image URL per row. Setting this or either position does not redraw the list; the owner
     * has to notify the adapter.
     */
    var styleUrls: List<String>? = null

    /** The style the watch uses. */
    var styleCurrent: Int = 0

    /** The picked style; -1 before a pick, when the watch's style counts as picked. */
    var selectedPosition: Int = -1

    var listener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemDialComponentStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = styleUrls?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val url = styleUrls?.getOrNull(position)
        val viewBind = holder.viewBind
        Glide.with(viewBind.imgView).load(url).into(viewBind.imgView)
        viewBind.dotView.visibility = if (position == styleCurrent) View.VISIBLE else View.INVISIBLE
        // Example: with styleCurrent 2 and no pick yet, row 2 is selected. After a click on row 4
        // the dot stays on row 2 and row 4 is selected.
        val picked = if (selectedPosition >= 0) selectedPosition else styleCurrent
        viewBind.imgView.isSelected = position == picked
        viewBind.root.setOnClickListener {
            // The position is read when the click happens, so a row that moved since binding
            // reports where it is now.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                selectedPosition = adapterPosition
                notifyDataSetChanged()
                listener?.invoke(adapterPosition)
            }
        }
    }
}
