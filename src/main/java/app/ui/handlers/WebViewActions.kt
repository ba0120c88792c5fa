/*
 * A single-argument callback for a WebViewFragment whose behaviour is fixed by type at
 * construction. Type 0 takes a number and toasts the weight or body-fat target description on the
 * UI thread. Type 1 opens a title menu popup under the right icon that dims the window and routes
 * to a history page. Any other type reloads the page if the network is up and otherwise shows an
 * error. Each branch casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.ui.handlers

import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import app.spans.ClickBinder
import android.widget.Toast
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.WebViewFragment
import kotlin.Unit

class WebViewActions(
    private val fragment: WebViewFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(an: Any?) {
        when (type) {
            0 -> {
                val targetType = (an as Number).toInt()
                // Numbers other than 1 and 2 return without a toast.
                val resId = when (targetType) {
                    1 -> R.string.target_weight_descrip
                    2 -> R.string.target_body_fat_descrip
                    else -> return
                }
                // Nothing is shown once the fragment is detached, since activity and context are
                // then null.
                fragment.activity?.runOnUiThread {
                    fragment.context?.let { Toast.makeText(it, fragment.getString(resId), Toast.LENGTH_SHORT).show() }
                }
            }

            1 -> {
                an as ImageView
                val mBinding = fragment.binding

                val bn = LayoutInflater.from(fragment.context).inflate(R.layout.layout_web_title_menu, null)
                // The transparent background lets outside touches dismiss the popup.
                val popupWindow = PopupWindow(bn, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                    setBackgroundDrawable(ColorDrawable(0))
                    isOutsideTouchable = true
                    elevation = 8f
                }
                // 弹出菜单时调暗窗口
                val activity = fragment.activity
                val window = activity?.window
                window?.let {
                    // Dims the whole window to 0.7 alpha while the popup is up; the dismiss
                    // listener below restores 1.0.
                    val lp = it.attributes
                    lp.alpha = 0.7f
                    it.attributes = lp

                }

                // 当PopupWindow消失时恢复window透明度
                popupWindow.setOnDismissListener {
                    window?.let {
                        val lp = it.attributes
                        lp?.alpha = 1.0f // 恢复不透明
                        it.attributes = lp
                    }
                }
                with(bn) {
                    // Measuring with unspecified specs gives the menu's natural width before
                    // layout, which the x offset needs.
                    measure(0, 0)
                    // The x offset lines the menu's right edge up with the icon's. For example, a
                    // 300px menu under a 48px icon shifts left by 252px.
                    popupWindow.showAsDropDown(
                        mBinding.iconRight,
                        -measuredWidth + mBinding.iconRight.width,
                        0
                    )
                }
                ClickBinder.bind(
                    { _: Any? ->
                        // The menu opens the history page of the analysis page shown.
                        val url = fragment.binding.webViewWrapper.url
                        // URLs matching neither page leave the page unchanged, but the menu is
                        // still dismissed.
                        if (url != null && url.contains("analyze.html")) {
                            fragment.binding.webViewWrapper.loadUrl("https://health.example/oss/static/ladder/aihealth/healthDataAnalysis.html")
                        } else if (url != null && url.contains("aiHealthadvice.html")) {
                            fragment.binding.webViewWrapper.loadUrl("https://health.example/oss/static/ladder/aihealth/history.html")
                        }
                        popupWindow.dismiss()
                    },
                    bn
                )
            }

            else -> {
                an as TextView
                fragment.backEnabled = true
                val connectivityManager =
                    fragment.requireContext().getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // A null active network counts as offline, like a disconnected one, and the page
                // is then not reloaded.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    val hostContext = fragment.requireContext()
                    val string = fragment.getString(R.string.network_not_connect)
                    Toast.makeText(hostContext, string, Toast.LENGTH_SHORT).show()
                    fragment.showErrorState()
                    return
                }
                val mBinding = fragment.binding
                mBinding.webViewWrapper.reload()
            }
        }


    }
}
