/*
 * Bundles several unrelated RxJava completion actions into one Action, with kind choosing the
 * branch run() takes and owner carrying the object that branch acts on. Each branch casts owner to
 * the type its case expects, so a kind paired with an owner of another type fails with a
 * ClassCastException when the action runs. Most branches clear a flag or push a completion value
 * into a subject. Kind 4 instead closes a session only if nothing else has already marked it
 * ready.
 */
package app.sport;

import com.alibaba.aliagentsdk.callback.ISend2BtCallback;

import java.util.Set;

import app.ble.ops.FcAuthenticator;
import app.config.ErrorInfo;
import app.config.OpusFeature;
import app.config.PermissionState;
import app.device3.CommandSession;
import app.observers.TaskObserver;
import app.tasks.TaskGate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements io.reactivex.rxjava3.functions.Action {

    /**
     * Fixed at construction; values 0 to 7 pick a case, and any other value falls to the default
     * send-callback branch.
     */
    public final int kind;

    public final Object owner;

    public ActionRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SportConnectivity sportConnectivity = (SportConnectivity) owner;
                Intrinsics.checkNotNullParameter(sportConnectivity, "this$0");
                sportConnectivity.sportActive = false;
                return;
            case 1:
                FcAuthenticator fcAuthenticator = (FcAuthenticator) owner;
                Intrinsics.checkNotNullParameter(fcAuthenticator, "this$0");
                // Locking on the authenticator itself makes the read and clear of autoMode one
                // step with respect to other code synchronized on the same object.
                synchronized (fcAuthenticator) {
                    if (fcAuthenticator.autoMode) {
                        fcAuthenticator.autoMode = false;
                    }
                    return;
                }
            case 2:
                ((TaskGate) owner).busy.set(false);
                return;
            case 3:
                for (TaskObserver observer : (Set<TaskObserver>) owner) {
                    observer.onTaskFinished();
                }
                return;
            case 4:
                CommandSession commandSession = (CommandSession) owner;
                Intrinsics.checkNotNullParameter(commandSession, "this$0");
                // compareAndSet lets this branch act at most once per session: if ready was
                // already true, nothing is logged and finish is not called.
                if (commandSession.ready.compareAndSet(false, true)) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("Fc#SpeechSession");
                    logger.w("audio() not subscribed in time. origin=".concat("DEVICE"));
                    commandSession.finish(4, null);
                    return;
                }
                return;
            case 5:
                lf.d_2 finishedSignal = (lf.d_2) owner;
                Intrinsics.checkNotNullParameter(finishedSignal, "$finishedSignal");
                finishedSignal.onNext(Unit.INSTANCE);
                return;
            case 6:
                OpusFeature opusFeature = (OpusFeature) owner;
                Intrinsics.checkNotNullParameter(opusFeature, "this$0");
                ErrorInfo errorInfo = new ErrorInfo(0, null);
                opusFeature.completion.onNext(errorInfo);
                return;
            case 7:
                PermissionState permissionState = (PermissionState) owner;
                Intrinsics.checkNotNullParameter(permissionState, "this$0");
                permissionState.pendingRequest = null;
                return;
            default:
                // The default branch accepts a null owner and then does nothing.
                ISend2BtCallback iSend2BtCallback = (ISend2BtCallback) owner;
                if (iSend2BtCallback != null) {
                    iSend2BtCallback.onSendSuccess();
                    return;
                }
                return;
        }
    }
}
