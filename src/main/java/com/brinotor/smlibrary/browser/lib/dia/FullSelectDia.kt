/*
 * A bottom dialog offers refresh, back, home, collect and rotate entries; each tap runs the
 * matching stored action and then calls dismiss(). The actions default to empty lambdas and are
 * replaced through the setters, so an entry with no action set only dismisses. When needAllFun is
 * false, the home and collect rows are passed false through show(). The collect entry also flips
 * whether CollectUtils.gameRecord is collected.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.content.Context
import android.view.Gravity
import android.view.View
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.CollectUtils
import com.brinotor.smlibrary.browser.lib.utils.getScreenWidth
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.DiaFullSelectBinding

/**
 * ================================================
 * 描    述：全面屏下弹框
 * ================================================
 */
class FullSelectDia(context: Context, val needAllFun: Boolean = true) :
    BaseDia<DiaFullSelectBinding>(context) {

    /**
     * Each action is a lambda with receiver FullSelectDia; the setters take (FullSelectDia, View)
     * -> Unit, which Kotlin accepts for this type, so the dialog arrives as the first argument.
     */
    private var refreshAction: (FullSelectDia.(v: View) -> Unit) = {}
    private var backAction: (FullSelectDia.(v: View) -> Unit) = {}
    private var homeAction: (FullSelectDia.(v: View) -> Unit) = {}
    private var followAction: (FullSelectDia.(v: View) -> Unit) = {}
    private var revolveAction: (FullSelectDia.(v: View) -> Unit) = {}

    override fun initView() {
        //是否显示所有
        mBind.llHome.show(needAllFun)
        mBind.llCollect.show(needAllFun)
        mBind.llRefresh.onClick {
            refreshAction(it)
            dismiss()
        }
        mBind.llHome.onClick {
            homeAction(it)
            dismiss()
        }
        mBind.llBack.onClick {
            backAction(it)
            dismiss()
        }

        // followAction runs before the toggle, so inside it haveCollect still reports the state
        // from before the tap.
        mBind.llCollect.onClick {
            followAction(it)
            // Flips the state: if gameRecord is collected it is removed, otherwise it is added.
            if (CollectUtils.haveCollect(CollectUtils.gameRecord)) {
                CollectUtils.removeCollect(CollectUtils.gameRecord)
            } else {
                CollectUtils.addCollect(CollectUtils.gameRecord)
            }
            dismiss()
        }
        mBind.llRotion.onClick {
            revolveAction(it)
            dismiss()
        }
        // haveCollect is read once here, so the label and icon show the state at the time initView
        // runs and are not updated by the toggle above.
        val haveCollect = CollectUtils.haveCollect(CollectUtils.gameRecord)
        mBind.fllow.text = if (haveCollect) getString(R.string.sm_fun_dia_collected) else getString(R.string.sm_fun_dia_nocollect)
        mBind.back.text = getString(R.string.sm_fun_dia_back)
        mBind.home.text = getString(R.string.sm_fun_dia_home)
        mBind.refresh.text = getString(R.string.sm_fun_dia_refresh)
        mBind.rotion.text = getString(R.string.sm_fun_dia_roration)
        mBind.tvCacle.text = getString(R.string.sm_fun_dia_cancel)
        mBind.ivCollect.setImageResource(if (haveCollect) R.drawable.sm_ic_fun_collected else R.drawable.sm_ic_fun_nocollect)
        mBind.tvCacle.onClick {
            dismiss()
        }
    }

    override fun width(): Int {
        return getScreenWidth(context)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Each setter replaces the previous action, so only the last one set runs.
     */
    fun setRefreshAction(action: (FullSelectDia, View) -> Unit) {
        refreshAction = action
    }

    fun setBackAction(action: (FullSelectDia, View) -> Unit) {
        backAction = action
    }

    fun setHomeAction(action: (FullSelectDia, View) -> Unit) {
        homeAction = action
    }

    fun setFollowAction(action: (FullSelectDia, View) -> Unit) {
        followAction = action
    }

    fun setRevolveAction(action: (FullSelectDia, View) -> Unit) {
        revolveAction = action
    }
}
