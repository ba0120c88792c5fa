/*
 * Shows a list of AigcAlgorithm items, each with its image loaded from Url and its Name as text,
 * and tracks one selected row. A click stores that row's position in selectedIndex, passes the
 * index and item to listener, then redraws every row so that only the new choice shows its marker.
 * selectedItem reads the item back and is null when nothing is selected or the index is out of
 * range.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.databinding.ItemAigcAlgorithmBinding
import com.pritezo.melritec.pro.model.aigc.AigcAlgorithm
import com.pritezo.melritec.pro.ui.base.adapter.OnItemClickListener
import com.pritezo.melritec.pro.utils.AppUtil

class AigcAlgorithmAdapter(private val sources: List<AigcAlgorithm>) : RecyclerView.Adapter<AigcAlgorithmAdapter.ItemViewHolder>() {

    /**
     * Null means no row is selected. This is a public var, so outside code can set it, but setting
     * it does not redraw the rows.
     */
    var selectedIndex: Int? = null
    val selectedItem: AigcAlgorithm?
        get() {
            return selectedIndex?.let { index ->
                sources.getOrNull(index)
            }
        }

    var listener: OnItemClickListener<AigcAlgorithm>? = null

    class ItemViewHolder(val viewBind: ItemAigcAlgorithmBinding) : RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemAigcAlgorithmBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = sources[position]
        AppUtil.glideShowImage(holder.viewBind.img, data.Url)
        holder.viewBind.text.setText(data.Name)

        // Both branches set the image and marker state because holders are recycled. A reused
        // holder would otherwise keep the marker from the row it showed before.
        if (selectedIndex == position) {
            holder.viewBind.img.isSelected = true
            holder.viewBind.imgSelect.visibility = View.VISIBLE
        } else {
            holder.viewBind.img.isSelected = false
            holder.viewBind.imgSelect.visibility = View.INVISIBLE
        }

        holder.itemView.clickTrigger {
            // The position is read when the click happens, not at bind time. NO_POSITION means the
            // holder no longer maps to an item, so the click is ignored.
            holder.bindingAdapterPosition.let { index ->
                if (index != RecyclerView.NO_POSITION) {
                    selectedIndex = index
                    listener?.onItemClick(index, sources[index])
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return sources.size
    }

}
