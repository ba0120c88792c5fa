package app.melnorel

import android.os.Build
import com.brinotor.smlibrary.utils.SMGameClient
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel
import app.jsbridge.TimeUtils
import kotlinx.coroutines.flow.first
import timber.log.Timber
import app.exercise.goal.UserInfoRepository
import java.util.Locale

class GameClientSetup(
    private val viewModel: MelnoRelCategoryViewModel,
    private val gameRepository: UserInfoRepository
) {
    suspend fun run() {
        val context = viewModel.context
        try {
            val currentLanguage: Locale
            if (Build.VERSION.SDK_INT >= 24) {
                currentLanguage = context.resources.configuration.locales[0]
            } else {
                currentLanguage = context.resources.configuration.locale
            }

            if (currentLanguage.language == Locale.CHINESE.language) {
                SMGameClient.getInstance().setLanguage("zh")
            } else {
                SMGameClient.getInstance().setLanguage("en")
            }

            val userInfo = gameRepository.getUserInfo(viewModel.timestamp).first()
            if (!TimeUtils.isExpired(viewModel.timestamp)) {
                val userKey = if ("acmeproChina".contains("zenwear", false)) {
                    "YOUR_APP_KEY_A${userInfo.userId}"
                } else {
                    "YOUR_APP_KEY_B${userInfo.userId}"
                }
                SMGameClient.getInstance().setUserInfo(
                    userKey,
                    userInfo.nickName,
                    userInfo.avatar ?: ""
                )
            }

            if (viewModel.deviceManager.settingsHolder.settings.features.isFeatureEnabled(
                    577
                )
            ) {
                SMGameClient.getInstance().setShowGameHeartRate(7)
                SMGameClient.getInstance().setUserAge(TimeUtils.ageFromBirthday(userInfo.birthday))
            } else {
                SMGameClient.getInstance().setShowGameHeartRate(0)
            }

        } catch (e: Exception) {
            Timber.Forest.e(e)
        }
    }
}
