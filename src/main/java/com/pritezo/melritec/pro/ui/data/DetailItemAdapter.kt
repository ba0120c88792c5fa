/*
 * Generic RecyclerView adapter whose rows are view bindings: onCreateViewHolder gets a binding
 * from the inflate function, and onBindViewHolder passes that binding and the item at its position
 * to the bind function. A null list counts as zero rows. The caller must notify the adapter after
 * it replaces the list.
 */
package com.pritezo.melritec.pro.ui.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The measurements of a detail screen's day, one row each ([inflate] makes a row, [bind] fills it).
 */
class DetailItemAdapter<I, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, I) -> Unit,
) : RecyclerView.Adapter<DetailItemAdapter.ItemViewHolder<B>>() {

    /** Assigning a new list does not refresh the view by itself. */
    var items: List<I>? = null

    class ItemViewHolder<B : ViewBinding>(val viewBind: B) : RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<B> {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        return ItemViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder<B>, position: Int) {
        // With no list there are no rows, so this return only stops a bind that comes after the
        // list was set to null.
        val items = items ?: return
        bind(holder.viewBind, items[position])
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
