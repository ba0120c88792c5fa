/*
 * Shows game skins in a RecyclerView and loads each skin's image through AppUtil. Skins with
 * existLocally set show the tvExist view and ignore clicks. Other skins send clicks to the
 * listener. A null items list shows no rows.
 */
package com.pritezo.melritec.pro.ui.device.game.push

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.databinding.ItemGameSkinBinding
import com.pritezo.melritec.pro.model.game.push.GameSkin
import com.pritezo.melritec.pro.utils.AppUtil

class GameSkinAdapter : RecyclerView.Adapter<GameSkinAdapter.GameSkinViewHolder>() {

    var items: List<GameSkin>? = null

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameSkinViewHolder {
        val viewBind = ItemGameSkinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameSkinViewHolder(viewBind)
    }

    override fun onBindViewHolder(holder: GameSkinViewHolder, position: Int) {
        // Returns without binding when items is null, but then getItemCount reports zero, so no
        // rows are bound.
        val itemsValue = items ?: return
        val item = itemsValue[position]
        AppUtil.glideShowImage(holder.viewBind.img, item.imgUrl)
        if (item.existLocally) {
            holder.viewBind.tvExist.visibility = View.VISIBLE
            // Holders are recycled, so the click handler from an earlier non-local skin must be
            // cleared here.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.viewBind.tvExist.visibility = View.GONE
            holder.itemView.clickTrigger {
                // The position is read when the click happens, not taken from the bind-time
                // position. NO_POSITION means the holder has no current adapter position.
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(itemsValue[index])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class GameSkinViewHolder(val viewBind: ItemGameSkinBinding) : RecyclerView.ViewHolder(viewBind.root)

    interface Listener {
        fun onItemClick(skin: GameSkin)
    }
}
