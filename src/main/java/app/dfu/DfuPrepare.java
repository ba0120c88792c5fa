/*
 * Turns a FileDevice into a Completable that runs the DfuState's client for the configured mode on
 * that file and device. apply first pushes state 5 to the shared stateSubject, then starts the
 * client and passes the stream through j with a StepHandler bound to the state. When neither skip
 * flag is set, the stream is combined with a 3500 ms timer and given a subscribe hook. On every
 * path a kind-2 ActionRunnable is attached with doFinally, and ignoreElements drops the items so
 * callers see only completion or error.
 */
package app.dfu;

import app.device2.DispatchAdapter;

import step.StepHandler;

import java.util.concurrent.TimeUnit;

public final class DfuPrepare implements io.reactivex.rxjava3.functions.Function {

    public final DfuState dfuState;

    public final boolean option;
    public final int mode;

    public final boolean skipTimeout;

    public final boolean skipReconnect;

    public DfuPrepare(DfuState dfuState, int mode, boolean option, boolean skipTimeout, boolean skipReconnect) {
        this.dfuState = dfuState;
        this.mode = mode;
        this.option = option;
        this.skipTimeout = skipTimeout;
        this.skipReconnect = skipReconnect;
    }

    @Override
    public final Object apply(Object obj) {
        FileDevice fileDevice = (FileDevice) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileDevice, "fileDevice");
        DfuState state = this.dfuState;
        state.stateSubject.onNext(new StateProgress(5, -1));
        io.reactivex.rxjava3.core.Observable source = state.dfuClient(this.mode).start(fileDevice.file, fileDevice.device, this.option).j(new StepHandler(14, state));
        // Either flag alone skips both the timer and the hook. For example, skipTimeout false with
        // skipReconnect true still bypasses them.
        if (!this.skipTimeout && !this.skipReconnect) {
            // Combined with a 3500 ms timer
            io.reactivex.rxjava3.core.Observable timer = io.reactivex.rxjava3.core.Observable.timer(3500L, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation());
            Xe.b_2 timed = new Xe.b_2(source, timer);
            DispatchAdapter dispatchAdapter = new DispatchAdapter(15, state);
            io.reactivex.rxjava3.functions.Action emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
            // doOnLifecycle runs the DispatchAdapter at subscription, and the empty action makes
            // disposal add nothing.
            source = timed.doOnLifecycle(dispatchAdapter, emptyAction);
        }
        // Built after the optional timer branch, so the connector cleanup covers both shapes of
        // the stream.
        ActionRunnable actionRunnable = new ActionRunnable(state, 2);
        return source.doFinally(actionRunnable).ignoreElements();
    }
}
