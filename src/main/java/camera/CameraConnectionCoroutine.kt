/*
 * Passes the fragment's device manager through two helper calls and collects the resulting flow
 * with a kind-1 CameraEventCollector, which reads each value as a Boolean.
 */
package camera

import com.pritezo.melritec.pro.ui.camera.CameraFragment

class CameraConnectionCoroutine(private val binding_: CameraFragment) {
    suspend fun collectConnection() {
        Sf.l0_2.l(android.support.v4.media.session.b_2.i(binding_.deviceManager), 1)
            .collect(CameraEventCollector(binding_, 1))
    }
}
