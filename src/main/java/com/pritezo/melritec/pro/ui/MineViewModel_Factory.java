/*
 * Builds MineViewModel instances from a user id and six repository or manager dependencies, each
 * held as a Provider. create and the constructor only store the providers. get resolves them at
 * call time and passes the results to newInstance, which calls the MineViewModel constructor, so
 * every get returns a new view model. Code that already holds the values can call newInstance
 * directly.
 */
package com.pritezo.melritec.pro.ui;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;
import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.device.WechatSportRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
    /**
     * Yields a boxed Long that get unboxes into the constructor's long parameter, so a null from
     * this provider throws NullPointerException there.
     */
    private final Provider<Long> userIdProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<DeviceManager> deviceManagerProvider;

    private final Provider<WechatSportRepository> wechatSportRepositoryProvider;

    private final Provider<PublicStorage> publicStorageProvider;

    private final Provider<NoticeRepository> noticeRepositoryProvider;

    private final Provider<FriendRepository> friendRepositoryProvider;

    public MineViewModel_Factory(Provider<Long> userIdProvider,
                                 Provider<UserInfoRepository> userInfoRepositoryProvider,
                                 Provider<DeviceManager> deviceManagerProvider,
                                 Provider<WechatSportRepository> wechatSportRepositoryProvider,
                                 Provider<PublicStorage> publicStorageProvider,
                                 Provider<NoticeRepository> noticeRepositoryProvider,
                                 Provider<FriendRepository> friendRepositoryProvider) {
        this.userIdProvider = userIdProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.wechatSportRepositoryProvider = wechatSportRepositoryProvider;
        this.publicStorageProvider = publicStorageProvider;
        this.noticeRepositoryProvider = noticeRepositoryProvider;
        this.friendRepositoryProvider = friendRepositoryProvider;
    }

    /**
     * Resolves six providers immediately, in argument order, and defers only the
     * WechatSportRepository one.
     */
    @Override
    public MineViewModel get() {
        // DoubleCheck.lazy wraps the provider so the WechatSportRepository is looked up the first
        // time the view model calls get on the Lazy, and is cached after that. A new Lazy is made
        // on each call, so separate view models do not share that cache.
        return newInstance(userIdProvider.get(), userInfoRepositoryProvider.get(), deviceManagerProvider.get(), DoubleCheck.lazy(wechatSportRepositoryProvider), publicStorageProvider.get(), noticeRepositoryProvider.get(), friendRepositoryProvider.get());
    }

    /**
     * Static alternative to the constructor with the same argument order. Nothing is resolved yet.
     */
    public static MineViewModel_Factory create(Provider<Long> userIdProvider,
                                               Provider<UserInfoRepository> userInfoRepositoryProvider,
                                               Provider<DeviceManager> deviceManagerProvider,
                                               Provider<WechatSportRepository> wechatSportRepositoryProvider,
                                               Provider<PublicStorage> publicStorageProvider,
                                               Provider<NoticeRepository> noticeRepositoryProvider,
                                               Provider<FriendRepository> friendRepositoryProvider) {
        return new MineViewModel_Factory(userIdProvider, userInfoRepositoryProvider, deviceManagerProvider, wechatSportRepositoryProvider, publicStorageProvider, noticeRepositoryProvider, friendRepositoryProvider);
    }

    /**
     * Takes values that are already resolved, except that the WechatSportRepository must still be
     * passed as a Lazy.
     */
    public static MineViewModel newInstance(long userId, UserInfoRepository userInfoRepository,
                                            DeviceManager deviceManager,
                                            Lazy<WechatSportRepository> wechatSportRepository,
                                            PublicStorage publicStorage,
                                            NoticeRepository noticeRepository,
                                            FriendRepository friendRepository) {
        return new MineViewModel(userId, userInfoRepository, deviceManager, wechatSportRepository, publicStorage, noticeRepository, friendRepository);
    }
}
