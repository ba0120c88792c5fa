/*
 * Builds the policy notice text with two tappable names, each of which navigates to
 * PrivacyPolicyFragment with a flag that picks the document. The agree button disables itself and
 * runs the view model's execute in the view lifecycle scope, then applies the returned navigation
 * to the activity. The disagree button just finishes the activity.
 */
package com.pritezo.melritec.pro.ui.policy

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAskPolicyBinding
import com.pritezo.melritec.pro.ui.navigate
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows the policy notice with links to the user agreement and the privacy policy. Agreeing stores
 * the agreement and goes on as the launch would; disagreeing closes the app.
 */
@AndroidEntryPoint
class AskPolicyFragment : Hilt_AskPolicyFragment(R.layout.fragment_ask_policy) {

    private val viewBind: FragmentAskPolicyBinding by FragmentViewBindingDelegate(FragmentAskPolicyBinding::class.java, this)

    /**
     * Scoped to this fragment, so it lives as long as the fragment and not the activity.
     */
    private val viewModel: AskPolicyViewMode by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userAgreement = getString(R.string.user_agreement)
        val privacyPolicy = getString(R.string.privacy_policy)
        // The resource inserts both names into the notice, which is why setLink can then find them
        // as substrings.
        val content = getString(R.string.ask_policy_content, userAgreement, privacyPolicy)
        val text = SpannableString(content)
        setLink(text, content, userAgreement, false)
        setLink(text, content, privacyPolicy, true)
        viewBind.tvContent.text = text
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        viewBind.tvContent.movementMethod = LinkMovementMethod.getInstance()

        viewBind.btnAgree.setOnClickListener {
            // Disabled so a second tap cannot store and navigate twice.
            it.isEnabled = false
            // Tied to the view lifecycle, so the work is cancelled if the view is destroyed before
            // execute returns.
            viewLifecycleOwner.lifecycleScope.launch {
                val navigation = viewModel.execute()
                navigation.navigate(requireActivity())
            }
        }
        viewBind.btnDisagree.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Makes [link] inside [content] open PrivacyPolicyFragment; [showPrivacyPolicy] picks the
     * privacy policy (true) or the user agreement (false).
     */
    private fun setLink(text: SpannableString, content: String, link: String, showPrivacyPolicy: Boolean) {
        // Only the first occurrence gets the link. Example: with content "Read A and B" and link
        // "B", start is 11 and the span covers 11 to 12. If a translation lacks the name, start is
        // -1 and the text stays plain.
        val start = content.indexOf(link)
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(AskPolicyFragmentDirections.toPrivacyPolicy(showPrivacyPolicy))
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
