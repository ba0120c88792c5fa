/*
 * Before starting map navigation, offers to sync the route to a connected device. doLaunchNavi
 * stores the type, then shows the sync dialog or navigates at once. The dialog's callbacks must
 * come after it: they set the shared SEND_TO_DEVICE flag on BdNaviActivity, may push the type to
 * the device, then navigate.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap

import com.github.rennelio.navi.NaviType
import app.device2.DeviceManager
import com.pritezo.melritec.pro.shared.data.device.isConnected
import com.pritezo.melritec.sdk.v2.model.navi.FcNaviApp
import com.pritezo.melritec.sdk.v2.model.navi.FcNaviType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyBdMapRouteFragment : Hilt_MyBdMapRouteFragment(), NaviSyncDeviceDialogFragment.Listener {

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * Kept so the dialog callbacks, which arrive later, use the type from the last doLaunchNavi
     * call.
     */
    private var naviType: NaviType = NaviType.ELECTRIC

    override fun doLaunchNavi(naviType: NaviType) {
        this.naviType = naviType
        // Cleared first so an earlier choice never carries over into this launch.
        BdNaviActivity.SEND_TO_DEVICE = false
        if (deviceManager.isConnected()) {
            NaviSyncDeviceDialogFragment().show(childFragmentManager, null)
        } else {
            navigateToNavi(naviType)
        }
    }

    private fun sendToDevice(send: Boolean) {
        BdNaviActivity.SEND_TO_DEVICE = send
        if (send) {
            deviceManager.naviFeature.setNaviInfo(
                FcNaviApp.BAI_DU, when (naviType) {
                    NaviType.ELECTRIC -> FcNaviType.ELECTRIC
                    NaviType.BIKE -> FcNaviType.BIKE
                    NaviType.WALK -> FcNaviType.WALK
                }
            )
                .onErrorComplete()
                .subscribe()
        }
    }

    override fun onCancelClick() {
        sendToDevice(false)
        navigateToNavi(naviType)
    }

    override fun onConfirmClick() {
        sendToDevice(true)
        navigateToNavi(naviType)
    }
}
