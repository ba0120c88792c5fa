/*
 * Binds each game to a card showing its name, its title and a background image that Glide loads
 * with center crop and rounded corners. A tap on a card sends its current position and game to the
 * listener. The caller sets the list and the listener.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.github.rennelio.tool.ui.DisplayUtil
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.brinotor.smlibrary.entity.SMGameInfo
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemGameListBinding
import com.pritezo.melritec.pro.ui.base.adapter.OnItemClickListener

class GameListAdapter : RecyclerView.Adapter<GameListAdapter.ItemViewHolder>() {

    var sources: List<SMGameInfo>? = null

    class ItemViewHolder(val viewBind: ItemGameListBinding) :
        RecyclerView.ViewHolder(viewBind.root)

    private var cornerRadius: Int? = null
    /**
     * Converts 16 dp to pixels for the context's screen density each time it is called.
     */
    private fun getCornerRadius(context: Context): Int {
        return DisplayUtil.dip2px(context, 16F).also {
            cornerRadius = it
        }
    }

    var listener: OnItemClickListener<SMGameInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewBind = ItemGameListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(viewBind)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val sources = this.sources ?: return
        val info = sources[position]
        val context = holder.itemView.context

        // For both name and title, text from the helper for the game id wins, and the trimmed raw
        // field is used when it returns null.
        holder.viewBind.tvName.text = MelnoRelHelper.getGameName(context, info.gid) ?: info.gname.trim()
        holder.viewBind.tvTitle.text = MelnoRelHelper.getGameTitle(context, info.gid) ?: info.title.trim()

        // The placeholder shows while the image loads. The image is cropped to fill the view first
        // and its corners are rounded after.
        Glide.with(context)
            .load(info.background)
            .placeholder(R.drawable.ic_default_image_place_holder)
            .transform(CenterCrop(), RoundedCorners(getCornerRadius(context)))
            .into(holder.viewBind.imageView)

        holder.itemView.clickTrigger {
            // The position is taken at tap time and looked up in the list seen at bind, and
            // NO_POSITION taps are dropped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onItemClick(position, sources[position])
            }
        }
    }

    /**
     * A null list shows no cards.
     */
    override fun getItemCount(): Int = sources?.size ?: 0
}
