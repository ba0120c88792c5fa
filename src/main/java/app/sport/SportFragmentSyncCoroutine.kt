package app.sport

import com.pritezo.melritec.pro.ui.sport.SportFragment

internal suspend fun SportFragment.syncSportConnectivity() {
    // Wait for the pending work, if any, before starting the sport.
    callbackDispatcher?.f()
    // Starts only after the wait above returns, so the sport never starts before the pending work
    // ends.
    sportConnectivity.startSport(sportId)
}
