/*
 * Shows place search results, marking the first occurrence of the current keyword in each name
 * with the theme's primary color and showing the distance from a location that the listener
 * supplies. Rows come from the public sources list and keyword, both set from outside and read at
 * bind time; setting them does not make the adapter refresh itself. A row click looks the place up
 * again by its current position and passes it to the listener.
 */
package com.github.rennelio.navi.bdmap.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.utils.DistanceUtil
import com.github.rennelio.navi.NaviValueFormatter
import com.github.rennelio.navi.databinding.LibNaviPoiSearchItemBinding
import com.github.rennelio.tool.util.ResourceUtil
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.google.android.material.R

class PoiSearchAdapter(private val formatter: NaviValueFormatter) :
    RecyclerView.Adapter<PoiSearchAdapter.ItemViewHolder>() {

    class ItemViewHolder(val viewBind: LibNaviPoiSearchItemBinding) :
        RecyclerView.ViewHolder(viewBind.root)

    interface Listener {
        fun getMyLocation(): LatLng?
        fun onPoiClick(poi: PoiInfo)
    }

    var sources: List<PoiInfo>? = null
    var keyword: String? = null
    var listener: Listener? = null

    /**
     * Filled on first use by getColorPrimary and then kept for the adapter's life, so the theme
     * attribute is resolved once, from the first context that asks.
     */
    private var colorPrimary: Int? = null

    private fun getColorPrimary(context: Context): Int {
        val color = colorPrimary
        return if (color != null) {
            color
        } else {
            val colorPrimary1 = ResourceUtil.attrColor(context, R.attr.colorPrimary)
            this.colorPrimary = colorPrimary1
            colorPrimary1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LibNaviPoiSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val sources = this.sources ?: return
        val poi = sources[position] ?: return
        // A null keyword, or a name that does not contain it, gives -1 and the plain name. For the
        // name "City Park" and keyword "Park", the index is 5 and the span covers 5 up to 9.
        val startIndex = keyword?.run { poi.name.indexOf(this) } ?: -1
        if (startIndex != -1) {
            val span = SpannableString(poi.name)
            span.setSpan(
                ForegroundColorSpan(getColorPrimary(holder.itemView.context)),
                startIndex,
                startIndex + keyword!!.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.viewBind.tvName.text = span
        } else {
            holder.viewBind.tvName.text = poi.name
        }
        holder.viewBind.tvAddress.text = poi.address
        // Asked on every bind, so distances follow the latest known location; without one the
        // distance text is cleared so a recycled row shows no old value.
        val myLocation: LatLng? = listener?.getMyLocation()
        if (myLocation == null) {
            holder.viewBind.tvDistance.text = null
        } else {
            holder.viewBind.tvDistance.text =
                formatter.formatDistance(DistanceUtil.getDistance(myLocation, poi.location))
        }
        holder.itemView.clickTrigger {
            // -1 is RecyclerView.NO_POSITION, seen while the row is being removed or not yet laid
            // out; the place is read again from sources so a list replaced since binding is used.
            val position1 = holder.bindingAdapterPosition
            if (position1 != -1) {
                val poi1 = this@PoiSearchAdapter.sources?.get(position1)
                if (poi1 != null) {
                    listener?.onPoiClick(poi1)
                }
            }
        }
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = sources?.size ?: 0
}
