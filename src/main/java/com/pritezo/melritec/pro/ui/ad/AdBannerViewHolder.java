/*
 * Holds an ad banner row view and its ItemAdBannerBinding, which AdBannerDelegate sets after
 * construction and reads when binding.
 */
package com.pritezo.melritec.pro.ui.ad;

import android.view.View;

import dispatch.ItemViewHolder;

import com.pritezo.melritec.pro.databinding.ItemAdBannerBinding;

public final class AdBannerViewHolder extends ItemViewHolder {
    public ItemAdBannerBinding binding;

    public AdBannerViewHolder(View itemView) {
        super(itemView);
    }
}
