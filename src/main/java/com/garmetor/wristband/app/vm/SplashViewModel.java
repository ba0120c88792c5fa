/*
 * Holds two observable results for a splash screen, one for a logged-in user check and one for a
 * direct login. Each do method starts its task on demand by getting it lazily and handing its
 * flowable to the matching RxLiveData.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt;
import com.garmetor.wristband.app.extensions.domain.TaskLoginedUserChecker;

import dagger.Lazy;

import javax.inject.Inject;

public class SplashViewModel extends AppViewModel {

    /**
     * Each Lazy delays building its task until the matching do method first calls get.
     */
    @Inject
    Lazy<TaskLoginDirectlyExt> mTaskLoginDirectlyExtLazy;
    @Inject
    Lazy<TaskLoginedUserChecker> mTaskLoginedUserCheckerLazy;

    private RxLiveData<Long> mUserChecker = createRxLiveData();
    private RxLiveData<UserEntity> mLogin = createRxLiveData();

    @Inject
    public SplashViewModel() {

    }

    public RxLiveData<Long> liveUserChecker() {
        return mUserChecker;
    }

    public RxLiveData<UserEntity> liveLogin() {
        return mLogin;
    }

    /**
     * Both do methods pass null to getFlowable and differ only in the flag given to execute.
     */
    public void doUserChecker() {
        mUserChecker.execute(mTaskLoginedUserCheckerLazy.get().getFlowable(null), false);
    }

    public void doLoginDirectly() {
        mLogin.execute(mTaskLoginDirectlyExtLazy.get().getFlowable(null), true);
    }
}
