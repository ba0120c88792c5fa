/*
 * Lists buttons that each open a system settings page where the app can be allowed to run in the
 * background, plus one that opens the in-app help page. A single click listener dispatches on the
 * clicked view. Every system page except battery optimization opens through launchIntent, which
 * falls back to the app's details page and then to the system settings when the page cannot be
 * opened. Battery optimization goes through an activity result launcher, so updateState runs again
 * on return. Buttons whose intent the helper cannot supply are hidden when the view is created.
 */
package com.pritezo.melritec.pro.ui.settings.bgrun

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.text.StringUtils
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentBgRunSettingsBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.ui.base.defaultAnimNavOptionsBuilder
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import timber.log.Timber

/**
 * Background run settings: the system pages where the user lets the app keep running in the
 * background (power saving, battery optimization, the vivo and MIUI pages where the phone has them,
 * autostart), and the help page that shows how to lock the app in the recent tasks.
 */
class BgRunSettingsFragment : BaseFragment(R.layout.fragment_bg_run_settings) {

    val binding: FragmentBgRunSettingsBinding by FragmentViewBindingDelegate(FragmentBgRunSettingsBinding::class.java, this)

    /**
     * Built on first use, from onViewCreated, because it needs the fragment's context; NONE skips
     * locking, since it is only touched from UI callbacks.
     */
    val helper by lazy(LazyThreadSafetyMode.NONE) { BgRunSettingsHelper(requireContext()) }

    /**
     * Asks the system to leave the app out of battery optimization; the answer is shown at once.
     */
    val batteryLauncher = registerForActivityResult(object : ActivityResultContract<Unit, Unit>() {
        // The launcher is only launched when this value is non-null, so the !! holds on that path.
        override fun createIntent(context: Context, input: Unit): Intent = helper.batteryOptimizationIntent.value!!

        // The result is ignored; updateState reads the new exemption from PowerManager instead.
        override fun parseResult(resultCode: Int, intent: Intent?) = Unit
    }) { updateState() }

    private val buttonClickListener = View.OnClickListener { view ->
        when (view) {
            binding.btnPowerSave -> launchIntent(this, helper.powerSaveIntent())
            // With no intent the tap does nothing, and the button is hidden in that case anyway.
            binding.btnBatteryOptimization -> helper.batteryOptimizationIntent.value?.let { batteryLauncher.launch(Unit) }
            binding.btnVivoCustom -> launchIntent(this, helper.vivoIntent.value)
            binding.btnMiuiCustom -> launchIntent(this, helper.miuiIntent.value)
            binding.btnAutostartPermission -> launchIntent(this, helper.autostartIntent())
            binding.btnLockProcess -> {
                // The help page knows phones by maker: none means xiaomi, google gets the general page.
                val name = helper.phone.name.ifBlank { "xiaomi" }.let { if (it == "google") "" else it }
                // Only two language codes are sent: cn for Chinese and en for everything else.
                val language = if (StringUtils.isChinese(requireContext())) "cn" else "en"
                val args = Bundle().apply {
                    putInt("title", R.string.view_1500f4)
                    putString("url", "https://pages.example/oss/static/app/mobilepages/index.html#/?phoneName=$name&lang=$language")
                    // The web screen requires its bridge and top arguments too: as the home page's help page.
                    putString("bridge", "AndroidBridge")
                    putBoolean("top", true)
                }
                // A failed navigation is printed and dropped, so the tap does nothing instead of
                // crashing.
                try {
                    findNavController().navigate(R.id.action_bgRunSettings_to_h5, args, defaultAnimNavOptionsBuilder().build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getViewFitsTopSystemBars(view: View): View? {
        return binding.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decided once per view; these two buttons stay visible or hidden until the view is
        // rebuilt.
        binding.btnVivoCustom.visibility = if (helper.vivoIntent.value != null) View.VISIBLE else View.GONE
        binding.btnMiuiCustom.visibility = if (helper.miuiIntent.value != null) View.VISIBLE else View.GONE
        for (button in listOf(binding.btnPowerSave, binding.btnBatteryOptimization, binding.btnVivoCustom,
            binding.btnMiuiCustom, binding.btnAutostartPermission, binding.btnLockProcess)) {
            button.setOnClickListener(buttonClickListener)
        }
        updateState()
    }

    /**
     * The battery optimization button is for phones that have the request, until the app is left
     * out.
     */
    fun updateState() {
        val powerManager = requireContext().getSystemService(PowerManager::class.java)!!
        // Enabled until the app is left out of optimization: after the user agrees and returns,
        // the button shows disabled but stays visible.
        binding.btnBatteryOptimization.isEnabled = !powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)
        binding.btnBatteryOptimization.visibility = if (helper.batteryOptimizationIntent.value != null) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * Opens [intent]; one that the phone cannot open, or none, gives way to the app's details
         * page, then to the system settings.
         */
        @JvmStatic
        fun launchIntent(fragment: Fragment, intent: Intent?) {
            val context = fragment.requireContext()
            // Candidates are tried in order: the given intent, the app's details page, then the
            // system settings. listOfNotNull drops a null intent, the first one an activity can
            // handle wins, and if none can, nothing opens.
            val target = listOfNotNull(intent, IntentUtil.getApplicationDetailsSettingsIntent(context), IntentUtil.getSystemSettingsIntent())
                .firstOrNull { IntentUtil.isActivityIntentAvailable(context, it) } ?: return
            try {
                fragment.startActivity(target)
            } catch (e: ActivityNotFoundException) {
                // Starting can still fail after the check; that failure is logged under the tag
                // and not rethrown.
                Timber.tag(BG_RUN_SETTINGS_TAG).w(e)
            }
        }
    }
}
