/*
 * A generic RecyclerView adapter that keeps its own item list and inflates a ViewBinding for each
 * holder through reflection. It sends clicks on whole rows and on chosen child views to listeners
 * the caller registers. Items are added or replaced through addData, addDatas or sumbitData, and
 * each of these triggers a full refresh. On every bind, click handlers are installed first, and
 * then the subclass's convert receives the item at the holder's current adapter position. Child
 * click listeners should be registered before rows are bound, because handlers are attached by
 * view ID only during binding.
 */
package com.brinotor.smlibrary.browser.lib.ada

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brinotor.smlibrary.base.bindingClass
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick

@SuppressLint("CheckResult")
abstract class BaseQuickAdapter<T : Any, V : ViewBinding> : RecyclerView.Adapter<BaseViewHolder<V>>() {

    /**
     * Backing list for the adapter; data returns this same instance typed as read-only List, so
     * callers see later changes.
     */
    private val dataList: ArrayList<T> = ArrayList()
    /**
     * Maps a child view ID to its listener; it stays null until the first
     * addOnItemChildClickListener call.
     */
    private var mOnItemChildClickArray: SparseArray<OnItemChildClickListener<T>?>? = null
    private var mOnItemChildClickListener: OnItemChildClickListener<T>? = null
    private var mOnItemClickListener: OnItemClickListener<T>? = null

    val data: List<T>
        get() = dataList

    fun addData(data: T) {
        dataList.add(data)
        notifyDataSetChanged()
    }

    fun addDatas(data: List<T>) {
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T {
        return data.get(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addOnItemChildClickListener(
        key: Int,
        listener: OnItemChildClickListener<T>
    ): BaseQuickAdapter<T, V> {
        // Creates the array on first use with capacity 2; putting a key that already exists
        // replaces its earlier listener.
        var sparseArray = mOnItemChildClickArray
        if (sparseArray == null) {
            sparseArray = SparseArray<OnItemChildClickListener<T>?>(2)
        }
        sparseArray.put(key, listener)
        mOnItemChildClickArray = sparseArray
        return this
    }

    /**
     * The position is read from bindingAdapterPosition when the click happens, not from the bound
     * position, so later inserts still resolve to the right item; -1 means the holder is no longer
     * bound. Layout views whose ID is not found are skipped.
     */
    open fun bindViewClickListener(holder: BaseViewHolder<V>, viewType: Int, position: Int) {
        holder.itemView.onClick {
            val bindingAdapterPosition: Int = holder.bindingAdapterPosition
            if (bindingAdapterPosition != -1) {
                mOnItemClickListener?.onClick(this, holder.itemView, getItem(bindingAdapterPosition), bindingAdapterPosition)
            }
        }
        val array = mOnItemChildClickArray
        if (array != null) {
            val size: Int = array.size()
            for (i in 0 until size) {
                val key = array.keyAt(i)
                holder.itemView.findViewById<View?>(key)?.setOnClickListener { v ->
                    // Ignore clicks on holders that are no longer bound to a position
                    val bindingAdapterPosition: Int = holder.bindingAdapterPosition
                    if (bindingAdapterPosition != -1) {
                        onItemChildClick(
                            v, getItem(bindingAdapterPosition), bindingAdapterPosition
                        )
                    }
                }
            }
        }
    }

    open fun convert(ada: BaseViewHolder<V>, view: View, item: T, position: Int, payloads: List<Any>) {

    }

    abstract fun convert(ada: BaseViewHolder<V>, view: View, item: T, position: Int)

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener<T>?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * Looks up the listener by the clicked view's ID, so only a listener registered under exactly
     * that ID fires.
     */
    open fun onItemChildClick(view: View, item: T, position: Int) {
        val sparseArray = mOnItemChildClickArray
        if (sparseArray != null) {
            val listener: OnItemChildClickListener<T>? = sparseArray.get(view.id)
            listener?.onClick(this, view, item, position)
        }
    }

    /**
     * Handlers already attached to bound views stay in place, but they find no listener here and
     * do nothing.
     */
    fun removeOnItemChildClickListener(key: Int): BaseQuickAdapter<T, V> {
        mOnItemChildClickArray?.remove(key)
        return this
    }

    fun interface OnItemClickListener<T : Any> {
        fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, item: T, position: Int)
    }

    fun interface OnItemChildClickListener<T : Any> {
        fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, item: T, position: Int)
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {
        // The block calls the binding class's static inflate(LayoutInflater, ViewGroup, Boolean)
        // with false, so the view gets the parent's layout params but is not attached to it.
        val vB = bindingClass<V>(1) {
            it.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(
                null,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as V
        }
        return BaseViewHolder(vB)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        bindViewClickListener(holder, holder.itemViewType, position)
        // The position argument is ignored here, and the item comes from bindingAdapterPosition.
        convert(holder, holder.itemView, getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<V>,
        position: Int,
        payloads: List<Any>
    ) {
        // RecyclerView.Adapter's default payload overload calls the two-argument onBindViewHolder,
        // so click binding and the plain convert run before the payload convert.
        super.onBindViewHolder(holder, position, payloads)
        logE(holder.bindingAdapterPosition, "输出")
        convert(holder, holder.itemView, getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition, payloads)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sumbitData(data: List<T>) {
        dataList.clear()
        addDatas(data)
    }
}
