package app.ui.handlers

import app.connectivity.getTargetStartDate
import app.connectivity.getUserTagInt
import app.exercise.ir.model.UserConfig
import app.jsbridge.TimeUtils
import app.webview.AppLogger
import com.pritezo.melritec.pro.ui.CommonWebFragment

/**
 * Sends the weight values to the page shown in the WebView.
 *
 * If `target == true`, the saved target weight (or else the current weight) is used:
 * a value above [targetWeight] becomes `targetWeight - 0.1` and a value more than 25
 * below it becomes `targetWeight - 25`. Otherwise [targetWeight] itself is used and
 * stored as the saved target weight.
 */
internal suspend fun CommonWebFragment.syncWebTargetWeight(target: Boolean, targetWeight: Float) {
    // With target 70, a saved 72 becomes 69.9 and a saved 40 becomes 45, so the value sent always
    // stays in the range targetWeight - 25 to targetWeight - 0.1.
    val finalTarget = when {
        target -> {
            var targetChecked = savedTargetWeight ?: currentWeight
            when {
                targetChecked > targetWeight -> targetChecked = targetWeight - 0.1F
                targetChecked < (targetWeight - 25f) -> targetChecked = targetWeight - 25f
            }
            targetChecked
        }
        else -> targetWeight
    }

    // The target weight is stored only on the target path, so a later current-weight sync clamps
    // against the latest target.
    if (!target) savedTargetWeight = finalTarget

    com.bumptech.glide.c_2.z(
        "userId.getUserTagInt(MMKV_TAG_TARGET_WEEK) == " + userId.getUserTagInt("MMKV_TAG_TARGET_WEEK"),
        logTag,
    )

    // The "week" value falls back to the stored tag only when targetWeek is null, and the
    // "startDate" value falls back to an empty string.
    val paramsMap = mutableMapOf<String, Any?>(
        "weight" to targetWeight,
        "isMetric" to CommonWebFragment.isMetric(this),
        "targetWeight" to finalTarget,
        "week" to (targetWeek ?: userId.getUserTagInt("MMKV_TAG_TARGET_WEEK")),
        "startDate" to (userId.getTargetStartDate() ?: ""),
        "height" to (userConfig() as UserConfig).getUserInfo(userId)?.height,
        "isHasUpdate" to true,
    )
    // The "displayWeight" key is added only for non-metric units, converted from the unclamped
    // targetWeight.
    if (!CommonWebFragment.isMetric(this)) {
        paramsMap["displayWeight"] = TimeUtils.toDisplayWeight(targetWeight)
    }

    AppLogger.callJs(
        viewBind.webViewWrapper,
        if (target) "currentWeight" else "targetWeight",
        paramsMap,
    )

    // On the current-weight path the new weight becomes the current weight, so later syncs start from it.
    if (target) currentWeight = targetWeight
}
