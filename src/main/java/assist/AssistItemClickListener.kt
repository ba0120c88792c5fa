/*
 * Routes a click on the assist screen to the action of the clicked item by comparing the view with
 * each item of the fragment's binding. Watch queries go to the view model and navigation goes
 * through the fragment's NavController. The log, EPO and test-data items act directly. The binding
 * and view model are read from the fragment on every click, so the listener holds nothing but the
 * fragment.
 */
package assist

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.disclosure.ExplainInfo
import app.disclosure.PermissionHelper
import app.sync.MmkvStore
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragmentDirections
import com.pritezo.melritec.pro.ui.settings.assist.LogShareDialogFragment
import kotlinx.coroutines.launch

/**
 * The one click listener of the assist screen's items (AssistFragment binds it to all of them and
 * it tells them apart by the clicked view). Items without a case here (local DFU, common, raw
 * command, adflash, slimming test) have no action in this build.
 */
class AssistItemClickListener(private val fragment: AssistFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewBind = fragment.viewBind
        val viewModel = fragment.viewModel
        // Views are matched by equality, which for View is identity, so only the exact bound item
        // views select a case.
        when (view) {
            // The four watch queries: their results and failures come back through the state.
            viewBind.itemUiInfo -> viewModel.requestUiInfo()
            viewBind.itemSleepRaw -> viewModel.requestSleepRaw()
            viewBind.itemAssistInfo -> viewModel.requestAssistInfo()
            viewBind.itemGpsTime -> viewModel.requestGpsTime()
            viewBind.itemDeviceInfo -> fragment.findNavController().navigateDefaultAnim(AssistFragmentDirections.toDeviceInfo())

            // The weather screen requests a location, so it opens once the location permission is held.
            viewBind.itemWeather -> {
                val context = fragment.requireContext()
                // Both fine and coarse location are asked for, with one explanation for the
                // location group. The callback gets a single granted flag, and on a denial this
                // code does nothing further.
                PermissionHelper.requestPermissions(
                    PermissionHelper.INSTANCE, fragment,
                    arrayListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                    arrayListOf(ExplainInfo("android.permission-group.LOCATION", context.getString(R.string.switch_check_15048a), null, 12)),
                ) { granted ->
                    if (granted) {
                        fragment.findNavController().navigateDefaultAnim(AssistFragmentDirections.toWeather())
                    }
                }
            }

            // The app's log files, offered for sharing one by one.
            viewBind.itemLog -> fragment.lifecycleScope.launch {
                // The files are read in the fragment's lifecycle scope, so the read is cancelled
                // if the fragment is destroyed first. A null or empty list opens no dialog.
                val files = fragment.feedbackFileHelper.getLogFiles(fragment.requireContext())
                if (!files.isNullOrEmpty()) {
                    LogShareDialogFragment.newInstance(files).show(fragment.childFragmentManager, null)
                }
            }

            // Both EPO actions are launched in the fragment's lifecycle scope, so destroying the
            // fragment cancels one that is still running.
            viewBind.itemEpoPush -> fragment.lifecycleScope.launch { viewModel.setAssistEnabled() }
            viewBind.itemEpoClear -> fragment.lifecycleScope.launch { viewModel.resetEpo() }

            // Clears the stored ad and server-time entries so their cached state and timers start
            // over on next use.
            viewBind.itemClearTestData -> {
                // The five removals run synchronously on the click and do not depend on each
                // other's order.
                MmkvStore.remove("key_ad_collector")
                MmkvStore.remove("MMKV_KEY_REQUEST_SERVER_TIME")
                MmkvStore.remove("MMKV_KEY_UPLOAD_AD_PV_TIME")
                MmkvStore.remove("MMKV_KEY_CAN_SHOW_ALERT_AD_TIME")
                MmkvStore.remove("MMKV_KEY_CACHE_AD_DATA")
            }

            else -> {}
        }
    }
}
