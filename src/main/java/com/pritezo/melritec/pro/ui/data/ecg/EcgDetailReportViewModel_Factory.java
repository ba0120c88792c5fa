/*
 * Builds EcgDetailReportViewModel instances from a saved-state handle, a data repository and a
 * friend data repository. get() resolves the first two providers immediately. The friend
 * repository is passed as a DoubleCheck Lazy, so it is created only when the view model first asks
 * for it. The static newInstance takes arguments that are already resolved, and create is a static
 * counterpart of the constructor.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcgDetailReportViewModel_Factory implements Factory<EcgDetailReportViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FriendDataRepository> friendDataRepositoryProvider;

  public EcgDetailReportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.friendDataRepositoryProvider = friendDataRepositoryProvider;
  }

  /**
   * Each call constructs a new view model; the factory keeps no instance, so any reuse has to come
   * from whoever calls get().
   */
  @Override
  public EcgDetailReportViewModel get() {
    // Only the friend repository is wrapped, so the saved-state handle and data repository
    // providers are both called here on every get().
    return newInstance(savedStateHandleProvider.get(), dataRepositoryProvider.get(), DoubleCheck.lazy(friendDataRepositoryProvider));
  }

  public static EcgDetailReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    return new EcgDetailReportViewModel_Factory(savedStateHandleProvider, dataRepositoryProvider, friendDataRepositoryProvider);
  }

  /**
   * Takes the Lazy wrapper instead of the repository itself, so the deferred creation chosen in
   * get() reaches the view model constructor unchanged.
   */
  public static EcgDetailReportViewModel newInstance(SavedStateHandle savedStateHandle,
      DataRepository dataRepository, Lazy<FriendDataRepository> friendDataRepository) {
    return new EcgDetailReportViewModel(savedStateHandle, dataRepository, friendDataRepository);
  }
}
