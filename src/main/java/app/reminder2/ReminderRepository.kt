/*
 * Keeps the current user's women health settings in memory and in the database, and joins the
 * remind settings and the cycle settings into one WomenHealthConfig. configFlow follows the user
 * id and the session's mode, and reads both parts again whenever either one changes. fetchConfig
 * reuses that observed value where it can. saveConfig writes the remind record under type 3001,
 * and it writes the cycle record either under type 3002 or through the menstruation DAO, depending
 * on the mode. A single ConfigCache for one user serves the cycle queries and the remote pushes,
 * and cacheFor replaces it when the user changes.
 */
package app.reminder2

import account.currentUserId
import app.sync2.DataSyncManager
import app.sync2.SettingsStore
import cache.ConfigCache
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig
import com.pritezo.melritec.pro.shared.data.wh.WhRemindConfig
import entity.StringTypedEntity
import health.cycle.MenstruationResult
import health.cycle.WomenHealthConfig
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import listener.LocationListener2
import timber.log.Timber

/**
 * Reads and stores the women health settings ([WomenHealthConfig]) of the current user.
 *
 * Failures are logged; the read methods then return a default config or null.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ReminderRepository(
    applicationScope: CoroutineScope,
    private val userSource: SettingsStore,
    private val database: AppDatabase,
    private val apiProvider: DataSyncManager,
) {

    /**
     * flatMapLatest cancels the observation for the previous user or mode when a new value
     * arrives. Eagerly starts collecting as soon as the repository is built, and the value is null
     * until the first config arrives or while no user is set.
     */
    private val configFlow: StateFlow<WomenHealthConfig?> = userSource.userIdFlow
        .flatMapLatest { userId: Long? ->
            if (userId == null) {
                flowOf(null)
            } else {
                // The inner flatMapLatest switches between the typed-record source and the
                // timeline source each time the session's mode changes.
                apiProvider.requireSession(userId).flowMode()
                    .flatMapLatest { mode -> observeConfig(mode, userId) }
            }
        }
        .stateIn(applicationScope, SharingStarted.Eagerly, null)

    /**
     * The flow returned here is cold and emits a new config whenever the remind record or the
     * cycle source changes.
     */
    private fun observeConfig(mode: Int, userId: Long): Flow<WomenHealthConfig> {
        // Mode 3 keeps its cycle settings as a typed record, the other modes read the latest timeline entry
        val menstruationFlow: Flow<WhMenstruationConfig?> = when (mode) {
            3 -> database.stringTypedDao().let { dao ->
                dao.flowValue(3002, userId).map { json ->
                    json?.let { dao.moshi.adapter(WhMenstruationConfig::class.java).fromJson(it) }
                }
            }
            else -> database.menstruationDao().let { dao ->
                dao.flowLatestTimeline(userId).map { dao.toConfig(it) }
            }
        }
        // flowOf(mode) emits once and then completes, and combine keeps that last value, so every
        // config from this flow carries the same mode.
        return combine(
            flowOf(mode),
            database.stringTypedDao().let { dao ->
                dao.flowValue(3001, userId).map { json ->
                    json?.let { dao.moshi.adapter(WhRemindConfig::class.java).fromJson(it) }
                }
            },
            menstruationFlow,
        ) { currentMode, whRemindConfig, whMenstruationConfig ->
            val remindConfig = whRemindConfig ?: WhRemindConfig()
            // When a record is missing, the default object is used, so a user with nothing stored
            // still gets a complete config.
            val menstruationConfig = whMenstruationConfig ?: WhMenstruationConfig()
            WomenHealthConfig(
                mode = currentMode,
                remindDevice = remindConfig.remindDevice,
                remindTime = remindConfig.remindTime,
                remindAdvance = remindConfig.remindAdvance,
                remindType = remindConfig.remindType,
                cycle = menstruationConfig.cycle,
                duration = menstruationConfig.duration,
                latest = menstruationConfig.latest,
            )
        }
    }

    /**
     * The cache holds at most one user's state, and cacheFor swaps it out when the user id
     * differs.
     */
    private var cache: ConfigCache? = null

    suspend fun fetchConfig(mode: Int): WomenHealthConfig? {
        // Modes other than 3 read the same stored settings, so the observed value can be reused between them
        val configFlow = this.configFlow.value
        // For example, an observed mode of 1 with a requested mode of 2 is reused, because both
        // read the same storage. An observed mode of 1 with a requested mode of 3 falls through to
        // a fresh read, and so does a null value.
        if (configFlow != null && (configFlow.mode == mode || mode != 3 && configFlow.mode != 3)) {
            return configFlow
        }

        // When no user is set, the method returns a default config with the requested mode instead
        // of null.
        val userId = userSource.currentUserId() ?: return buildDefaultConfig(mode)
        return try {
            // first() takes the currently stored value once and then cancels the database
            // observation.
            observeConfig(mode, userId).first()
        } catch (e: Exception) {
            Timber.Forest.d(e)
            // Any read or JSON parsing failure is reported to the caller as a default config.
            buildDefaultConfig(mode)
        }
    }

    private fun buildDefaultConfig(mode: Int): WomenHealthConfig {
        val remindConfig = WhRemindConfig()
        val whMenstruationConfig = WhMenstruationConfig()
        return WomenHealthConfig(
            mode = mode,
            remindDevice = remindConfig.remindDevice,
            remindTime = remindConfig.remindTime,
            remindAdvance = remindConfig.remindAdvance,
            remindType = remindConfig.remindType,
            cycle = whMenstruationConfig.cycle,
            duration = whMenstruationConfig.duration,
            latest = whMenstruationConfig.latest,
        )
    }

    /**
     * The method returns null when no user is set or when the cache update throws.
     */
    suspend fun pushRemoteConfig(config: WomenHealthConfig): LocationListener2<WomenHealthConfig>? {
        val userId = userSource.currentUserId() ?: return null
        val configCache = cacheFor(userId)
        return try {
            configCache.update(config)
        } catch (e: Exception) {
            Timber.Forest.d(e)
            null
        }
    }

    // -- cycle info --

    private fun cacheFor(userId: Long): ConfigCache {
        // The existing cache is reused only when its user id matches; otherwise a new cache
        // replaces it.
        return cache?.takeIf { it.userId == userId } ?: ConfigCache(userId, database.menstruationDao()).also { cache = it }
    }

    suspend fun fetchCycleInfo(startDate: Calendar, endDate: Date): MenstruationResult? {
        val userId = userSource.currentUserId() ?: return null
        val configCache = cacheFor(userId)
        // The advance falls back to 3 while no config has been observed yet.
        val advance = configFlow.value?.remindAdvance ?: 3
        return try {
            configCache.query(startDate, endDate, advance)
        } catch (e: Exception) {
            Timber.Forest.d(e)
            null
        }
    }

    // -- sync state --

    suspend fun isSynced(): Boolean {
        val userId = userSource.currentUserId() ?: return false
        // The value counts as synced when the sync record flow's current value is non-null.
        return apiProvider.flowSyncRecord(userId).first() != null
    }

    // -- save --

    /**
     * Stores the mode for the current user and persists the remind and cycle settings of [config].
     */
    suspend fun saveConfig(config: WomenHealthConfig) {
        val userId = userSource.currentUserId() ?: return
        // Saving the mode makes configFlow switch its cycle source to match the new mode.
        apiProvider.requireSession(userId).saveMode(config.mode)

        // persist remind config
        val whRemindConfig = WhRemindConfig(
            remindDevice = config.remindDevice,
            remindTime = config.remindTime,
            remindAdvance = config.remindAdvance,
            remindType = config.remindType,
        )
        // The remind settings are shared by all modes and are always stored as the 3001 typed
        // record.
        database.stringTypedDao().insert(
            StringTypedEntity(3001, userId, database.stringTypedDao().moshi.adapter(WhRemindConfig::class.java).toJson(whRemindConfig)),
        )

        // persist cycle params
        val whMenstruationConfig = WhMenstruationConfig(
            cycle = config.cycle,
            duration = config.duration,
            latest = config.latest,
        )
        // This chooses the same storage that observeConfig reads for the given mode.
        if (config.mode == 3) {
            database.stringTypedDao().insert(
                StringTypedEntity(3002, userId, database.stringTypedDao().moshi.adapter(WhMenstruationConfig::class.java).toJson(whMenstruationConfig)),
            )
        } else {
            database.menstruationDao().saveConfig(userId, whMenstruationConfig)
            // The cycle parameters behind the cached results have changed, so those results are
            // dropped.
            clearCache()
        }

    }

    fun clearCache() {
        val userId = userSource.currentUserId() ?: return
        // The cache object itself is kept, and only its stored results are emptied.
        cache?.takeIf { it.userId == userId }?.let {
            it.results.clear()
            it.lastResult = null
        }
    }

    // -- sync --

    suspend fun syncFromServer(manualFirst: Boolean) {
        val userId = userSource.currentUserId() ?: return

        // When manualFirst is set, a user without a timeline gets a default mode-1 config saved,
        // and a user with a timeline triggers a session sync. Without manualFirst, the session is
        // cleared.
        if (manualFirst) {
            database.menstruationDao().hasTimeline(userId).let { active ->
                if (!active) {
                    // Because the mode is 1, this save goes through the menstruation DAO and also
                    // clears the cache.
                    saveConfig(buildDefaultConfig(1))
                } else {
                    apiProvider.requireSession(userId).sync()
                }
            }
        } else {
            apiProvider.requireSession(userId).clear()
        }
    }
}
