/*
 * Clears cached ad and server-time data while holding the owner's mutex, so it runs exclusively
 * with any other code locking that same mutex, including through its one-second delay.
 */
package app.device2

import app.core.DbUtil
import timber.log.Timber
import app.sync.AdRepositoryImpl
import app.sync.MmkvStore
import kotlinx.coroutines.delay

class CacheClearJob(private val owner: DeviceManagerImpl) {

    suspend fun run() {
        val mutex = owner.mutex
        mutex.lock(null)
        try {
            val logger = Timber.Forest
            logger.setTag("DeviceManager")
            logger.log("clear start")

            // The stored time is refreshed only when the session yields a user id; otherwise this
            // step is skipped.
            val userId = DbUtil.getUserId(owner.session)
            if (userId != null) {
                owner.dataRepository.updateTime(System.currentTimeMillis(), userId.toLong())
            }

            owner.pendingCheck.value = null
            logger.setTag("DeviceManager")
            logger.log("clear delay")
            delay(1000L)

            logger.setTag("DeviceManager")
            logger.log("clear end")

            owner.adRepository.get() as AdRepositoryImpl
            MmkvStore.remove("MMKV_KEY_REQUEST_SERVER_TIME")
            owner.adRepository.get() as AdRepositoryImpl
            MmkvStore.remove("MMKV_KEY_CACHE_AD_DATA")
            (owner.adRepository.get() as AdRepositoryImpl).clearAdData()
        } finally {
            // The finally block also runs on an exception or a cancellation during the delay, so
            // the mutex is not left locked.
            mutex.unlock(null)
        }
    }
}
