/*
 * The screen settings page. Its three choice rows read and write one FcScreenVibrateConfig byte
 * array, each row at its own offset. config starts from the cached value and is replaced when the
 * watch's flow reports different bytes. When a dialog answers, onIntChosen rebuilds config and
 * sends it to the watch. Row enabling follows the connection while the view is started, and
 * updateUi redraws the three labels from config after every change.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentScreenBinding
import com.pritezo.melritec.pro.shared.data.device.flowStateConnected
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.dialog.ChoiceIntListener
import com.pritezo.melritec.pro.ui.dialog.SettingDialogs
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcScreenVibrateConfig
import config.ChoiceIntConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The watch's screen: brightness, how long the screen stays lit after a tap and after turning the
 * wrist (each a choice among the options the watch offers), and the way to the long-time bright
 * duration. The settings can be changed only while the watch is connected; each change is sent to
 * it at once.
 */
@AndroidEntryPoint
class ScreenFragment : Hilt_ScreenFragment(R.layout.fragment_screen), ChoiceIntListener {

    @Inject
    lateinit var deviceManager: DeviceManager

    val viewBind: FragmentScreenBinding by FragmentViewBindingDelegate(FragmentScreenBinding::class.java, this)

    /**
     * Assigned in onViewCreated before any click, flow or redraw reads it.
     */
    lateinit var config: FcScreenVibrateConfig

    private val itemClickListener = View.OnClickListener { view ->
        // Each row's dialog numbers its options as the row shows them; without options (no config
        // from the watch yet) there is no dialog.
        when (view) {
            // The third argument picks the label style that choiceText also uses: 1 numbers
            // options by position, 2 shows each option's own value.
            viewBind.itemBrightness -> showChoiceDialog(FcScreenVibrateConfig.BRIGHTNESS, R.string.unit_level_param, 1, R.string.view_action_15026b, TAG_BRIGHTNESS)
            viewBind.itemBrightDuration -> showChoiceDialog(FcScreenVibrateConfig.BRIGHT_DURATION, R.string.unit_second_param, 2, R.string.view_action_15026a, TAG_BRIGHT_DURATION)
            viewBind.itemTurnWristBrightDuration -> showChoiceDialog(FcScreenVibrateConfig.TURN_WRIST_BRIGHT_DURATION, R.string.unit_second_param, 2, R.string.view_action_150270, TAG_TURN_WRIST_BRIGHT_DURATION)
            viewBind.itemLongTimeBrightDuration -> findNavController().navigateDefaultAnim(ScreenFragmentDirections.toLongTime())
        }
    }

    override fun getViewFitsTopSystemBars(view: View): View? {
        return viewBind.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the flows start and before the closing updateUi, since both read
        // config.
        config = deviceManager.configFeature.screenVibrateConfig
        // Every child of layoutContent gets the listener, including the long-time row; a child not
        // named in the listener's when block ignores clicks.
        for (item in viewBind.layoutContent.children) {
            item.setOnClickListener(itemClickListener)
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            launch {
                // Disabling every child also blocks the long-time row while the watch is
                // disconnected.
                deviceManager.flowStateConnected().collect { connected ->
                    for (item in viewBind.layoutContent.children) {
                        item.isEnabled = connected
                    }
                }
            }
            launch {
                deviceManager.configFeature.flowScreenVibrateConfig(false).collect { onlineConfig ->
                    if (!onlineConfig.bytes.contentEquals(config.bytes)) {
                        config = onlineConfig
                        updateUi()
                    }
                }
            }
        }
        // Draws the cached config at once, before the started-state flows deliver anything.
        updateUi()
    }

    /**
     * Shows the chosen option of each row ([SettingDialogs.createChoiceDialog]'s labels).
     */
    private fun updateUi() {
        viewBind.itemBrightness.textView.text = choiceText(FcScreenVibrateConfig.BRIGHTNESS, R.string.unit_level_param, 1)
        viewBind.itemBrightDuration.textView.text = choiceText(FcScreenVibrateConfig.BRIGHT_DURATION, R.string.unit_second_param, 2)
        viewBind.itemTurnWristBrightDuration.textView.text = choiceText(FcScreenVibrateConfig.TURN_WRIST_BRIGHT_DURATION, R.string.unit_second_param, 2)
    }

    private fun choiceText(offset: Int, res: Int, numberIncrease: Int): String? {
        // Reads the choice block at offset, which has a header of CHOICE_HEADER_SIZE bytes; value
        // is the selected index into options.
        val choice = ChoiceIntConfig(config.bytes, offset, FcScreenVibrateConfig.CHOICE_HEADER_SIZE)
        val options = choice.options
        // An index out of range, including any index into an empty options list, leaves the row
        // without text.
        if (choice.value !in options.indices) return null
        // For example, with numberIncrease 1 index 2 shows level 3; with 2 and options [5, 10,
        // 15], index 1 shows 10 seconds.
        return getString(res, if (numberIncrease == 1) choice.value + 1 else options[choice.value])
    }

    private fun showChoiceDialog(offset: Int, res: Int, numberIncrease: Int, title: Int, tag: String) {
        val choice = ChoiceIntConfig(config.bytes, offset, FcScreenVibrateConfig.CHOICE_HEADER_SIZE)
        // The tag is what onIntChosen maps back to this row's offset.
        SettingDialogs.createChoiceDialog(this, choice, res, numberIncrease, title)?.show(childFragmentManager, tag)
    }

    /**
     * Unknown tags leave config unchanged and send nothing.
     */
    override fun onIntChosen(selected: Int, tag: String?) {
        val offset = when (tag) {
            TAG_BRIGHTNESS -> FcScreenVibrateConfig.BRIGHTNESS
            TAG_BRIGHT_DURATION -> FcScreenVibrateConfig.BRIGHT_DURATION
            TAG_TURN_WRIST_BRIGHT_DURATION -> FcScreenVibrateConfig.TURN_WRIST_BRIGHT_DURATION
            else -> return
        }
        // setChoice writes the selected index at this row's offset, starting from the current
        // bytes, so the other rows keep their choices.
        config = FcScreenVibrateConfig.Builder(config.bytes).setChoice(offset, selected).create()
        // Sent without waiting for the watch, so the new choice shows at once.
        deviceManager.configFeature.setScreenVibrateConfig(config)
        updateUi()
    }

    private companion object {
        const val TAG_BRIGHTNESS = "brightness"
        const val TAG_BRIGHT_DURATION = "bt_dur"
        const val TAG_TURN_WRIST_BRIGHT_DURATION = "tw_bt_dur"
    }
}
