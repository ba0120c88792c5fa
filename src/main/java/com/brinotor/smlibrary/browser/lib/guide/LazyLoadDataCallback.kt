/*
 * Handles the reward reply for the last guide page: a successful reply is moved to the main
 * thread, where the guide-VIP flag is saved and a long toast reports any awarded minutes.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.utils.LocalSave
import com.brinotor.smlibrary.browser.lib.utils.formatSpecial
import com.brinotor.smlibrary.utils.HttpClientUtils

class LazyLoadDataCallback(private val fm: UserGuideFm8) :
    HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
    override fun onSuccess(bean: SmVipTimeBean) {
        // Posting through the main looper runs dispatchSuccess on the main thread, whichever
        // thread delivers the response.
        Handler(Looper.getMainLooper()).post { dispatchSuccess(bean, fm) }
    }

    override fun onError(errorMsg: String?) {}

    companion object {
        fun dispatchSuccess(bean: SmVipTimeBean, fm: UserGuideFm8) {
            LocalSave.setGetFinishGuideVip(true)
            // Zero awarded minutes still sets the flag but shows no toast. A null context means
            // the page is already detached, so the toast is skipped.
            if (bean.awardMinute > 0 && fm.context != null) {
                Toast.makeText(
                    fm.context,
                    formatSpecial(R.string.sm_get_free_time, "${bean.awardMinute}"),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }


}
