/*
 * Builds a help-page URL from the user's uid, the connected device's MAC, phone details and the UI
 * language. It then opens the URL in the in-app web destination. A stored test flag picks which of
 * two server paths to use.
 */
package app.ui.handlers

import android.os.Build
import android.os.LocaleList
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepositoryImpl
import app.nav.NavOptionsFactory
import app.sync.MmkvStore
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.HomePageFragment
import java.util.Locale

/**
 * 打开外部url
 */
class HomePageWebUrlOpener(
    private val fragment: HomePageFragment
) {
    suspend fun run() {
        // 获取用户 uid
        val userInfoRepository = fragment.userInfoRepository
        // Fails with ClassCastException if the repository is not UserInfoRepositoryImpl.
        val uid = (userInfoRepository as UserInfoRepositoryImpl).getUid(
            fragment.userId,
            "fitcloudpro"
        )
        Lf.e_2.F("uId === $uid", fragment.logTag)

        // Both paths end in a '#' fragment, so the query parameters added below sit inside the
        // fragment. The page reads them on the client side, and they are not sent to the server.
        val serverPath = if (MmkvStore.getBoolean("MMKV_KEY_TEST_DIEWEI", false)) {
            "https://files.example/mini/h5/build/index.html#/nav"
        } else {
            "https://app.example/index.html#/nav"
        }
        val connectState = (fragment.deviceManager as DeviceManagerImpl).connectedDevice.value
        // With no connected device, mac is empty and the URL carries "mac=" with no value.
        val mmac = connectState?.mac ?: ""
        val phoneVersion = Build.VERSION.RELEASE
        val phoneBrand = Build.BRAND
        val phoneModel = Build.MODEL
        val context = fragment.requireContext()
        // From API 24 (N) the first entry of the locale list is the primary locale. Older versions
        // only have the single, deprecated locale field.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales: LocaleList = context.resources.configuration.locales
            locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        // A BCP 47 tag, for example "zh-CN" or "en-US", which becomes the language parameter.
        val language = locale.toLanguageTag()

        timber.log.Timber.Forest.t("LanguageTag")
        timber.log.Timber.Forest.g(
            "tag=%s | locale=%s | language=%s | country=%s | script=%s | variant=%s",
            language, locale.toString(), locale.language, locale.country, locale.script, locale.variant
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            timber.log.Timber.Forest.t("LanguageTag")
            timber.log.Timber.Forest.g("config.locales=%s", context.resources.configuration.locales.toString())
        }

        // 拼接所有参数
        val sb = StringBuilder()
            .append(serverPath)
            .append("?uid=").append(uid)
            .append("&mac=").append(mmac)
            .append("&osType=android")
            .append("&phoneBrand=").append(phoneBrand)
            .append("&osVersion=").append(phoneVersion)
            .append("&language=").append(language)

        // For example, the result looks like
        // "<serverPath>?uid=…&mac=&osType=android&phoneBrand=…&osVersion=…&language=en-US".
        val openUrl = sb.toString()
        val rxNavController = fragment.findNavController()
        val activityResultCallback = NavOptionsFactory.defaultBuilder().build()
        try {
            // The bundle sends the title resource id, the URL, the JavaScript bridge name and a
            // "top" flag to the web destination.
            rxNavController.navigate(
                R.id.navigationBluetoothWeb,
                bundleOf(
                    "title" to R.string.personal_help_safe,
                    "url" to openUrl,
                    "bridge" to "AndroidBridge",
                    "top" to true
                ),
                activityResultCallback
            )
        } catch (e: Exception) {
            // A failed navigation, such as an unknown destination from the current screen, is only
            // printed. The coroutine continues normally.
            e.printStackTrace()
        }
    }
}
