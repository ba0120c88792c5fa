/*
 * Bundles many unrelated callbacks into one class: camera capture and preview setup, permission
 * results, navigation clicks, map snapshots, Bluetooth profile binding and a firmware (OTA) upload
 * stream. Each instance holds an integer kind and two payload objects, all fixed at construction.
 * Every callback method casts primary and secondary to the types that callback needs, and five
 * methods switch on kind to choose among several behaviours. The caller must pair the kind with
 * payloads of the matching types, or the casts fail with ClassCastException when the callback
 * fires. No state is shared between instances; everything a callback touches comes from its own
 * two payloads or from static singletons.
 */
package app.ui.handlers;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.google.common.util.concurrent.ListenableFuture;
import com.brinotor.smlibrary.utils.event.SimpleExposureTracker;
import com.pritezo.melritec.pro.databinding.ActivityMapLocationBinding;
import com.pritezo.melritec.pro.model.dial.DialSpacePacket;
import com.pritezo.melritec.pro.ui.DeviceFragment;
import com.pritezo.melritec.pro.ui.HomePageFragment;
import com.pritezo.melritec.pro.ui.MapLocationActivity;
import com.pritezo.melritec.pro.ui.MineFragment;
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;

import adapters.TaggedFunction;
import analytics.Analytics;
import analytics.AnalyticsImpl;
import arrays.ArrayUtils;
import asyncs.TaggedAsync;
import app.data.fetch.BaseFragment2;
import bluetooth.bond.ProfileServiceListener;
import cameracore.CameraRuntime;
import cameracore.DynamicSpec;
import cameracore.ExecutorProvider;
import cameracore.FrameInfo;
import cameracore.InitAttempt;
import cameracore.PreviewSurfaceRequest;
import cameracore.SafeImageReader;
import cameracore.SurfaceListener;
import cameraimpl.CaptureSettings;
import cameraimpl.ImageAnalyzerCallback;
import cameraimpl.ImageEvent;
import cameraimpl.OptionBundle;
import cameraimpl.OptionKey;
import camutils.CamLog;
import camutils.InlineExecutor;
import cleanup.ReceiverCleanup;
import ble.connection.ConnectionState;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import devices.DeviceLink;
import app.dial.custom.DialCustomDfuDialogFragment;
import app.ui.dial.SelectionAdapter;
import disclosure.DispatchLambda;
import dock.ClickListener;
import dualprocessor.SecondaryProcessor;
import emitters.ProfileCallback;
import errors.ErrorHandler;
import events.ClickEvent;
import filters.NotifyFilter;
import filters.StateMappers;
import firmware.OtaImage;
import firmware.OtaSegment;
import functions.ConsumerFn;
import futures.FrameListener;
import futures.ResultSource;
import futureutils.CallbackRunner;
import futureutils.ChainedFuture;
import futureutils.FutureUtils;
import futureutils.ImmediateResult;
import futureutils.StateListener;
import glinit.RendererInitTask;
import glutil.ColorMode;
import glutil.GlChecks;
import imaging.ImageReaderWrapper;
import loaders.PayloadLoader;
import logging.LogTree;
import logging.Logs;
import app.navigation.MapRouteOwner;
import app.navigation.MapSnapshotOwner;
import nav.NavHandle;
import nav.NavigationOptions;
import navopts.NavOptionsFactory;
import navutil.NavHelpers;
import observers.TaggedObserver;
import opqueue.OperationQueue;
import opqueue.QueuedEntry;
import ota.CleanupTask;
import app.ota.OtaSender;
import otaerrors.OtaException;
import ota.OtaCmdStartAck;
import otaproto.OtaCommand;
import permission.ResultCallback;
import pipeline.PipelineState;
import preview.TextureViewHost;
import processor.DefaultProcessor;
import processor.GlRenderer;
import processor.SnapshotResolver;
import processor.TaggedConsumer;
import queue.QueueOperation;
import receivers.TaggedReceiver;
import relay.ResponseRelay;
import relay.StateRelay;
import requests.DispatchCallback;
import runnables.TaggedRunnable;
import runnables.TaggedStringTask;
import rx.Source;
import rx.Stream;
import schedulers.SchedulerPool;
import sdk.SdkCore;
import sdk.SdkFeatures;
import androidx.core.app.NotificationManagerCompat;
import share.ShareUtils;
import shared.CaptureHelper;
import app.data.dao.DeviceContext;
import shared.SharedHolder;
import shared.TaggedFutureCallback;
import slaves.SlaveResult;
import slaves.SlaveTask;
import app.navi2.ViewClickHandler;
import app.flow2.ContactsSuccessState;
import app.flow2.LoadingState;
import streamfn.EmptyAction;
import streamfn.StreamFunctions;
import streams.MappedStream;
import streams.PeekStream;
import streams.SubscriberEmitter;
import streams.TaggedStream;
import subscriptions.Subscription;
import tabs.SelectionListener;
import tabs.TextSink;
import tasks.TaskListener;
import toolbar.ActionListener;
import tracking.InitTracker;
import tuples.ValuePair;
import tuples.ValueTriple;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class TaggedCallback implements ResultCallback, BaiduMap.OnMapLoadedCallback, DispatchCallback,
        SelectionListener, FrameListener, ImageAnalyzerCallback, BaiduMap.SnapshotReadyCallback, ActionListener,
        ClickListener, androidx.fragment.app.h0_2, SurfaceListener, StateListener, Source,
        NestedScrollView.OnScrollChangeListener, TaskListener {
    /**
     * Chooses the branch in onResult, onEvent, attachCompleter, onSnapshotReady and subscribe;
     * every other callback ignores it and always reads the payloads the same way.
     */
    public final int kind;
    /**
     * Holds whatever the invoked callback expects first, for example a fragment, processor, sender
     * or adapter; its meaning depends entirely on which method runs.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores the three values as given with no checks, so a wrong kind or payload type shows up
     * only later, when a callback casts.
     */
    public TaggedCallback(int k, Object obj, Object obj2) {
        this.kind = k;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Attaches the stored result and the saved file to the slave task before running its onReady
     * hook, so the hook can already read both; with no hook the task just keeps the values.
     */
    @Override
    public void onFileSaved(File file) {
        SlaveTask slave = (SlaveTask) this.primary;
        slave.result = (SlaveResult) this.secondary;
        slave.file = file;
        Runnable onReady = slave.onReady;
        if (onReady == null) {
            return;
        }
        onReady.run();
    }

    /**
     * Builds a picture-taking future from the first CaptureSettings in the stored list; the list
     * must not be empty, because get(0) is read twice. Missing options fall back to defaults, and
     * a pipeline without a processor yields an error result.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        CaptureHelper helper = (CaptureHelper) this.primary;
        ArrayList captureSettings = (ArrayList) this.secondary;
        OptionBundle qualityOptions = ((CaptureSettings) captureSettings.get(0)).options;
        OptionKey qualityKey = CaptureSettings.OPTION_QUALITY;
        // retrieve throws IllegalArgumentException when the option is absent, so the catch leaves
        // this default of 100 in place.
        Object quality = 100;
        try {
            quality = qualityOptions.retrieve(qualityKey);
        } catch (IllegalArgumentException e) {
            // option not set, keep the default
        }
        Integer qualityValue = (Integer) quality;
        // A stored option whose value is null is rejected here with a NullPointerException rather
        // than being turned into the default.
        Objects.requireNonNull(qualityValue);
        int jpegQuality = qualityValue;
        OptionBundle rotationOptions = ((CaptureSettings) captureSettings.get(0)).options;
        OptionKey rotationKey = CaptureSettings.OPTION_ROTATION;
        // Rotation defaults to 0 degrees when unset; with neither option set, the resolver
        // receives quality 100 and rotation 0.
        Object rotation = 0;
        try {
            rotation = rotationOptions.retrieve(rotationKey);
        } catch (IllegalArgumentException e) {
            // option not set, keep the default
        }
        Integer rotationValue = (Integer) rotation;
        Objects.requireNonNull(rotationValue);
        int rotationDegrees = rotationValue;
        // The processor holder is reached through the helper's session target; a null holder is
        // the only sign that the pipeline has no processor yet.
        SharedHolder holder = ((PipelineState) ((TaggedFunction) helper.session).target).processorHolder;
        if (holder != null) {
            DefaultProcessor processor = (DefaultProcessor) holder.owner;
            return FutureUtils.nonCancelling(com.bumptech.glide.e_2.h(new SnapshotResolver(processor, jpegQuality, rotationDegrees)));
        }
        Exception error = new Exception("Failed to take picture: pipeline is not ready.");
        // The not-ready case is reported as a returned result object holding the error, so the
        // caller sees it through the returned value instead of a thrown exception.
        return new ImmediateResult(1, error);
    }

    /**
     * Logs every denied permission, one line each, under the PermissionHelper tag, then forwards
     * only the overall allGranted flag to the optional callback in secondary.
     */
    @Override
    public void onPermissionsResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        for (String permission : (ArrayList<String>) deniedList) {
            LogTree tree = Logs.tree;
            tree.tag("PermissionHelper");
            tree.info("denied:%s", permission);
        }
        ResultCallback callback = (ResultCallback) this.secondary;
        if (callback != null) {
            callback.onResult(allGranted);
        }
    }

    /**
     * Reacts to a single permission outcome in one of three ways, chosen by kind: kind 0 toggles a
     * device feature, kind 1 navigates from the home page, and any other kind starts a custom dial
     * DFU upload.
     */
    @Override
    public void onResult(boolean granted) {
        // Stays 0 unless a selected dial packet supplies its own bin flag in the default branch.
        byte binFlag = 0;
        Object second = this.secondary;
        Object first = this.primary;
        switch (this.kind) {
            case 0:
                {
                    DeviceFragment fragment = (DeviceFragment) first;
                    CompoundButton button = (CompoundButton) second;
                    if (granted) {
                        fragment.setFeatureEnabled(true);
                    } else {
                        // On denial the switch is unchecked again, so its state does not claim
                        // that a feature is on when it was never enabled.
                        button.setChecked(false);
                    }
                    return;
                }
            case 1:
                {
                    HomePageFragment fragment = (HomePageFragment) first;
                    if (granted) {
                        NavHandle nav = NavHelpers.find(fragment);
                        // secondary carries the mode as a boxed Integer, which is put into the
                        // navigation bundle under the key "mode".
                        int mode = (Integer) second;
                        NavigationOptions options = NavOptionsFactory.defaultBuilder().build();
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putInt("mode", mode);
                            nav.navigate(2131429549, bundle, options);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            default:
                {
                    DialCustomDfuDialogFragment fragment = (DialCustomDfuDialogFragment) first;
                    LoadingState dialFileState = (LoadingState) second;
                    if (granted) {
                        SelectionAdapter selectionAdapter = fragment.selectionAdapter;
                        DialSpacePacket packet;
                        int spaceIndex;
                        // Uses the space index of the packet at the adapter's selected position,
                        // and falls back to 0 when there is no adapter or that slot holds null.
                        if (selectionAdapter != null && (packet = (DialSpacePacket) selectionAdapter.items.get(selectionAdapter.selectedPosition)) != null) {
                            spaceIndex = packet.getSpaceIndex();
                        } else {
                            spaceIndex = 0;
                        }
                        fragment.spaceIndex = spaceIndex;
                        SelectionAdapter selectionAdapter2 = fragment.selectionAdapter;
                        if (selectionAdapter2 != null) {
                            DialSpacePacket selectedPacket = (DialSpacePacket) selectionAdapter2.items.get(selectionAdapter2.selectedPosition);
                            if (selectedPacket != null) {
                                binFlag = selectedPacket.getBinFlag();
                            }
                        }
                        DfuViewModel value = (DfuViewModel) fragment.viewModelLazy.getValue();
                        // The loading state must be a ContactsSuccessState whose value is a File;
                        // any other state type fails this cast even though permission was granted.
                        Uri fromFile = Uri.fromFile((File) ((ContactsSuccessState) dialFileState).value);
                        value.start(3, fromFile, binFlag);
                    }
                    return;
                }
        }
    }

    /**
     * Forwards the event to the tracker's static handler together with the stored scroll view and
     * tracker, so the handler receives both the stored view and the view that actually scrolled.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SimpleExposureTracker.b((NestedScrollView) this.primary, (SimpleExposureTracker) this.secondary, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /**
     * Picks the renderer's input colour mode for each frame: YUV only when the surface request's
     * spec is extended and the frame is transformed, DEFAULT otherwise. The program is
     * re-activated only when the mode actually changes, so frames in the same mode cost no program
     * switch.
     */
    @Override
    public void onFrame(FrameInfo frameInfo) {
        DefaultProcessor processor = (DefaultProcessor) this.primary;
        ColorMode mode = ColorMode.DEFAULT;
        if (((PreviewSurfaceRequest) this.secondary).spec.isExtended() && frameInfo.transformed) {
            mode = ColorMode.YUV;
        }
        GlRenderer renderer = processor.renderer;
        // Both checks run before any renderer field is written, so mode changes happen only on an
        // initialised renderer and on its GL thread.
        GlChecks.checkInitialized(renderer.initialized, true);
        GlChecks.checkGlThread(renderer.glThread);
        if (renderer.inputMode != mode) {
            renderer.inputMode = mode;
            renderer.activateProgram(renderer.currentProgram);
        }
    }

    /**
     * The incoming event itself is not passed on; the listener in secondary always receives the
     * reader stored in primary, of the type that kind 7 or any other kind dictates.
     */
    @Override
    public void onEvent(ImageEvent imageEvent) {
        switch (this.kind) {
            case 7:
                {
                    SafeImageReader reader = (SafeImageReader) this.primary;
                    ((ImageAnalyzerCallback) this.secondary).onEvent(reader);
                    return;
                }
            default:
                {
                    ImageReaderWrapper reader = (ImageReaderWrapper) this.primary;
                    ((ImageAnalyzerCallback) this.secondary).onEvent(reader);
                    return;
                }
        }
    }

    /**
     * secondary is a list of string resource ids indexed by row position, so position 2 shows the
     * text of the third id, resolved through the activity.
     */
    @Override
    public void onItemBind(TextSink textSink, int i) {
        textSink.setText(((SportDetailActivity) this.primary).getString(((Number) ((ArrayList) this.secondary).get(i)).intValue()));
    }

    /**
     * Delivers the "agreed" flag, which is false when the bundle lacks it, to the stored lambda.
     * It then removes the entry for the key phone_number_disclosure_result from the fragment
     * manager, so this result is handled only once.
     */
    @Override
    public void h(Bundle bundle, String requestKey) {
        DispatchLambda onAgreed = (DispatchLambda) this.primary;
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.secondary;
        onAgreed.invoke(bundle.getBoolean("agreed", false));
        androidx.fragment.app.Y listener = (androidx.fragment.app.Y) fragmentManager.l.remove("phone_number_disclosure_result");
        if (listener != null) {
            // Runs only when an entry for the key existed, so a second result for the same key
            // finds nothing to clear.
            listener.a.b(listener.c);
        }
        // The verbose log line is written only when the fragment manager's logging at level 2 is
        // enabled.
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Clearing FragmentResultListener for key phone_number_disclosure_result");
        }
    }

    /**
     * Handles a dock item tap using the ValueTriple at that position, whose third member's first
     * value is an action code. Code 1 and an empty link both do nothing and send no analytics. Any
     * other code logs a click with the item's id and the label "dock". Code 2 then opens the link
     * outside the app, and every remaining code opens it in an in-app web page.
     */
    @Override
    public void onItemClick(int i) {
        ArrayList items = (ArrayList) this.primary;
        MineFragment fragment = (MineFragment) this.secondary;
        ValueTriple item = (ValueTriple) items.get(i);
        if (((Number) ((ValuePair) item.third).first).intValue() != 1) {
            ValuePair link = (ValuePair) item.first;
            if (((CharSequence) link.second).length() > 0) {
                Analytics analytics = fragment.analytics();
                // The analytics id comes from the item's second member, read again from the list
                // at the same position.
                ClickEvent event = new ClickEvent(((Number) ((ValueTriple) items.get(i)).second).intValue(), "dock");
                ((AnalyticsImpl) analytics).track(event);
                if (((Number) ((ValuePair) item.third).first).intValue() == 2) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) link.second));
                    intent.addFlags(268435456);
                    fragment.requireContext().startActivity(intent);
                    return;
                }
                NavHandle nav = NavHelpers.find(fragment);
                // Re-reads the same link string that was checked above and passes it as the page
                // url, with a title value of 0.
                String url = (String) ((ValuePair) ((ValueTriple) items.get(i)).first).second;
                NavigationOptions options = NavOptionsFactory.defaultBuilder().build();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("title", 0);
                    bundle.putString("url", url);
                    nav.navigate(2131429547, bundle, options);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts asynchronous work for one of six kinds that will later complete the given result
     * source, and returns a label string describing that work. The label is built before the work
     * finishes, so it says nothing about success.
     */
    @Override
    public Object attachCompleter(ResultSource resultSource) {
        switch (this.kind) {
            case 6:
                {
                    CameraRuntime runtime = (CameraRuntime) this.primary;
                    // The time is taken before scheduling, so InitAttempt receives the moment
                    // initialisation was requested rather than the moment the executor runs it.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Context context = (Context) this.secondary;
                    Executor executor = runtime.executor;
                    executor.execute(new InitAttempt(runtime, context, executor, 1, resultSource, elapsedRealtime));
                    return "CameraX initInternal";
                }
            case 8:
                {
                    PreviewSurfaceRequest request = (PreviewSurfaceRequest) this.primary;
                    ((AtomicReference) this.secondary).set(resultSource);
                    return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
                }
            case 15:
                {
                    DefaultProcessor processor = (DefaultProcessor) this.primary;
                    Map map = Collections.EMPTY_MAP;
                    DynamicSpec spec = (DynamicSpec) this.secondary;
                    // Renderer set-up runs through runSafely with the init task and a kind-18
                    // TaggedRunnable; kinds 15 and 17 differ only in the processor type they cast
                    // to.
                    processor.runSafely(new RendererInitTask(processor, spec, resultSource), new TaggedRunnable(18));
                    return "Init GlRenderer";
                }
            case 17:
                {
                    SecondaryProcessor processor = (SecondaryProcessor) this.primary;
                    Map map = Collections.EMPTY_MAP;
                    DynamicSpec spec = (DynamicSpec) this.secondary;
                    processor.runSafely(new RendererInitTask(processor, spec, resultSource), new TaggedRunnable(18));
                    return "Init GlRenderer";
                }
            case 19:
                {
                    TextureViewHost host = (TextureViewHost) this.primary;
                    CamLog.debug("TextureViewImpl", "Surface set on Preview.");
                    PreviewSurfaceRequest request = host.surfaceRequest;
                    InlineExecutor executor = ExecutorProvider.direct();
                    TaggedConsumer onProvided = new TaggedConsumer(2, resultSource);
                    Surface surface = (Surface) this.secondary;
                    // Hands the stored Surface to the host's current surface request on the direct
                    // executor; the kind-2 TaggedConsumer wrapping the result source receives the
                    // outcome.
                    request.provide(surface, executor, onProvided);
                    return "provideSurface[request=" + host.surfaceRequest + " surface=" + surface + "]";
                }
            default:
                {
                    androidx.camera.lifecycle.c_2 provider = (androidx.camera.lifecycle.c_2) this.primary;
                    CameraRuntime runtime = (CameraRuntime) this.secondary;
                    // The whole chain is built while holding the lock on provider.a, so two
                    // callers cannot assemble it at the same time for the same provider.
                    synchronized (provider.a) {
                        // Starts from an already-finished null result, so the async step wrapped
                        // in the kind-19 TaggedFunction runs as soon as transformAsync is called.
                        ChainedFuture start = ChainedFuture.from(ImmediateResult.NULL_RESULT);
                        TaggedAsync initStep = new TaggedAsync(10, runtime);
                        TaggedFunction transform = new TaggedFunction(19, initStep);
                        InlineExecutor executor = ExecutorProvider.direct();
                        ChainedFuture initFuture = FutureUtils.transformAsync(start, transform, executor);
                        TaggedFutureCallback callback = new TaggedFutureCallback(12, resultSource, runtime);
                        InlineExecutor listenerExecutor = ExecutorProvider.direct();
                        // The callback holding both the result source and the runtime is attached
                        // on the direct executor, so it runs on whichever thread finishes the init
                        // future.
                        initFuture.addListener(new CallbackRunner(0, initFuture, callback), listenerExecutor);
                    }
                    return "ProcessCameraProvider-initializeCameraX";
                }
        }
    }

    /**
     * Queues a one-time SDK task for the key in secondary. This happens only when the settings
     * object exists with trackingEnabled set and the SDK's auto-logging feature is enabled. Each
     * stage first asks CrashShieldHandler whether its class or object is marked as crashing and
     * skips itself if so, and any Throwable is handed to handleThrowable instead of propagating.
     */
    public void initOnce() {
        String key = (String) this.secondary;
        if (!CrashShieldHandler.isObjectCrashing(InitTracker.class)) {
            NotificationManagerCompat settings = (NotificationManagerCompat) this.primary;
            try {
                boolean featureEnabled = false;
                // A null settings object counts as tracking off, so nothing is queued.
                int trackingOn = settings != null && settings.trackingEnabled ? 1 : 0;
                if (!CrashShieldHandler.isObjectCrashing(SdkFeatures.class)) {
                    try {
                        SdkFeatures.INSTANCE.ensureLoaded();
                        // featureEnabled stays false if loading the SDK features throws, which
                        // also blocks the start below.
                        featureEnabled = SdkFeatures.autoLogging.isEnabled();
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, SdkFeatures.class);
                    }
                }
                if (trackingOn != 0 && featureEnabled) {
                    InitTracker tracker = InitTracker.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(tracker)) {
                        try {
                            // start only once per process
                            if (!InitTracker.started) {
                                // The flag is set before the task is submitted, so a later call
                                // skips the submission even while the first task is still pending.
                                InitTracker.started = true;
                                SdkCore.executor().execute(new TaggedStringTask(key, 1));
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(e, tracker);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, InitTracker.class);
            }
        }
    }

    /**
     * Asks the adapter for the proxy of profile 4, binding the callback through
     * ProfileServiceListener. Only a false return is treated as failure here; a true return means
     * the outcome arrives later through that listener.
     */
    public void bondProfile(ProfileCallback profileCallback) {
        BluetoothAdapter adapter = (BluetoothAdapter) this.primary;
        Application context = (Application) this.secondary;
        // A callback that is already disposed is not notified of the failure and no warning is
        // logged.
        if (!adapter.getProfileProxy(context, new ProfileServiceListener(profileCallback, adapter), 4) && !profileCallback.isDisposed()) {
            LogTree tree = Logs.tree;
            tree.tag("BondProfileHelper");
            tree.warn("getProfileProxy failed for profile:%d", 4);
            profileCallback.onError(new RuntimeException("getProfileProxy failed"));
        }
    }

    @Override
    public void onMapLoaded() {
        // Mirrors the lateinit behaviour of viewBind: a map that loads before the binding is set
        // throws instead of silently skipping the configuration.
        ActivityMapLocationBinding binding = ((MapLocationActivity) this.primary).viewBind;
        if (binding == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property viewBind has not been initialized");
        }
        binding.layoutMap.getMap().setMyLocationConfiguration((MyLocationConfiguration) this.secondary);
    }

    /**
     * Only the one menu id shares a screenshot: it captures a bitmap whose height is the
     * fragment's content height, or the toolbar height when that is null, saves it and shares the
     * file. A null bitmap or file ends the action silently, and every item id returns true.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        BaseFragment2 fragment = (BaseFragment2) this.primary;
        View toolbar = (Toolbar) this.secondary;
        if (menuItem.getItemId() == 2131428835) {
            Integer contentHeight = fragment.contentHeight();
            Bitmap bitmap = fragment.captureBitmap(contentHeight != null ? contentHeight.intValue() : toolbar.getHeight());
            if (bitmap != null) {
                Context context = fragment.requireContext();
                File file = ShareUtils.saveBitmap(context, bitmap);
                if (file != null) {
                    ShareUtils.shareFile(context, file);
                }
            }
        }
        return true;
    }

    /**
     * Both branches log the bitmap at error level under their owner's tag and pass it to the
     * handler; kind 9 takes the tag from a MapRouteOwner, and any other kind takes it from a
     * MapSnapshotOwner.
     */
    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        switch (this.kind) {
            case 9:
                {
                    Log.e(((MapRouteOwner) this.primary).tag, "startSnap: " + bitmap);
                    ((ViewClickHandler) this.secondary).invoke(bitmap);
                    return;
                }
            default:
                {
                    Log.e(((MapSnapshotOwner) this.primary).tag, "startSnap: " + bitmap);
                    ((ViewClickHandler) this.secondary).invoke(bitmap);
                    return;
                }
        }
    }

    /**
     * Emits values through the given emitter according to kind. Kind 22 uploads a firmware image
     * and emits progress. Kind 26 runs a queue operation directly, kind 27 enqueues it for later,
     * and any other kind reports a headset connection state.
     */
    @Override
    public void subscribe(SubscriberEmitter emitter) {
        // connectionState is read only by the default branch, which keeps 0 when there is no
        // profile proxy; available is read only by the acknowledgement check in kind 22.
        int connectionState = 0;
        int available = 1;
        switch (this.kind) {
            case 22:
                {
                    OtaSender sender = (OtaSender) this.primary;
                    PayloadLoader loader = (PayloadLoader) this.secondary;
                    // Every command and packet below is sent with this relay, which wraps the same
                    // emitter.
                    ResponseRelay relay = new ResponseRelay(1, emitter);
                    Stream notifications = sender.client.notifications;
                    if (notifications == null) {
                        throw new kotlin.UninitializedPropertyAccessException("lateinit property mainNotifyObservable has not been initialized");
                    }
                    NotifyFilter filter = NotifyFilter.INSTANCE;
                    ConsumerFn defaultConsumer = StreamFunctions.DEFAULT_CONSUMER;
                    EmptyAction emptyAction = StreamFunctions.EMPTY_ACTION;
                    // Filters the sender's notification stream and observes it on the background
                    // scheduler, with the sender-bound observer receiving each matching
                    // notification.
                    Stream ackStream = new PeekStream(notifications, filter, defaultConsumer, emptyAction, emptyAction).scheduleOn(SchedulerPool.BACKGROUND);
                    TaggedObserver ackObserver = new TaggedObserver(2, sender);
                    ErrorHandler errorHandler = StreamFunctions.ERROR_CONSUMER;
                    Subscription ackSubscription = ackStream.listen(ackObserver, errorHandler, emptyAction);
                    MappedStream stateChanges = ((DeviceLink) sender.client.link).connector.stateStream.map(StateMappers.CONNECTION);
                    // Prefixes the mapped state changes with the current CONNECTED check, so the
                    // state relay gets a value at subscription time, not only on the next change.
                    Stream connectionStream = Stream.chain(Stream.single(((DeviceLink) sender.client.link).connector.currentState() == ConnectionState.CONNECTED), stateChanges);
                    Subscription connectionSubscription = new TaggedStream(connectionStream, 1).listen(new StateRelay(1, emitter), errorHandler, emptyAction);
                    // Both subscriptions go to the cleanup task together with the sender, which
                    // the emitter keeps as its cancellable.
                    emitter.setCancellable(new CleanupTask(0, ackSubscription, connectionSubscription, sender));
                    // Progress 0 is emitted before the payload is loaded, so subscribers see the
                    // upload begin even if loading then fails.
                    emitter.onNext(0);
                    try {
                        // The loader yields the raw image bytes and the parsed image description,
                        // which supplies the segments, length and signature.
                        ValuePair payload = (ValuePair) loader.invoke();
                        byte[] data = (byte[]) payload.first;
                        OtaImage image = (OtaImage) payload.second;
                        LogTree tree = Logs.tree;
                        tree.tag("OTASender");
                        tree.info("send start");
                        ArrayList segments = image.segments;
                        // the start command carries the segment type, or 0 when the types differ
                        int segmentType;
                        // Compares each segment type with the one before it, from index 1 up to
                        // and including the last index; on a mismatch the type is 0, otherwise
                        // it is the first segment's type. An empty list gives 0.
                        findType: {
                            if (!segments.isEmpty()) {
                                int last = segments.size() - 1;
                                int index = 1;
                                while (true) {
                                    if (index > last) {
                                        segmentType = ((OtaSegment) segments.get(0)).type;
                                        break findType;
                                    }
                                    if (((OtaSegment) segments.get(index)).type != ((OtaSegment) segments.get(index - 1)).type) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            segmentType = 0;
                        }
                        OtaCommand startCommand = new OtaCommand(1, 0, 0, 0, 30);
                        // The computed segment type travels in the first payload byte of the start
                        // command.
                        startCommand.payload[0] = (byte) segmentType;
                        sender.sendCommand(startCommand, null, 0, relay);
                        OtaCmdStartAck ack = sender.startAck;
                        // A present ack maps to available (1) and is kept, while a missing one
                        // stays null, so this step reduces to the null check below.
                        if ((ack == null ? 0 : available) == 0) {
                            ack = null;
                        }
                        if (ack == null) {
                            // Thrown inside the try, so it reaches the catch and fails the emitter
                            // rather than escaping subscribe.
                            throw new OtaException(0);
                        }
                        // resume from the acknowledged offset when the device already holds this image
                        int offset;
                        // Resuming needs three things: the device's length and signature must
                        // match the image, and the acknowledged offset must be non-zero. Otherwise
                        // the first 1024 bytes go as a type-2 header and data starts at 1024. For
                        // example, matching length and signature with ack offset 20480 skip the
                        // header and resume at 20480.
                        if (image.length != ack.length || image.signature != ack.signature || (offset = ack.offset) == 0) {
                            tree.tag("OTASender");
                            tree.info("send header");
                            sender.sendPacket(2, 0, ArrayUtils.slice(data, 0, 1024), ack.token, relay);
                            offset = 1024;
                        }
                        int lastProgress = 0;
                        // The loop bound is data.length, but progress is measured against
                        // image.length; with offset 1024 and image length 4096, the progress is
                        // 25.
                        while (offset < data.length) {
                            int progress = (int) ((float) offset / image.length * 100);
                            if (progress != lastProgress) {
                                // Progress is capped at 99 inside the loop, so 100 is emitted only
                                // after the last chunk, and only a changed value is emitted.
                                int reported = 99;
                                if (progress <= 99) {
                                    reported = progress;
                                }
                                emitter.onNext(reported);
                            } else {
                                progress = lastProgress;
                            }
                            // Each chunk is at most ack.chunkSize bytes and is cut at the end of
                            // the data; with 5000 bytes, offset 4096 and chunk size 1024, the last
                            // chunk holds 904 bytes and the loop ends at 5000.
                            byte[] chunk = ArrayUtils.slice(data, offset, Math.min(ack.chunkSize + offset, data.length));
                            LogTree dataTree = Logs.tree;
                            dataTree.tag("OTASender");
                            dataTree.info("send data");
                            sender.sendPacket(3, offset, chunk, ack.token, relay);
                            offset += chunk.length;
                            lastProgress = progress;
                        }
                        emitter.onNext(100);
                        LogTree endTree = Logs.tree;
                        endTree.tag("OTASender");
                        endTree.info("send end");
                        // The type-4 end packet goes out after 100 has been emitted, so a failure
                        // here still fails the emitter after full progress was reported.
                        sender.sendPacket(4, 0, null, ack.token, relay);
                        emitter.onComplete();
                    } catch (Exception e) {
                        // Any exception from loading, the start command or a packet send ends the
                        // stream with that error instead of completing it.
                        emitter.fail(e);
                    }
                    return;
                }
            case 26:
                {
                    QueueOperation operation = (QueueOperation) this.primary;
                    DeviceContext deviceContext = (DeviceContext) this.secondary;
                    try {
                        // Runs the operation with the device context right away; any Throwable,
                        // including Errors, fails the emitter and is logged instead of rethrown.
                        operation.execute(emitter, deviceContext);
                    } catch (Throwable e) {
                        emitter.fail(e);
                        Logs.tree.error(e, "QueueOperation terminated with an unexpected exception");
                    }
                    return;
                }
            case 27:
                {
                    QueueOperation operation = (QueueOperation) this.primary;
                    OperationQueue queue = (OperationQueue) this.secondary;
                    QueuedEntry entry = new QueuedEntry(operation, emitter);
                    // The cleanup task for the queue, entry and operation is attached before the
                    // entry becomes visible in the queue.
                    emitter.setCancellable(new CleanupTask(1, queue, entry, operation));
                    LogTree tree = Logs.tree;
                    tree.tag("Fc#Operation");
                    // The identity hash distinguishes separate instances of the same operation
                    // class in the log.
                    tree.debug("QUEUED  %s(%d)", operation.getClass().getSimpleName(), System.identityHashCode(operation));
                    androidx.core.widget.o_2 pending = queue.pending;
                    ((PriorityBlockingQueue) pending.b).add(entry);
                    return;
                }
            default:
                {
                    SharedHolder holder = (SharedHolder) this.primary;
                    BluetoothDevice device = (BluetoothDevice) this.secondary;
                    TaggedReceiver receiver = new TaggedReceiver(3, device, emitter);
                    IntentFilter filter = new IntentFilter("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
                    ((Application) holder.owner).registerReceiver(receiver, filter);
                    emitter.setCancellable(new ReceiverCleanup(1, holder, receiver));
                    BluetoothProfile profile = (BluetoothProfile) holder.profile;
                    if (profile != null) {
                        connectionState = profile.getConnectionState(device);
                    }
                    // The current state (0 without a profile proxy) is always emitted first, and a
                    // state of 2 completes the stream at once.
                    emitter.onNext(connectionState);
                    if (connectionState == 2) {
                        emitter.onComplete();
                    }
                    return;
                }
        }
    }

    /**
     * Fixes kind 15, the attachCompleter branch that casts primary to DefaultProcessor and
     * secondary to DynamicSpec.
     */
    public TaggedCallback(DefaultProcessor processor, DynamicSpec spec) {
        kind = 15;
        Map map = Collections.EMPTY_MAP;
        primary = processor;
        secondary = spec;
    }

    /**
     * Fixes kind 17, the attachCompleter branch for a SecondaryProcessor with a DynamicSpec.
     */
    public TaggedCallback(SecondaryProcessor processor, DynamicSpec spec) {
        kind = 17;
        Map map = Collections.EMPTY_MAP;
        primary = processor;
        secondary = spec;
    }
}
