/*
 * Packs many unrelated deferred jobs into one Runnable: a constructor stores an integer selector
 * and up to three untyped arguments, and run() switches on the selector, casts the arguments to
 * what that branch expects and performs the job. The branches cover waiting on futures around work
 * execution, an HTTP file download that reports progress, toggling constraint-proxy components
 * from a broadcast, tracking task specs, one frame of an app-bar scroll animation, a BLE operation
 * queue loop, handing a callable's result to a Handler, and writing encoded MP3 chunks to a file.
 * The typed constructors fix both the selector and which slot holds which value, so callers of the
 * generic constructor must match the slot layout their branch reads. The download branch reports
 * through the static DownloadHolder.progressListener, read afresh at each report.
 */
package app.work.scheduling;

import worker.WorkLogger;
import worker.WorkSuccess;

import app.audio.mp3.EncodedChunk;
import app.audio.mp3.EncodedQueue;
import app.audio.mp3.TaskState;
import app.behavior.ScrollBehavior;
import app.ble.operations.RxBleOperation;
import app.ble.queue.ConnectionOperationQueue;
import app.ble.queue.QueuedOperation;
import app.ble.utils.BleFormatUtils;
import app.callbacks.ResultCallback;
import app.concurrent.TaskCallable;
import app.data.dao.OperationCallable;
import app.device.DownloadHolder;
import app.device.ProgressListener;
import app.dispatch5.CallbackDispatcher;
import app.image.BitmapExporter;
import kotlin.io.CloseableKt;
import timber.log.Timber;
import timber.log.Timber;
import app.media.ContainerHolder;
import app.rxcore.DeviceContext;
import io.reactivex.rxjava3.disposables.Disposable;
import app.rxinternal.HandleHelper;
import app.rxinternal.TransferHandle;
import app.rxops.StateReducer;
import app.rxschedulers.DeliveryRunnable;
import app.rxschedulers.TaskScheduler;
import app.rxsource.SourceWrapper;
import app.util.LogUtil;
import app.viewtree.SearchResultLambda;
import app.viewtree.ViewBinder;
import androidx.core.view.ViewCompat;
import app.work.constraints.SpecTracker;
import app.work.futures.ResultFuture;
import app.work.model.TaskSpec;
import app.work.utils.ComponentEnabler;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.polidea.rxandroidble3.internal.RxBleLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class DownloadRunnable implements Runnable {
    // Selects which task run() performs.
    public final int taskType;
    /**
     * Untyped argument slots whose meaning depends on taskType; each branch of run() casts them to
     * the types it expects, so a slot holding the wrong type fails with ClassCastException only
     * when run() executes.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;

    public DownloadRunnable(int taskType) {
        this.taskType = taskType;
    }

    public DownloadRunnable(int taskType, Object arg1, Object arg2, Object arg3) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts true, so in case 0 an interrupted or failed future still reports true to
        // onCompleted; the other branches do not read it.
        boolean outcome = true;
        switch (this.taskType) {
            case 0:
                try {
                    // Blocks the running thread until the future completes; only a successful
                    // Boolean result replaces the default.
                    outcome = ((Boolean) ((ResultFuture) this.arg1).get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                ((TaskProcessor) this.arg2).onCompleted((String) this.arg3, outcome);
                return;
            case 1:
                // Case 1 chains the start of work after another future: arg1 is awaited, arg2
                // receives the outcome and arg3 is the runner.
                WorkRunner runner = (WorkRunner) this.arg3;
                ResultFuture result = (ResultFuture) this.arg2;
                try {
                    ((ResultFuture) this.arg1).get();
                    WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + runner.spec.workerClassName);
                    runner.innerFuture = runner.worker.startWork();
                    // result is completed with the worker's own future, so its outcome follows
                    // whatever startWork() returned.
                    result.set(runner.innerFuture);
                } catch (Throwable th) {
                    // Catches any Throwable, from the awaited future or from startWork(), so an
                    // exception here still completes result.
                    result.setException(th);
                }
                return;
            case 2:
                String str = (String) this.arg3;
                WorkRunner workRunner = (WorkRunner) this.arg2;
                try {
                    try {
                        // Blocks until the work future finishes; a non-null value becomes the
                        // runner's result.
                        WorkSuccess workSuccess = (WorkSuccess) ((ResultFuture) this.arg1).get();
                        // A null result only logs an error, leaving runner.result as it was.
                        if (workSuccess == null) {
                            WorkLogger.get().error(WorkRunner.TAG, workRunner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                        } else {
                            WorkLogger.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", workRunner.spec.workerClassName, workSuccess));
                            workRunner.result = workSuccess;
                        }
                    } catch (CancellationException e) {
                        // Cancellation is logged as a warning rather than an error and also leaves
                        // runner.result unchanged.
                        WorkLogger.get().warning(WorkRunner.TAG, str + " was cancelled", e);
                    } catch (InterruptedException | ExecutionException e) {
                        WorkLogger.get().errorWithCause(WorkRunner.TAG, str + " failed because it threw an exception/error", e);
                    }
                } finally {
                    // Runs on every exit path, including cancellation and failure, so the runner
                    // is told the work ended whatever the future produced.
                    workRunner.onWorkFinished();
                }
                return;
            case 3:
                // Case 3 downloads the URL in arg2 into directory arg3 under file name arg1,
                // reporting 0 first, 1 to 99 while reading when the length is known, 100 when
                // done, or -1 on an IOException; the listener is reread at each report, so setting
                // or clearing it mid-download takes effect at the next chunk.
                ProgressListener mProgressListener = DownloadHolder.progressListener;
                if (mProgressListener != null) {
                    mProgressListener.onProgressChange(0);
                }
                File file = new File((String) this.arg3);
                if (!file.exists()) {
                    // The result of mkdirs() is ignored; if the directory still does not exist,
                    // opening the FileOutputStream throws FileNotFoundException, an IOException,
                    // which reaches the -1 branch.
                    file.mkdirs();
                }
                try {
                    // Checked before any network access, so a rejected name reports -1 without
                    // opening a connection.
                    String targetName = checkedFileName((String) this.arg1);
                    HttpURLConnection con = (HttpURLConnection) new URL((String) this.arg2).openConnection();
                    con.connect();
                    InputStream is = con.getInputStream();
                    // getContentLength() returns -1 when the server sends no length, which is why
                    // intermediate progress below is only reported when total > 0.
                    int total = con.getContentLength();
                    LogUtil.debug("HttpUtil", "---下载中---lenth--" + total);
                    // The path is plain concatenation, so arg3 must end with a separator:
                    // "/data/dl/" plus "a.bin" gives "/data/dl/a.bin", while "/data/dl" would give
                    // "/data/dla.bin".
                    FileOutputStream fos = new FileOutputStream(((String) this.arg3) + targetName);
                    byte[] b = new byte[8192];
                    int sum = 0;
                    while (true) {
                        int len = is.read(b);
                        if (len == -1) {
                            break;
                        }
                        fos.write(b, 0, len);
                        sum += len;
                        // Percentage of bytes read so far: with total 8192 and sum 4096 this is
                        // (4096 / 8192) * 100 = 50.
                        int progress = (int) ((((float) sum) / ((float) total)) * 100.0f);
                        // Logs only at multiples of ten; the same percentage can recur over
                        // several reads and be logged each time.
                        if (progress % 10 == 0) {
                            LogUtil.debug("HttpUtil", "---下载进度---" + progress);
                        }
                        // 100 is held back here and sent once after the loop, so a listener sees
                        // 100 only after the stream reaches end of data.
                        if (total > 0 && progress < 100) {
                            ProgressListener listener = DownloadHolder.progressListener;
                            if (listener != null) {
                                listener.onProgressChange(progress);
                            }
                        }
                    }
                    ProgressListener doneListener = DownloadHolder.progressListener;
                    if (doneListener != null) {
                        doneListener.onProgressChange(100);
                    }
                    LogUtil.debug("HttpUtil", "---下载完成---" + ((String) this.arg3));
                    is.close();
                    fos.close();
                    fos.flush();
                } catch (IOException e2) {
                    ProgressListener errorListener = DownloadHolder.progressListener;
                    if (errorListener != null) {
                        errorListener.onProgressChange(-1);
                    }
                    LogUtil.debug("HttpUtil", "文件读取异常--" + e2.getMessage());
                    e2.printStackTrace();
                }
                return;
            case 4:
                // Case 4 applies proxy enable flags from a broadcast, with the Intent in arg2, the
                // Context in arg3 and the PendingResult in arg1; a missing extra defaults to
                // false, which disables that proxy.
                Intent intent = (Intent) this.arg2;
                try {
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: BatteryNotLowProxy enabled (" + batteryNotLow + "), BatteryChargingProxy enabled (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy enabled (" + networkState + ")");
                    ComponentEnabler.setEnabled((Context) this.arg3, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentEnabler.setEnabled((Context) this.arg3, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentEnabler.setEnabled((Context) this.arg3, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentEnabler.setEnabled((Context) this.arg3, ConstraintProxy$NetworkStateProxy.class, networkState);
                    // The finally block still runs after this return, finishing the pending
                    // broadcast whether the updates succeed or throw.
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) this.arg1).finish();
                }
            case 5:
                // Case 5 looks up the spec whose id is arg3 and tracks it only when it exists and
                // isEligible() holds; otherwise the tracker is left untouched.
                TaskSpec spec = ((WorkDatabase) this.arg2).u().findById((String) this.arg3);
                if (spec != null && spec.isEligible()) {
                    SpecTracker tracker = (SpecTracker) this.arg1;
                    // Map insert, list add and listener notification all happen under the
                    // tracker's lock, so the listener is called while that lock is still held.
                    synchronized (tracker.lock) {
                        tracker.specsById.put((String) this.arg3, spec);
                        tracker.trackedSpecs.add(spec);
                        tracker.listener.onChanged(tracker.trackedSpecs);
                    }
                }
                return;
            // Case 6 hands the name in arg3 and the exporter in arg1 to the runner of the
            // coordinator in arg2.
            case 6:
                ((WorkCoordinator) this.arg2).runner.begin((String) this.arg3, (BitmapExporter) this.arg1);
                return;
            case 7:
                // Case 7 is one frame of a scroll animation: while the OverScroller is still
                // moving, the child is scrolled to its current Y and this same runnable is posted
                // for the next animation frame; a null child or scroller ends it with no further
                // posts.
                View child = (View) this.arg3;
                if (child != null) {
                    ScrollBehavior scrollBehavior = (ScrollBehavior) this.arg1;
                    OverScroller overScroller = scrollBehavior.scroller;
                    if (overScroller != null) {
                        boolean computeScrollOffset = overScroller.computeScrollOffset();
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.arg2;
                        if (computeScrollOffset) {
                            scrollBehavior.scrollTo(coordinatorLayout, child, scrollBehavior.scroller.getCurrY());
                            ViewCompat.postOnAnimation(child, this);
                        } else {
                            // Reached once the scroller has finished; these casts require the
                            // behavior to be an AppBarLayout.BaseBehavior and the child an
                            // AppBarLayout.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) scrollBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) child;
                            baseBehavior.C(coordinatorLayout, appBarLayout);
                            if (appBarLayout.l) {
                                appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.z(coordinatorLayout)));
                            }
                        }
                    }
                }
                return;
            case 8:
                // Case 8 keeps this thread inside the BLE queue loop until the queue stops
                // running.
                processQueue();
                return;
            case 9:
                // Case 9 runs the queued operation's RxBleOperation through an OperationCallable
                // subscribed on the DeviceContext in arg3, with this runnable handed to the
                // StateReducer observer.
                RxBleOperation operation = ((QueuedOperation) this.arg1).operation;
                OperationCallable callable = new OperationCallable(7, operation, (CallbackDispatcher) this.arg2);
                new SourceWrapper(4, callable).subscribeOn((DeviceContext) this.arg3).subscribe(new StateReducer(1, this));
                return;
            case 10:
                // Case 10 submits the runnable in arg3 first, so the handle in arg2 receives the
                // Disposable of a task that is already queued.
                Disposable disposable = ((TaskScheduler) this.arg1).submit((Runnable) this.arg3);
                TransferHandle transferHandle = (TransferHandle) this.arg2;
                HandleHelper.replace(transferHandle, disposable);
                return;
            case 11:
                // Case 11 runs the callable on the current thread and posts its result to the
                // Handler's thread; if call() throws, null is delivered instead.
                Object callResult = null;
                try {
                    callResult = ((TaskCallable) this.arg2).call();
                } catch (Exception ignored) {
                }
                ((Handler) this.arg1).post(new DeliveryRunnable((ResultCallback) this.arg3, callResult, 12, false));
                return;
            // Case 12 binds the holder to the view before starting the animator in arg1.
            case 12:
                ViewBinder.bind((View) this.arg2, (ContainerHolder) this.arg3);
                ((ValueAnimator) this.arg1).start();
                return;
            default:
                // Reached for taskType 13 and any other unmatched value: writes encoded MP3 chunks
                // from the queue in arg1 to the file in arg3, recording failures in the TaskState
                // in arg2.
                Timber.Forest logger = Timber.Forest;
                logger.tag("Mp3Converter");
                logger.i("WriteTask start");
                try {
                    FileOutputStream outputStream = new FileOutputStream((File) this.arg3);
                    try {
                        // Writes go through a 200 * 1024 = 204800-byte buffer, which is flushed to
                        // the file when the buffered stream is closed.
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, 200 * 1024);
                        try {
                            while (true) {
                                TaskState taskState = (TaskState) this.arg2;
                                // The loop continues only while no error is recorded, finished is
                                // false and the queue reports more chunks; a change in any one of
                                // these ends it at the next check.
                                if (!(taskState.error == null && !taskState.finished) || !((EncodedQueue) this.arg1).hasMore()) {
                                    break;
                                }
                                EncodedChunk ec;
                                try {
                                    // Waits at most 500 ms so the exit conditions are rechecked
                                    // regularly; a timeout yields null and the loop simply checks
                                    // again.
                                    ec = (EncodedChunk) ((EncodedQueue) this.arg1).pollFirst(500, TimeUnit.MILLISECONDS);
                                } catch (InterruptedException ex) {
                                    Timber.Forest logger2 = Timber.Forest;
                                    logger2.tag("Mp3Converter");
                                    logger2.e(ex);
                                    // An interrupt is logged and handled like a timeout, so the
                                    // loop keeps running.
                                    ec = null;
                                }
                                if (ec != null) {
                                    try {
                                        bufferedOutputStream.write(ec.buffer.data, 0, ec.length);
                                    } finally {
                                        // Sets the release flag on the chunk's buffer whether or
                                        // not the write succeeded.
                                        ec.buffer.released = true;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // Closes the buffered stream with the pending throwable attached
                            // before rethrowing, so the original failure is the one that
                            // propagates.
                            CloseableKt.closeFinally(bufferedOutputStream, th);
                            throw th;
                        }
                        bufferedOutputStream.close();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                } catch (Exception ex) {
                    Timber.Forest logger2 = Timber.Forest;
                    logger2.tag("Mp3Converter");
                    logger2.e(ex);
                    ((TaskState) this.arg2).error = ex;
                }
                Timber.Forest logger5 = Timber.Forest;
                logger5.tag("Mp3Converter");
                logger5.i("WriteTask finish");
                return;
        }
    }

    private static String checkedFileName(String name) throws IOException {
        // Accepts only a bare file name: null, ".", ".." and anything containing a path separator
        // are rejected because File.getName() then differs, e.g. "a/b.bin" yields "b.bin" and
        // throws.
        if (name == null || name.equals(".") || name.equals("..") || !new File(name).getName().equals(name)) {
            throw new IOException("Invalid file name: " + name);
        }
        return name;
    }

    private void processQueue() {
        // Runs until the queue's running flag is cleared; take() blocks while the queue is empty.
        while (((ConnectionOperationQueue) this.arg1).running) {
            try {
                // The PriorityBlockingQueue hands out operations in priority order, one per
                // iteration.
                QueuedOperation queuedOperationToProcess = (QueuedOperation) ((PriorityBlockingQueue) ((ConnectionOperationQueue) this.arg1).operations.items).take();
                RxBleOperation operationToRun = queuedOperationToProcess.operation;
                long startedAt = System.currentTimeMillis();
                char[] digits = BleFormatUtils.digits;
                if (RxBleLog.isAtLeast(3)) {
                    RxBleLog.d("STARTED  %s(%d)", operationToRun.getClass().getSimpleName(), Integer.valueOf(System.identityHashCode(operationToRun)));
                }
                RxBleLog.i("RUNNING  %s", operationToRun);
                // The loop does not take the next operation until awaitRelease() returns, so
                // operations are handled one at a time on this thread.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(27);
                queuedOperationToProcess.perform(callbackDispatcher, (DeviceContext) this.arg2);
                callbackDispatcher.awaitRelease();
                // Timing is logged with the start time captured before perform() and the time
                // after awaitRelease() returned.
                BleFormatUtils.logTiming(operationToRun, startedAt, System.currentTimeMillis());
            } catch (InterruptedException ex) {
                // An interrupt ends the loop only if running is already false, checked while
                // holding the queue's monitor; otherwise it is logged and the loop continues.
                synchronized (((ConnectionOperationQueue) this.arg1)) {
                    if (!((ConnectionOperationQueue) this.arg1).running) {
                        break;
                    }
                }
                RxBleLog.e(ex, "Error while processing connection operation queue");
            }
        }
        ((ConnectionOperationQueue) this.arg1).terminate();
        RxBleLog.v("Terminated (%s)", BleFormatUtils.describe((String) this.arg3));
    }

    /**
     * Download task for case 3; the slots match what that branch reads: arg3 is the directory,
     * arg2 the URL and arg1 the file name.
     */
    public DownloadRunnable(String dirPath, String url, String fileName) {
        this.taskType = 3;
        this.arg3 = dirPath;
        this.arg2 = url;
        this.arg1 = fileName;
    }

    /**
     * Proxy update task for case 4; run() finishes the PendingResult in arg1 on every path.
     */
    public DownloadRunnable(Intent intent, Context context, BroadcastReceiver.PendingResult finisher) {
        this.taskType = 4;
        this.arg2 = intent;
        this.arg3 = context;
        this.arg1 = finisher;
    }

    /**
     * Start-work task for case 1: run() awaits arg1 before starting the runner and completes arg2.
     */
    public DownloadRunnable(WorkRunner runner, ResultFuture awaited, ResultFuture result) {
        this.taskType = 1;
        this.arg3 = runner;
        this.arg1 = awaited;
        this.arg2 = result;
    }

    /**
     * Result-handling task for case 2; workName appears only in the cancellation and failure log
     * messages.
     */
    public DownloadRunnable(WorkRunner runner, ResultFuture future, String workName) {
        this.taskType = 2;
        this.arg2 = runner;
        this.arg1 = future;
        this.arg3 = workName;
    }

    /**
     * Selector 13 matches no case, so run() takes the default branch, the MP3 write loop.
     */
    public DownloadRunnable(TaskState taskState, File file, EncodedQueue encodedQueue) {
        this.taskType = 13;
        this.arg2 = taskState;
        this.arg3 = file;
        this.arg1 = encodedQueue;
    }

    /**
     * Bind-and-animate task for case 12.
     */
    public DownloadRunnable(View view, SearchResultLambda source, ContainerHolder holder, ValueAnimator animator) {
        this.taskType = 12;
        this.arg2 = view;
        this.arg3 = holder;
        this.arg1 = animator;
    }
}
