/*
 * Use case that passes a string to the user API client's wxSport call and returns the resulting
 * Completable. The request runs on the io scheduler, and its result is delivered on the injected
 * thread's scheduler.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.CompletableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskWxSport extends CompletableUseCase<String> {

    /**
     * Field-injected after construction, so it is null until the members injector runs.
     */
    @Inject
    UserApiClient mUserApiClient;

    @Inject
    public TaskWxSport(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    public Completable getCompletable(String s) {
        return mUserApiClient
                .wxSport(s)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler());
    }
}
