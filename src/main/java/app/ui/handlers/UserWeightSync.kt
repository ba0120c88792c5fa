package app.ui.handlers

import app.connectivity.GoalPrefs
import app.support.Preconditions
import app.exercise.goal.AigcTaskSourceImpl
import app.sync.HealthAiService
import app.ui.bridge.FragmentHolder
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.ui.CommonWebFragment
import entity.DietSettingsEntity

/**
 * Runs on [CommonWebFragment].
 *
 * Two steps happen back to back:
 * 1. A new [DietSettingsEntity] for the fragment's user is stored.
 * 2. The user's info is loaded; if there is one, its weight, the stored
 *    weight goal and the target-week setting are passed to [targetView]
 *    via [Preconditions.setPosition].
 */
internal class UserWeightSync(
    private val fragment: CommonWebFragment,
    private val accountName: String,
    private val deviceAddress: String,
    private val sourceTag: String,
    private val targetView: FragmentHolder,
) {

    suspend fun execute() {
        val userId = fragment.userId
        // The cast throws ClassCastException if the provider is another type.
        val repo = fragment.healthDataProvider as HealthAiService
        val settings = DietSettingsEntity(accountName, userId, deviceAddress, sourceTag)
        // The insert runs before the user-info read, so the settings are stored even when no user
        // info or weight exists.
        repo.insertDietSettings(settings)
        val userInfoEntity: UserInfo? = (fragment.userInfoRepository as AigcTaskSourceImpl).getUserInfo(fragment.userId)
        // Missing user info or a null weight ends the call here, and setPosition is not called.
        val displayWeight = userInfoEntity?.weight ?: return
        val weightGoal = GoalPrefs.getWeightGoal(fragment.userId)
        val targetWeek = GoalPrefs.getIntSetting(fragment.userId, "MMKV_TAG_TARGET_WEEK")
        Preconditions.setPosition(targetView, displayWeight, weightGoal, targetWeek)
    }
}
