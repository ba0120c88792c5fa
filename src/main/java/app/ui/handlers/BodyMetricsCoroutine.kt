/*
 * Sends the user's weight data to the web view, under currentWeight when isCurrent is set and
 * under targetWeight otherwise, together with units, week, start date and height.
 */
package app.ui.handlers

import com.pritezo.melritec.pro.ui.CommonWebFragment
import app.core.AppLogger
import app.connectivity.SettingsStore
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.bodyMetricsCoroutine(
    fragment: CommonWebFragment,
    isCurrent: Boolean,
) {
    val userId = fragment.userId
    // Without stored user info nothing is sent.
    val userInfo = fragment.userInfoRepository.getUserInfo(userId) ?: return
    // The fragment's target weight wins over the stored default, and both are replaced by the
    // profile weight when isCurrent is true.
    var weight = fragment.targetWeight ?: SettingsStore.getDefaultWeight(userId)
    if (isCurrent) {
        weight = userInfo.weight
    }
    val webView = fragment.viewBind.webViewWrapper
    val key =
        if (isCurrent) {
            "currentWeight"
        } else {
            "targetWeight"
        }
    // The week follows the same fallback order: the fragment value first, then the stored setting.
    val week = fragment.targetWeek ?: SettingsStore.getIntSetting(userId, "MMKV_TAG_TARGET_WEEK")
    val startDate = SettingsStore.getStartDate(userId) ?: ""
    val map = mapOf(
        "weight" to weight,
        "isMetric" to CommonWebFragment.isMetricUnit(fragment),
        "week" to week,
        "startDate" to startDate,
        "height" to fragment.userInfoRepository.getUserInfo(userId)?.height,
        "isHasUpdate" to false
    )

    AppLogger.sendToWeb(
        webView,
        key, map
    )
}
