/*
 * List adapter for hot-game rankings. Each row shows the game name, a line with its search tag and
 * play count, a cover image loaded by Glide, and a rank number coloured by place.
 */
package com.brinotor.smlibrary.browser.lib.ada;

import android.view.View;

import com.bumptech.glide.Glide;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.bean.HotGameListBean;
import com.brinotor.smlibrary.databinding.HotListItemBinding;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class HotListAda extends BaseQuickAdapter<HotGameListBean, HotListItemBinding> {

    @Override
    public void convert(BaseViewHolder<HotListItemBinding> holder, View view, HotGameListBean item, int position) {
        holder.getViewBinding().tvTitle.setText(item.getGname());

        holder.getViewBinding().tvContent.setText("标签：" + item.getSearchTag() + "      " + "热度：" + item.getPlayNum());
        // Rank is the adapter position plus one, so position 0 shows "1"; a holder with no binding
        // position reports NO_POSITION (-1), which gives "0".
        holder.getViewBinding().tvRank.setText(String.valueOf(holder.getBindingAdapterPosition() + 1));
        // RESOURCE disk caching stores the image after it has been decoded, not the original
        // download.
        Glide.with(view.getContext()).load(item.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.getViewBinding().ivPhoto);
        //前三名排名文字
        switch (holder.getBindingAdapterPosition()) {
            // Positions 0, 1 and 2 each get their own rank colour.
            case 0:
                holder.getViewBinding().tvRank.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_fd624d));
                break;
            case 1:
                holder.getViewBinding().tvRank.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_fda44d));
                break;
            case 2:
                holder.getViewBinding().tvRank.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_fdcd4d));
                break;
            // Every position from 3 up, and NO_POSITION, falls back to color_363636.
            default:
                holder.getViewBinding().tvRank.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_363636));
                break;
        }

    }
}
