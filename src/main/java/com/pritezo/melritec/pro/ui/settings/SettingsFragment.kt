/*
 * Settings screen driven by SettingsViewModel. Clicks navigate, open dialogs or start view model
 * work. While the view is at least STARTED, the screen collects the theme flow, the upgrade flow
 * and the state flow. The state holds three Async results (sign out, data sync and version check).
 * Each result is acted on only when its own field changes, and the last* fields remember what was
 * handled.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSettingsBinding
import com.pritezo.melritec.pro.model.theme.Theme
import com.pritezo.melritec.pro.ui.auth.AuthActivity
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.dialog.AppUpgradeDialogFragment
import com.pritezo.melritec.pro.utils.indicator
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The settings list: account management (sign-in for a guest), cloud sync, theme, background-run
 * guide, connection and notification help, the app version check, about, and sign out.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    private val viewBind: FragmentSettingsBinding by FragmentViewBindingDelegate(FragmentSettingsBinding::class.java, this)

    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Kept on the fragment, not the view, so they survive view recreation. Coming back from a
     * pushed screen replays the current state, but an already handled Success is not toasted or
     * acted on again.
     */
    private var lastSignOut: Async<Unit>? = null
    private var lastSyncData: Async<Unit>? = null
    private var lastVersion: Async<Unit>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.itemAccountManage.setOnClickListener {
            // For a guest, both this item and cloud sync open AuthActivity instead of the
            // signed-in action.
            if (viewModel.isGuest) {
                AuthActivity.start(requireContext())
            } else {
                findNavController().navigateDefaultAnim(SettingsFragmentDirections.toAccountManage())
            }
        }
        viewBind.itemCloudSync.setOnClickListener {
            if (viewModel.isGuest) {
                AuthActivity.start(requireContext())
            } else {
                viewModel.syncData()
            }
        }
        viewBind.itemTheme.setOnClickListener {
            ThemeDialogFragment().show(childFragmentManager, null)
        }
        viewBind.itemBgRunSettings.setOnClickListener {
            findNavController().navigateDefaultAnim(SettingsFragmentDirections.toBgRunSettings())
        }
        viewBind.itemConnectHelp.setOnClickListener {
            findNavController().navigateDefaultAnim(SettingsFragmentDirections.toConnectHelp())
        }
        viewBind.itemNotificationHelp.setOnClickListener {
            findNavController().navigateDefaultAnim(SettingsFragmentDirections.toNotificationHelp())
        }
        viewBind.itemVersionUpdate.setOnClickListener {
            viewModel.checkVersion()
        }
        viewBind.itemAbout.setOnClickListener {
            findNavController().navigateDefaultAnim(SettingsFragmentDirections.toAbout())
        }
        viewBind.btnSignOut.setOnClickListener {
            LogoutDialogFragment().show(childFragmentManager, null)
        }

        // repeatOnLifecycle cancels all three collectors on stop and relaunches them on start. The
        // two flows get child coroutines because the state collect below never returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.flowTheme.collect { theme ->
                        viewBind.itemTheme.textView.setText(themeName(theme))
                    }
                }
                launch {
                    // An empty label clears an upgrade hint left from an earlier true value.
                    viewModel.flowAppUpgradeable.collect { upgradeable ->
                        viewBind.itemVersionUpdate.textView.text = if (upgradeable) getString(R.string.version_upgrade) else ""
                    }
                }
                // Each change delivers the whole state, so every field is compared with its last
                // handled value; a change to sync does not rerun the sign-out handling.
                viewModel.state.collect { state ->
                    if (state.signOut != lastSignOut) {
                        lastSignOut = state.signOut
                        onSignOut(state.signOut)
                    }
                    if (state.syncData != lastSyncData) {
                        lastSyncData = state.syncData
                        onSyncData(state.syncData)
                    }
                    if (state.asyncVersion != lastVersion) {
                        lastVersion = state.asyncVersion
                        onCheckVersion(state.asyncVersion)
                    }
                }
            }
        }
    }

    private fun onSignOut(async: Async<Unit>) {
        async.indicator(progress)
        when (async) {
            is Success -> {
                // Nobody is signed in now: back to the account screens.
                AuthActivity.start(requireContext())
                // Finishing after starting AuthActivity removes the signed-in screens, so Back
                // from sign-in does not return here.
                requireActivity().finish()
            }
            is Fail -> toast.showFailed(async.error)
            else -> {}
        }
    }

    private fun onSyncData(async: Async<Unit>) {
        // Sync uses its own progress message instead of indicator(); the early return keeps the
        // dialog open until a non-Loading state arrives.
        if (async is Loading) {
            progress.showProgress(R.string.sync_data_ongoing)
            return
        }
        progress.dismiss()
        when (async) {
            is Success -> toast.showSuccess(R.string.sync_data_success)
            is Fail -> toast.showFailed(async.error)
            else -> {}
        }
    }

    private fun onCheckVersion(async: Async<Unit>) {
        async.indicator(progress)
        when (async) {
            is Success -> {
                // The Async carries Unit, so the result is read from the view model. A non-null
                // info means a newer version and opens the upgrade dialog; null means the app is
                // already the latest version.
                val info = viewModel.appUpgradeInfo
                if (info != null) {
                    AppUpgradeDialogFragment.newInstance(info).show(childFragmentManager, null)
                } else {
                    toast.showInfo(R.string.version_is_latest_version)
                }
            }
            is Fail -> toast.showFailed(async.error)
            else -> {}
        }
    }

    private fun themeName(theme: Theme): Int {
        // The when is exhaustive over Theme, so a new Theme value will not compile until it gets a
        // label here.
        return when (theme) {
            Theme.LIGHT -> R.string.settings_theme_light
            Theme.DARK -> R.string.settings_theme_dark
            Theme.FLOW_SYSTEM -> R.string.settings_theme_flow_system
            Theme.BATTERY_SAVER -> R.string.settings_theme_battery_saver
        }
    }
}
