/*
 * Lets an alert ad through at most once every 24 hours. For each AdInfo this collector receives,
 * it reads the alert entry and compares the current time with the last time saved in Store. If a
 * full day has passed, it saves the new time. It then records a "view" point through the
 * fragment's AdRepository and passes a newly built AdAlertFragment, with the current activity's
 * fragment manager, to e_2.m. A null alert, or a current activity that is not a FragmentActivity,
 * ends the call with no display.
 */
package app.ui.handlers

import androidx.fragment.app.FragmentActivity
import app.sync.AdRepository
import app.data.Store
import app.report.ReportTrackAdPoint
import app.download.ContextHelper
import com.bumptech.glide.e_2
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.model.config.AdInfo
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import com.pritezo.melritec.pro.ui.DeviceFragment
import com.pritezo.melritec.pro.ui.ad.AdAlertFragment
import com.pritezo.melritec.pro.ui.ad.AdAlertFragmentFactory
import kotlinx.coroutines.flow.FlowCollector

class AdAlertCollector(private val fragment: DeviceFragment) :
    FlowCollector<AdInfo> {
    override suspend fun emit(value: AdInfo) {
        val adResp = value
        val alertAd = adResp.alert
        if (alertAd != null) {

            val adRepo = fragment.adRepository

            val lastRequestTime = Store.getLong("MMKV_KEY_CAN_SHOW_ALERT_AD_TIME")
            ChatApiHelper.log("lastRequestTime === ${lastRequestTime}")
            val currentTime = System.currentTimeMillis()
            ChatApiHelper.log("currentTime === ${currentTime}")

            //大于24小时可以再次弹出广告
            val timeInterval = (currentTime - lastRequestTime).toLong()
            // Example: a stored time of 1,000,000 ms and a current time of 87,400,000 ms give
            // 86,400,000, which is exactly one day, so the branch runs.
            if (timeInterval >= 1000 * 60 * 60 * 24) {

                // The new time is saved before the activity check, so an attempt skipped because
                // the activity is not a FragmentActivity still starts a fresh 24-hour window.
                Store.putValue(
                    currentTime,
                    "MMKV_KEY_CAN_SHOW_ALERT_AD_TIME"
                )

                ContextHelper.ensureInstance()
                if (MyApplication.currentActivity() is FragmentActivity) {
                    adResp.alert?.let {
                        (adRepo as AdRepository).recordPageView(
                            ReportTrackAdPoint(
                                it.adId,
                                "view",
                            )
                        )
                    }


                    val alertFragment: AdAlertFragment = AdAlertFragmentFactory.newInstance(
                        alertAd?.adId,
                        alertAd?.imgUrl,
                        alertAd?.targetUrl,
                        alertAd?.jumpType,
                        alertAd?.tipType,
                    )

                    ContextHelper.ensureInstance()
                    e_2.m(
                        alertFragment,
                        (MyApplication.currentActivity() as FragmentActivity).supportFragmentManager,
                        null
                    )
                }
            }
        }
    }
}
