/*
 * Reads which collection code types the device supports and turns them into a
 * CollectionCodeSupport state. It awaits the device's list of supported ids, sets one local flag
 * per known id, and builds the state from those flags. Types the device does not report stay
 * false.
 */
package app.devicesettings.coroutines

import kotlinx.coroutines.rx3.await
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeViewModel

class CollectionCodeLoader(private val viewModel: CollectionCodeViewModel) : suspend () -> CollectionCodeSupport {
    override suspend fun invoke(): CollectionCodeSupport {
        val dm = viewModel.deviceManager
        val settings = dm.settingsFeature.requestSupportQrCodes()
        // Suspends until the Rx source emits. If that source fails, the error is thrown out of
        // invoke and no state is built.
        val result = settings.await()

        var qq = false
        var wechat = false
        var alipay = false
        var paypal = false
        var paytm = false
        var phonePe = false
        var gpay = false
        var bhim = false
        var momo = false
        var zalo = false

        // Each id reported by the device marks one supported collection code type
        for (element in result) {
            // Ids outside 1..10 are ignored, and repeated ids set the same flag again. For
            // example, [1, 7, 7] gives wechat and gpay true.
            when (element.toInt()) {
                1 -> wechat = true
                2 -> alipay = true
                3 -> paypal = true
                4 -> qq = true
                5 -> paytm = true
                6 -> phonePe = true
                7 -> gpay = true
                8 -> bhim = true
                9 -> momo = true
                10 -> zalo = true
            }
        }

        // The constructor is positional, so this order must match CollectionCodeSupport's
        // parameters. That is why qq comes first even though its id is 4.
        return CollectionCodeSupport(qq, wechat, alipay, paypal, paytm, phonePe, gpay, bhim, momo, zalo)
    }
}
