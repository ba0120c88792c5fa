/*
 * Adapter that shows each video Uri as a thumbnail, letting Glide decode a single video frame into
 * the row's image view.
 */
package com.brinotor.smlibrary.browser.lib.ada;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.brinotor.smlibrary.databinding.ItemGuideVideoBinding;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public final class ItemMyVideoAda extends BaseQuickAdapter<Uri, ItemGuideVideoBinding> {

    @Override
    public void convert(BaseViewHolder<ItemGuideVideoBinding> adapter, View view, Uri data, int position) {
        // The request is started from the image view's own context; no disk cache strategy is set,
        // so Glide's default applies.
        RequestManager requestManager = Glide.with(adapter.getViewBinding().ivGuideVideo.getContext());
        // Drawable request showing the video's frame at time 0
        ((RequestBuilder) requestManager.asDrawable()
                .load(data)
                .set(VideoDecoder.TARGET_FRAME, 0L))
                .into(adapter.getViewBinding().ivGuideVideo);
    }

}
