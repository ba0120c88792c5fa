/*
 * Routes values from several MainActivity flows into UI and connection work. The constructor's
 * branch number decides how each emitted value is cast and handled. Notice values toggle
 * bottom-navigation badges, and GPS hot-start counts open a throttled dialog. Connection states
 * either check for upgrades, reconfigure the bottom menu and sensor game SDK, or start a chain of
 * nested collectors. That chain runs from branch 4 (connection state) to branch 3 (device
 * features) to branch 2 (socket URLs), each level collecting a new flow with a fresh observer from
 * inside emit, so the outer emit stays suspended while the inner collection runs. State shared
 * across emissions, such as the last dialog time, the menu flag and the selected item, lives on
 * the activity.
 */
package app.ui.handlers

import account.shouldSkipLovers
import app.config.AgentSettings
import connection.ConnectionState
import app.device2.DeviceManagerImpl
import feature.DeviceFeatures
import app.di.GameSdkCallback
import game.SensorGameEntry
import gps.hotstart.GpsHotStartDialog
import timber.log.Timber
import notice.Notice
import shared.SensorGameHolder
import app.sync.MmkvStore
import upgrade.UpgradeInfo
import util.DialogHelper
import util.LogUtil
import websocket.State
import androidx.navigation.NavDestination
import com.brinotor.smlibrary.utils.SMGameClient
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.dialog.VersionUpdateDialogFragment
import com.pritezo.melritec.pro.ui.dialog.VersionUpdateDialogFragment2
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * The type emit expects depends entirely on branch; a flow of the wrong type for its branch makes
 * the casts below throw.
 */
