/*
 * Routes callbacks from many unrelated interfaces through one object. The constructor stores a
 * target and a kind number, and each interface method casts the target to the type it expects and
 * forwards the call. The methods shared by several targets, onSessionEvent and onResult, switch on
 * kind. The caller must pair kind and target correctly, because a mismatch shows up only as a
 * ClassCastException when the callback fires. Camera session events start capture steps or store
 * completers, a boolean gate arms a timed result wait, and a byte write goes out over a BLE
 * connection.
 */
package app.melritec.pay;

import imaging.ImageFrame;

import capture.CaptureConfigBuilder;
import capture.ImageAnalyzerCallback;
import capture.ImageReaderProxy;

import futures.BookFragmentCallback;
import futures.ImmediateFuture;
import futures.TimeoutResolver;

import app.disclosure.ResultCallback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.mltcode.paycertificationapi.IWrite;
import com.google.common.util.concurrent.ListenableFuture;
import com.pritezo.melritec.pro.ui.navi.bdmap.BdComponentActivity;
import com.pritezo.melritec.pro.ui.policy.PrivacyPolicyFragment;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;
import com.pritezo.melritec.pro.ui.settings.bgrun.BgRunSettingsFragment;

import session.Completer;
import session.SafeFuture;
import session.SessionEventHandler;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.devicesettings.coroutines.ViewActionLambda;

import listeners.ActionListener;

import tasks.FailureListener;
import tasks.SuccessListener;

import menu.MenuItemListener;

import camera.AePrecaptureTask;
import camera.CameraControl;
import camera.CompleterCallback;
import camera.PostCaptureTask;
import camera.PrecaptureControl;
import camera.ResultListener;
import camera.ResultWaiter;
import camera.ZslControl;

import checks.ResultCheck;
import runnables.DispatchingRunnable;
import flash.CompleterListener;
import logger.Logger;
import navhost.NavHostLookup;
import navsupport.NavigationExt;
import androidx.navigation.ActionOnlyNavDirections;
import privacy.PrivacyPolicyAction;

import logging.LogTree;
import logging.Logs;
import bytes.ByteFormat;
import text.LogText;
import ble.BleConnection;
import reactive.Operation;
import errors.NotConnectedException;
import sources.ValueSource;
import operators.DispatchingOperation;
import operators.HandledOperation;
import wechat.MappingOperator;
import wechat.WriteResultHandler;

/**
 * One callback object for many interfaces; each call is routed to the captured target,
 * and {@code kind} picks the behaviour where one method serves several targets.
 */
