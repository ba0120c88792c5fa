/*
 * Fills four fields of an existing MainActivity with a notice repository, a version repository, a
 * DeviceManager and a UserInfoRepository, following Dagger's MembersInjector contract. The
 * injector keeps one Provider per dependency. injectMembers asks each provider for a value and
 * passes it to a static setter that writes the matching field directly. The setters are public and
 * static, so other code can set a single field without building an injector.
 */
package com.pritezo.melritec.pro.ui;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;
import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository;
import com.pritezo.melritec.pro.shared.data.version.VersionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MainActivity_MembersInjector(Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Does the same as the constructor. The providers are only stored here and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MainActivity_MembersInjector(noticeRepositoryProvider, versionRepositoryProvider, deviceManagerProvider, userInfoRepositoryProvider);
  }

  /**
   * Resolves every provider once per call, in the order notice, version, device, user info. If a
   * provider throws, the fields after it are left unassigned.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectNoticeRepository(instance, noticeRepositoryProvider.get());
    injectVersionRepository(instance, versionRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * This is a plain field assignment on the activity, so the field must be non-private and visible
   * to this package.
   */
  public static void injectNoticeRepository(MainActivity instance,
      NoticeRepository noticeRepository) {
    instance.noticeRepository = noticeRepository;
  }

  public static void injectVersionRepository(MainActivity instance,
      VersionRepository versionRepository) {
    instance.versionRepository = versionRepository;
  }

  public static void injectDeviceManager(MainActivity instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectUserInfoRepository(MainActivity instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
