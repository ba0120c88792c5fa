/*
 * Adds nothing to the library adapter; the constructor hands the data list straight to it.
 */
package com.brinotor.smlibrary.banner.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of the SDK's banner: the youth banner library's BannerAdapter under the SDK's package.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends com.youth.banner.adapter.BannerAdapter<T, VH> {

    public BannerAdapter(List<T> datas) {
        super(datas);
    }
}
