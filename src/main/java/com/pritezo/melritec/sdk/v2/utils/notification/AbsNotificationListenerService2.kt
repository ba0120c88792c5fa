/*
 * Decides whether a notification is forwarded, and with what type, from two sources: an app mask
 * supplied by the subclass and the device's notification config fetched through the SDK. onCreate
 * turns the mask into a map from package name to flag and type, then reads the all-apps bit of the
 * same mask. getNotificationType then lets a package through only if it is in the map, or if all
 * apps are enabled, and only if the matching flag is set in the device config. The map is filled
 * only once, in onCreate, and notifications posted before it is filled are dropped.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.content.Context
import android.service.notification.StatusBarNotification
import com.pritezo.melritec.sdk.util.FlagUtil
import com.pritezo.melritec.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.melritec.sdk.v2.model.message.FcNotificationType
import timber.log.Timber

abstract class AbsNotificationListenerService2 : AbsNotificationListenerService() {

    /**
     * Several packages can share one PackageConfig instance (the Skype pair, every email or
     * calendar package), so all of them map to the same device flag and type.
     */
    private val packageConfigs = HashMap<String, PackageConfig>()
    /**
     * When true, packages missing from packageConfigs are still forwarded, but gated by the
     * OTHERS_APP flag and sent as OTHERS_APP.
     */
    private var allAppsEnabled = false
    /**
     * Bitmask read by registerSupportedApps and onCreate; each tested bit adds one app or app
     * group to packageConfigs.
     */
    abstract fun getAppSupportFlags(): Int

    /**
     * Example: with WeChat registered, a WeChat notification returns the WECHAT type only if the
     * device config enables the WECHAT flag. An unregistered package returns OTHERS_APP when
     * allAppsEnabled is true and the OTHERS_APP flag is enabled, and null otherwise.
     */
    override fun getNotificationType(context: Context, sbn: StatusBarNotification): Int? {
        val packageName = sbn.packageName
        val packageConfig = packageConfigs[packageName]
        if (packageConfig == null && !allAppsEnabled) {
            Timber.tag(TAG).i("App un support")
            return null
        }

        // Check if notification's flag is enabled for device
        val notificationConfig = getFcSDK(this).connector.configFeature()?.notificationConfig ?: return null

        if (packageConfig != null) {
            if (!notificationConfig.isFlagEnabled(packageConfig.flag)) {
                Timber.tag(TAG).i("flag ${packageConfig.flag} disabled")
                return null
            }
        } else {
            // apps without a config fall back to flag 31
            if (!notificationConfig.isFlagEnabled(FcNotificationConfig.Flag.OTHERS_APP)) {
                Timber.tag(TAG).i("flag 31 disabled")
                return null
            }
        }

        // Reaching here means the flag matching the chosen branch was enabled, so packageConfig's
        // type or OTHERS_APP is consistent with that check.
        return packageConfig?.type ?: FcNotificationType.OTHERS_APP
    }

    override fun onCreate() {
        super.onCreate()

        // The elapsed time is used only for the log line.
        val start = System.currentTimeMillis()
        registerSupportedApps()
        val cost = System.currentTimeMillis() - start
        Timber.tag(TAG).i("onCreate %d", cost)

        // Tests the Int.MIN_VALUE bit, the sign bit, of the same mask that registerSupportedApps
        // read.
        allAppsEnabled = FlagUtil.isFlagEnabled(getAppSupportFlags(), Int.MIN_VALUE)
    }

    /**
     * Only adds or overwrites entries and never removes them, so calling it again cannot
     * unregister an app whose bit was cleared.
     */
    fun registerSupportedApps() {
        val appFlags = getAppSupportFlags()
        // Example: a mask of 8 + 512 = 520 registers only WeChat and WhatsApp; bits that are not
        // tested here have no effect.
        if (FlagUtil.isFlagEnabled(appFlags, 8)) {
            packageConfigs[PACKAGE_WECHAT] = PackageConfig(FcNotificationConfig.Flag.WECHAT, FcNotificationType.WECHAT)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 4)) {
            packageConfigs[PACKAGE_QQ] = PackageConfig(FcNotificationConfig.Flag.QQ, FcNotificationType.QQ)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 512)) {
            packageConfigs[PACKAGE_WHATS_APP] = PackageConfig(FcNotificationConfig.Flag.WHATSAPP, FcNotificationType.WHATSAPP)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 16)) {
            packageConfigs[PACKAGE_FACEBOOK] = PackageConfig(FcNotificationConfig.Flag.FACEBOOK, FcNotificationType.FACEBOOK)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 1024)) {
            packageConfigs[PACKAGE_LINE] = PackageConfig(FcNotificationConfig.Flag.LINE, FcNotificationType.LINE)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 32)) {
            packageConfigs[PACKAGE_TWITTER] = PackageConfig(FcNotificationConfig.Flag.TWITTER, FcNotificationType.TWITTER)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 64)) {
            packageConfigs[PACKAGE_LINKEDIN] = PackageConfig(FcNotificationConfig.Flag.LINKEDIN, FcNotificationType.LINKEDIN)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 128)) {
            packageConfigs[PACKAGE_INSTAGRAM] = PackageConfig(FcNotificationConfig.Flag.INSTAGRAM, FcNotificationType.INSTAGRAM)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 256)) {
            packageConfigs[PACKAGE_PINTEREST] = PackageConfig(FcNotificationConfig.Flag.PINTEREST, FcNotificationType.PINTEREST)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 2048)) {
            packageConfigs[PACKAGE_FACEBOOK_MESSENGER] = PackageConfig(FcNotificationConfig.Flag.FACEBOOK_MESSENGER, FcNotificationType.FACEBOOK_MESSENGER)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 4096)) {
            packageConfigs[PACKAGE_KAKAO] = PackageConfig(FcNotificationConfig.Flag.KAKAO, FcNotificationType.KAKAO)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 8192)) {
            // The two Skype packages share one config, so one device flag enables or disables
            // both.
            val packageConfig = PackageConfig(FcNotificationConfig.Flag.SKYPE, FcNotificationType.SKYPE)
            packageConfigs[PACKAGE_SKYPE] = packageConfig
            packageConfigs[PACKAGE_SKYPE_EXTRA] = packageConfig
        }
        if (FlagUtil.isFlagEnabled(appFlags, 16384)) {
            val packageConfig = PackageConfig(FcNotificationConfig.Flag.EMAIL, FcNotificationType.EMAIL)
            // A null set or an empty set registers no email app even when the email bit is set.
            getAppSupportEmails()?.forEach {
                packageConfigs[it] = packageConfig
            }
        }
        if (FlagUtil.isFlagEnabled(appFlags, 32768)) {
            packageConfigs[PACKAGE_TELEGRAM] = PackageConfig(FcNotificationConfig.Flag.TELEGRAM, FcNotificationType.TELEGRAM)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 65536)) {
            packageConfigs[PACKAGE_VIBER] = PackageConfig(FcNotificationConfig.Flag.VIBER, FcNotificationType.VIBER)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 131072)) {
            val packageConfig = PackageConfig(FcNotificationConfig.Flag.CALENDAR, FcNotificationType.CALENDAR)
            // The default returns null, so the calendar bit registers nothing unless a subclass
            // overrides getAppSupportCalendars.
            getAppSupportCalendars()?.forEach {
                packageConfigs[it] = packageConfig
            }
        }
        if (FlagUtil.isFlagEnabled(appFlags, 262144)) {
            packageConfigs[PACKAGE_SNAPCHAT] = PackageConfig(FcNotificationConfig.Flag.SNAPCHAT, FcNotificationType.SNAPCHAT)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 524288)) {
            packageConfigs[PACKAGE_HIKE] = PackageConfig(FcNotificationConfig.Flag.HIKE, FcNotificationType.HIKE)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 1048576)) {
            packageConfigs[PACKAGE_YOUTUBE] = PackageConfig(FcNotificationConfig.Flag.YOUTUBE, FcNotificationType.YOUTUBE)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 4194304)) {
            packageConfigs[PACKAGE_ZOOM] = PackageConfig(FcNotificationConfig.Flag.ZOOM, FcNotificationType.ZOOM)
        }
        if (FlagUtil.isFlagEnabled(appFlags, 8388608)) {
            packageConfigs[PACKAGE_TIKTOK] = PackageConfig(FcNotificationConfig.Flag.TIKTOK, FcNotificationType.TIKTOK)
        }
    }

    /**
     * Package names of mail apps whose notifications are sent as email notifications.
     */
    open fun getAppSupportEmails(): Set<String>? = mutableSetOf(
        PACKAGE_EMAIL_1,
        PACKAGE_EMAIL_2,
        PACKAGE_EMAIL_3,
        PACKAGE_EMAIL_4,
        PACKAGE_EMAIL_5,
        PACKAGE_EMAIL_6,
        PACKAGE_EMAIL_7,
        PACKAGE_EMAIL_8,
        PACKAGE_EMAIL_9,
        PACKAGE_EMAIL_10,
        PACKAGE_EMAIL_11,
        PACKAGE_EMAIL_12,
        PACKAGE_EMAIL_13,
        PACKAGE_EMAIL_14,
        PACKAGE_EMAIL_15,
        PACKAGE_EMAIL_16,
        PACKAGE_EMAIL_17,
        PACKAGE_EMAIL_18,
        PACKAGE_EMAIL_19,
    )

    /**
     * Package names of calendar apps; none by default.
     */
    open fun getAppSupportCalendars(): Set<String>? = null

    /**
     * flag is checked against the device notification config; type is returned to the base class
     * for sendNotification.
     */
    data class PackageConfig(val flag: Int, val type: Int)
}
