/*
 * Adapter for choosing one game space skin from a fixed list; it tracks a single selected position
 * and marks it with a check image.
 */
package com.pritezo.melritec.pro.ui.device.game.push

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.game.push.GameSpaceSkin
import com.pritezo.melritec.pro.utils.AppUtil

/**
 * The game spaces of the watch a skin can be pushed into, one of them chosen (the first at the
 * start); a tap chooses another.
 */
class GameSpaceSkinAdapter(
    val items: List<GameSpaceSkin>,
) : RecyclerView.Adapter<GameSpaceSkinAdapter.GameSpaceSkinViewHolder>() {

    /**
     * Index into items of the chosen space; it is 0 even before any tap, and with an empty list it
     * points at nothing.
     */
    var selectedPosition: Int = 0

    class GameSpaceSkinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = ViewCompat.requireViewById(itemView, R.id.img)
        val imgSelect: ImageView = ViewCompat.requireViewById(itemView, R.id.img_select)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameSpaceSkinViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game_space_skin, parent, false)
        val holder = GameSpaceSkinViewHolder(view)
        holder.itemView.setOnClickListener {
            // Read at tap time, since the holder may have moved; NO_POSITION means the row is
            // being removed, and the tap is dropped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                selectedPosition = position
                // Rebinds every row so the old mark disappears; with three spaces, tapping the
                // third sets the position to 2, and only that row shows imgSelect.
                notifyDataSetChanged()
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: GameSpaceSkinViewHolder, position: Int) {
        val item = items[position]
        AppUtil.glideShowImage(holder.img, item.imgUrl)
        holder.imgSelect.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
    }
}
