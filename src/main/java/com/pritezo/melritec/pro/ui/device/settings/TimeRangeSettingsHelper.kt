/*
 * TimeRangeViews bundles the rows that TimeRangeSettingsHelper drives; the helper gets getters and
 * setters for one config type. onViewCreated must run first: it sets config, wires the switch and
 * time rows, and follows the connection and the watch's config while the view is started. Redraws
 * go through the screen's updateUi, which calls showConfig, and edits go out through the setters,
 * which replace config. Enabling works in two levels: the connection enables layoutContent, and
 * showConfig enables layoutDetail only when layoutContent is enabled and the switch is on.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.device2.DeviceManager
import com.github.rennelio.tool.widget.item.PreferenceItem
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.dialog.TimePickerDialogFactory
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.sdk.v2.model.ByteConfig
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The views of a time span setting screen that [TimeRangeSettingsHelper] uses.
 */
class TimeRangeViews(
    val itemDetailEnabled: PreferenceItem,
    val itemStartTime: PreferenceItem,
    val itemEndTime: PreferenceItem,
    val layoutContent: ViewGroup,
    val layoutDetail: ViewGroup,
)

/**
 * What the watch's settings screens with an on/off switch and a time span (drink water, protection
 * reminder, health monitor, sedentary, turn-wrist lighting) share: the switch, the start and end
 * time rows, and the detail rows that follow the switch. The settings can be changed only while the
 * watch is connected; each change is sent to it at once (by the screen, which knows its config's
 * builder and sets [config]). The time dialogs answer the screen, which hands the times to
 * [onIntSelected].
 *
 * @param views the screen's views, read at each use, as its view binding is
 * @param setEnabled changes [config] from the switch and sends it to the watch (so do [setStart]
 * and [setEnd] with the times)
 */
class TimeRangeSettingsHelper<C : ByteConfig>(
    private val fragment: Fragment,
    private val views: () -> TimeRangeViews,
    private val isEnabled: (C) -> Boolean,
    private val start: (C) -> Int,
    private val end: (C) -> Int,
    private val setEnabled: (Boolean) -> Unit,
    private val setStart: (Int) -> Unit,
    private val setEnd: (Int) -> Unit,
) {

    /**
     * The config shown, as the watch has it.
     */
    lateinit var config: C

    /**
     * Reads config at click time, so each picker opens on the minutes currently shown; the
     * start_time and end_time tags come back through onIntSelected.
     */
    private val timeItemClickListener = View.OnClickListener { view ->
        when (view) {
            views().itemStartTime -> TimePickerDialogFactory.create(start(config), fragment.getString(R.string.time_picker_title_start_time))
                .show(fragment.childFragmentManager, "start_time")
            views().itemEndTime -> TimePickerDialogFactory.create(end(config), fragment.getString(R.string.common_end_time))
                .show(fragment.childFragmentManager, "end_time")
        }
    }

    /**
     * Shows [initial] in the new view and, while the view is started, follows the connection and
     * the watch's config from [flowConfig]; [updateUi] shows [config] (with [showConfig]).
     */
    fun onViewCreated(deviceManager: DeviceManager, initial: C, flowConfig: () -> Flow<C>, updateUi: () -> Unit) {
        // config is lateinit, so showConfig or a click before this call would throw.
        config = initial
        // Detail rows start disabled until updateUi applies the enabled state.
        setAllChildEnabled(views().layoutDetail, false)
        views().itemDetailEnabled.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            // Changes made from code (updateUi) are not written back.
            if (buttonView.isPressed) {
                setEnabled(isChecked)
            }
        }
        views().itemStartTime.setOnClickListener(timeItemClickListener)
        views().itemEndTime.setOnClickListener(timeItemClickListener)
        fragment.viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            launch {
                // Disconnecting disables both levels. Reconnecting enables the content, and
                // updateUi then restores the detail rows from the switch through showConfig.
                deviceManager.flowStateConnected().collect { connected ->
                    setAllChildEnabled(views().layoutContent, connected)
                    if (!connected) {
                        setAllChildEnabled(views().layoutDetail, false)
                    }
                    // Set before updateUi, because showConfig reads it to decide whether the
                    // detail rows may be enabled.
                    views().layoutContent.isEnabled = connected
                    updateUi()
                }
            }
            launch {
                flowConfig().collect { onlineConfig ->
                    // Redraws only when the watch's config differs from the one shown.
                    if (!onlineConfig.bytes.contentEquals(config.bytes)) {
                        config = onlineConfig
                        updateUi()
                    }
                }
            }
        }
        // Draws the initial config; until the connection flow first emits, layoutContent's enabled
        // state is whatever the layout gave it.
        updateUi()
    }

    /**
     * Shows the switch and the time span of [config]; the detail rows follow the enabled switch
     * only while the content is enabled (the watch connected).
     */
    fun showConfig() {
        val enabled = isEnabled(config)
        views().itemDetailEnabled.switchView.isChecked = enabled
        // While disconnected, layoutDetail stays disabled whatever the switch says.
        if (views().layoutContent.isEnabled) {
            setAllChildEnabled(views().layoutDetail, enabled)
        }
        views().itemStartTime.textView.text = timeText(start(config))
        views().itemEndTime.textView.text = timeText(end(config))
    }

    /**
     * The value is taken in the same minutes that start and end return; other tags are ignored.
     */
    fun onIntSelected(value: Int, tag: String?) {
        when (tag) {
            "start_time" -> setStart(value)
            "end_time" -> setEnd(value)
        }
    }

    private fun timeText(minutes: Int): String {
        // Hours are not padded and minutes always have two digits, e.g. 485 gives 8:05.
        return String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60)
    }

    /**
     * Only direct children change; the group's own enabled state is left as it is.
     */
    private fun setAllChildEnabled(group: ViewGroup, enabled: Boolean) {
        for (child in group.children) {
            child.isEnabled = enabled
        }
    }
}
