/*
 * Fills the about screen: the version name, read from the package manager, and a click handler on
 * the privacy policy entry.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import android.view.View
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAboutBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * About the app: its version, and the way to the privacy policy.
 */
class AboutFragment : BaseFragment(R.layout.fragment_about) {

    private val viewBind: FragmentAboutBinding by FragmentViewBindingDelegate(FragmentAboutBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        viewBind.tvVersion.text = versionName ?: ""
        // The listener is made once per view, and each click hands it the clicked view.
        val toPrivacy = AboutPrivacyClickListener(this, 0)
        viewBind.tvPrivacyPolicy.setOnClickListener { toPrivacy.invoke(it) }
    }
}
