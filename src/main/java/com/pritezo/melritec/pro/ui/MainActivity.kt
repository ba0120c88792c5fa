/*
 * Sets up the main screen in onCreate. It inflates the binding, takes the NavController from the
 * nav host fragment and binds the bottom navigation to it. A destination listener records
 * currentDestination and shows or hides the bar. A coroutine collects the notice state for the
 * activity's lifetime and toggles the badges on the device and mine tabs. start and
 * isNotificationEnabled are static helpers that need no instance.
 */
package com.pritezo.melritec.pro.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.device2.DeviceManager
import app.ui.handlers.MainActivityHideBottomNavLambda
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ActivityMainBinding
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository
import com.pritezo.melritec.pro.shared.data.version.VersionRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The main screen: hosts main_nav_graph in nav_host with the bottom navigation (home, sport,
 * device, mine), which shows on home, device and mine, and on sport only on large screens.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras or flags are added; the activity reads nothing from its intent.
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * Whether the app may post notifications at all; on API 24 and up the user can block
         * them for the whole app.
         */
        @JvmStatic
        fun isNotificationEnabled(manager: NotificationManager): Boolean {
            // Below API 24 there is no app-wide switch to query, so true is returned.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.areNotificationsEnabled()
            } else {
                true
            }
        }
    }

    @Inject
    lateinit var noticeRepository: NoticeRepository

    @Inject
    lateinit var versionRepository: VersionRepository

    @Inject
    lateinit var deviceManager: DeviceManager

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var viewBind: ActivityMainBinding

    lateinit var navController: NavController

    /**
     * Id of the destination shown in the nav host.
     */
    var currentDestination: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        // The cast throws if nav_host holds anything other than a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController
        // Tab clicks navigate, and the selected tab follows the current destination.
        viewBind.bottomNavView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentDestination = destination.id
            // Example: on the sport destination, a smallestScreenWidthDp of 720 makes
            // isLargeScreen true and the bar stays; at 411 it is hidden.
            val showBottomNav = destination.id == R.id.homePageFragment ||
                destination.id == R.id.deviceFragment ||
                destination.id == R.id.mineFragment ||
                (isLargeScreen() && destination.id == R.id.sportFragment)
            // Only a change of the current state does work.
            if (viewBind.bottomNavView.isVisible != showBottomNav) {
                if (showBottomNav) {
                    // Showing is immediate and reveals the scrim with the bar.
                    viewBind.bottomNavView.isVisible = true
                    viewBind.viewNavigationBarScrim.isVisible = true
                } else {
                    // Hiding waits a moment, tied to the activity's lifecycle.
                    lifecycleScope.launch {
                        // The handler gets this activity. It runs in lifecycleScope, so it is
                        // cancelled if the activity is destroyed first.
                        MainActivityHideBottomNavLambda(this@MainActivity).run()
                    }
                }
            }
        }
        // Badges on the bottom navigation: a firmware update on the device tab, an app update or
        // an unread friend message on the mine tab.
        lifecycleScope.launch {
            // Collected in lifecycleScope without repeatOnLifecycle, so badges keep updating while
            // the activity is stopped.
            noticeRepository.state.collect { notice ->
                if (notice != null && notice.hardwareUpgradeable) {
                    // getOrCreateBadge adds the badge only when it is needed. Hiding uses
                    // getBadge, so no badge is created just to hide it.
                    viewBind.bottomNavView.getOrCreateBadge(R.id.deviceFragment).isVisible = true
                } else {
                    viewBind.bottomNavView.getBadge(R.id.deviceFragment)?.isVisible = false
                }
                // Either an app update or an unread friend message is enough to show the mine
                // badge.
                if (notice != null && (notice.appUpgradeable || notice.friendMsgUnread)) {
                    viewBind.bottomNavView.getOrCreateBadge(R.id.mineFragment).isVisible = true
                } else {
                    viewBind.bottomNavView.getBadge(R.id.mineFragment)?.isVisible = false
                }
            }
        }
    }

    /**
     * Large screens (smallest width 600dp and up) also keep the bottom navigation on the sport
     * destination.
     */
    fun isLargeScreen(): Boolean {
        // Read from the current configuration at each call, so after a configuration change the
        // next destination change uses the new width.
        return resources.configuration.smallestScreenWidthDp >= 600
    }
}
