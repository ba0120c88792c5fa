/*
 * Turns values from two flows into camera actions on the fragment, with the kind given at
 * construction picking how each value is read. Kind 0 reads values as TaggedValue and acts on the
 * tag: 21 clicks the shutter, 23 finishes the activity, and 112 switches facing and reports the
 * camera status. Any other kind reads values as Booleans and, on true, resends the camera status.
 */
package camera

import androidx.lifecycle.Lifecycle
import app.device2.DeviceManagerImpl
import app.sms.TaggedValue
import com.pritezo.melritec.pro.ui.camera.CameraFragment
import kotlinx.coroutines.flow.FlowCollector

class CameraEventCollector(
    private val binding_: CameraFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Tags other than 21, 23 and 112 fall through the when and are ignored.
     */
    suspend fun handleEvent(value: TaggedValue) {
        when (value.kind) {
            21 -> {
                // 手表端触发快门，倒计时中忽略
                if (binding_.viewBind.countDownView.count > 0) return
                val btnShutter = binding_.viewBind.btnShutter
                btnShutter.performClick()
                // Setting isPressed and redrawing shows the pressed look, and the delayed callback
                // clears it 50 ms later, so the button flashes briefly.
                btnShutter.isPressed = true
                btnShutter.invalidate()
                btnShutter.postDelayed({ btnShutter.isPressed = false }, 50L)
            }
            // 手表端退出相机
            23 -> binding_.requireActivity().finish()
            // 手表端切换前后摄像头
            112 -> {
                // The status sent is true only if the facing click did not throw. Any exception is
                // logged under the Camera tag, and false is sent instead.
                try {
                    binding_.viewBind.imgFacing.performClick()
                    (binding_.deviceManager as DeviceManagerImpl).setCameraStatus(true)
                } catch (e: Exception) {
                    val log = timber.log.Timber.Forest
                    log.t("Camera")
                    log.p("Exception == $e")
                    (binding_.deviceManager as DeviceManagerImpl).setCameraStatus(false)
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleEvent(value as TaggedValue)
            else -> {
                // 重新连接且页面处于前台时再次发送相机状态
                if (value as Boolean) {
                    // RESUMED is the highest lifecycle state, so only a resumed fragment resends.
                    // STARTED or CREATED skip, and false values are ignored.
                    if (binding_.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                        val log = timber.log.Timber.Forest
                        log.t("Camera")
                        log.c("BLE reconnected, re-send setCameraStatus(true)")
                        (binding_.deviceManager as DeviceManagerImpl).cameraHandler.sendCameraStatus(true)
                    }
                }
            }
        }
    }
}
