/*
 * Follows the signed-in user id from InternalStorage and keeps one live UserStorageImpl for that
 * user, exposing its settings as direct calls or as flows. The id stream is mapped through
 * flatMapLatest into a StateFlow that holds the current storage, or null when no one is signed in.
 * When the id changes, the previous storage's callbackFlow closes and releases it. Methods that
 * take a userId act only when it matches the current storage and otherwise throw
 * AuthUserException, while the others fall back to defaults or do nothing.
 */
package com.pritezo.melritec.pro.shared.data.storage

import android.content.Context
import com.pritezo.melritec.pro.shared.data.AuthUserException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * Holds no state of its own besides flowUserStorage, so every caller of this instance sees the
 * same current user storage.
 */
@Singleton
class UserStorageManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    internalStorage: InternalStorage,
) : UserStorageManager {

    /**
     * Blocks until the storage of the currently authed user is resolved.
     */
    private val flowUserStorage: StateFlow<UserStorage?> = runBlocking {
        // stateIn without an initial value suspends until the first emission, so runBlocking holds
        // construction until the first id has resolved to a storage or null. Collection then
        // continues for the lifetime of applicationScope.
        internalStorage.flowAuthedUserId
            .distinctUntilChanged { old, new -> old == new }
            .flatMapLatest { userId ->
                if (userId == null) {
                    // A null id maps to a null storage, so the getters return their defaults and
                    // the setters without a userId do nothing.
                    flowOf(null)
                } else {
                    // A new id makes flatMapLatest cancel the previous inner callbackFlow, which
                    // releases the old storage through its awaitClose.
                    getUserStorage(userId)
                }
            }
            .onEach { Timber.tag(TAG).i("flowUserStorage:$it") }
            .stateIn(applicationScope)
    }

    /**
     * Suspends until the current storage belongs to userId. Passing null waits for the signed-out
     * state, because a null storage gives a null userId. Since a StateFlow hands its current value
     * to a new collector first, the call returns at once if the state already matches.
     */
    override suspend fun awaitAuthedUserId(userId: Long?) {
        coroutineScope {
            launch {
                flowUserStorage.collect {
                    Timber.tag(TAG).i("awaitAuthedUserId:$it")
                    if (it?.userId == userId) {
                        cancel() //cancel 退出scope 和执行完成一样，均在awaitAuthedUserId结束
                    }
                }
            }
        }
    }

    override suspend fun getHourStyle(): Int {
        // Reads a snapshot of the current storage, not a flow, and gives 0 while signed out.
        return flowUserStorage.value?.getHourStyle() ?: 0
    }

    override suspend fun setHourStyle(style: Int) {
        flowUserStorage.value?.setHourStyle(style)
    }

    override fun flowHourStyle(): Flow<Int> {
        // Switches to the new user's hour style whenever the signed-in user changes, emitting 0
        // while signed out.
        return flowUserStorage.flatMapLatest { it?.flowHourStyle() ?: flowOf(0) }
    }

    override fun flowLastSyncTime(userId: Long): Flow<Long> {
        // Asking for user 5 while user 7 is signed in emits 0 until user 5 becomes the current
        // user.
        return flowUserStorage.flatMapLatest { storage ->
            if (storage != null && storage.userId == userId) {
                storage.flowLastSyncTime()
            } else {
                flowOf(0L)
            }
        }
    }

    override suspend fun setLastSyncTime(userId: Long, time: Long) {
        // Throws AuthUserException instead of writing when userId is not the current user.
        return requireUserStorage(userId).setLastSyncTime(time)
    }

    override suspend fun getFriendMsgUpdateTime(userId: Long): Long {
        return requireUserStorage(userId).getFriendMsgUpdateTime()
    }

    override suspend fun setFriendMsgUpdateTime(userId: Long, time: Long) {
        return requireUserStorage(userId).setFriendMsgUpdateTime(time)
    }

    /**
     * Only builds the flow; it does not need to suspend to do so.
     */
    override suspend fun flowFriendMsgUnreadCount(userId: Long): Flow<Int> {
        return flowUserStorage.flatMapLatest { storage ->
            if (storage != null && storage.userId == userId) {
                storage.flowFriendMsgUnreadCount()
            } else {
                flowOf(0)
            }
        }
    }

    override suspend fun setFriendMsgUnreadCount(userId: Long, count: Int) {
        return requireUserStorage(userId).setFriendMsgUnreadCount(count)
    }

    override suspend fun getFriendMsgReadTime(userId: Long): Long {
        return requireUserStorage(userId).getFriendMsgReadTime()
    }

    override suspend fun setFriendMsgReadTime(userId: Long, time: Long) {
        return requireUserStorage(userId).setFriendMsgReadTime(time)
    }

    override suspend fun getRecordDataUpdateTime(userId: Long, type: RecordDataType): Long {
        return requireUserStorage(userId).getRecordDataUpdateTime(type)
    }

    override suspend fun setRecordDataUpdateTime(userId: Long, type: RecordDataType, time: Long) {
        requireUserStorage(userId).setRecordDataUpdateTime(type, time)
    }

    override suspend fun getRecordDataUploadAttempts(userId: Long, type: RecordDataType): Int {
        return requireUserStorage(userId).getRecordDataUploadAttempts(type)
    }

    override fun isNotificationScreenOff(): Boolean {
        // Gives false while no user is signed in.
        return flowUserStorage.value?.isNotificationScreenOff() ?: false
    }

    override suspend fun setNotificationScreenOff(checked: Boolean) {
        flowUserStorage.value?.setNotificationScreenOff(checked)
    }

    override fun getNotificationCommonFlags(): Int {
        return flowUserStorage.value?.getNotificationCommonFlags() ?: 0
    }

    override suspend fun setNotificationCommonFlags(flags: Int) {
        flowUserStorage.value?.setNotificationCommonFlags(flags)
    }

    override suspend fun flowWomenHealthMode(userId: Long): Flow<Int?> {
        return flowUserStorage.flatMapLatest { storage ->
            if (storage != null && storage.userId == userId) {
                storage.flowWomenHealthMode()
            } else {
                // A null mode here means userId is not the signed-in user.
                flowOf(null)
            }
        }
    }

    override suspend fun enabledWomenHealth(userId: Long) {
        return requireUserStorage(userId).enabledWomenHealth()
    }

    override suspend fun disabledWomenHealth(userId: Long) {
        return requireUserStorage(userId).disabledWomenHealth()
    }

    override suspend fun setWomenHealthMode(userId: Long, mode: Int) {
        return requireUserStorage(userId).setWomenHealthMode(mode)
    }

    override suspend fun setAutoUpdateGps(auto: Boolean) {
        flowUserStorage.value?.setAutoUpdateGps(auto)
    }

    override fun flowAutoUpdateGps(): Flow<Boolean> {
        return flowUserStorage.flatMapLatest { it?.flowAutoUpdateGps() ?: flowOf(false) }
    }

    /**
     * If user 7 is signed in, requireUserStorage(7) returns that storage, while
     * requireUserStorage(5) or any call while signed out throws.
     */
    private fun requireUserStorage(userId: Long): UserStorage {
        return flowUserStorage.value?.takeIf { it.userId == userId }
            ?: throw AuthUserException()
    }

    private fun getUserStorage(userId: Long): Flow<UserStorage> {
        return callbackFlow {
            // Creates one storage per collection of this flow, which flatMapLatest starts once for
            // each distinct id.
            val storage = UserStorageImpl(context, userId, ioDispatcher)
            launch { trySend(storage) }
            // Keeps the flow open until flatMapLatest cancels it, so the storage is released only
            // when the user changes or applicationScope ends.
            awaitClose {
                storage.release()
            }
        }
    }

    companion object {
        private const val TAG = "UserStorageManager"
    }
}
