/*
 * Builds SettingsViewModel from eight dependencies: saved state, the user id, and the user-info,
 * auth, cloud-sync, notice, version and public-storage objects. The constructor and create() store
 * one provider per dependency without calling any of them. get() resolves all eight on every call,
 * in the constructor's parameter order, and passes them to newInstance. newInstance takes
 * already-resolved values and is the only place here that calls the SettingsViewModel constructor.
 */
package com.pritezo.melritec.pro.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;
import com.pritezo.melritec.pro.shared.data.version.VersionRepository;
import com.pritezo.melritec.pro.shared.data.work.CloudSyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Held as a Provider of boxed Long because Provider needs an object type. The value is unboxed
   * when passed to newInstance's long parameter.
   */
  private final Provider<Long> userIdProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CloudSyncRepository> cloudSyncRepositoryProvider;

  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  /**
   * Only stores the providers, so a dependency that cannot be built fails when get() runs, not
   * when the factory is created.
   */
  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Long> userIdProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<CloudSyncRepository> cloudSyncRepositoryProvider,
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<PublicStorage> publicStorageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userIdProvider = userIdProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.cloudSyncRepositoryProvider = cloudSyncRepositoryProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.publicStorageProvider = publicStorageProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are evaluated left to right. If, say, authManagerProvider (the fourth) throws, the
    // first three have already been resolved and no view model is built. A null Long from
    // userIdProvider throws NullPointerException.
    return newInstance(savedStateHandleProvider.get(), userIdProvider.get(), userInfoRepositoryProvider.get(), authManagerProvider.get(), cloudSyncRepositoryProvider.get(), noticeRepositoryProvider.get(), versionRepositoryProvider.get(), publicStorageProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<CloudSyncRepository> cloudSyncRepositoryProvider,
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<PublicStorage> publicStorageProvider) {
    return new SettingsViewModel_Factory(savedStateHandleProvider, userIdProvider, userInfoRepositoryProvider, authManagerProvider, cloudSyncRepositoryProvider, noticeRepositoryProvider, versionRepositoryProvider, publicStorageProvider);
  }

  /**
   * The parameter order here must match both the constructor call below and the argument order in
   * get().
   */
  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle, long userId,
      UserInfoRepository userInfoRepository, AuthManager authManager,
      CloudSyncRepository cloudSyncRepository, NoticeRepository noticeRepository,
      VersionRepository versionRepository, PublicStorage publicStorage) {
    return new SettingsViewModel(savedStateHandle, userId, userInfoRepository, authManager, cloudSyncRepository, noticeRepository, versionRepository, publicStorage);
  }
}
