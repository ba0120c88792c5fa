package app.ui.handlers

import android.support.v4.media.session.b_2
import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversBean
import com.pritezo.melritec.pro.ui.MainActivity

/**
 * Stores the given lovers data and, when the device is connected, lets the device manager sync it.
 */
class MainActivityLoversSyncLambda(private val activity: MainActivity, private val bean: LoversBean) {

    suspend fun run() {
        activity.userInfoRepository.updateLovers(bean)
        // The bean is stored first, so it is kept even when this check skips the device sync.
        if (b_2.n(activity.deviceManager)) {
            activity.deviceManager.syncLoversState()
        }
    }
}
