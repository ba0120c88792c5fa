/*
 * Tracks one command session from creation to a single close. The constructor starts a one-shot
 * timer on the io scheduler whose callback receives this session. Calling close, or finish
 * directly, ends the session once: it cancels the timer, notifies the close listener, may ask a
 * controller to close the session when given a nonzero error code, and then completes or fails
 * resultSubject. The AtomicBoolean flags let these steps be called from different threads without
 * a second finish taking effect.
 */
package app.device3;

import kotlin.jvm.internal.Intrinsics;

import common.CodedException;

import completable.Result2;

import acks.AckRegistry;

import disposables.DisposableHelper;

import functions.DefaultCallbacks;

import observers.Subscription;

import text.StringBuilders;

import actions.IndexedAction;

import app.connector.FcConnector;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import speechmodel.SpeechScene;

import schedulers.SchedulerHolder;

import subjects.ResultSubject;
import subjects.SubjectBuilder;

import text.Arrays2;

import validation.ParamChecks;

public final class CommandSession {

    private static final int EXECUTE_CMD_MODE_SIMPLE = 1;
    private static final int EXECUTE_CMD_MODE_ACQUIRE_NOT_NULL = 3;

    public final FcConnector connector;
    public final SpeechScene scene;
    public final int sourceType;
    public final AccountBindLambda commandController;
    public final SessionCallbackRef closeListener;
    /**
     * Always set to EXECUTE_CMD_MODE_ACQUIRE_NOT_NULL by the constructor; finish compares it with
     * EXECUTE_CMD_MODE_SIMPLE to decide whether a controller is considered at all.
     */
    public final int executeCmdMode;

    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Guards finish: only the first compareAndSet from false to true proceeds, and every later
     * call returns at once.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * When set, finish skips the controller step but still notifies the listener and
     * resultSubject.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final ResultSubject resultSubject = new SubjectBuilder().build();

    public final AtomicBoolean waiting = new AtomicBoolean(false);
    public final Object lock = new Object();

    /**
     * Handle of the timeout timer; finish disposes it so a pending timer does not fire after the
     * session is finished.
     */
    public final Subscription timeout;

    public CommandSession(FcConnector connector, SpeechScene scene, int sourceType, AccountBindLambda commandController, SessionCallbackRef closeListener) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        ParamChecks.checkNotNull(1, "origin");
        ParamChecks.checkNotNull(sourceType, "source");

        this.connector = connector;
        this.scene = scene;
        this.sourceType = sourceType;
        this.commandController = commandController;
        this.closeListener = closeListener;
        this.executeCmdMode = EXECUTE_CMD_MODE_ACQUIRE_NOT_NULL;

        // the session origin decides how long the session may stay open
        long timeoutTime = 0;
        // A mapped case of 1 gives 3000 ms and 2 gives 5000 ms; any other case throws
        // CodedException(13) before the timer is started.
        switch (OriginSwitchMap.cases[Arrays2.ordinal(1)]) {
            case 1:
                timeoutTime = 3000;
                break;
            case 2:
                timeoutTime = 5000;
                break;
            default:
                throw new CodedException(13);
        }
        this.timeout = Result2.timer(timeoutTime, TimeUnit.MILLISECONDS, SchedulerHolder.io)
                .subscribe(new IndexedAction(4, this), DefaultCallbacks.ERROR_HANDLER);
    }

    /**
     * Status 0 completes the result; any other status fails it with an AckRegistry reading "Closed
     * by device". Both paths pass error code 0, so the controller step in finish is skipped.
     */
    public final void close(int status) {
        if (status == 0) {
            finish(0, null);
            return;
        }
        finish(0, new AckRegistry("Closed by device"));
    }

    public final void finish(int errorCode, AckRegistry err) {
        if (!closed.compareAndSet(false, true)) {
            return;
        }

        // remove timeout callback
        DisposableHelper.dispose(timeout);

        synchronized (lock) {
            waiting.set(false);
        }
        // The listener runs before the controller and the subject, and by then closed is already
        // true.
        closeListener.invoke(this);
        if (errorCode != 0 && executeCmdMode != EXECUTE_CMD_MODE_SIMPLE) {
            pending.get();
            if (!cancelled.get()) {
                AccountBindLambda controller = null;
                switch (CmdModeSwitchMap.cases[Arrays2.ordinal(executeCmdMode)]) {
                    case 1:
                        controller = null;
                        break;
                    case 2:
                        controller = commandController;
                        break;
                    // In this case a missing controller is an error: finish throws
                    // IllegalArgumentException after the listener has run but before resultSubject
                    // is completed or failed.
                    case 3:
                        controller = commandController;
                        if (controller == null) {
                            String message = "SpeechController required when executeCmdMode=".concat(StringBuilders.toName(executeCmdMode));
                            throw new IllegalArgumentException(message.toString());
                        }
                        break;
                    default:
                        throw new CodedException(13);
                }
                if (controller != null) {
                    controller.closeSession(errorCode, scene)
                            .subscribe(new ControllerAction(0), new ControllerErrorHandler(0, this));
                }
            }
        }

        // Example: close(1) passes an error here, so subscribers get onError with "Closed by
        // device"; close(0) passes null and they get onComplete.
        if (err != null) {
            resultSubject.onError(err);
        } else {
            resultSubject.onComplete();
        }
    }

}
