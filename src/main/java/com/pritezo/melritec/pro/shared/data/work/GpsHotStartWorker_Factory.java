/*
 * Builds GpsHotStartWorker from the runtime Context and WorkerParameters plus a DeviceManager
 * taken from its provider on each get.
 */
package com.pritezo.melritec.pro.shared.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.device2.DeviceManager;

import javax.inject.Provider;

public final class GpsHotStartWorker_Factory {
  private final Provider<DeviceManager> deviceManagerProvider;

  public GpsHotStartWorker_Factory(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * The DeviceManager provider is asked once per worker, so whether workers share one
   * DeviceManager depends on that binding's scope.
   */
  public GpsHotStartWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, deviceManagerProvider.get());
  }

  public static GpsHotStartWorker_Factory create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new GpsHotStartWorker_Factory(deviceManagerProvider);
  }

  public static GpsHotStartWorker newInstance(Context context, WorkerParameters workerParams,
      DeviceManager deviceManager) {
    return new GpsHotStartWorker(context, workerParams, deviceManager);
  }
}
