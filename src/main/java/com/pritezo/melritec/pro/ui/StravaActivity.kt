/*
 * Hosts a navigation graph and handles the authorization redirect that reaches this activity as a
 * new intent. onCreate must run first, because it sets the navigation controller and router view
 * model that onNewIntent uses. A redirect carrying a code is stored, flagged on the view model and
 * followed by navigation to the binding screen; a redirect without one shows a toast and logs the
 * error.
 */
package com.pritezo.melritec.pro.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.imagepick.BaseActivity2
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ActivityStravaBinding
import com.pritezo.melritec.pro.ui.base.viewmodel.StravaRouterViewModel
import dagger.hilt.android.AndroidEntryPoint
import log.LogUtil
import app.sync.MmkvStore
import systemui.enableEdgeBlackText

@AndroidEntryPoint
class StravaActivity : BaseActivity2() {

    private val tag = "StravaActivity"

    private lateinit var navController: NavController

    private lateinit var routerViewModel: StravaRouterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeBlackText(window, false)
        val binding = ActivityStravaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The container with this id must be a NavHostFragment, or this cast throws.
        navController = (fragment as NavHostFragment).navController

        routerViewModel = ViewModelProvider(this)[StravaRouterViewModel::class.java]
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without a data URI are ignored.
        val data = intent?.data ?: return
        // Redirect back from the Strava authorization page
        if (data.toString().startsWith("exampleapp://www.vendor.example")) {
            // Set before the code check, so this is true even when authorization fails.
            routerViewModel.navLogin.value = true

            val code = data.getQueryParameter("code")
            if (code != null) {
                // The code is stored before navigating, so it is saved before the binding screen
                // opens.
                MmkvStore.putValue(code, "MMKV_STRAVA_CODE")
                routerViewModel.navBinde.value = true
                navController.navigate(R.id.action_to_stravaBindeFragment)
            } else {
                // May be null when the redirect has neither parameter, and the log then reads
                // "null".
                val error = data.getQueryParameter("error")
                Toast.makeText(this, "Authorization failed", Toast.LENGTH_SHORT).show()
                LogUtil.e("Authorization failed: $error", tag)
            }

        }
    }
}
