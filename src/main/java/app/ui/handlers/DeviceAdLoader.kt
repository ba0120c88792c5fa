/*
 * Feeds every AdInfo from the repository's ad flow into an AdAlertCollector bound to this
 * fragment.
 */
package app.ui.handlers

import app.sync.AdRepository
import com.pritezo.melritec.pro.ui.DeviceFragment

internal suspend fun DeviceFragment.loadDeviceAd() {
    val adRepo = this.adRepository
    (adRepo as AdRepository).adInfo.flow
        .collect(AdAlertCollector(this))
}
