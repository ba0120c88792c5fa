/*
 * Shows the latest value of the device manager's device info flow as text and lets the copy button
 * put that same text on the clipboard. The button stays disabled until the first value arrives.
 * Each new value replaces the text and rebinds the button, so a copy always matches what is shown.
 */
package com.pritezo.melritec.pro.ui.settings.assist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentDeviceInfoBinding
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The assist screen's device info: the watch's device info (its feature bytes) as text, which the
 * button copies to the clipboard.
 */
@AndroidEntryPoint
class DeviceInfoFragment : Hilt_DeviceInfoFragment(R.layout.fragment_device_info) {

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentDeviceInfoBinding by FragmentViewBindingDelegate(FragmentDeviceInfoBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabled until the flow emits; if it never does, nothing can be copied.
        viewBind.btnCopy.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deviceManager.configFeature.flowDeviceInfo().collect { info ->
                    viewBind.tvDeviceInfo.text = info.toString()
                    viewBind.btnCopy.isEnabled = true
                    // Replacing the listener on each value makes it capture that value, not an
                    // older one.
                    viewBind.btnCopy.setOnClickListener { copy(info) }
                }
            }
        }
    }

    private fun copy(info: FcDeviceInfo) {
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled "info" and holds the same toString text that the screen shows.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("info", info.toString()))
        toast.showSuccess(R.string.settings_1500ce)
    }
}
