/*
 * Shows an ECG report as a web page whose address comes from EcgDetailReportViewModel.asyncReport.
 * The loading view covers the loading and error states, and its retry asks the view model again.
 * Success hides it and loads the address into the WebView. loadedUrl is reset with each view, so a
 * new WebView always loads the page once.
 */
package com.pritezo.melritec.pro.ui.data.ecg

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentEcgDetailReportBinding
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The report of one ECG record (the user's own or a friend's), shown as the web page the server
 * made of it, with a bar for the page's loading progress.
 */
@AndroidEntryPoint
class EcgDetailReportFragment : Hilt_EcgDetailReportFragment(R.layout.fragment_ecg_detail_report) {

    private val viewBind: FragmentEcgDetailReportBinding by FragmentViewBindingDelegate(FragmentEcgDetailReportBinding::class.java, this)

    private val viewModel: EcgDetailReportViewModel by viewModels()

    private var loadedUrl: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadedUrl = null
        viewBind.webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient makes links open inside this WebView rather than being
        // handed to another app.
        viewBind.webView.webViewClient = WebViewClient()
        viewBind.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                // A late callback after the view is gone would reach a dead binding.
                if (getView() == null) return
                // At 100 the bar is hidden; any lower value shows it, for example 40 shows it at
                // 40.
                if (newProgress == 100) {
                    viewBind.progressBar.isVisible = false
                } else {
                    viewBind.progressBar.isVisible = true
                    viewBind.progressBar.progress = newProgress
                }
            }
        }
        viewBind.loadingView.setListener { viewModel.requestReport() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.asyncReport.collect { async ->
                    when (async) {
                        is Loading -> viewBind.loadingView.showLoading()
                        is Fail -> viewBind.loadingView.showError(R.string.error_retry)
                        is Success -> {
                            viewBind.loadingView.isVisible = false
                            val url = async()
                            // Comparing with the last loaded address leaves the page as it is when
                            // the same Success is collected again after a restart.
                            if (url != loadedUrl) {
                                loadedUrl = url
                                viewBind.webView.loadUrl(url)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
