/*
 * Friend list view state. FriendListLoadAction reads asyncFriends, and the reducers replace it.
 */
package app.friend

import com.pritezo.melritec.pro.model.friend.Friend

data class FriendViewState(
        val asyncFriends: x5.a_2<List<Friend>> = x5.F_2.c,
) : x5.u_2
