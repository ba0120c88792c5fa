/*
 * Supplies two RecyclerView adapters: a paged sport-history list, and a grid of dial packets that
 * can start with a custom-dial entry. HistoryListAdapter maps each SportHistoryModel subtype to a
 * view type code and inflates the matching binding in onCreateViewHolder. It fills that binding in
 * onBindViewHolder, where record rows derive their icon, flag and up to three detail cells from
 * the record. DialPacketAdapter reads its mutable items, shape and hasHeader on every bind, so
 * callers set them before asking it to redraw. User actions leave DialPacketAdapter only through
 * its Listener.
 */
package app.sport

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.DialCustomViewHolder
import app.ui.callback.DialPacketViewHolder2
import app.log.logValue
import app.sport.detail.buildSportDetails
import app.sport.type.sportTypeNameRes
import app.ui.setOnClickAction
import app.util.DECIMAL_1_FORMAT
import app.util.appLocale
import app.util.loadImage
import app.util.systemLocale
import com.bumptech.glide.c_2
import com.pritezo.melritec.pro.databinding.ItemDialCustomBinding
import com.pritezo.melritec.pro.databinding.ItemDialPacketBinding
import com.pritezo.melritec.pro.databinding.ItemSportHistoryHeaderBinding
import com.pritezo.melritec.pro.databinding.ItemSportHistoryInfoAddviewBinding
import com.pritezo.melritec.pro.databinding.ItemSportHistoryRecordBinding
import com.pritezo.melritec.pro.databinding.ItemSportHistorySeparatorBinding
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.pro.ui.sport.SportHistoryModel
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import kotlin.math.min

/**
 * Paging adapter; isMetric is passed straight to buildSportDetails for every record row.
 */
