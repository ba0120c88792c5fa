/*
 * Shows sport packets as rows with an icon and a name, optionally narrowed to one category whose
 * allowed sport UI types come from SportUiHelper. Assigning category builds a filtered copy of
 * items. Binding and item count both choose between items and that copy by comparing category with
 * helper.categoryAll, so the two stay in step. Taps report the packet at the holder's current
 * adapter position to the Listener.
 */
package com.pritezo.melritec.pro.ui.device.sport.push

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.databinding.ItemSportUiItemBinding
import com.pritezo.melritec.pro.model.sport.push.SportPacket
import com.pritezo.melritec.pro.utils.AppUtil

class SportUiItemAdapter(private val helper: SportUiHelper) :
    RecyclerView.Adapter<SportUiItemAdapter.ItemViewHolder>() {

    var items: List<SportPacket>? = null

    /**
     * The filter runs only in this setter, over whatever items holds at that moment, so items must
     * be set before category. For example, items of types A, B and A, with a category allowing
     * only A, gives two entries. Replacing items later leaves the old filtered copy in place.
     */
    var category = helper.categoryAll
        set(value) {
            field = value
            categoryItems = null
            if (category != helper.categoryAll && items != null) {
                val allowSportCategorySportUiTypes = helper.getCategorySports(category)
                val mCategoryItems = arrayListOf<SportPacket>()
                for (item in items!!) {
                    if (allowSportCategorySportUiTypes.any { it == item.sportUiType }) {
                        mCategoryItems.add(item)
                    }
                }
                categoryItems = mCategoryItems
            }
        }
    private var categoryItems: List<SportPacket>? = null

    var listener: Listener? = null

    class ItemViewHolder(val viewBind: ItemSportUiItemBinding) :
        RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewBind =
            ItemSportUiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(viewBind)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val context = holder.itemView.context
        val list =
            if (category == helper.categoryAll) items else categoryItems

        if (list == null) return
        val item = list[position]
        AppUtil.glideShowImage(holder.viewBind.img, item.iconUrl)
        holder.viewBind.tvName.text = helper.getTypeName(context, item)
        holder.itemView.clickTrigger {
            // The position is read at click time rather than bind time, so a moved row reports its
            // current packet. NO_POSITION, seen while a row is being removed, is ignored.
            val selectPosition = holder.bindingAdapterPosition
            if (selectPosition != RecyclerView.NO_POSITION) {
                listener?.onItemSelect(list[selectPosition])
            }
        }
    }

    /**
     * Uses the same list choice as onBindViewHolder. A null list counts as zero rows.
     */
    override fun getItemCount(): Int = if (category == helper.categoryAll) {
        items?.size ?: 0
    } else {
        categoryItems?.size ?: 0
    }

    interface Listener {
        fun onItemSelect(packet: SportPacket)
    }

}
