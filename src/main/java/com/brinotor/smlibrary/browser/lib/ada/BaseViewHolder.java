/*
 * RecyclerView holder that keeps a ViewBinding and uses its root as the item view, so adapters
 * reach child views through getViewBinding.
 */
package com.brinotor.smlibrary.browser.lib.ada;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public BaseViewHolder(T viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    private final T viewBinding;


    public final T getViewBinding() {
        return viewBinding;
    }

}
