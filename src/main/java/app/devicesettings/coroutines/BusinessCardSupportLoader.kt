/*
 * Asks the device which QR code types it supports and waits for the Rx reply inside a coroutine.
 * It then turns the returned codes into a BusinessCardSupport. The loader is itself a suspending
 * function value, so each call sends a fresh request.
 */
package app.devicesettings.coroutines

import kotlinx.coroutines.rx3.await
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardViewModel

class BusinessCardSupportLoader(
    private val model: BusinessCardViewModel
) : suspend () -> BusinessCardSupport {
    override suspend fun invoke(): BusinessCardSupport {
        val request = model.deviceManager
            .settingsFeature.requestSupportQrCodes()
        val qrSupport = request.await()
        
        // Every flag starts false, so any type the device leaves out stays unsupported. An empty
        // list gives all false.
        var wechat = false
        var qq = false
        var facebook = false
        var whatsapp = false
        var twitter = false
        var instagram = false
        var line = false
        var skype = false
        var email = false
        var phone = false
        var linkedin = false
        var zalo = false
        
        // Codes with no branch are ignored, and a duplicate only sets the same flag again. For
        // example, [33, 45, 99] gives wechat and phone true and everything else false.
        qrSupport.forEach { type ->
            when (type) {
                33 -> wechat = true
                35 -> qq = true
                36 -> facebook = true
                37 -> whatsapp = true
                38 -> twitter = true
                39 -> instagram = true
                41 -> line = true
                43 -> skype = true
                44 -> email = true
                45 -> phone = true
                46 -> linkedin = true
                47 -> zalo = true
            }
        }
        
        return BusinessCardSupport(
            wechat = wechat,
            qq = qq,
            facebook = facebook,
            whatsapp = whatsapp,
            twitter = twitter,
            instagram = instagram,
            line = line,
            skype = skype,
            email = email,
            phone = phone,
            linkedin = linkedin,
            zalo = zalo
        )
    }
}
