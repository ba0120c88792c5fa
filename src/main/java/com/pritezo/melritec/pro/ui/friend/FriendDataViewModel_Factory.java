/*
 * Creates FriendDataViewModel instances from four providers: a SavedStateHandle, a
 * FriendRepository, a FriendDataRepository and a UnitConfigRepository. Each call to get reads
 * every provider once and passes the results, in constructor order, to newInstance. The static
 * create builds the factory from the providers. newInstance performs only the constructor call and
 * can be used directly when the four objects are already available.
 */
package com.pritezo.melritec.pro.ui.friend;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendDataViewModel_Factory implements Factory<FriendDataViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  private final Provider<FriendDataRepository> friendDataRepositoryProvider;

  /**
   * Unit configuration is passed into the view model alongside the friend repositories.
   */
  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  public FriendDataViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.friendDataRepositoryProvider = friendDataRepositoryProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
  }

  @Override
  public FriendDataViewModel get() {
    // A new view model is built on every call, but the repositories it receives are shared only if
    // their providers are scoped.
    return newInstance(savedStateHandleProvider.get(), friendRepositoryProvider.get(), friendDataRepositoryProvider.get(), unitConfigRepositoryProvider.get());
  }

  public static FriendDataViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    return new FriendDataViewModel_Factory(savedStateHandleProvider, friendRepositoryProvider, friendDataRepositoryProvider, unitConfigRepositoryProvider);
  }

  /**
   * The argument order must match the FriendDataViewModel constructor. Reordering two parameters
   * of different types would stop compilation rather than mix up the values.
   */
  public static FriendDataViewModel newInstance(SavedStateHandle savedStateHandle,
      FriendRepository friendRepository, FriendDataRepository friendDataRepository,
      UnitConfigRepository unitConfigRepository) {
    return new FriendDataViewModel(savedStateHandle, friendRepository, friendDataRepository, unitConfigRepository);
  }
}
