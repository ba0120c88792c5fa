/*
 * Builds on ProductBaseDia and sets a shared dim amount of 0.6 for the dialogs below.
 */
package com.brinotor.smlibrary.browser.lib.dia

import androidx.viewbinding.ViewBinding

import android.content.Context

/**
 * 弹窗基类
 */
abstract class BaseDia<VB : ViewBinding>(
    context: Context,
    themeResId: Int = 0
) : ProductBaseDia<VB>(context, themeResId) {

    /**
     * Only calls the parent loader; subclasses override it and call super first.
     */
    override fun loadView() {
        super.loadView()
    }

    override fun dimAmount(): Float {
        return 0.6f
    }
}
