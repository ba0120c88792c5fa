/*
 * Configures the shared game client singleton for the current user: its language from the device
 * locale, the user identity from the repository, and the heart-rate display from a feature check
 * on the connected device. It implements a suspend function of a CoroutineScope so it can be
 * passed where such a block is expected, though the scope itself is not used. Any exception is
 * logged and swallowed, so steps after a failing one are skipped.
 */
package app.melnorel

import android.os.Build
import com.brinotor.smlibrary.utils.SMGameClient
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel
import com.pritezo.melritec.pro.getFcSDK
import com.pritezo.melritec.pro.shared.utils.birthdayToAge
import com.pritezo.melritec.pro.shared.utils.isFakeUserId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import timber.log.Timber
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import java.util.Locale

class GameClientSetup(
    private val viewModel: MelnoRelCategoryViewModel,
    private val gameRepository: UserInfoRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val context = viewModel.context
        try {
            val currentLanguage: Locale
            // The locale list exists only from API 24 (N); older devices fall back to the single
            // configuration locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                currentLanguage = context.resources.configuration.locales[0]
            } else {
                currentLanguage = context.resources.configuration.locale
            }

            // Only the language code is compared, so zh-CN and zh-TW both give "zh" while any
            // other language, such as French, gives "en".
            if (currentLanguage.language == Locale.CHINESE.language) {
                SMGameClient.getInstance().setLanguage("zh")
            } else {
                SMGameClient.getInstance().setLanguage("en")
            }

            // first() waits for the repository's first emission, which may be null.
            val userInfo = gameRepository.flowUserInfo(viewModel.userId).first()
            // User info is only pushed when a record exists and the id is not flagged by
            // isFakeUserId.
            if (userInfo != null && !viewModel.userId.isFakeUserId()) {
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

            // The == true check makes a null feature config or device info count as unsupported,
            // which takes the else branch.
            if (context.getFcSDK().connector.configFeature()?.deviceInfo?.isSupportFeature(
                    577
                ) == true
            ) {
                SMGameClient.getInstance().setShowGameHeartRate(7)
                // Age is only set when user info was found; heart-rate display is enabled either
                // way.
                userInfo?.let { SMGameClient.getInstance().setUserAge(it.birthday.birthdayToAge()) }
            } else {
                SMGameClient.getInstance().setShowGameHeartRate(0)
            }

        } catch (e: Exception) {
            Timber.Forest.e(e)
        }
    }
}
