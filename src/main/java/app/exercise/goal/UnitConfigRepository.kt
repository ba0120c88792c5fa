/*
 * Keeps one user's unit configuration in step between the local database and the remote API by
 * supplying the read and write hooks that BaseSyncRepository drives. It also exposes the stored
 * configuration as a hot StateFlow that follows whichever user id the settings store emits.
 */
package app.exercise.goal

import app.api.MelritecApiService
import app.api.UploadService
import entity.BaseEntity
import entity.UnitConfigEntity
import com.pritezo.melritec.pro.model.config.UnitConfig
import app.sync2.SettingsStore
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class UnitConfigRepository(
    private val applicationScope: CoroutineScope,
    internalStorage: SettingsStore,
    private val appDatabase: AppDatabase,
    private val dataSource: MelritecApiService,
) : BaseSyncRepository(internalStorage), AgentHandler {

    override suspend fun readLocal(userId: Long): UnitConfigEntity? {
        return appDatabase.exerciseGoalDao().getUnitConfig(userId)
    }

    override suspend fun readRemote(userId: Long): BaseEntity? {
        return UploadService.getUnitConfig(dataSource, userId)
    }

    override suspend fun writeLocal(old: BaseEntity?, new: BaseEntity) {
        // Both casts throw ClassCastException if a non-UnitConfigEntity arrives; old may be null,
        // for example when no local row exists yet.
        appDatabase.exerciseGoalDao().updateUnitConfig(old as UnitConfigEntity?, new as UnitConfigEntity)
    }

    override suspend fun writeRemote(userId: Long, entity: BaseEntity): Any? {
        return UploadService.uploadUnitConfig(dataSource, userId, entity as UnitConfigEntity)
    }

    /**
     * flatMapLatest drops the previous user's database flow whenever a new id arrives, and Eagerly
     * starts collecting at construction, so readers see UnitConfig(0, 0, 0) until the first row
     * maps through.
     */
    val unitConfigState = internalStorage.changes
        .flatMapLatest { userId -> appDatabase.exerciseGoalDao().flowUnitConfig(userId) }
        .map { it.toUnitConfig() }
        .stateIn(applicationScope, SharingStarted.Eagerly, UnitConfig(0, 0, 0))

    suspend fun hasUnitConfig(userId: Long): Int {
        val myUnitConfig = readLocal(userId)
        // Yields 1 only when a local row exists and its syncFlag is nonzero; a missing row or a
        // syncFlag of 0 both give 0.
        return if (myUnitConfig != null && myUnitConfig.syncFlag != 0) {
            1
        } else {
            0
        }
    }
}
