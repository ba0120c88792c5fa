/*
 * Shows a centered exit-guide dialog at 80% of the screen width with two choices. One runs the
 * caller's exit action and then closes; the other only closes. The action defaults to a no-op, so
 * without setExitAction both buttons just dismiss.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.content.Context
import android.view.Gravity

import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getScreenWidth
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.databinding.DiaSmExitGuideBinding

/**
 * sm 退出引导
 */
class ExitGuideDia(context: Context) : BaseDia<DiaSmExitGuideBinding>(context) {
    private var exitAction: () -> Unit = {}

    override fun width(): Int {
        // For example, a 1080px-wide screen gives an 864px-wide dialog.
        return (getScreenWidth(context) * 0.8).toInt()
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {

        mBind.tvTitle.text = getString(R.string.sm_comfige_exit_guide)
        mBind.tvDesc1.text = getString(R.string.sm_first_comple_guide)
        mBind.tvDiss.text=getString(R.string.sm_no_continiue)
        mBind.tvCancel.text = getString(R.string.sm_config_skip_guide)
        mBind.desc2.text=getString(R.string.sm_you_can_continiue_with_mine)
        mBind.tvCancel.onClick {
            // The action runs before dismiss, so it runs while the dialog is still showing.
            exitAction()
            dismiss()
        }
        mBind.tvDiss.onClick {
            dismiss()
        }
    }

    fun setExitAction(action: () -> Unit) {
        exitAction = action
    }
}
