/*
 * Sign-in UI state, whose result stays IdleState until an action sets it.
 */
package app.auth

import contacts.IdleState
import app.flow2.LoadingState
import app.flow2.UiState

data class SignInState(
    val result: LoadingState = IdleState
) : UiState
