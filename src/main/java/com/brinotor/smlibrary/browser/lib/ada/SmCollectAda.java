/*
 * Adapter for saved game records. Each row shows the game icon, name, description and type, plus a
 * start label taken from string resources.
 */
package com.brinotor.smlibrary.browser.lib.ada;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord;
import com.brinotor.smlibrary.browser.lib.utils.SmStringExtKt;
import com.brinotor.smlibrary.databinding.ItemCollectViewBinding;
import com.brinotor.smlibrary.utils.SGlideRequestListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class SmCollectAda extends BaseQuickAdapter<BrowseGameRecord, ItemCollectViewBinding> {
    @Override
    public void convert(BaseViewHolder<ItemCollectViewBinding> holder, View view, BrowseGameRecord item, int position) {
        // SGlideRequestListener receives the icon view and two scale types, CENTER_INSIDE and
        // CENTER_CROP; the icon is cached on disk after decoding.
        Glide.with(view.getContext()).load(item.getGameIconUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).listener(new SGlideRequestListener(holder.getViewBinding().ivLogo, ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.CENTER_CROP)).into(holder.getViewBinding().ivLogo);
        holder.getViewBinding().tvTitle.setText(item.getGameName());
        holder.getViewBinding().tvStart.setText(SmStringExtKt.getString(R.string.sm_start_web_game));
        holder.getViewBinding().tvDesc.setText(item.getGameDesc());
        holder.getViewBinding().tvTag.setText(item.getGameType());
    }

    /**
     * Counts above 10000 become whole ten-thousands plus a suffix by integer division, e.g. 25000
     * gives "2 " followed by the suffix; 10000 itself and anything smaller is shown as the plain
     * number.
     */
    private final String getHotString(int num) {
        String hotName;
        if (num > 10000) {
            hotName = num / 10000 + " " + SmStringExtKt.getString(R.string.sm_hot_num_desc);
        } else {
            hotName = String.valueOf(num);
        }
        return hotName;
    }
}
