/*
 * Banner adapter that turns image URLs into pages. The banner library inflates the item layout,
 * and the adapter binds the view and forwards taps as page positions. Glide loads each URL into
 * its page.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.view.View
import android.view.ViewGroup
import app.melnorel.GameBannerViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.github.rennelio.tool.ui.DisplayUtil
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemGameBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The banner pages of the sensor game screens: one image url a page, cropped with rounded corners
 * like the game list pictures. A tap on a page gives its position to [listener].
 */
class GameBannerAdapter : BaseBannerAdapter<String>() {

    fun interface OnPageClickListener {
        fun onPageClick(position: Int)
    }

    /**
     * With no listener set, taps are dropped.
     */
    var listener: OnPageClickListener? = null

    /**
     * Inflated by the banner library, which passes the item view into onCreateViewHolder.
     */
    override fun getLayoutId(): Int = R.layout.item_game_banner

    override fun onCreateViewHolder(parent: ViewGroup, itemView: View): BaseViewHolder {
        val holder = GameBannerViewHolder(itemView)
        // Bound once here and reused for every page this holder shows.
        holder.binding = ItemGameBannerBinding.bind(itemView)
        itemView.setOnClickListener {
            // The position is read at tap time; NO_POSITION means the page is going away.
            val position = holder.bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                listener?.onPageClick(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, item: String) {
        // Holders made by onCreateViewHolder are always GameBannerViewHolder; any other holder is
        // left unbound.
        if (holder is GameBannerViewHolder) {
            val imageView = holder.binding.imageView
            val context = imageView.context
            // The placeholder shows while loading. The bitmap is center-cropped first and then
            // given 16 dp corners converted to pixels, so the corners round the cropped image.
            Glide.with(context)
                .load(item)
                .placeholder(R.drawable.ic_default_image_place_holder)
                .transform(CenterCrop(), RoundedCorners(DisplayUtil.dip2px(context, 16F)))
                .into(imageView)
        }
    }
}
