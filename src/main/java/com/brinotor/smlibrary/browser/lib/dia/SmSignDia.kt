/*
 * Shows a centered dialog that cannot be cancelled, whose sign button reflects a stored
 * SmVipTimeBean. Callers store the bean with setData or setSignActionReload and register click
 * callbacks. initView wires those callbacks to the close, sign and OK views. loadView renders the
 * texts and backgrounds, and sets the sign button's enabled state from the stored bean.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView
import com.brinotor.smlibrary.databinding.DiaSignFinishBinding

class SmSignDia(context: Context) : BaseDia<DiaSignFinishBinding>(context) {

    /**
     * A null bean is shown the same as not yet signed in, because every check compares
     * alreadySignIn with true.
     */
    var signInfo: SmVipTimeBean? = null

    private var closeAction: ((view: ImageView) -> Unit)? = null

    private var vipAction: ((view: RoundTextView) -> Unit)? = null

    private var signAction: ((view: TextView) -> Unit)? = null

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Back presses and outside taps do not close the dialog, so the close icon is the one view
        // here that dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.run {
            ivClose.onClick {
                // The callback runs before dismiss, so it still sees the dialog showing. Sign and
                // OK taps below leave the dialog open.
                closeAction?.invoke(it)
                dismiss()
            }

            tvSign.onClick {
                signAction?.invoke(it)
            }

            tvOk.onClick {
                vipAction?.invoke(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadView() {
        super.loadView()

        mBind.tvSign.run {
            setBackgroundResource(
                if (signInfo?.alreadySignIn == true) {
                    R.drawable.sm_sign_dia_signed
                } else {
                    R.drawable.sm_sign_dia_no
                }
            )
        }


        mBind.run {
            tvTitle.text = getString(R.string.sm_sign_dia_title)
            tvDesc.text = getString(R.string.sm_sign_dia_desc)
            tvOk.text = getString(R.string.sm_sign_dia_confige)
            tvSign.text =
                if (signInfo?.alreadySignIn == true) {
                    getString(R.string.sm_sign_dia_signed)
                } else {
                    getString(R.string.sm_sign_dia_sign)
                }

            // Disables the button once signed in, so a signed dialog cannot fire signAction again.
            // A null bean leaves the button enabled.
            tvSign.isEnabled = signInfo?.alreadySignIn != true

            clRoot.setBackgroundResource(
                isChina(R.drawable.sm_sgin_finish_bg, R.drawable.sm_sgin_finish_bg_en)
            )
        }
    }

    /**
     * Only stores the bean. The views change on the next loadView, whereas setSignActionReload
     * redraws at once.
     */
    fun setData(signInfo: SmVipTimeBean?) {
        this.signInfo = signInfo
    }


    /**
     * Stores the new bean and immediately redraws the sign button's text, background and enabled
     * state.
     */
    fun setSignActionReload(signInfo: SmVipTimeBean?) {
        this.signInfo = signInfo
        loadView()
    }



    fun setCloseAction(action: ((view: ImageView) -> Unit)?) {
        closeAction = action
    }

    fun setVipAction(action: ((view: RoundTextView) -> Unit)?) {
        vipAction = action
    }

    fun setSignAction(action: ((view: TextView) -> Unit)?) {
        signAction = action
    }
}
