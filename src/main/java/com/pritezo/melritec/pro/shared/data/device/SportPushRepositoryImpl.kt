package com.pritezo.melritec.pro.shared.data.device

import android.content.Context
import app.device2.DeviceManager
import com.pritezo.melritec.pro.shared.data.net.ApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Bound by DataModule; it has nothing to serve as long as no screen asks it for anything.
 */
class SportPushRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceManager: DeviceManager,
    private val apiService: ApiService,
) : SportPushRepository
