/*
 * Base activity that inflates its VB binding by reflection, applies translucent bars and sets the
 * binding root as content. It then calls initView and onBindViewClick in that order.
 */
package com.brinotor.smlibrary.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.brinotor.smlibrary.browser.lib.utils.translucent
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity基类
 */
abstract class BaseActivity<VB : ViewBinding>: AppCompatActivity() {

    // 该Activity作用的布局
    lateinit var mBind: VB

    private lateinit var dataBindView: View

    abstract fun initView(savedInstanceState: Bundle?)

    open fun isBlack(): Boolean = true

    open fun onBindViewClick() {

    }

    fun initViewDataBind(): View {
        // Index 0 is used because VB is BaseActivity's only type argument.
        mBind = inflateBinding(0)
        return mBind.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses choose the bar style by overriding isBlack before onCreate runs.
        translucent(blackBars = isBlack())
        dataBindView = initViewDataBind()
        setContentView(dataBindView)
        initView(savedInstanceState)
        onBindViewClick()
    }
}
