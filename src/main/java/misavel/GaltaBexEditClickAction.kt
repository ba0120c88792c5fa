/*
 * Handles two roles chosen by mode: mode 0 shows a returned code as a toast on the UI thread, and
 * any other mode validates the edit screen and submits a generation request. The submit path hides
 * the keyboard, checks connection, non-blank text and a chosen algorithm in that order, and logs
 * an analytics event. It then calls the repository with a new mode-0 instance of this class as the
 * callback, so returned codes come back through the first branch.
 */
package misavel

import android.view.inputmethod.InputMethodManager
import app.auth.ResultCallback
import app.locale.systemLocale
import timber.log.Timber
import app.runnable.ShowToastRunnable
import app.timer.ToastUtil
import app.toast.showToast
import app.view.textString
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelEditFragment
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.runBlocking

class GaltaBexEditClickAction(
    private val fragment: MisaVelEditFragment,
    private val mode: Int
) : (Any?) -> Unit {

    // Mode 0 receives a returned code, any other mode handles a click on the generate image view
    override operator fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // In this mode the argument must be a String, or the cast throws
                // ClassCastException.
                val code = arg as String
                // If the fragment has no activity, activity is null and no toast is shown.
                fragment.activity?.runOnUiThread(ShowToastRunnable(12, code, fragment))
            }
            else -> {
                val inputMethodManager =
                    fragment.requireContext().getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(fragment.viewBind.editTextContent.windowToken, 0)
                // Only the first failing check shows its toast, so being offline is reported
                // before empty text.
                when {
                    MyApplication.instance.connectionState().connected() == false -> {
                        ToastUtil.showText(fragment.toastContext(), fragment.requireContext().getString(R.string.common_unavailable))
                    }
                    // Text of only whitespace counts as empty; for example, three spaces trim to
                    // length 0.
                    fragment.viewBind.editTextContent.text.trim().length <= 0 -> {
                        fragment.context?.showToast(fragment.getString(R.string.aigc_page3_input_content))
                    }
                    fragment.algorithmAdapter.checkedPosition == null -> {
                        fragment.context?.showToast(fragment.getString(R.string.aigc_page3_select_style))
                    }
                    else -> {
                        val viewModel = fragment.viewModel.value
                        val text = fragment.viewBind.editTextContent.textString()
                        val adapter = fragment.algorithmAdapter
                        // The branch above ensures a checked position, but if that position is out
                        // of range, getOrNull returns null and !! throws.
                        val algorithm = adapter.checkedPosition?.let { adapter.items.getOrNull(it) }!!
                        val callback = GaltaBexEditClickAction(fragment, 0)
                        val label = "${algorithm.id}-${algorithm.name}"
                        Timber.Forest.d("MobclickAgent event:EVENT_AIGC_GENERATE label:$label")
                        val application = MyApplication.instance
                        // An empty label is replaced by the system locale
                        val eventLabel = if (label.isEmpty()) systemLocale.toString() else label
                        MobclickAgent.onEvent(application, "EVENT_AIGC_GENERATE", eventLabel)
                        // runBlocking holds the calling thread until requestResult returns, so the
                        // success toast appears only after that.
                        runBlocking {
                            viewModel.aigcRepository.requestResult(text, ResultCallback(2, viewModel, callback), algorithm.id.toInt())
                        }
                        ToastUtil.showResId(
                            fragment.toastActivity(),
                            R.string.aigc_submit_success
                        )
                    }
                }
            }
        }
    }

}
