/*
 * Collects reducer lambdas typed as extension functions. Each takes a new async value and returns
 * a state with that value placed in one field, leaving the receiver itself untouched.
 */
package app.friend

import com.pritezo.melritec.pro.model.friend.Friend
import health.HealthRecordSummary

/**
 * Ignores the receiver and builds a fresh AsyncState from the async value alone; resetAsyncAlt
 * behaves the same way.
 */
val setFriendsAsync: AsyncState.(x5.a_2<Unit>) -> AsyncState
    get() = { async -> AsyncState.of(async) }

val setRemoveAsync: FriendDataViewState.(x5.a_2<Unit>) -> FriendDataViewState
    get() = { async -> copy(asyncRemove = async) }

/**
 * Stores the health summary request result, which the FriendData navigation classes later read
 * back as asyncRequestTotal.
 */
val setDataAsync: FriendDataViewState.(x5.a_2<HealthRecordSummary>) -> FriendDataViewState
    get() = { async -> copy(asyncRequestTotal = async) }

val setInfoAsync: FriendMsgViewState.(x5.a_2<Unit>) -> FriendMsgViewState
    get() = { async -> copy(asyncRemove = async) }

val setListAsyncDefault: FriendMsgViewState.(x5.a_2<List<FriendMsg>>) -> FriendMsgViewState
    get() {
        return { asyncMsgs -> copy(asyncMsgs = asyncMsgs) }
    }

val setInfoAsyncRemove: FriendInfoViewState.(x5.a_2<Unit>) -> FriendInfoViewState
    get() = { async -> copy(asyncRemove = async) }

val resetAsync: FriendCheckState.(x5.a_2<Unit>) -> FriendCheckState
    get() = { async -> copy(asyncRemove = async) }

val resetAsyncAlt: AsyncState.(x5.a_2<Unit>) -> AsyncState
    get() = { async -> AsyncState.of(async) }

/**
 * Writes the friend list result into asyncProcess, while setListAsyncAlt writes the same type into
 * asyncFriends.
 */
val setListAsync: FriendRequestViewState.(x5.a_2<List<Friend>>) -> FriendRequestViewState
    get() = { friendsAsync -> copy(asyncProcess = friendsAsync) }

val setListAsyncAlt: FriendRequestViewState.(x5.a_2<List<Friend>>) -> FriendRequestViewState
    get() = { async -> copy(asyncFriends = async) }

/**
 * This reducer and the next two all replace asyncFriends; FriendListLoadAction uses
 * setFriendsListAsync.
 */
val resetFriendsAsync: FriendViewState.(x5.a_2<List<Friend>>) -> FriendViewState
    get() = { async -> copy(asyncFriends = async) }

val setFriendsListAsync: FriendViewState.(x5.a_2<List<Friend>>) -> FriendViewState
    get() = { async -> copy(asyncFriends = async) }

val setDataAsyncFirst: FriendViewState.(x5.a_2<List<Friend>>) -> FriendViewState
    get() = { async -> copy(asyncFriends = async) }
