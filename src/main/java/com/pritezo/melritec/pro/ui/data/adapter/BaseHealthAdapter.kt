/*
 * Shared RecyclerView adapter base for the health record lists: it holds the nullable record list,
 * the click listener and a shared date formatter, and inflates one ItemBaseHealthBinding row per
 * view holder. Subclasses supply onBindViewHolder, filling the row from the record at the bound
 * position.
 */
package com.pritezo.melritec.pro.ui.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritezo.melritec.pro.databinding.ItemBaseHealthBinding
import com.pritezo.melritec.pro.ui.base.adapter.OnItemClickListener
import com.pritezo.melritec.pro.utils.FormatterUtil
import java.text.SimpleDateFormat

abstract class BaseHealthAdapter<T> : RecyclerView.Adapter<BaseHealthAdapter.ItemViewHolder>() {

    var sources: List<T>? = null
    var listener: OnItemClickListener<T>? = null

    protected val formatter: SimpleDateFormat = FormatterUtil.formatterMMddSlash

    class ItemViewHolder(val viewBind: ItemBaseHealthBinding) : RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemBaseHealthBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so subclasses are never asked to bind while sources is
        // null.
        return sources?.size ?: 0
    }

}
