/*
 * Renders the categories as tabs and marks the chosen one with the primary color and fake bold
 * text. selectedPosition is an index into values, not a category number. The fragment also writes
 * it, and notifies, when a new list arrives.
 */
package com.pritezo.melritec.pro.ui.device.sport.push

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.util.ResourceUtil
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.databinding.ItemSportUiCategoryBinding

/**
 * The sport UI categories as tabs, one of them chosen (the first at the start); a tap on another
 * chooses it and tells the listener.
 */
class SportUiCategoryAdapter(private val helper: SportUiHelper) :
    RecyclerView.Adapter<SportUiCategoryAdapter.ItemViewHolder>() {

    /**
     * This is the helper's own array, so the tabs follow its order.
     */
    val values: IntArray = helper.categories

    var selectedPosition = 0

    var listener: Listener? = null

    class ItemViewHolder(val viewBind: ItemSportUiCategoryBinding) : RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemSportUiCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val context = holder.itemView.context
        val tvName = holder.viewBind.tvName
        tvName.text = helper.getCategoryName(context, values[position])
        val selected = selectedPosition == position
        tvName.setTextColor(
            ResourceUtil.attrColor(context, if (selected) com.google.android.material.R.attr.colorPrimary else android.R.attr.textColorPrimary)
        )
        tvName.paint.isFakeBoldText = selected
        // The position is read at tap time because the holder may since have been bound to another
        // position. NO_POSITION during a pending layout change is ignored.
        tvName.clickTrigger {
            val position = holder.bindingAdapterPosition
            // A tap on the chosen category does nothing.
            if (position != RecyclerView.NO_POSITION && position != selectedPosition) {
                selectedPosition = position
                // Every tab is rebound so the old highlight goes and the new one shows. The
                // listener then gets the category value: a tap on the third tab gives position 2,
                // and values[2] = 2.
                notifyDataSetChanged()
                listener?.onCategorySelect(values[position])
            }
        }
    }

    override fun getItemCount(): Int = values.size

    interface Listener {
        fun onCategorySelect(category: Int)
    }
}
