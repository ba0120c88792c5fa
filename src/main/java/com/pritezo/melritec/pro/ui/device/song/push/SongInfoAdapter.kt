/*
 * Lists songs by name in a RecyclerView, and each row has a delete button that passes the row's
 * current position and song to the listener. Callers assign sources directly, and setting it never
 * calls a notify method, so whoever replaces the list must also refresh the adapter.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.realsil.sdk.audioconnect.localplayback.entity.SongInfo
import com.pritezo.melritec.pro.databinding.ItemSongInfoBinding
import com.pritezo.melritec.pro.ui.base.adapter.OnItemDeleteListener

class SongInfoAdapter : RecyclerView.Adapter<SongInfoAdapter.SongInfoViewHolder>() {

    /**
     * When this is null, delete clicks are ignored.
     */
    var listener: OnItemDeleteListener<SongInfo>? = null
    var sources: List<SongInfo>? = null

    class SongInfoViewHolder(val viewBind: ItemSongInfoBinding) : RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongInfoViewHolder {
        return SongInfoViewHolder(
            ItemSongInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SongInfoViewHolder, position: Int) {
        // A null sources gives a count of 0, so this early return only matters if sources is
        // cleared between counting and binding.
        val songs = sources ?: return
        val item = songs[position]
        holder.viewBind.tvName.text = item.songName
        holder.viewBind.imgDelete.clickTrigger {
            // Reads the position at click time because rows can shift after binding; NO_POSITION
            // means the row is being removed.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // Indexes the current sources value, not the list captured at bind time.
                sources?.let { listener?.onItemDelete(pos, it[pos]) }
            }
        }
    }

    override fun getItemCount(): Int {
        return sources?.size ?: 0
    }

}
