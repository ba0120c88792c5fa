/*
 * Displays one of two documents, chosen by a navigation argument. The toolbar title and the page
 * address both come from string resources. The page loads in an in-app WebView with a progress
 * bar. The toolbar menu either opens the same address in an outside app or withdraws the stored
 * agreement; the withdraw item's visibility is filled in later from PublicStorage, after the menu
 * is inflated.
 */
package com.pritezo.melritec.pro.ui.policy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentPrivacyPolicyBinding
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the privacy policy or the user agreement (argument showPrivacyPolicy) in a WebView. Its
 * menu opens the page in the browser, and, once the policy is agreed, withdraws the agreement.
 */
@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment(R.layout.fragment_privacy_policy) {

    @Inject
    lateinit var publicStorage: PublicStorage

    val viewBind: FragmentPrivacyPolicyBinding by FragmentViewBindingDelegate(FragmentPrivacyPolicyBinding::class.java, this)

    private val args: PrivacyPolicyFragmentArgs by navArgs()

    /**
     * The page shown, also opened by the browser menu item.
     */
    var url: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = viewBind.toolbar
        toolbar.setTitle(if (args.showPrivacyPolicy) R.string.privacy_policy else R.string.user_agreement)
        url = getString(if (args.showPrivacyPolicy) R.string.privacy_policy_url else R.string.user_agreement_url)

        toolbar.inflateMenu(R.menu.menu_privacy_police)
        // Withdrawing only makes sense once agreed; on the ask-policy screen it stays hidden.
        val cancelItem = toolbar.menu.findItem(R.id.menu_cancel)
        // Hidden at once, so the item is not shown while the stored flag is still being read.
        cancelItem?.isVisible = false
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed read counts as not agreed and keeps the item hidden; the coroutine is tied
            // to the view, so it stops when the view is destroyed.
            cancelItem?.isVisible = runCatching { publicStorage.isPolicyAgreed() }.getOrDefault(false)
        }
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_cancel -> withdraw()
                R.id.menu_open_browser -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            }
            // Every click is reported as handled, including ids not matched above.
            true
        }

        val webView = viewBind.webView
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress can still arrive after the view is destroyed; without this check,
                // viewBind would be used with no view.
                if (getView() == null) return
                val progressBar = viewBind.progressBar
                // For example, 40 shows the bar filled to 40, and 100 means loading has finished
                // and hides it.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
            }
        }
        webView.loadUrl(url)
    }

    /**
     * Withdraws the agreement and closes the app: the next start asks again.
     */
    private fun withdraw() {
        viewLifecycleOwner.lifecycleScope.launch {
            publicStorage.setPolicyAgreed(false)
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            requireActivity().finishAffinity()
        }
    }
}
