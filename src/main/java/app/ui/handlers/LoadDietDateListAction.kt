/*
 * Posts the latest stored advice times to the web page as dietDateList, each entry pairing the
 * date in yyyyMMdd form with the time as HH:mm:ss.
 */
package app.ui.handlers

import com.bumptech.glide.yyyyMMdd
import com.pritezo.melritec.pro.ui.CommonWebFragment
import entity.AdviceMomentFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import web.AppLogger

internal suspend fun loadDietDateListAction(fragment: CommonWebFragment) {
    // A null result returns without posting anything. An empty list still gets posted.
    val mAdviceTimePairs = fragment.dailyAdviceRepository.getLatestAdviceTime() ?: return

    val webViewWrapper = fragment.viewBind.webViewWrapper
    val adviceMomentFormatters = mAdviceTimePairs.map { adviceTime ->
        AdviceMomentFormatter(
            adviceTime.date.yyyyMMdd,
            SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(adviceTime.time)
        )
    }
    AppLogger.postList(webViewWrapper, "dietDateList", adviceMomentFormatters)
}
