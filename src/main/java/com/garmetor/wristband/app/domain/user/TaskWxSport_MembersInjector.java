/*
 * Dagger members injector that assigns the UserApiClient field of an existing TaskWxSport.
 * injectMembers fetches a value from the provider on each call, while the factory calls the static
 * injectMUserApiClient directly with its own value.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskWxSport_MembersInjector implements MembersInjector<TaskWxSport> {
    private final Provider<UserApiClient> mUserApiClientProvider;

    public TaskWxSport_MembersInjector(Provider<UserApiClient> mUserApiClientProvider) {
        this.mUserApiClientProvider = mUserApiClientProvider;
    }

    public static MembersInjector<TaskWxSport> create(
            Provider<UserApiClient> mUserApiClientProvider) {
        return new TaskWxSport_MembersInjector(mUserApiClientProvider);
    }

    @Override
    public void injectMembers(TaskWxSport instance) {
        injectMUserApiClient(instance, mUserApiClientProvider.get());
    }

    public static void injectMUserApiClient(TaskWxSport instance, UserApiClient mUserApiClient) {
        // Writes the package-private field directly, which works because both classes share one
        // package.
        instance.mUserApiClient = mUserApiClient;
    }
}
