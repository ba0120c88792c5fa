/*
 * Shared state reducers and a no-op click handler for the auth screens.
 */
package app.auth

import android.view.View
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.ui.auth.SignInState

internal val resetState: AuthCodeState.() -> AuthCodeState = {
    copy(usernameWhoRequestAuthCode = null)
}

/**
 * Subtracts one with no lower bound; the caller's 60 repeats stop it at 0.
 */
internal val tickCountdown: AuthCodeState.() -> AuthCodeState = {
    copy(authCodeCountdown = authCodeCountdown - 1)
}

internal val onClick: (View) -> Unit = {}

internal val clearResult: SignInState.() -> SignInState = {
    copy(result = Uninitialized)
}
