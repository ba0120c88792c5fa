/*
 * Shows one row per game category, each with a display name, a nested vertical list that previews
 * at most two of its games, and a "more" button. Taps on a previewed game and on "more" are both
 * passed to the single listener, so the screen only has to handle two callbacks. Each row builds
 * its own nested adapter when bound.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemGameCategoryBinding
import com.pritezo.melritec.pro.ui.base.adapter.OnItemClickListener
import com.pritezo.melritec.pro.ui.widget.GridSimpleSpaceDecoration

class GameCategoryAdapter : RecyclerView.Adapter<GameCategoryAdapter.ItemViewHolder>() {

    /**
     * Null gives zero rows, and an empty list gives none either. Assigning a new list does not
     * refresh the view by itself.
     */
    var sources: List<SMGameListParent>? = null

    interface Listener {
        fun onMoreClick(category: SMGameListParent)
        fun onGameClick(info: SMGameInfo)
    }

    var listener: Listener? = null

    class ItemViewHolder(val viewBind: ItemGameCategoryBinding) :
        RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewBind = ItemGameCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val horzMargin = parent.context.resources.getDimensionPixelOffset(R.dimen.content_padding_vertical)
        /**
         * Added at creation rather than at bind, so each nested list keeps exactly one spacing
         * decoration however often its holder is rebound.
         */
        viewBind.recyclerView.addItemDecoration(GridSimpleSpaceDecoration(horzMargin, 0))
        viewBind.recyclerView.layoutManager = LinearLayoutManager(parent.context)
        viewBind.recyclerView.setHasFixedSize(true)
        /**
         * Turned off so the short nested list does not scroll on its own and moves with the outer
         * list.
         */
        viewBind.recyclerView.isNestedScrollingEnabled = false
        return ItemViewHolder(viewBind)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val sources = this.sources ?: return
        val category = sources[position]
        val context = holder.itemView.context

        // A name from the helper for the tag id wins; only when it returns null is the trimmed raw
        // tag name shown.
        holder.viewBind.tvName.text = MelnoRelHelper.getTagName(context, category.tagId) ?: category.tagName.trim()

        // Preview at most two games per category
        val gameList = if (category.gameList != null && category.gameList.size > 2) {
            // For example, five games give the first two, at indices 0 and 1; a null list or one
            // with up to two games is used as is.
            category.gameList.subList(0, 2)
        } else {
            category.gameList
        }

        // A fresh inner adapter replaces whatever list the recycled holder showed before.
        val adapter = GameListAdapter()
        adapter.sources = gameList
        holder.viewBind.recyclerView.adapter = adapter

        adapter.listener = object : OnItemClickListener<SMGameInfo> {
            // The inner position is dropped; only the game itself reaches the outer listener.
            override fun onItemClick(position: Int, item: SMGameInfo) {
                listener?.onGameClick(item)
            }
        }
        holder.viewBind.tvMore.clickTrigger {
            // The position is read at tap time, and the tap is ignored when the holder no longer
            // belongs to an item.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onMoreClick(sources[position])
            }
        }
    }

    override fun getItemCount(): Int = sources?.size ?: 0
}
