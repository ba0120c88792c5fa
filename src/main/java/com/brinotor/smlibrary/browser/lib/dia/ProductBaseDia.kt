/*
 * Base dialog whose subclasses choose the binding by type argument and override initView, loadView
 * and the window hooks. onCreate works in a fixed order: it inflates the binding and sets it as
 * content, then sizes, places and dims the window, then calls initView and finally loadView.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.brinotor.smlibrary.base.bindingClass

/**
 * Dialog with a view binding: the binding named by the type argument is inflated when the dialog
 * is created, then the window takes the size, gravity and dim of the subclass, initView runs and
 * loadView fills the views.
 */
abstract class ProductBaseDia<VB : ViewBinding>(
    context: Context,
    themeResId: Int = 0
) : Dialog(context, themeResId) {

    /**
     * Set in onCreate, so reading it earlier, for example from a constructor, throws for an
     * uninitialized lateinit.
     */
    protected lateinit var mBind: VB

    abstract fun initView()

    open fun loadView() {
    }

    open fun dimAmount(): Float = 0.5f

    open fun gravity(): Int = Gravity.CENTER

    open fun width(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun height(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = bindingClass(this, 0) {
            // The binding class must have a static inflate(LayoutInflater) method, as generated
            // view bindings do. It is called reflectively with null as the receiver.
            it.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        }
        setContentView(mBind.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(width(), height())
            setGravity(gravity())
            setDimAmount(dimAmount())
        }
        initView()
        loadView()
    }
}
