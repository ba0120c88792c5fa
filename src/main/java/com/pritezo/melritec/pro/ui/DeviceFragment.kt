/*
 * Shows the bound device with its connection state and decides which feature entries to offer.
 * Top-level helpers map a connector state to a title and read a hex project number from the device
 * info, which gates the dial component and game push entries. The fragment wires each entry to a
 * navigation action and confirms unbinding in a dialog. While its view is at least started, it
 * collects device and state together and redraws through showDevice on each change.
 */
package com.pritezo.melritec.pro.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentDeviceBinding
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.pro.shared.data.device.ShellRepository
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 设备连接状态类型界面标题映射
 */
@StringRes
fun ConnectorState.toStringRes(): Int {
    // The when must cover every ConnectorState, so a new state will not compile until it is mapped
    // here; DISCONNECTED and PRE_CONNECTING share one title.
    return when (this) {
        ConnectorState.NO_DEVICE -> R.string.device_state_no_device
        ConnectorState.BT_DISABLED -> R.string.device_state_bt_disabled
        ConnectorState.DISCONNECTED, ConnectorState.PRE_CONNECTING -> R.string.device_state_disconnected
        ConnectorState.CONNECTING -> R.string.device_state_connecting
        ConnectorState.CONNECTED -> R.string.device_state_connected
    }
}

// 解析项目号第8位之后的十六进制数，解析失败时返回0
private fun getProjectShortInt(project: String): Int {
    // Everything after the first eight characters is the hex part, so a tail of 3034 yields
    // 0x3034. A project of exactly eight characters leaves an empty tail, which fails to parse and
    // gives 0. A tail that parses to zero also gives 0, so callers cannot tell it apart from a
    // failure.
    val hexPart = project.substring(8)
    return try {
        hexPart.toInt(16)
    } catch (e: Exception) {
        0
    }
}

private fun FcDeviceInfo.isSupportDialComponent(): Boolean {
    // Simulated devices never offer the dial component entry, whatever features they report.
    if (isSimulated) return false
    val projectShortInt = getProjectShortInt(project)
    return if (projectShortInt == 0x3034 || projectShortInt == 0x3038) {
        // 0x3034和0x3038不支持拆解表盘
        false
    } else {
        // Both the dial component feature and its setting feature must be reported; either one
        // alone is not enough.
        isSupportFeature(FcDeviceInfo.Feature.DIAL_COMPONENT) && isSupportFeature(FcDeviceInfo.Feature.SETTING_DIAL_COMPONENT)
    }
}

/**
 * Uses the same order of checks as isSupportDialComponent: a simulated device is ruled out first,
 * then the project list, then the feature flag.
 */
fun FcDeviceInfo.isSupportGamePush(): Boolean {
    if (isSimulated) return false
    val projectShortInt = getProjectShortInt(project)
    // A project that fails to parse gives 0, which is not in the list, so it falls through to the
    // GAME_PUSH feature check.
    return when (projectShortInt) {
        // 这些项目不做小游戏推送
        0x101E, 0x103D, 0x103E, 0x1051, 0x1069, 0x106C, 0x107C, 0x1088, 0x10CD, 0x10D7,
        0x10DC, 0x10DE, 0x10E3, 0x10E4, 0x110D, 0x110E, 0x1117, 0x1149, 0x1171, 0x1174, 0x117F,
        0x11A7, 0x11AD, 0x11AE, 0x11B5,
        0x3035, 0x3041, 0x3046,
        -> false
        else -> isSupportFeature(FcDeviceInfo.Feature.GAME_PUSH)
    }
}

/**
 * The device tab of the main screen: the bound watch with its connection state, the entry to bind
 * one when there is none, and the watch's settings and push features (those the watch supports),
 * down to unbinding it.
 */
@AndroidEntryPoint
class DeviceFragment : Hilt_DeviceFragment(R.layout.fragment_device) {

    @Inject
    lateinit var deviceManager: DeviceManager

    @Inject
    lateinit var userStorageManager: UserStorageManager

    @Inject
    lateinit var shellRepository: ShellRepository

    @Inject
    lateinit var noticeRepository: NoticeRepository

    @Inject
    lateinit var publicStorage: PublicStorage

    private val viewBind: FragmentDeviceBinding by FragmentViewBindingDelegate(FragmentDeviceBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        viewBind.btnBind.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toDeviceSpecify(false)) }
        viewBind.itemNotification.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toNotification()) }
        viewBind.itemAlarm.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toAlarm()) }
        viewBind.itemDialPush.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toDialPush(false)) }
        viewBind.itemDialComponent.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toDialComponent()) }
        viewBind.itemContacts.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toContacts()) }
        viewBind.itemSedentary.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toSedentary()) }
        viewBind.itemDrinkWater.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toDrinkWater()) }
        viewBind.itemTurnWristLighting.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toTurnWristLighting()) }
        viewBind.itemProtectionReminder.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toProtectionReminder()) }
        viewBind.itemHealthMonitor.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toHealthMonitor()) }
        viewBind.itemScreen.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toScreen()) }
        viewBind.itemJalleRen.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toJalleRen()) }
        viewBind.itemGamePush.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toGamePush()) }
        viewBind.itemMelnoRel.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toMelnoRel()) }
        viewBind.itemSportPush.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toSportPush()) }
        viewBind.itemGpsHotStart.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toGpsHotStart()) }
        viewBind.itemBusinessCard.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toBusinessCard()) }
        viewBind.itemCollectionCode.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toCollectionCode()) }
        viewBind.itemConnectHelp.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toConnectHelp()) }
        viewBind.itemBgRunSettings.setOnClickListener { navController.navigateDefaultAnim(DeviceFragmentDirections.toBgRunSettings()) }
        viewBind.btnUnbind.setOnClickListener {
            // Unbinding runs only after the user confirms, in a coroutine on the view's lifecycle
            // scope, so it is cancelled if the view is destroyed first.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.device_unbound)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch { deviceManager.unbind() }
                }
                .show()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // comes back, so no views are updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine waits until both flows have emitted once, then pairs the latest device
                // with the latest state whenever either one changes; the name passed on is null
                // when there is no device.
                deviceManager.flowDevice.combine(deviceManager.flowState) { device, state -> device to state }
                    .collect { (device, state) -> showDevice(device?.name, state) }
            }
        }
    }

    private fun showDevice(name: String?, state: ConnectorState) {
        // Every state except NO_DEVICE counts as bound, including BT_DISABLED and DISCONNECTED, so
        // the feature list stays visible while the watch is out of reach.
        val bound = state != ConnectorState.NO_DEVICE
        viewBind.tvDeviceName.text = name
        viewBind.tvDeviceState.setText(state.toStringRes())
        viewBind.btnBind.visibility = if (bound) View.GONE else View.VISIBLE
        viewBind.layoutItems.visibility = if (bound) View.VISIBLE else View.GONE
        // In any other state the two gated entries keep whatever visibility they last had.
        if (state == ConnectorState.CONNECTED) {
            // Features depend on the watch, known once it is connected.
            val info = deviceManager.configFeature.deviceInfo
            viewBind.itemDialComponent.visibility = if (info.isSupportDialComponent()) View.VISIBLE else View.GONE
            viewBind.itemGamePush.visibility = if (info.isSupportGamePush()) View.VISIBLE else View.GONE
        }
    }
}
