package app.ui.handlers

import android.content.Intent
import com.pritezo.melritec.pro.function.DeviceService
import com.pritezo.melritec.pro.ui.LaunchActivity
import com.pritezo.melritec.pro.ui.LaunchNavigationViewMode
import com.pritezo.melritec.pro.ui.navigate
import com.pritezo.melritec.pro.ui.policy.AskPolicyActivity
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Runs on [LaunchActivity]. Reads whether the privacy policy was agreed to;
 * a failed read is logged and counts as not agreed, except that a
 * cancellation is rethrown. Without agreement [AskPolicyActivity] is opened
 * and the activity finishes. Otherwise [DeviceService] is started (a failure
 * is only logged under the `LaunchActivity` tag) and the navigation result
 * of [LaunchNavigationViewMode] is stored on the activity and applied.
 */
internal class LaunchFlow(
    private val activity: LaunchActivity,
) {

    suspend fun execute() {
        val policyResult = runCatching { activity.publicStorage.isPolicyAgreed() }
            .onFailure { Timber.w(it) }
        // runCatching also catches cancellation. Rethrowing it lets the coroutine stop instead of
        // treating it as no agreement.
        if (policyResult.exceptionOrNull() is CancellationException) throw policyResult.exceptionOrNull()!!
        val agreed = policyResult.getOrNull()
        // Both a failed read (null) and false open the policy screen.
        if (agreed != true) {
            activity.startActivity(Intent(activity, AskPolicyActivity::class.java))
            // finish keeps this activity off the back stack behind the policy screen.
            activity.finish()
            return
        }
        // A failure to start the service is only logged, and navigation still goes ahead.
        runCatching { activity.startService(Intent(activity, DeviceService::class.java)) }
            .onFailure {
                Timber.tag("LaunchActivity")
                Timber.e(it, "start DeviceService failed, retry in foreground")
            }
        val viewModel = activity.viewModel.value as LaunchNavigationViewMode
        // awaitNavigation suspends until a result exists. It is stored on the activity before
        // navigateTo reads it back.
        activity.navigator = viewModel.awaitNavigation()
        activity.navigator.navigate(activity)
    }
}
