/*
 * Keeps one user's women health settings, which are a mode, reminder settings and cycle settings,
 * spread across user storage and two database DAOs, and rebuilds them into one WomenHealthConfig.
 * flowCurrent follows the signed-in user id and that user's mode, switches to the matching config
 * flow, and holds null when either is missing. setConfig writes the mode, then the reminder part,
 * then the cycle part, which goes to a pregnancy store for mode 3 and to the timeline store
 * otherwise. Menstruation calculations go through one cached MenstruationHelper, which is rebuilt
 * when the user id changes and cleared after timeline config writes. Most public calls return
 * early or fall back to a default when no user id is stored.
 */
package com.pritezo.melritec.pro.shared.data.wh

import health.cycle.MenstruationResult
import health.cycle.WomenHealthConfig
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.data.storage.getUseId
import com.pritezo.melritec.pro.shared.data.wh.menstruation.MenstruationHelper
import com.pritezo.melritec.sdk.v2.model.config.FcWomenHealthConfig
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

@Singleton
class WomenHealthRepositoryImpl @Inject constructor(
    val applicationScope: CoroutineScope,
    val internalStorage: InternalStorage,
    val appDatabase: AppDatabase,
    val userStorageManager: UserStorageManager,
) : WomenHealthRepository {

    /**
     * With no timeline data, enabling writes a default mode 1 config through setConfig, which also
     * stores the mode. With data already present, only the enabled flag is set, so the stored
     * settings are kept.
     */
    override suspend fun setWomenHealthEnabled(enabled: Boolean) {
        val userId = internalStorage.getUseId() ?: return
        if (enabled) {
            if (!appDatabase.menstruationTimelineDao().hasData(userId)) {
                val config = createWomenHealthConfig(1)
                setConfig(config)
            } else {
                userStorageManager.enabledWomenHealth(userId)
            }
        } else {
            userStorageManager.disabledWomenHealth(userId)
        }
    }

    override suspend fun isWomenHealthEnabled(): Boolean {
        val userId = internalStorage.getUseId() ?: return false
        // Enabled means the first value of the mode flow is non-null, and a missing user id reads
        // as disabled.
        return userStorageManager.flowWomenHealthMode(userId).first() != null
    }

    /**
     * The current config is reused when its mode matches, or when neither the requested nor the
     * current mode is 3, since those modes share the timeline config. For example, current mode 1
     * asked for mode 2 returns the mode 1 config, whose mode field stays 1. Other cases read from
     * the database.
     */
    override suspend fun getConfigByMode(mode: Int): WomenHealthConfig {
        val current = flowCurrent.value
        if (current != null) {
            if (current.mode == mode) {
                return current
            } else if (mode != 3 && current.mode != 3) {
                // Only the pregnancy mode (3) keeps a separate config
                return current
            }
        }
        val userId = internalStorage.getUseId() ?: return createWomenHealthConfig(mode)
        // A failure while reading the stored flow is logged and replaced by defaults for the
        // requested mode.
        return try {
            flowWomenHealthConfig(userId, mode).first()
        } catch (e: Exception) {
            Timber.w(e)
            createWomenHealthConfig(mode)
        }
    }

    /**
     * flatMapLatest drops the previous user's or mode's inner flow when a new value arrives.
     * Eagerly starts collecting at construction, so .value can be read synchronously by
     * getConfigByMode and getMenstruationResult, starting from null.
     */
    override val flowCurrent: StateFlow<WomenHealthConfig?> =
        internalStorage.flowAuthedUserId.flatMapLatest { userId ->
            if (userId == null) return@flatMapLatest flowOf(null)
            userStorageManager.flowWomenHealthMode(userId).flatMapLatest { mode ->
                if (mode == null) {
                    flowOf(null)
                } else {
                    flowWomenHealthConfig(userId, mode)
                }
            }
        }.stateIn(applicationScope, SharingStarted.Eagerly, null)

    override suspend fun setConfig(config: WomenHealthConfig) {
        val userId = internalStorage.getUseId() ?: return
        userStorageManager.setWomenHealthMode(userId, config.mode)

        val remindDevice = config.remindDevice
        val remindAdvance = config.remindAdvance
        val remindType = config.remindType
        // Reminder settings are one record per user, shared by every mode, unlike the cycle
        // settings written below.
        appDatabase.stringTypedDao().setWhRemindConfig(
            userId, WhRemindConfig(
                remindDevice = remindDevice,
                remindTime = config.remindTime,
                remindAdvance = remindAdvance,
                remindType = remindType
            )
        )

        val cycle = config.cycle
        val duration = config.duration
        val latest = config.latest
        val menstruationConfig = WhMenstruationConfig(
            cycle = cycle,
            duration = duration,
            latest = latest
        )

        // Mode 3 (pregnancy) is stored apart from the menstruation timeline
        if (config.mode == 3) {
            appDatabase.stringTypedDao().setWhPregnancyConfig(userId, menstruationConfig)
        } else {
            appDatabase.menstruationTimelineDao().saveMenstruationConfig(userId, menstruationConfig)
            // Only timeline writes clear the helper cache, so later results are not computed from
            // the old cycle settings. Pregnancy writes leave the cache as it is.
            clearCache()
        }
    }

    fun flowWomenHealthConfig(userId: Long, mode: Int): Flow<WomenHealthConfig> {
        val mc: Flow<WhMenstruationConfig> = if (mode == 3) {
            appDatabase.stringTypedDao().flowWhPregnancyConfig(userId)
        } else {
            appDatabase.menstruationTimelineDao().flowMenstruationConfig(userId)
        }
        val rc = appDatabase.stringTypedDao().flowWhRemindConfig(userId)
        // flowOf(mode) emits once, so combine waits for the first reminder and cycle values and
        // then emits again whenever either DAO flow emits. The lambda's mode shadows the parameter
        // with the same value.
        return combine(flowOf(mode), rc, mc) { mode, remindConfig, menstruationConfig ->
            createWomenHealthConfig(mode, remindConfig, menstruationConfig)
        }
    }

    private var helper: MenstruationHelper? = null

    /**
     * The cached helper is reused when its user id matches. Otherwise a new one replaces it, which
     * discards whatever the old helper had cached.
     */
    private fun getMenstruationHelper(userId: Long): MenstruationHelper {
        val holder = helper
        if (holder == null || holder.userId != userId) {
            MenstruationHelper(
                userId,
                appDatabase.menstruationTimelineDao()
            ).apply {
                helper = this
            }
            return helper!!
        } else {
            return holder
        }
    }

    /**
     * Any missing part is filled from the default constructors of WhRemindConfig and
     * WhMenstruationConfig.
     */
    private fun createWomenHealthConfig(
        mode: Int,
        remindConfig: WhRemindConfig = WhRemindConfig(),
        menstruationConfig: WhMenstruationConfig = WhMenstruationConfig()
    ): WomenHealthConfig {
        return WomenHealthConfig(
            mode,
            remindConfig.remindDevice,
            remindConfig.remindTime,
            remindConfig.remindAdvance,
            remindConfig.remindType,
            menstruationConfig.cycle,
            menstruationConfig.duration,
            menstruationConfig.latest,
        )
    }

    /**
     * The cache is cleared only when the cached helper belongs to the current user, and a helper
     * for another user is left untouched.
     */
    override fun clearCache() {
        internalStorage.getUseId()?.let { userId ->
            helper?.apply {
                if (this.userId == userId) {
                    clearCache()
                }
            }
        }
    }

    /**
     * Exceptions from the helper propagate here, unlike the two calls below, which log them and
     * return null.
     */
    override suspend fun changeMenstruationEndDate(calendar: Calendar, select: Date, addOrDelete: Boolean) {
        val userId = internalStorage.getUseId() ?: return
        val helper = getMenstruationHelper(userId)
        helper.changeMenstruationEndDate(calendar, select, addOrDelete)
    }

    override suspend fun getMenstruationResult(calendar: Calendar, select: Date): MenstruationResult? {
        val userId = internalStorage.getUseId() ?: return null
        val helper = getMenstruationHelper(userId)
        // The current config's remindAdvance is passed on, and the value falls back to 3 while
        // flowCurrent is null.
        val advance = flowCurrent.value?.remindAdvance ?: 3
        return try {
            helper.getMenstruationResult(calendar, select, advance)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    /**
     * Builds the device config from the passed config through the current user's helper. Failures
     * are logged and return null.
     */
    override suspend fun getConfigForDevice(config: WomenHealthConfig): FcWomenHealthConfig? {
        val userId = internalStorage.getUseId() ?: return null
        val helper = getMenstruationHelper(userId)
        return try {
            helper.getConfigForDevice(config)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