class MainActivityObserver(
    val activity: MainActivity,
    val branch: Int,
) : FlowCollector<Any?> {

    // branch selects which of MainActivity's flows this collector handles
    override suspend fun emit(value: Any?) {
        when (branch) {

            // A null notice hides both badges; a hardware upgrade drives one badge, while an app
            // upgrade or an unread friend message drives the other.
            0 -> {
                val t = value as Notice?
                if (t != null && t.hardwareUpgradeable) {
                    activity.viewBind.bottomNavView.getOrCreateBadge(2131427864).setVisible(true)
                } else {
                    // getBadge returns null when no badge exists yet, so hiding never creates a
                    // badge.
                    activity.viewBind.bottomNavView.getBadge(2131427864)?.setVisible(false)
                }

                if (t != null && (t.appUpgradeable || t.friendMsgUnread)) {
                    activity.viewBind.bottomNavView.getOrCreateBadge(2131428844).setVisible(true)
                } else {
                    activity.viewBind.bottomNavView.getBadge(2131428844)?.setVisible(false)
                }
            }

            1 -> {
                val i = value as Int
                Timber.Forest.debugFormat("gpsHotStartUpdateState:%d", i)
                // Negative values are only logged.
                if (i >= 0) {
                    val now = System.currentTimeMillis()
                    // show the dialog at most once per second
                    if (now - activity.lastGpsUpdateTime !in 0L..1000L) {
                        activity.lastGpsUpdateTime = now
                        // The dialog attaches to whichever activity is in front, and the tag
                        // lookup keeps a second copy from being added while one is still attached.
                        if (MyApplication.instance.getCurrentActivity() is FragmentActivity) {
                            val fragment =
                                (MyApplication.instance.getCurrentActivity() as FragmentActivity).supportFragmentManager.findFragmentByTag(
                                    "GpsHotStart"
                                )
                            if (fragment == null || !fragment.isAdded) {
                                val argument = GpsHotStartDialog()
                                argument.show(
                                    (MyApplication.instance.getCurrentActivity() as FragmentActivity).supportFragmentManager,
                                    "GpsHotStart"
                                )
                            }
                        }
                    }
                }
            }

            2 -> {
                connectWebSocket(value as String)
            }

            3 -> {
                observeLoverState(value as DeviceFeatures)
            }

            4 -> {
                val state = value as ConnectionState
                Timber.Forest.tag("MainActivity")
                    .debug("deviceManager.isConnected() == ${state == ConnectionState.CONNECTED}")
                // When connected, collect the local device's feature flow with branch 3; this call
                // suspends here for as long as that flow is being collected.
                if (state == ConnectionState.CONNECTED) {
                    (activity.deviceManager() as DeviceManagerImpl).localDevice()
                        .stateFlow().collect(
                            MainActivityObserver(
                                activity,
                                3
                            )
                        )
                } else {
                    // Any state other than CONNECTED closes the socket.
                    activity.webSocketManager().onClosed()
                    Timber.Forest.tag("MainActivity")
                        .debug("deviceManager.isConnected() == ${state == ConnectionState.CONNECTED}")

                }
            }

            5 -> {
                // The value is only cast, so every connection state, connected or not, triggers
                // the upgrade check.
                value as ConnectionState
                checkUpgrades()
            }

            else -> {
                // Every branch number outside 0 to 5 falls through to menu and game SDK setup.
                checkMelnoRel(value as ConnectionState)

            }
        }

    }


    /**
     * Opens the socket for a URL emitted by the lovers flow, and only when a socket token is
     * available.
     */
    suspend fun connectWebSocket(url: String) {
        val token = activity.loversRepository.authManager.tokenForSocket()
        // The token itself is masked in the log; only whether it exists is shown.
        Timber.Forest.tag("MainActivity").debug("TOKEN this = ${if (token != null) "***" else null}")
        if (token != null) {
            val webSocketManager = activity.webSocketManager()
            Timber.Forest.tag("MainActivity")
                .debug("webSocketManager.currentState() = ${webSocketManager.currentState()}")
            // Connecting only from DISCONNECT means that URL emissions arriving while the socket
            // is connecting or connected are dropped.
            if (webSocketManager.currentState() == State.DISCONNECT) {
                Timber.Forest.tag("MainActivity").debug("connectWs url = $url")
                webSocketManager.connect(url, token)
                // Each incoming socket message replaces the view model's chatEvent value.
                webSocketManager.setMessageHandler { activity.viewModel.chatEvent.value = it }
            }
        }

    }

    /**
     * If feature 541 is unsupported, or the skip check rejects the user id, the socket is closed
     * and the method stops; otherwise each lovers emission reaches branch 2 as a URL.
     */
    suspend fun observeLoverState(features: DeviceFeatures) {
        if (!features.isSupport(541)) {
            activity.webSocketManager().onClosed()
            return
        }

        // A missing user id becomes -1 before the skip check.
        val userId = activity.userInfoRepository.getCurrentUserId()?.let { it } ?: -1L

        if (userId.shouldSkipLovers()) {
            activity.webSocketManager().onClosed()
            return
        }
        activity.loversRepository.observeLovers().collect(
            MainActivityObserver(
                activity,
                2
            )
        )
    }

    /**
     * Shows the app and hardware upgrade dialogs unless the current destination matches the given
     * id or either dialog is already present.
     */
    suspend fun checkUpgrades() {
        val destination: NavDestination? = activity.navController.currentDestination
        if (destination != null && destination.id == 2131428148) {
            return
        }

        // The "app_upgrade" tag is looked up in this activity's fragment manager, while
        // "hd_upgrade" and both dialogs use the front activity's manager.
        if (MyApplication.instance.getCurrentActivity() !is FragmentActivity ||
            activity.supportFragmentManager.findFragmentByTag("app_upgrade") != null
        ) {
            return
        }

        if ((MyApplication.instance.getCurrentActivity() as FragmentActivity).supportFragmentManager.findFragmentByTag(
                "hd_upgrade"
            ) != null
        ) {
            return
        }


        var upgradeInfo: UpgradeInfo? = null
        // A failed fetch is logged and leaves upgradeInfo null, so no dialog is shown.
        try {
            upgradeInfo = activity.versionRepository.getUpgradeInfo()
        } catch (e: Exception) {
            Timber.Forest.e(
                e
            )
        }
        if (upgradeInfo != null) {
            val appUpgrade = upgradeInfo.appUpgrade
            if (appUpgrade != null) {
                val arguments = Bundle()
                arguments.putParcelable("parcelArgs", appUpgrade)
                val f = VersionUpdateDialogFragment().apply {
                    this.arguments = arguments
                }
                DialogHelper.showDialog(
                    f,
                    (MyApplication.instance.getCurrentActivity() as FragmentActivity).supportFragmentManager,
                    "app_upgrade"
                )
            }
        }
        // The hardware dialog is checked independently of the app dialog, so one call can show
        // both.
        if (upgradeInfo != null) {
            val hardwareUpgrade = upgradeInfo.hardwareUpgrade
            if (hardwareUpgrade != null) {
                val arguments = Bundle()
                arguments.putParcelable("parcelArgs", hardwareUpgrade)
                val f = VersionUpdateDialogFragment2().apply {
                    this.arguments = arguments
                }
                DialogHelper.showDialog(
                    f,
                    (MyApplication.instance.getCurrentActivity() as FragmentActivity).supportFragmentManager,
                    "hd_upgrade"
                )
            }
        }
    }

    /**
     * Runs only for CONNECTED: it picks the bottom menu from feature 24, restores the selection,
     * and initialises the game client when feature 516 is supported.
     */
    private fun checkMelnoRel(connectionState: ConnectionState) {
        if (connectionState == ConnectionState.CONNECTED) {
            val agentSettings: AgentSettings = ((activity.deviceManager() as DeviceManagerImpl).localDevice().agentSettings() as AgentSettings)
            // feature 24 decides which bottom menu is shown
            val isArcGameRecent = agentSettings.features().isSupport(24)
            // The menu is rebuilt only when the flag changes. For example, with showNewMenu false
            // and feature 24 present, nav_new is inflated and the flag becomes true, and a later
            // identical state leaves the menu untouched.
            if (activity.showNewMenu != isArcGameRecent) {
                if (isArcGameRecent) {
                    activity.viewBind.bottomNavView.menu.clear()
                    activity.viewBind.bottomNavView.inflateMenu(R.menu.nav_new)
                } else {
                    activity.viewBind.bottomNavView.menu.clear()
                    activity.viewBind.bottomNavView.inflateMenu(R.menu.nav)
                }
                activity.showNewMenu = isArcGameRecent
            }
            // Reselecting the stored item restores the selection, including after the menu is
            // swapped.
            activity.viewBind.bottomNavView.setSelectedItemId(activity.selectedMenuId)
            val isSupportMelnoRel: Boolean =
                ((activity.deviceManager() as DeviceManagerImpl).localDevice().agentSettings() as AgentSettings)
                    .features().isSupport(516)
            LogUtil.debug("isSupportMelnoRel == $isSupportMelnoRel", activity.logTag)
            if (isSupportMelnoRel) {
                val project: String = ((activity.deviceManager() as DeviceManagerImpl).localDevice().agentSettings() as AgentSettings).features().projectId()
                val application = MyApplication.instance
                // The sensor game config is stored before the client is initialised.
                SensorGameHolder.config = SensorGameEntry.from(application).component().config
                // The stored test flag and the project id, compared after uppercasing, together
                // pick one of four app keys; the project id alone picks the filter name.
                val isTest: Boolean = MmkvStore.getBoolean("MMKV_KEY_TEST_GAME", false)
                val appKey: String = if (isTest) {
                    if (project.uppercase(Locale.ROOT) == "000000008A07") {
                        "VFqVldNblJUVVRKR1JrMVlTbGhoTW1oWFZGZHdWMWRHV2xoTlZYUlVVakJhU0ZkclduZGhSVEZaVVdzeFYyRnJTbWhYVm1ST1pVWndTVlZ0ZEZOaVYyaFZWa1pXVTFZeFRrZFh"
                    } else {
                        "V1ZWYWExZHNaRWxSYm5CWFlURndhRnBGWkZOVFZuQklaVVprYVZKWVFs"
                    }
                } else {
                    if (project.uppercase(Locale.ROOT) == "000000008A07") {
                        "sSlVWVlJLUjFKck1WbFRiR2hvVFcxb1dGWkdaSGRXTVdSSFYyeG9UbFpZVWxWVmFrSmhVMFprY2xkdVpHaFNWRVphVlZkemVGWXlSbkpUYldoWVZtMVNUMXBWV25kVFZsWjBaRVp"
                    } else {
                        "VjFaV1lXRXhaSE5hUld4U1ltNUNXRmxVUm5kaFJuQkdXa1pPVkZadVFr"
                    }
                }
                val filterName: String =
                    if (project.uppercase(Locale.ROOT) == "000000008A07") "Acme-Nova" else "Acme"

                SMGameClient.init(
                    application,
                    appKey,
                    filterName
                )
                // A new callback is registered on every connected emission where feature 516 is
                // supported.
                SMGameClient.getInstance().setGameGSensorListener(GameSdkCallback())
                LogUtil.debug("project == $project", activity.logTag)
            }
        }
    }

}
