/*
 * Dagger factory for TaskWxSport that builds it in two steps. First it constructs the object with
 * a PostExecutionThread, then it sets the UserApiClient field through TaskWxSport_MembersInjector.
 * Each get() asks both providers again and returns a new instance. The static create and
 * newTaskWxSport methods let generated components build the factory or the bare object directly.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskWxSport_Factory implements Factory<TaskWxSport> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<UserApiClient> mUserApiClientProvider;

    public TaskWxSport_Factory(
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<UserApiClient> mUserApiClientProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.mUserApiClientProvider = mUserApiClientProvider;
    }

    @Override
    public TaskWxSport get() {
        // Every call builds a separate instance rather than reusing one.
        return provideInstance(postExecutionThreadProvider, mUserApiClientProvider);
    }

    public static TaskWxSport provideInstance(
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<UserApiClient> mUserApiClientProvider) {
        // The API client field stays null between construction and the injection on the next line,
        // so nothing may use the instance in between.
        TaskWxSport instance =
                newTaskWxSport(postExecutionThreadProvider.get());
        TaskWxSport_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
        return instance;
    }

    public static TaskWxSport_Factory create(
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<UserApiClient> mUserApiClientProvider) {
        return new TaskWxSport_Factory(postExecutionThreadProvider, mUserApiClientProvider);
    }

    public static TaskWxSport newTaskWxSport(PostExecutionThread postExecutionThread) {
        return new TaskWxSport(postExecutionThread);
    }
}
