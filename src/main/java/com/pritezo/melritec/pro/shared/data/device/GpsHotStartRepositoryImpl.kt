/*
 * Passes both the read and the write of the auto-update switch straight to UserStorageManager.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.shared.data.location.LocationRepository
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The switch lives in the signed-in user's storage (off while nobody is signed in).
 */
@Singleton
class GpsHotStartRepositoryImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val apiService: ApiService,
    private val userStorageManager: UserStorageManager,
) : GpsHotStartRepository {

    /**
     * Any signed-in state rules come from UserStorageManager; nothing is added here.
     */
    override fun flowAutoUpdateGps(): Flow<Boolean> {
        return userStorageManager.flowAutoUpdateGps()
    }

    override suspend fun setAutoUpdateGps(auto: Boolean) {
        userStorageManager.setAutoUpdateGps(auto)
    }
}