class HistoryListAdapter(
    diffCallback: SportHistoryDiffCallback,
    private val isMetric: Boolean
) : PagingDataAdapter<SportHistoryModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Built once per adapter from the system locale and reused for every record date.
     */
    private val dateFormat: SimpleDateFormat

    init {
        // Asks for the locale's own month/day order, then forces '/' as the separator, so a
        // pattern like MM-dd becomes MM/dd.
        val pattern = DateFormat.getBestDateTimePattern(systemLocale, "MM/dd")
        dateFormat = SimpleDateFormat(pattern.replace("-", "/").replace(".", "/"), systemLocale)
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load; onCreateViewHolder matches the same
        // three codes, and any code other than the first two yields a separator holder.
        return when (peek(position)) {
            is SportHistoryModel.HeaderModel -> 2131624282
            is SportHistoryModel.RecordModel -> 2131624284
            is SportHistoryModel.SeparatorModel -> 2131624285
            // A null from peek is a placeholder, which this adapter does not render.
            null -> throw IllegalStateException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        if (holder is RecordViewHolder) {
            val item = getItem(position) as SportHistoryModel.RecordModel
            val record = item.record
            val nameRes = sportTypeNameRes(record.sportType)
            // A zero resource id means the type has no name, so the title is cleared rather than
            // left over from a recycled row.
            if (nameRes == 0) {
                holder.viewBind.tvTitle.text = ""
            } else {
                holder.viewBind.tvTitle.text = context.getString(nameRes)
            }
            val binding = holder.viewBind
            binding.tvDate.text = dateFormat.format(record.time)

            // Sport types come in groups of four; the offset inside a group selects the flag icon.
            val sportType = record.sportType
            // Example: type 6 gives flag 1 and base 5, so the icon name is ic_sport_type_0x05;
            // type 18 gives flag 1 and base 17, hex 11; zero or negative types use base 0.
            val flag = if (sportType <= 0) 0 else (sportType - 1) % 4
            val baseType = if (sportType <= 0) 0 else sportType - flag
            val hex = baseType.toString(16)
            val iconName = "ic_sport_type_0x" + (if (hex.length == 1) "0$hex" else hex)
            // getIdentifier returns 0 when no drawable has that name, which selects the fixed
            // fallback icon.
            val identifier = context.resources.getIdentifier(iconName, "drawable", context.packageName)
            if (identifier == 0) {
                binding.imgSportType.setImageResource(2131231694)
            } else {
                binding.imgSportType.setImageResource(identifier)
            }
            // Flag is always 0 to 3 here; offsets 1 and 2 share one icon, while offsets 0 and 3
            // share the other.
            when (flag) {
                0 -> binding.imgFlagWristband.setImageResource(2131231539)
                1, 2 -> binding.imgFlagWristband.setImageResource(2131231538)
                3 -> binding.imgFlagWristband.setImageResource(2131231539)
                else -> binding.imgFlagWristband.setImageResource(0)
            }

            val details = buildSportDetails(WeakReference(context), record, isMetric, item.detail)
            // Only the first three details are shown, each inflated as its own cell.
            val count = min(details.size, 3)
            // Rows are recycled, so the previous cells must be removed first or they would pile up
            // on every rebind.
            binding.llSportInfo.removeAllViews()
            for (i in 0 until count) {
                val detail = details[i]
                var value = detail.value
                var unit = detail.unit
                // A type-1 detail ignores detail.value and detail.unit and shows the record's own
                // duration instead.
                if (detail.type == 1) {
                    // Duration is shown in hours with one decimal.
                    val decimal = DecimalFormat(DECIMAL_1_FORMAT.toPattern())
                    decimal.roundingMode = RoundingMode.HALF_UP
                    // Divides by 3600 before formatting, so a duration of 5400 gives 1.5, then
                    // rounds HALF_UP to the DECIMAL_1_FORMAT pattern.
                    value = decimal.format(c_2.q((record.duration.toFloat() / 3600).toString()))
                    unit = context.getString(2132084953)
                }
                val infoBinding = ItemSportHistoryInfoAddviewBinding.inflate(
                    LayoutInflater.from(context),
                    binding.llSportInfo,
                    false
                )
                infoBinding.tvAttr.text = value
                infoBinding.tvAttrUnit.text = unit
                binding.llSportInfo.addView(infoBinding.root)
            }
            // The lambda captures this bind's context and item, which startSportDetail receives on
            // click.
            setOnClickAction({ startSportDetail(context, item) }, holder.itemView)
        } else if (holder is SeparatorViewHolder) {
            val item = getItem(position) as SportHistoryModel.SeparatorModel
            holder.viewBind.tvDate.text = item.date
        } else if (holder is HeaderViewHolder) {
            val item = getItem(position) as SportHistoryModel.HeaderModel
            val binding = holder.viewBind
            val tvDuration = binding.tvDuration
            val total = item.total
            val duration = total.duration
            val decimal = DecimalFormat(DECIMAL_1_FORMAT.toPattern())
            decimal.roundingMode = RoundingMode.HALF_UP
            // Same hours conversion and rounding as the record duration cell.
            tvDuration.text = decimal.format(c_2.q((duration.toFloat() / 3600).toString()))
            // Calories are converted with toInt and printed with the app locale's digits.
            binding.tvConsumes.text = String.format(appLocale(), "%d", total.calories.toInt())
            binding.tvTimes.text = total.times.toString()
        }
    }

    /**
     * Maps the codes from getItemViewType back to bindings; each is inflated without attaching,
     * because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2131624282 -> {
                val binding = ItemSportHistoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            2131624284 -> {
                val binding = ItemSportHistoryRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecordViewHolder(binding)
            }
            else -> {
                val binding = ItemSportHistorySeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SeparatorViewHolder(binding)
            }
        }
    }
}

/**
 * Dial packet grid; with hasHeader, position 0 is the custom-dial card and packet i sits at
 * position i+1; editable controls the delete button.
 */
class DialPacketAdapter(
    var hasHeader: Boolean,
    private val editable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Applied to every card on bind, so a new value shows only once rows are rebound.
     */
    var shape: FcShape = FcShape(0, 240, 240, 0)
    var listener: Listener? = null
    /**
     * Null is treated as an empty list, so the count is just the header, if any.
     */
    var items: ArrayList<DialPacket>? = null

    /**
     * Example: three items with hasHeader gives 4; null items without a header gives 0.
     */
    private val itemCount0: Int
        get() {
            val s = items?.size ?: 0
            return if (hasHeader) s + 1 else s
        }

    override fun getItemCount(): Int = itemCount0

    /**
     * Type 0 is the custom entry at position 0 and type 1 is every packet; onCreateViewHolder uses
     * the same codes.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasHeader && position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.context
        if (holder is DialCustomViewHolder) {
            logValue(shape.corners, "shape.cornersshape.corners1")
            val binding = holder.viewBind
            binding.cardView.setShape(shape)
            binding.dialView.setShape(shape)
            setOnClickAction({ listener?.onCustomClick() }, holder.itemView)
        } else if (holder is DialPacketViewHolder2) {
            logValue(shape.corners, "shape.cornersshape.corners2")
            val list = items
            if (list != null) {
                // The custom dial entry takes the first position when present.
                val packet = list[if (hasHeader) position - 1 else position]
                val binding = holder.viewBind
                binding.cardView.setShape(shape)
                setOnClickAction({ listener?.onPacketClick(packet) }, holder.itemView)
                val imgView = binding.imgView
                imgView.loadImage(packet.imgUrl)
                if (editable) {
                    binding.imgDelete.visibility = View.VISIBLE
                    setOnClickAction({
                        // Recomputes the index at click time from bindingAdapterPosition, because
                        // the position captured at bind time goes stale after rows are inserted or
                        // removed.
                        val index = holder.bindingAdapterPosition - if (hasHeader) 1 else 0
                        // Drops NO_POSITION (-1) and rows already removed, which would otherwise
                        // give indices outside the list.
                        if (index in list.indices) {
                            listener?.onPacketDelete(index, list[index])
                        }
                    }, binding.imgDelete)
                } else {
                    binding.imgDelete.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Any view type other than 0 inflates a packet card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val binding = ItemDialCustomBinding.inflate(inflater, parent, false)
            return DialCustomViewHolder(binding)
        } else {
            val binding = ItemDialPacketBinding.inflate(inflater, parent, false)
            return DialPacketViewHolder2(binding)
        }
    }

    /**
     * Callbacks to the owner; onPacketDelete gets the index within items, with the header already
     * subtracted.
     */
    interface Listener {
        fun onCustomClick()
        fun onPacketClick(packet: DialPacket)
        fun onPacketDelete(position: Int, packet: DialPacket)
    }
}
