/*
 * Calls refreshToken on the repository, removes the stored MMKV_STRAVA_CODE entry, then calls
 * connected.k(false) on the router view model.
 */
package strava

import com.pritezo.melritec.pro.ui.strava.StravaConnectFragment
import app.sync.MmkvStore

suspend fun StravaConnectFragment.stravaDisconnect() {
    val repository = stravaRepository

    repository.refreshToken()
    MmkvStore.remove("MMKV_STRAVA_CODE")

    routerViewModel.connected.k(false)
}
