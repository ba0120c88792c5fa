/*
 * Wraps one of many unrelated one-shot actions in a Runnable so it can be handed to an executor or
 * handler. The constructor stores an integer kind plus three untyped objects. run() switches on
 * kind, casts owner, value and extra to the types that branch expects, and performs the action.
 * The same slot means something different in each branch, so a task built with arguments that do
 * not match its kind fails with a ClassCastException only when run() executes. Kinds 4 and 6 have
 * their own constructors; any kind outside 0 to 25 falls to the surface-prepared callback.
 */
package app.ecg.dispatch;

import bridge.BridgeHandler;
import bridge.BridgeSession;
import bridge.SessionResultHandler;
import app.ui.handlers.TaggedCallback;
import camera.StorageEntry;
import camera.SurfaceRequest;
import camera2.CameraController;
import camera2.CameraSession;
import camera2.DeleteAlarmJob;
import cameraimpl.ExecutorListener;
import cameraimpl.FrameCallback;
import cameraimpl.SearchState;
import cameraimpl.StateValue;
import capture.CaptureConfig;
import dagger.internal.Preconditions;
import collect.ItemList;
import collect.ItemSource;
import collect.ListUtil;
import contacts.ContactsResultHandler;
import datasource.ContactsDataSource;
import effects.ProviderWrapper;
import emoji.EmojiFontProvider;
import errors.BackendException;
import errors.BridgeException;
import errors.ErrorInfo;
import flash.ScreenFlashState;
import fonts.FontHolder;
import futures.TaskCompleter;
import graphics.SurfaceCallback;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import location.AlarmEditable;

