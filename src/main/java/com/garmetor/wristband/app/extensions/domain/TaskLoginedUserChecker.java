/*
 * Waits two seconds, then, on the scheduler given by the post-execution thread, reads the current
 * user id from the injected user manager and emits it once as a Long. When the debug option for
 * always logging in is on, the manager's exit is called first, so the id read afterwards reflects
 * the state after that call.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.util.AppDebugOptions;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Description: Check logined user
 */
public class TaskLoginedUserChecker extends FlowableUseCase<Long, Void> {

    @Inject
    UserManager mUserManager;

    @Inject
    public TaskLoginedUserChecker(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<Long> buildUseCaseFlowable(Void aVoid) {
        // Delay two seconds
        return Flowable.timer(2, TimeUnit.SECONDS)
                .observeOn(postExecutionThread.getScheduler())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // The timer's emitted value is ignored; only the user manager decides the
                        // result.
                        if (AppDebugOptions.isLoginAlways()) {
                            mUserManager.exit();
                        }
                        return mUserManager.getUserId();
                    }
                });
    }
}
