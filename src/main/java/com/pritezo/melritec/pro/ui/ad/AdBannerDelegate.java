/*
 * Binds banner rows for a delegate-based list, with the constructor's type picking one of two row
 * kinds. Type 0 binds ad banner rows whose data item is a Triple. Any other type binds game banner
 * rows whose data item is a plain URL string. For each kind, the layout id, the view holder and
 * the bind logic must agree on the type, because onBindViewHolder casts the data item and checks
 * the holder's class on that basis. Both kinds load the image with Glide, applying center-crop and
 * 16 dp rounded corners.
 */
package com.pritezo.melritec.pro.ui.ad;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritezo.melritec.pro.databinding.ItemAdBannerBinding;
import com.pritezo.melritec.pro.databinding.ItemGameBannerBinding;

import kotlin.Pair;
import kotlin.Triple;

import app.download.AppUtils;

import dispatch.ItemDelegate;
import dispatch.ItemViewHolder;

import app.melnorel.GameBannerViewHolder;

/**
 * Banner item delegate; type 0 binds ad banners, any other type binds game banners.
 */
public final class AdBannerDelegate extends ItemDelegate {
    /**
     * Fixed at construction and read by every switch below, so one delegate instance always serves
     * a single banner kind.
     */
    public final int type;

    public AdBannerDelegate(int type) {
        super();
        this.type = type;
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                // The layout returned here must be one that ItemAdBannerBinding can bind, because
                // onCreateViewHolder binds the same view with it for type 0.
                return 2131624217;
            default:
                return 2131624250;
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "itemView");
                ItemAdBannerBinding bind = ItemAdBannerBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                ConstraintLayout root = bind.getRoot();
                AdBannerViewHolder adBannerViewHolder = new AdBannerViewHolder(root);
                // The binding is stored on the holder so onBindViewHolder can reach the image view
                // and ad tip without looking them up again.
                adBannerViewHolder.binding = bind;
                return adBannerViewHolder;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "itemView");
                ItemGameBannerBinding bind = ItemGameBannerBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                ImageView root = bind.getRoot();
                GameBannerViewHolder gameBannerViewHolder = new GameBannerViewHolder(root);
                gameBannerViewHolder.binding = bind;
                return gameBannerViewHolder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, Object obj) {
        switch (this.type) {
            case 0: {
                // Type 0 data is a Triple of Pairs. The first Pair's first value is the image URL,
                // and the third Pair's second value is the Boolean for the ad tip. Data of any
                // other shape fails here with a ClassCastException.
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
                Intrinsics.checkNotNullParameter(triple, "data");
                // A holder of another class is skipped silently, so a type mismatch leaves the row
                // unbound instead of failing.
                if (itemViewHolder instanceof AdBannerViewHolder) {
                    ItemAdBannerBinding itemAdBannerBinding = ((AdBannerViewHolder) itemViewHolder).binding;
                    // The image from the URL gets CenterCrop and then RoundedCorners. The 16 dp
                    // radius goes through AppUtils.dpToPx for this context.
                    Context context = itemAdBannerBinding.imageView.getContext();
                    ((com.bumptech.glide.k) ((com.bumptech.glide.k) com.bumptech.glide.Glide.with(context)
                            .l((String) ((Pair) triple.getFirst()).getFirst()).k(2131231306))
                            .v(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(AppUtils.dpToPx(context, 16.0F)))).C(itemAdBannerBinding.imageView);
                    View view = itemAdBannerBinding.adTip;
                    Intrinsics.checkNotNullExpressionValue(view, "holder.viewBinding.adTip");
                    // 0 is View.VISIBLE and 8 is View.GONE, so when the flag is false the tip
                    // takes no layout space.
                    view.setVisibility(((Boolean) ((Pair) triple.getThird()).getSecond()).booleanValue() ? 0 : 8);
                }
                return;
            }
            default: {
                // Other types receive the image URL string itself as the data item, and it must
                // not be null.
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
                Intrinsics.checkNotNullParameter(url, "data");
                if (itemViewHolder instanceof GameBannerViewHolder) {
                    ItemGameBannerBinding itemGameBannerBinding = ((GameBannerViewHolder) itemViewHolder).binding;
                    Context context = itemGameBannerBinding.imageView.getContext();
                    ((com.bumptech.glide.k) ((com.bumptech.glide.k) com.bumptech.glide.Glide.with(context).l(url)
                            .k(2131231306)).v(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(AppUtils.dpToPx(context, 16.0F)))).C(itemGameBannerBinding.imageView);
                }
                return;
            }
        }
    }
}