public final class DispatchingCallback implements SuccessListener, FailureListener, ResultCallback, IWrite,
        ActionListener, SessionEventHandler, BookFragmentCallback, ImageAnalyzerCallback, ActivityResultCallback,
        MenuItemListener {

    /**
     * Selects the branch in onSessionEvent and onResult; the other methods never read it.
     */
    public final int kind;
    /**
     * Object every callback acts on; its runtime type must match the type the invoked method casts
     * it to.
     */
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 11 and keeps only the builder, so onSessionEvent takes the still-capture
     * branch on it; the waiter is not stored.
     */
    public DispatchingCallback(ResultWaiter waiter, CaptureConfigBuilder builder) {
        this.kind = 11;
        this.target = builder;
    }

    @Override
    public void onImage(ImageReaderProxy image) {
        ZslControl control = (ZslControl) target;
        try {
            // Only the newest frame is taken; a null result means no frame was ready, and nothing
            // is queued.
            ImageFrame frame = image.acquireLatestImage();
            if (frame != null) {
                control.imageRingBuffer.enqueue(frame);
                return;
            }
        } catch (IllegalStateException e) {
            Logger.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        PrivacyPolicyFragment fragment = (PrivacyPolicyFragment) target;
        int itemId = menuItem.getItemId();
        // Two menu ids are handled: one launches the privacy-policy action in the fragment's
        // lifecycle scope, the other opens the fragment's url with a view intent; any other id
        // does nothing.
        if (itemId != 2131428814) {
            if (itemId == 2131428831) {
                Intent intent = new Intent("android.intent.action.VIEW");
                String url = fragment.url;
                intent.setData(Uri.parse(url));
                fragment.startActivity(intent);
            }
        } else {
            LifecycleOwnerKt.getLifecycleScope(fragment).b(new PrivacyPolicyAction(fragment, null));
        }
        // Reports the click as consumed for every item, matched or not.
        return true;
    }

    /**
     * Any activity result, whatever its content, makes the fragment refresh its state.
     */
    @Override
    public void onActivityResult(Object result) {
        ((BgRunSettingsFragment) target).updateState();
    }

    @Override
    public void onSuccess(Object result) {
        ((ViewActionLambda) target).invoke(result);
    }

    @Override
    public Object onSessionEvent(Completer sessionEvent) {
        // Each branch acts on the completer by forwarding, storing, wrapping or completing it, and
        // returns a fixed string label for the future it backs.
        switch (this.kind) {
            case 7: {
                CameraControl control = (CameraControl) this.target;
                // Defers the work to the control's executor, passing the completer along with the
                // control.
                DispatchingRunnable task = new DispatchingRunnable(17, control, sessionEvent);
                control.executor.execute(task);
                return "updateSessionConfigAsync";
            }
            case 9: {
                AePrecaptureTask task = (AePrecaptureTask) this.target;
                task.cameraControl.focusMeteringControl.triggerAePrecapture(sessionEvent);
                // Records in the task's shared state that AE precapture was triggered, after the
                // trigger call has been made.
                task.state.aePrecaptureTriggered = true;
                return "AePreCapture";
            }
            case 10: {
                ((PostCaptureTask) this.target).cameraControl.flashControl.reset();
                // Resolves the post-capture future at once with null after the flash reset.
                sessionEvent.set(null);
                return "invokePostCaptureFuture";
            }
            case 11: {
                // Attaches a callback built around the completer to the capture configuration
                // being assembled.
                CompleterCallback callback = new CompleterCallback(sessionEvent, 0);
                ((CaptureConfigBuilder) this.target).addCaptureCallback(callback);
                return "submitStillCapture";
            }
            case 13:
                ((ResultListener) this.target).completer = sessionEvent;
                return "waitFor3AResult";
            case 14: {
                CompleterListener listener = new CompleterListener(1, sessionEvent);
                ((AtomicReference) this.target).set(listener);
                return "OnScreenFlashUiApplied";
            }
            // Every kind not matched above, including 0, lands here and treats the target as a
            // precapture control.
            default: {
                PrecaptureControl control = (PrecaptureControl) this.target;
                DispatchingRunnable task = new DispatchingRunnable(24, control, sessionEvent);
                control.executor.execute(task);
                return "triggerAePrecapture";
            }
        }
    }

    @Override
    public ListenableFuture apply(Object input) {
        // Boolean.TRUE.equals treats null and false alike, so only a true input starts a wait;
        // otherwise the already-done future is returned.
        Boolean value = (Boolean) input;
        ResultWaiter waiter = (ResultWaiter) target;
        if (Boolean.TRUE.equals(value)) {
            long timeoutNanos = waiter.timeoutNanos;
            ResultCheck check = new ResultCheck(18);
            // Converts with truncation, e.g. 1,500,000 ns becomes 1 ms, and anything below
            // 1,000,000 ns becomes 0.
            long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            ResultListener listener = new ResultListener(check);
            CameraControl control = waiter.cameraControl;
            control.addResultListener(listener);
            // A runnable built from the control and the listener is attached to the listener's
            // future and runs on the control's executor when that future finishes.
            DispatchingRunnable removal = new DispatchingRunnable(23, control, listener);
            SafeFuture future = listener.future;
            future.delegate.addListener(removal, control.executor);
            // The listener's future is bounded by the waiter's scheduler and the millisecond
            // timeout before it is returned.
            return com.bumptech.glide.e_2.h(new TimeoutResolver(future, waiter.scheduler, timeoutMillis, 1));
        }
        return ImmediateFuture.DONE;
    }

    @Override
    public void onResult(boolean result) {
        // Kind 2 finishes the activity on a false result; every other kind navigates from the
        // assist fragment on a true result.
        switch (this.kind) {
            case 2: {
                Activity activity = (BdComponentActivity) this.target;
                if (!result) {
                    activity.finish();
                }
                return;
            }
            default: {
                AssistFragment fragment = (AssistFragment) this.target;
                if (result) {
                    NavigationExt.navigate(NavHostLookup.findNavController(fragment), new ActionOnlyNavDirections(2131429546));
                }
                return;
            }
        }

    }

    @Override
    public boolean onWrite(byte[] byteData) {
        MappingOperator operator = (MappingOperator) target;
        LogTree tree = Logs.tree;
        tree.tag("Fc#WeChatPay Impl");
        // Before each write, logs a fixed message under the payment tag, then the bytes in
        // formatted form and their count.
        tree.log("\u5fae\u4fe1\u652f\u4ed8\u8ba4\u8bc1\u521d\u59cb\u5316\u6210\u529f\uff01");
        tree.tag("Fc#WeChatPay Impl");
        tree.log("writeData ,byteArray = " + ByteFormat.format(byteData) + " ");
        tree.log(LogText.taggedBuilder(tree, "Fc#WeChatPay Impl", "writeData data bytes = ").append(byteData.length).toString());
        BleConnection connection = operator.connection;
        Operation operation;
        // With no connection the write becomes a failed operation carrying NotConnectedException
        // instead of throwing; otherwise the bytes go to the fixed write UUID.
        if (connection == null) {
            operation = Operation.failed(new NotConnectedException());
        } else {
            tree.log(LogText.taggedBuilder(tree, "Fc#WeChatPay Impl", "writeData connection.mtuMaxBatchSize = ").append(connection.mtuMaxBatchSize).toString());
            UUID writeUuid = MappingOperator.WRITE_UUID;
            ValueSource source = connection.gatt.write(writeUuid, byteData);
            // The raw write source is wrapped twice, first with the write result handler and then
            // as the operation to subscribe.
            HandledOperation handled = new DispatchingOperation(5, source).withHandler(WriteResultHandler.INSTANCE);
            operation = new DispatchingOperation(6, handled);
        }
        // Subscribing starts the operation in both branches; the outcome is not awaited, and true
        // is returned either way.
        operation.subscribe();
        return true;
    }

    @Override
    public void onFailure(Exception exception) {
        // Any failure, whatever the exception, launches the message coroutine in the host's
        // lifecycle scope.
        MineTabHost host = (MineTabHost) target;
        LifecycleOwnerKt.getLifecycleScope(host).a(new ShowMessageCoroutine(host, null));
    }
}
