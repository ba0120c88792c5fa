/*
 * View state for the friend info screen, holding the async result of a removal.
 */
package app.friend

data class FriendInfoViewState(
        val asyncRemove: x5.a_2<Unit> = x5.F_2.c
) : x5.u_2
