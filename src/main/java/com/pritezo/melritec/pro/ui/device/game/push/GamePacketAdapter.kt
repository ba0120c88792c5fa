/*
 * Lists games as rows with icon, name and description, and reports a tapped game to the listener.
 * items may be null, which shows an empty list. Setting items does not notify the adapter, so the
 * owner must do that after replacing the list.
 */
package com.pritezo.melritec.pro.ui.device.game.push

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.game.push.GamePacket
import com.pritezo.melritec.pro.utils.AppUtil

/**
 * The games of one page of the game push screen: icon, name and description; a tap opens the game.
 */
class GamePacketAdapter : RecyclerView.Adapter<GamePacketAdapter.GamePacketViewHolder>() {

    var items: List<GamePacket>? = null

    var listener: Listener? = null

    interface Listener {
        fun onItemClick(packet: GamePacket)
    }

    class GamePacketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgGame: ImageView = ViewCompat.requireViewById(itemView, R.id.img_game)
        val tvName: TextView = ViewCompat.requireViewById(itemView, R.id.tv_name)
        val tvDescription: TextView = ViewCompat.requireViewById(itemView, R.id.tv_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamePacketViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game_packet, parent, false)
        return GamePacketViewHolder(view)
    }

    override fun onBindViewHolder(holder: GamePacketViewHolder, position: Int) {
        // Binds nothing while items is null.
        val itemsValue = items ?: return
        val item = itemsValue[position]
        AppUtil.glideShowImage(holder.imgGame, item.imgUrl)
        holder.tvName.text = item.name
        holder.tvDescription.text = item.description
        // The click handler captures the list seen at bind time, so a tap indexes that list even
        // if items is replaced before the next bind.
        holder.itemView.clickTrigger {
            // Read at tap time: the holder may have moved since it was bound.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                listener?.onItemClick(itemsValue[index])
            }
        }
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
