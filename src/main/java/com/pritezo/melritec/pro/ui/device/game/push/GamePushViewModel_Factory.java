/*
 * Builds GamePushViewModel instances for Dagger. The two stored providers supply a DeviceManager
 * and a GameRepository, and get passes them to newInstance, which calls the constructor.
 */
package com.pritezo.melritec.pro.ui.device.game.push;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.device.GameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePushViewModel_Factory implements Factory<GamePushViewModel> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  public GamePushViewModel_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GamePushViewModel get() {
    return newInstance(deviceManagerProvider.get(), gameRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, wrapping the given providers unchanged.
   */
  public static GamePushViewModel_Factory create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    return new GamePushViewModel_Factory(deviceManagerProvider, gameRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, in the constructor's argument order.
   */
  public static GamePushViewModel newInstance(DeviceManager deviceManager,
      GameRepository gameRepository) {
    return new GamePushViewModel(deviceManager, gameRepository);
  }
}
