/*
 * Shows audio files in a RecyclerView list and tracks which ones the user has picked. The
 * selection lives in a set plus a running byte total. Both change only when an add or remove
 * actually succeeds, so the total stays in step with the set. Each change recomputes the
 * all-selected flag, and a row tap also refreshes that row and calls the listener.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemAudioInfoBinding
import com.pritezo.melritec.pro.utils.TextDisplayUtil

/**
 *   录音文件适配器
 */
class AudioInfoAdapter : RecyclerView.Adapter<AudioInfoAdapter.AudioInfoViewHolder>() {

    interface Listener {
        fun onSelectCountChanged()
    }

    /**
     * 全选
     */
    var isAllSelected = false
        private set

    /**
     * 被选中的Item
     */
    var selected = HashSet<AudioInfo>()

    /**
     * 选中文件占用大小
     */
    var selectedSize: Long = 0

    /**
     * 所用的list
     */
    var sources: List<AudioInfo>? = null
        set(value) {
            // Replacing the list keeps the existing selection and byte total; only the
            // all-selected flag is recomputed.
            field = value
            updateIsAllSelected(value)
        }

    /**
     * 设置全选
     */
    fun toggleSelectAll() {
        val sources = sources ?: return
        for (source in sources) {
            // The flag read here is the state before this call, so one call either deselects every
            // listed item or selects them all. Items already in the wanted state are skipped
            // through the add/remove result.
            if (isAllSelected) {//取消全选
                if (selected.remove(source)) { //取消选中Item
                    selectedSize -= source.size
                }
            } else { //全选
                if (selected.add(source)) { //选中Item
                    selectedSize += source.size
                }
            }
        }
        updateIsAllSelected(sources)
    }

    /**
     * 更新isAllSelected
     */
    fun updateIsAllSelected(sources: List<AudioInfo>?) {
        // Counts listed items found in the set. For example, with 3 sources of which 2 are
        // selected, the count is 2 and the flag stays false. A null or empty list is never all
        // selected.
        isAllSelected = if (sources.isNullOrEmpty()) {
            false
        } else {
            var selectedCount = 0
            for (item in sources) {
                if (selected.contains(item)) {
                    selectedCount++
                }
            }
            selectedCount == sources.size
        }
    }

    /**
     * 事件监听器
     */
    var listener: Listener? = null

    class AudioInfoViewHolder(
        val viewBind: ItemAudioInfoBinding
    ) : RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioInfoViewHolder {
        val viewBinding = ItemAudioInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AudioInfoViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: AudioInfoViewHolder, position: Int) {
        val sources = sources ?: return
        val item = sources[position]
        holder.viewBind.tvName.text = item.name

        val isSelected = selected.contains(item)
        if (isSelected) {
            holder.viewBind.imgSelect.setImageResource(R.drawable.ic_baseline_check_circle_24)
        } else {
            holder.viewBind.imgSelect.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
        }

        holder.viewBind.tvSize.text = TextDisplayUtil.fileSizeStr(item.size)
        // The lambda captures isSelected from this bind; notifyItemChanged below rebinds the row,
        // so the next tap sees the new state.
        holder.itemView.clickTrigger {
            if (isSelected) { //取消选中
                if (selected.remove(item)) {
                    selectedSize -= item.size
                }
            } else { //选中
                if (selected.add(item)) {
                    selectedSize += item.size
                }
            }
            updateIsAllSelected(this.sources)
            //刷新Item
            notifyItemChanged(holder.bindingAdapterPosition)
            listener?.onSelectCountChanged()
        }
    }

    override fun getItemCount(): Int {
        val sources = sources ?: return 0
        return sources.size
    }
}
