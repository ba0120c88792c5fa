/*
 * Derives the signed-in user's state from the auth manager's user id and the SaltEntry found for
 * it.
 */
package app.ui.handlers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.auth2.AuthManager
import timber.log.Timber
import app.store.SaltEntry

abstract class UserIdViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * If this is still unset, the access throws inside runCatching, and the state comes out as
     * NotLoggedIn after logging.
     */
    lateinit var authManager: AuthManager

    val currentUserState: TrackingViewModel.UserState
        get() {
            val userId = runCatching { authManager.getCurrentUserId() }
                .onFailure { Timber.Forest.e(it) }
                .getOrNull()
            // Without an id the lookup still runs with 0L, but the null-id branch below wins
            // anyway.
            val gender = SaltEntry.find(getApplication<Application>(), userId ?: 0L)
            // The branch order matters: a missing id gives NotLoggedIn, a missing entry gives
            // Unavailable, and anything else gives Value.
            return when {
                userId == null -> {
                    TrackingViewModel.UserState.NotLoggedIn
                }
                gender == null -> {
                    TrackingViewModel.UserState.Unavailable
                }
                else -> {
                    TrackingViewModel.UserState.Value(gender)
                }
            }
        }
}
