/*
 * Builds the start page of the dial push graph. It holds a toolbar, a ViewPager2 filled by
 * DialPagerAdapter with tabs labelled by position, and a location service hint. On versions below
 * Android 12 the hint follows the service state through a collector bound to the view lifecycle.
 */
package com.pritezo.melritec.pro.ui.device.dial.push

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.device2.DeviceManager
import app.ui.callback.DialPagerAdapter
import com.github.rennelio.navi.flowLocationServiceState
import com.google.android.material.tabs.TabLayoutMediator
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentDialPacketParentBinding
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewLifecycle
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Start page of the dial push graph: the dial packet pages (server dials, dials pushed before) in
 * tabs, and a hint while the location service is off.
 */
@AndroidEntryPoint
class DialPacketParentFragment : Hilt_DialPacketParentFragment(R.layout.fragment_dial_packet_parent) {

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentDialPacketParentBinding by FragmentViewBindingDelegate(FragmentDialPacketParentBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This page is the graph's start: up leaves the whole dial push host, not just this graph.
        viewBind.toolbar.setNavigationOnClickListener {
            @Suppress("DEPRECATION")
            navigateUpInNested()
        }
        viewBind.viewPager.adapter = DialPagerAdapter(this)
        // attach needs the adapter already set, which is why it comes after the line above. It
        // then creates one tab per page and names each one through this lambda.
        TabLayoutMediator(viewBind.tabLayout, viewBind.viewPager) { tab, position ->
            // Tab 0 is the dial tab; every other position gets the component label.
            if (position == 0) {
                tab.text = getString(R.string.dial_custom_push_dialog_dial)
            } else {
                tab.text = getString(R.string.dial_custom_push_dialog_component)
            }
        }.attach()

        if (Build.VERSION.SDK_INT >= 31) {
            // From Android 12 scanning needs no location service, so the hint is never shown.
            viewBind.layoutLocationService.isVisible = false
        } else {
            // Tied to viewLifecycle rather than the fragment's own lifecycle, since the collector
            // writes to the view binding.
            viewLifecycle.launchRepeatOnStarted {
                // Each emission sets the hint again, so it follows the service being turned on or
                // off while the page is open.
                flowLocationServiceState(requireContext()).collect { enabled ->
                    // The location service hint shows only while the service is off.
                    viewBind.layoutLocationService.isVisible = !enabled
                }
            }
        }
    }
}
