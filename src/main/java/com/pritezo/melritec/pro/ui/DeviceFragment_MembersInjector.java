/*
 * Fills five fields of a DeviceFragment after it exists: a DeviceManager, UserStorageManager,
 * ShellRepository, NoticeRepository and PublicStorage. The constructor or create stores one
 * provider per field; injectMembers resolves each provider once per call and passes the value to a
 * matching static setter. The setters are public and static so a factory or another injector can
 * assign a single field without holding providers.
 */
package com.pritezo.melritec.pro.ui;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.device.ShellRepository;
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<ShellRepository> shellRepositoryProvider;

  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs, so building the injector
   * creates no dependency.
   */
  public DeviceFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<ShellRepository> shellRepositoryProvider,
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<PublicStorage> publicStorageProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.shellRepositoryProvider = shellRepositoryProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.publicStorageProvider = publicStorageProvider;
  }

  public static MembersInjector<DeviceFragment> create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<ShellRepository> shellRepositoryProvider,
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<PublicStorage> publicStorageProvider) {
    return new DeviceFragment_MembersInjector(deviceManagerProvider, userStorageManagerProvider, shellRepositoryProvider, noticeRepositoryProvider, publicStorageProvider);
  }

  @Override
  public void injectMembers(DeviceFragment instance) {
    // Fields are set in declaration order, one provider call each; if a provider throws, the
    // fields after it stay unset while those before keep their new values.
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectUserStorageManager(instance, userStorageManagerProvider.get());
    injectShellRepository(instance, shellRepositoryProvider.get());
    injectNoticeRepository(instance, noticeRepositoryProvider.get());
    injectPublicStorage(instance, publicStorageProvider.get());
  }

  /**
   * These setters assign without checks: a null argument is stored as is, and calling
   * injectMembers again replaces earlier references.
   */
  public static void injectDeviceManager(DeviceFragment instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectUserStorageManager(DeviceFragment instance,
      UserStorageManager userStorageManager) {
    instance.userStorageManager = userStorageManager;
  }

  public static void injectShellRepository(DeviceFragment instance,
      ShellRepository shellRepository) {
    instance.shellRepository = shellRepository;
  }

  public static void injectNoticeRepository(DeviceFragment instance,
      NoticeRepository noticeRepository) {
    instance.noticeRepository = noticeRepository;
  }

  public static void injectPublicStorage(DeviceFragment instance, PublicStorage publicStorage) {
    instance.publicStorage = publicStorage;
  }
}