import media.PoiSearchFragment;
import media.SettingsStateCopy;
import media.SportDetailHolder;
import net.Call;
import net.NetCallback;
import net.Response;
import player.AudioBinding;
import app.listener.AudioPlayerController;
import preview.ListenerRegistry;
import preview.PreviewHolder;
import preview.PreviewState;
import processing.BookFragmentCallback;
import processing.ConfigHolder;
import app.data.callables.ObservableOperator;
import app.maptrace.TraceRenderer;
import repository.ContactsRepository;
import requests.PendingRequest;
import kotlin.jvm.internal.Intrinsics;
import scheduling.Scheduler;
import session.SurfaceCallbackHolder;
import shared.ContactQuery;
import shared.Logger;
import shared.RequestHolder;
import support.DependencyHolder;
import support.WindowUtils;
import track.SportInfo;
import track.SportSample;
import window.SessionHolder;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.AttachedSurfaceControl;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.emoji2.text.l_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.v_2;
import com.realsil.sdk.bbpro.core.peripheral.BluetoothSppPeripheral;
import com.realsil.sdk.bbpro.core.spp.SppTransportConnParams;
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean;
import com.brinotor.smlibrary.browser.lib.utils.SmIntentUtils$jumpMotionCenter$2;
import com.brinotor.smlibrary.browser.lib.utils.SmIntentUtils$jumpMotionCenter$2$onSuccess$2$5$1;
import com.brinotor.smlibrary.browser.lib.utils.event.EventManager;
import com.brinotor.smlibrary.browser.lib.utils.event.PageType;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runnable that performs one of several small tasks, chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 25 each have their own case, and every other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * Usually the object the action runs on or through; its expected type depends on kind.
     */
    public final Object owner;
    /**
     * First argument of the action, typed by kind; for kinds 3 and 7 it is the Runnable run when
     * the holder is ready.
     */
    public final Object value;
    /**
     * Second argument of the action, typed by kind; for kinds 3 and 7 it is the Runnable run when
     * the holder is not ready.
     */
    public final Object extra;


    /**
     * Stores the four values without checking that they fit kind; a mismatch surfaces as a cast
     * failure inside run().
     */
    public DispatchTask(int kind, Object owner, Object value, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Builds kind 4: when run, it adds the entry to the ConfigHolder's store and settles the
     * completer.
     */
    public DispatchTask(ConfigHolder configHolder, StorageEntry entry, TaskCompleter completer) {
        this.kind = 4;
        Map map = Collections.EMPTY_MAP;
        this.owner = configHolder;
        this.value = entry;
        this.extra = completer;
    }

    /**
     * Builds kind 6, the ProviderWrapper counterpart of the kind 4 constructor.
     */
    public DispatchTask(ProviderWrapper providerWrapper, StorageEntry entry, TaskCompleter completer) {
        this.kind = 6;
        Map map = Collections.EMPTY_MAP;
        this.owner = providerWrapper;
        this.value = entry;
        this.extra = completer;
    }


    /**
     * Each branch returns right after its action, so no case falls through into the next.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Logs that a request finished, then removes its future from the dispatcher's target,
            // which is cast to List and so must hold a List at run time.
            case 0: {
                AgentHandler agentHandler = (AgentHandler) this.value;
                TaskDispatcher dispatcher = (TaskDispatcher) this.owner;

                v_2 future = (v_2) this.extra;
                // Throws on a null dispatcher before logging; string concatenation alone would
                // print "null".
                dispatcher.getClass();
                Log.d("RequestMonitor", "RequestListener " + agentHandler
                        + " done " + dispatcher);
                ((List) dispatcher.target).remove(future);
                return;
            }
            // Adds a sport sample, possibly adjusted, to the trace renderer. The activity's sport
            // info is updated afterwards even when there is no search state.
            case 1: {
                SportingActivity alarmBlockedActivity = (SportingActivity) this.owner;
                SportSample sportSample = (SportSample) this.value;
                Intrinsics.checkNotNullParameter(sportSample, "$latLng");
                SportInfo sportInfo = (SportInfo) this.extra;

                SearchState searchState = alarmBlockedActivity.searchState;
                if (searchState != null) {
                    TraceRenderer traceRenderer = (TraceRenderer) searchState.renderer;
                    Integer cachedValue = (Integer) searchState.cachedValue;
                    int threshold = searchState.threshold;
                    // Entered only when an editable is present and the cached value is missing or
                    // differs from threshold. For example, with threshold 0 and no cached value,
                    // computeValue runs and its result is cached; if it returned 1, the sample is
                    // replaced by AlarmEditable.adjust(sample) before drawing.
                    if ((cachedValue == null || cachedValue != threshold) && (AlarmEditable) searchState.editable != null) {
                        Integer currentValue = (Integer) searchState.cachedValue;
                        int computed;
                        // Reuses the cached value when present, so computeValue is not called
                        // again while the cache holds a value.
                        if (currentValue != null) {
                            computed = currentValue;
                        } else {
                            computed = searchState.computeValue(sportSample);
                            searchState.cachedValue = computed;
                        }
                        // Adjusts only for the pair threshold 0 and computed 1; any other pair
                        // leaves the sample as it was.
                        if (searchState.threshold == 0 && computed == 1) {
                            sportSample = AlarmEditable.adjust(sportSample);
                        }
                    }

                    // The sample is drawn whether or not it was adjusted, and even when the block
                    // above was skipped.
                    traceRenderer.points.add(sportSample);
                    traceRenderer.redraw();
                }
                SportingActivity.updateSportInfo(alarmBlockedActivity, sportInfo);
                return;
            }
            // A null old value skips the i call. The new value always reaches f, after i, even
            // when it is null.
            case 2: {
                StateValue oldValue = (StateValue) this.value;
                StateValue newValue = (StateValue) this.extra;
                // store is cast to LiveData here, so the RequestHolder must hold a LiveData in
                // that field for this kind.
                I_2 liveData = (LiveData) ((RequestHolder) this.owner).store;
                if (oldValue != null) {
                    liveData.i(oldValue);
                }
                liveData.f(newValue);
                return;
            }
            // Runs value when the ConfigHolder is ready and extra otherwise, so exactly one of the
            // two Runnables executes.
            case 3:
                if (((ConfigHolder) this.owner).ready) {
                    ((Runnable) this.value).run();
                    return;
                } else {
                    ((Runnable) this.extra).run();
                    return;
                }
            // Adds the entry and completes the completer with null. A RuntimeException thrown
            // inside the try, including one from add, fails the completer with that exception
            // instead.
            case 4: {
                StorageEntry set = (StorageEntry) this.value;
                TaskCompleter completer = (TaskCompleter) this.extra;
                ConfigHolder configHolder = (ConfigHolder) this.owner;

                Map map = Collections.EMPTY_MAP;
                // Throws before the try on a null holder, so that case escapes run() and never
                // reaches the completer.
                configHolder.getClass();
                try {
                    configHolder.store.add(set);
                    completer.complete(null);
                    return;
                } catch (RuntimeException e) {
                    completer.fail(e);
                    return;
                }
            }
            // Pure delegation; an exception from applyEntry propagates out of run().
            case 5: {
                BookFragmentCallback camCloseable = (BookFragmentCallback) this.value;
                Map.Entry entry = (Map.Entry) this.extra;
                Logger logger = (Logger) this.owner;
                logger.applyEntry(camCloseable, entry);
                return;
            }
            // Same as kind 4, with ProviderWrapper as the target and the same success and failure
            // handling.
            case 6: {
                StorageEntry set = (StorageEntry) this.value;
                TaskCompleter completer = (TaskCompleter) this.extra;
                ProviderWrapper providerWrapper = (ProviderWrapper) this.owner;

                Map map = Collections.EMPTY_MAP;
                providerWrapper.getClass();
                try {
                    providerWrapper.store.add(set);
                    completer.complete(null);
                    return;
                } catch (RuntimeException e) {
                    completer.fail(e);
                    return;
                }
            }
            // Same as kind 3, gated on the ProviderWrapper's ready flag.
            case 7:
                if (((ProviderWrapper) this.owner).ready) {
                    ((Runnable) this.value).run();
                    return;
                } else {
                    ((Runnable) this.extra).run();
                    return;
                }
            // Resets the preview state, then consumes the pending flag. If it was set, the flag is
            // cleared and the new request is cancelled and its completer completed with null,
            // instead of being used.
            case 8: {
                SurfaceRequest request = (SurfaceRequest) this.value;
                PreviewHolder previewState = (PreviewHolder) this.owner;

                PreviewState state = previewState.state;
                state.reset();
                if (state.pending) {
                    state.pending = false;
                    request.cancel();
                    request.completer.complete(null);
                } else {
                    FrameCallback callback = (FrameCallback) this.extra;
                    state.surfaceRequest = request;
                    state.callback = callback;
                    final Size size = request.size;
                    state.size = size;
                    state.hasChanged = false;
                    if (!state.isReady()) {
                        androidx.camera.core.Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        // For example, a 1920x1080 request sets the holder's fixed size to width
                        // 1920 and height 1080.
                        state.surfaceHost.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }

                }
                return;
            }
            // Gets a loader for the context from EmojiFontProvider and hands it the executor while
            // synchronized on the loader's d object. It then starts the load with a callback that
            // wraps loadCallback and the same executor.
            case 9: {
                FontHolder fontHolder = (FontHolder) this.owner;
                HiltViewModelFactory loadCallback = (HiltViewModelFactory) this.value;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;


                try {
                    l_2 metadataRepoLoader = EmojiFontProvider.loadProvider(fontHolder.context);

                    // A missing provider becomes an exception, so it takes the same failure path
                    // as any other error.
                    if (metadataRepoLoader == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    androidx.emoji2.text.k loader = (androidx.emoji2.text.k) metadataRepoLoader.a;
                    synchronized (loader.d) {
                        loader.f = threadPoolExecutor;
                    }

                    metadataRepoLoader.a.a(new androidx.emoji2.text.i_2(loadCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    loadCallback.reportError(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            // Kinds 10 to 15 only forward their values to another object's method, with the casts
            // shown. Exceptions from those calls propagate out of run().
            case 10: {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.value;
                SppTransportConnParams sppTransportConnParams = (SppTransportConnParams) this.extra;
                BluetoothSppPeripheral bluetoothSppPeripheral = (BluetoothSppPeripheral) this.owner;

                bluetoothSppPeripheral.a(bluetoothDevice, sppTransportConnParams);
                return;
            }
            case 11: {
                SmVipTimeBean vipTimeBean = (SmVipTimeBean) this.extra;
                SmIntentUtils$jumpMotionCenter$2.c((SmIntentUtils$jumpMotionCenter$2) this.owner,
                        (Activity) this.value, vipTimeBean);
                return;
            }
            case 12: {
                SmVipTimeBean vipTimeBean = (SmVipTimeBean) this.extra;
                SmIntentUtils$jumpMotionCenter$2$onSuccess$2$5$1.a((SmIntentUtils$jumpMotionCenter$2$onSuccess$2$5$1) this.owner,
                        (Activity) this.value, vipTimeBean);
                return;
            }

            case 13: {
                List events = (List) this.value;
                EventManager.h((EventManager) this.owner, events, (Function0) this.extra);
                return;
            }
            case 14: {
                PageType pageType = (PageType) this.value;
                EventManager.d((EventManager) this.owner, pageType, (Function0) this.extra);
                return;
            }
            case 15: {
                PageType pageType = (PageType) this.value;
                Function1 function1 = (Function1) this.extra;
                EventManager.e((EventManager) this.owner, pageType, function1);
                return;
            }

            // Wraps a query on the repository's data source in an ObservableOperator, subscribes
            // it on the given scheduler and routes results to a ContactsResultHandler bound to the
            // repository; when the query runs depends on that scheduler.
            case 16: {
                ContactsRepository repository = (ContactsRepository) this.owner;
                // These checks throw at once, naming the parameter, if the repository or scheduler
                // is null.
                Intrinsics.checkNotNullParameter(repository, "this$0");
                ContactQuery query = (ContactQuery) this.value;
                Scheduler scheduler = (Scheduler) this.extra;
                Intrinsics.checkNotNullParameter(scheduler, "$subscribeScheduler");
                ContactsDataSource mDataSource = repository.mDataSource;
                // Throws on a null data source here, before it is captured in the callback, rather
                // than when the query later runs.
                mDataSource.getClass();

                ObservableOperator observableCreate = new ObservableOperator(4, new TaggedCallback(26,
                        mDataSource,
                        query));
                observableCreate.subscribeOn(scheduler).subscribe(new ContactsResultHandler(2,
                        repository));
                return;
            }
            // Copies the source's items into the session. When the list is non-empty, it records
            // the first item and the given control as first and last. It then creates the cached
            // session object if needed and applies the controller's current state.
            case 17: {
                AudioBinding audioBinding = (AudioBinding) this.owner;
                ItemSource itemSource = (ItemSource) this.value;
                SettingsStateCopy controlHolder = (SettingsStateCopy) this.extra;
                audioBinding.getClass();
                ItemList items = itemSource.items();
                DependencyHolder holder = audioBinding.holder;
                AudioPlayerController controller = holder.controller;
                controller.getClass();

                CameraSession session = holder.session;
                session.getClass();
                session.list = ListUtil.copyOf(items);
                // An empty list leaves first and last unchanged, so they keep whatever they held
                // before.
                if (!items.isEmpty()) {
                    session.first = (SettingsStateCopy) items.get(0);
                    controlHolder.getClass();
                    session.last = controlHolder;
                }

                // Created only when the cache is empty; later runs reuse it even if list or first
                // have changed since.
                if ((SettingsStateCopy) session.cached == null) {
                    session.cached = CameraSession.create(
                            controller, (ListUtil) session.list, (SettingsStateCopy) session.first, (CaptureConfig)
                                    session.config
                    );
                }

                session.apply(controller.currentState());
                return;
            }
            // Does nothing when the view has no root surface control, which happens while it is
            // not attached. Otherwise it stores a new transaction in the holder, adds the control
            // with a SurfaceCallback, runs extra, and then calls WindowUtils.apply on the control.
            case 18: {
                SessionHolder sessionHolder = (SessionHolder) this.owner;
                SurfaceView surfaceview = (SurfaceView) this.value;

                AttachedSurfaceControl surfaceControl = surfaceview.getRootSurfaceControl();
                if (surfaceControl != null) {
                    // checkState throws IllegalStateException when add returns false, so extra and
                    // the WindowUtils call are then skipped.
                    dagger.hilt.internal.Preconditions.checkState((sessionHolder.transaction = androidx.camera.extensions.internal.sessionprocessor.a_2.d())
                            .add(surfaceControl, new SurfaceCallback(18)));
                    ((Runnable) this.extra).run();

                    WindowUtils.apply(surfaceControl, com.huawei.hms.framework.common.a_2.f());
                }
                return;
            }
            // Delivers the response unless the call was cancelled in the meantime. In that case
            // the callback gets an IOException with the message Canceled, and the response is not
            // passed on.
            case 19: {
                RequestHolder holder = (RequestHolder) this.owner;
                Response response = (Response) this.extra;
                NetCallback callback = (NetCallback) this.value;

                Call call = (Call) holder.call;
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(call, response);
                    return;
                }
            }
            // Failure path: the error is handed to the callback together with the holder's call,
            // with no cancellation check.
            case 20: {
                RequestHolder holder = (RequestHolder) this.owner;
                Throwable error = (Throwable) this.extra;
                NetCallback callback = (NetCallback) this.value;

                callback.onFailure((Call) holder.call, error);
                return;
            }
            // Passes the pending request's id and key, with the detail holder, to the fragment's
            // handleEvent.
            case 21: {
                PendingRequest pendingRequest = (PendingRequest) this.owner;
                int id = pendingRequest.id;
                SportDetailHolder sportDetailHolder = (SportDetailHolder) this.extra;
                Object obj = this.value;

                ((PoiSearchFragment) obj).handleEvent(id, pendingRequest.key, sportDetailHolder);
                return;
            }

            // prepareResult runs before complete. A BackendException thrown by either call inside
            // the try leads to complete with a null bundle and that exception.
            case 22: {
                SessionResultHandler resultHandler = (SessionResultHandler) this.owner;
                Intrinsics.checkNotNullParameter(resultHandler, "this$0");
                BridgeSession bridgeSession = (BridgeSession) this.value;
                Bundle bundle = (Bundle) this.extra;
                try {
                    resultHandler.prepareResult(bridgeSession, bundle);
                    resultHandler.complete(bridgeSession, bundle, null);
                } catch (BackendException backendException) {
                    resultHandler.complete(bridgeSession, null, backendException);
                }
                return;
            }
            // Errors take two shapes. A BridgeException passes its ErrorInfo type, message and
            // code to handleError. A BackendException passes only its message, with a null type
            // and code.
            case 23: {
                BridgeHandler emulatorHandler = (BridgeHandler) this.owner;
                Intrinsics.checkNotNullParameter(emulatorHandler, "this$0");
                BridgeSession bridgeSession = (BridgeSession) this.value;
                Bundle bundle = (Bundle) this.extra;
                try {
                    emulatorHandler.processBundle(bridgeSession, bundle);
                    emulatorHandler.handleSuccess(bridgeSession, bundle);

                } catch (BridgeException bridgeException) {
                    ErrorInfo error = bridgeException.error;
                    emulatorHandler.handleError(bridgeSession,
                            error.type,
                            error.message(),
                            String.valueOf(error.code)
                    );

                } catch (BackendException backendException) {
                    emulatorHandler.handleError(bridgeSession, null, backendException.getMessage(), null);
                }
                return;
            }

            // Adds the listener to the registry's set and maps it to the given executor. Adding a
            // listener that is already present keeps one set entry and replaces its executor.
            case 24: {
                CameraController controller = (CameraController) this.owner;
                Executor executor = (Executor) this.value;
                ExecutorListener executorListener = (ExecutorListener) this.extra;

                ListenerRegistry registry = controller.registry;
                ((HashSet) registry.listeners).add(executorListener);
                ((ArrayMap) registry.executors).put(executorListener, executor);
                return;
            }
            // Applies the screen flash with a timestamp three seconds ahead, then completes the
            // completer with null. For example, with the clock at 1,000,000 ms, the value passed
            // is 1,003,000 ms.
            case 25: {
                DeleteAlarmJob job = (DeleteAlarmJob) this.owner;
                AtomicReference atomicReference = (AtomicReference) this.value;
                TaskCompleter completer = (TaskCompleter) this.extra;

                job.getClass();
                androidx.camera.core.Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                long millis = TimeUnit.SECONDS.toMillis(3L) + System.currentTimeMillis();
                // The reference is read when the task runs, so the state set last before then is
                // used, and it may be null.
                ScreenFlashState screenFlashState = (ScreenFlashState) atomicReference.get();
                job.screenFlash.apply(millis, screenFlashState);
                completer.complete(null);
                return;
            }
            // Any kind other than 0 to 25 lands here and reports to the holder's callback that the
            // surface was prepared for the capture session.
            default: {
                SurfaceCallbackHolder holder = (SurfaceCallbackHolder) this.owner;
                CameraCaptureSession session = (CameraCaptureSession) this.value;
                Surface surface = (Surface) this.extra;
                holder.callback.onSurfacePrepared(session, surface);
                return;
            }
        }
    }
}
