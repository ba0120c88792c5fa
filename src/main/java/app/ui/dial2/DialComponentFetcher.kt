/*
 * Loads dial components through the presenter's source, which must be a DialComponentLoader or the
 * cast throws.
 */
package app.ui.dial2

import app.device2.DialComponentLoader
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentPresenter

class DialComponentFetcher(
    private val presenter: DialComponentPresenter
) {
    suspend fun fetch(): Any? {
        return (presenter.source as DialComponentLoader).loadComponents()
    }
}
