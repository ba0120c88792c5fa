/*
 * Lists directories by name and reports taps by position. The adapter holds no data of its own:
 * the owner assigns sources and listener. getItemCount and onBindViewHolder read sources lazily,
 * so a null list shows zero rows.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemDirectoryInfoBinding

class DirectoryInfoAdapter : RecyclerView.Adapter<DirectoryInfoAdapter.DirectoryInfoViewHolder>() {
    /**
     * Assigning this does not refresh any rows by itself.
     */
    var sources: List<DirectoryInfo>? = null
    var listener: Listener? = null

    class DirectoryInfoViewHolder(val viewBind: ItemDirectoryInfoBinding) :
        RecyclerView.ViewHolder(viewBind.root)

    interface Listener {
        fun onItemSelected(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectoryInfoViewHolder {
        return DirectoryInfoViewHolder(
            ItemDirectoryInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DirectoryInfoViewHolder, position: Int) {
        // Normally unreachable, because a null list gives a count of zero.
        val list = this.sources ?: return
        val item = list[position]
        // A null or empty name shows the unknown placeholder instead.
        if (item.directory.isNullOrEmpty()) {
            holder.viewBind.tvName.setText(R.string.ds_song_unknown)
        } else {
            holder.viewBind.tvName.text = item.directory
        }
        // The position is read when the tap happens, not when the row is bound, so it stays
        // correct after moves. It can be -1 (NO_POSITION) while the row is being removed.
        holder.itemView.clickTrigger {
            listener?.onItemSelected(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return sources?.size ?: 0
    }
}
