/*
 * Implements many unrelated callback interfaces in one class. The constructor argument kind picks
 * the role an instance plays and the type that target holds, and each method casts target to the
 * type it needs, so calling a method on an instance built for another role throws
 * ClassCastException. Most web-bridge methods pass a call from the CommonWebFragment page to a
 * coroutine, either launched in a lifecycle scope or run blocking on the calling thread. Other
 * groups parse Matroska/EBML elements into a shared MatroskaState, keep event sessions in a
 * HashMap behind synchronized methods, rebuild the MenstruationTimeline table, and fill the
 * women's-health detail view. Only accept and get branch on kind; every other method assumes one
 * fixed target type.
 */
package app.ui.bridge;

import app.ui.handlers.BodyMetricsCoroutine;
import app.ui.handlers.CommonWebAddedLambda;
import app.ui.handlers.CommonWebCalibrateHeight;
import app.ui.handlers.DietRecordsCoroutine;
import app.ui.handlers.DietSettingsCoroutine;
import app.ui.handlers.LoadDailyMealsAction;
import app.ui.handlers.LoadDietDateListAction;
import app.ui.handlers.LoadDietRecordAction;
import app.ui.handlers.LoadMealTargetAction;
import app.ui.handlers.MealInputTask;
import app.ui.handlers.ShareExportHandler;
import app.ui.handlers.SlimmingDatesCoroutine;
import app.ui.handlers.SlimmingDietCoroutine;
import app.ui.handlers.StateEventHandler;
import app.ui.handlers.UserWeightSync;
import app.ui.handlers.WebResultLoader;
import app.ui.handlers.WeightPickerLauncher;

import app.navi.MyLocation;
import app.navi.PoiSearchFragment;

import app.auth.AuthCodeViewModel;
import app.auth.ButtonStateListener;
import app.auth.ValidityUpdater;

import app.ecg.report.EcgReportDialog;
import app.ecg.report.EcgTaskHolder;

import android.widget.Toast;
import app.jsbridge.AppJsCallback;
import app.jsbridge.UriFileCopier;

import app.viewtree.InsetsListener;
import androidx.core.view.ViewCompat;
import app.viewtree.ViewCompatTags;
import app.viewtree.WindowInsetsCompat;

import app.ecg.dispatch.TaskDispatcher;
import app.sensing.NaviPoiInfo;
import app.util2.AppUtils;
import app.runner.AppContext;
import app.events.EventBatch;
import app.events.EventItem;
import app.events.SessionBucket;
import app.events.SessionKey;
import app.callback2.ResultCallback;
import app.download3.AudioDownloadTask;
import app.download3.DownloadConstants;
import app.dispatch5.CallbackDispatcher;
import app.galsatro.MapManager;
import app.device.DeviceMessageHandler;
import app.device.MsgPackageManager;
import app.device.WorkerThread;
import app.bluetooth.receiver.BluetoothReceiverInfo;
import app.bluetooth.receiver.BluetoothReceivers;
import app.download.ContextHelper;
import app.sync.HealthAiService;
import app.sync.SlimmingPlanLoader;
import app.scan.ScanFilter;
import app.scan.TempScanResult;
import app.support.Preconditions;
import applog.DebugLogger;
import basefragment.BaseFragment;
import cameracapture.CameraCaptureTarget;
import cameraconfig.ConfigOption;
import cameraconfig.MutableConfig;
import cameraconfig.QuirkSet;
import cameratarget.TargetConfig;
import collect.MapBuilders;
import continuations.ResumableContinuation;
import converter.DateConverter;

import coroutines.CoroutineDispatchers;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import androidx.room.util.CursorUtil;
import devicestate.ConnectedDevice;
import ecgerrors.EcgTestException;
import ecgtask.EcgCallback;
import entity.MenstruationTimeline;
import entries.EntryKind;
import entries.IdEntryKind;
import entries.ListEntry;
import errortoast.ErrorToast;
import executors.ExecutorImpl;
import executors.ExecutorProvider;
import extractor.ExtractorInput;
import extractor.TrackEncryption;
import features.FeatureProvider;
import features.FeatureSource;
import flows.MutableStateValue;
import futures.CallbackRegistrar;
import health.cycle.MenstruationResult;
import health.cycle.WomenHealthConfig;
import healthrecord.TemperatureRecord;
import injection.Holder;
import injection.Supplier;
import json.JsonMapper;
import jsonconfig.JsonAnnotations;
import kotlinlib.Failure;
import kotlinlib.LazyValue;
import kotlin.Pair;
import kotlin.Unit;
import listeners.ItemClickListener;
import timber.log.Timber;
import timber.log.Timber;
import matroska.ComponentPosition;
import matroska.MatroskaState;
import matroska.TrackEntry;
import matroska.VarIntReader;
import media.ColorMapper;
import media.ParseErrorException;
import mediautil.ParsableBytes;
import mediautil.StateChecks;
import modules.ModuleFactory;
import modules.ModuleHolder;
import navhelpers.NavHelper;
import navigation.NavigationOptions;
import androidx.navigation.Navigator;
import navoptions.NavOptionsBuilders;
import objects.ObjectsHelper;
import poimapping.PoiInfoMapper;
import poisearch.PoiSelectionListener;
import policies.RunPolicy;
import providers.EntryFilterState;
import providers.FeatureSourceProvider;
import provision.ValueProvider;
import quirks.QuirkRegistry;
import reflection.PropertyRef;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import rxfunctions.ValueConsumer;
import rxfunctions.ValuePredicate;
import seeking.UnseekableMap;
import sqlite.SqliteBinder;
import sqlite.SqliteConnection;
import sqlite.SqliteStatement;
import state.StateUpdater;
import text.StringConcat;
import viewmodels.DeviceViewModel;
import webevents.StateEvent;
import webview.AppLogger;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.aliagentsdk.callback.IFileSendProgressCallback;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.github.rennelio.navi.databinding.LibNaviFragmentBdPoiSearchBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig;
import com.pritezo.melritec.pro.ui.CommonWebFragment;
import com.pritezo.melritec.pro.ui.auth.ResetPwdFragment;
import com.pritezo.melritec.pro.ui.data.TemperatureFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;
import com.pritezo.melritec.pro.ui.dialog.SelectIntDialogFactory;
import com.pritezo.melritec.pro.ui.settings.wh.WhCalendarView;
import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

// Shared callback implementation; kind selects the behaviour of the multi-purpose methods.
public final class FragmentHolder implements WebBridgeCallback, AppJsCallback, PoiSelectionListener, ButtonStateListener,
        IBEngineInitListener, ResultCallback, IFileSendProgressCallback, ValueConsumer, ItemClickListener, Supplier,
        ValueProvider, InsetsListener, ValuePredicate {

    /**
     * Role selector for this instance. accept and get switch on it, the no-target constructor
     * switches on it to build target, and the quirk-set and config constructors fix it at 14 and
     * 5.
     */
    public final int kind;

    /**
     * Object the callbacks act on. Its real type depends on kind and on the constructor used, and
     * each method casts it without checking: CommonWebFragment for the web-bridge calls,
     * MatroskaState for the parse methods, HashMap for the session methods, and so on. It is not
     * final, so it can be swapped after construction.
     */
    public Object target;

    /**
     * Stores the role and the target exactly as given. Nothing checks that obj's type matches
     * kind, so a mismatch only shows up when a method casts target.
     */
    public FragmentHolder(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void showMessage(String message) {
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        // Runs ShareExportHandler on the background dispatcher inside the fragment's lifecycle
        // scope. The caller returns at once, and the job is cancelled when the fragment's
        // lifecycle is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(commonWebFragment), CoroutineDispatchers.background, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareExportHandler(commonWebFragment, message, null));
    }

    @Override
    public void onPoiSelected(PoiInfo poiInfo) {
        NaviPoiInfo emptyPoi = NaviPoiInfo.EMPTY;
        // Converts the picked search result into the navigation POI type and hands it to the POI
        // input view held in the search fragment's binding.
        NaviPoiInfo naviPoiInfo = PoiInfoMapper.toNaviPoi(poiInfo);
        LibNaviFragmentBdPoiSearchBinding libNaviFragmentBdPoiSearchBinding = ((PoiSearchFragment) this.target).binding;
        // checkNotNull throws instead of dereferencing a null binding, so a call while the binding
        // is null fails here with a clear null error.
        Intrinsics.checkNotNull(libNaviFragmentBdPoiSearchBinding);
        libNaviFragmentBdPoiSearchBinding.poiInput.b(naviPoiInfo);
    }

    @Override
    public void setSwitchState(boolean checked) {
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        // With the empty context the coroutine runs on the lifecycle scope's own dispatcher, the
        // main thread. The checked flag is captured in BodyMetricsCoroutine at launch time.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(commonWebFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BodyMetricsCoroutine(commonWebFragment, checked, null));
    }

    @Override
    public void onOpen() {
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        // getViewLifecycleOwner throws when the fragment has no view. Using the view lifecycle
        // scope ties the calibration job to the view, so it is cancelled when the view is
        // destroyed even if the fragment itself lives on.
        LifecycleOwner viewLifecycleOwner = commonWebFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CommonWebCalibrateHeight(commonWebFragment, null));
    }

    @Override
    public void onPause() {
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        // Passes this holder along with the fragment, so LoadMealTargetAction gets a reference to
        // the same bridge object that received the call.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(commonWebFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadMealTargetAction(commonWebFragment, this, null));
    }

    @Override
    public void setStatus(String status) {
        // runBlocking holds the calling thread until LoadDailyMealsAction finishes, so setStatus
        // returns only after that work is done. An exception thrown by the action is rethrown to
        // the caller.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new LoadDailyMealsAction((CommonWebFragment) this.target, status, null));
    }

    @Override
    public boolean test(Object obj) {
        // Predicate for scan results: true keeps a result and false drops it. If the ScanFilter's
        // enabled field is null, every result passes; otherwise only results with one of the
        // listed companyId values pass.
        TempScanResult tempScanResult = (TempScanResult) obj;
        Intrinsics.checkNotNullParameter(tempScanResult, "it");
        // The field is only checked for null, not for its value, so any non-null value turns the
        // filter on.
        if (((ScanFilter) this.target).enabled != null) {
            // The MAC address is read before the decision but is used only in the rejection log
            // line.
            String address = tempScanResult.result.bleDevice.device.getAddress();
            Intrinsics.checkNotNullExpressionValue(address, "it.result.bleDevice.macAddress");
            int companyId = tempScanResult.companyId;
            boolean supported = true;
            // Eight accepted companyId values. Any other id, for example 0, leaves supported
            // false.
            if (!(((((((companyId == 21576 || companyId == 16980) || companyId == 23124) || companyId == 20824) || companyId == 21082) || companyId == 17242) || companyId == 16986) || companyId == 20570)) {
                supported = false;
            }
            // A rejected result is logged with its companyId, name and address under the
            // InternalScanner tag before returning false.
            if (!supported) {
                Timber.Forest logger = Timber.Forest;
                // Timber's tag applies only to the next log call made on the same thread, so the
                // tag and the log call must stay together.
                logger.tag("InternalScanner");
                logger.i(StringConcat.appendAll(new StringBuilder("Scan not support : companyId = ").append(companyId).append(", name = "), tempScanResult.name, " , address = ", address));
            }
            if (!supported) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setConnected(boolean success, String message) {
        // Both branches show the same short toast with the given message; success makes no
        // difference to what the user sees.
        BaseFragment baseFragment = (CommonWebFragment) this.target;
        try {
            // Any exception thrown while getting the host context or showing the toast is
            // swallowed, so this step never throws to the caller.
            if (success) {
                Toast.makeText(baseFragment.requireHostContext(), message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(baseFragment.requireHostContext(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onStart() {
        // Blocks the calling thread until LoadDietDateListAction completes; the date list work is
        // finished before onStart returns.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new LoadDietDateListAction((CommonWebFragment) this.target, null));
    }

    @Override
    public LatLng getCurrentLatLng() {
        // Reads the latest value of the view model's location state flow without suspending.
        MyLocation myLocation = (MyLocation) ((MutableStateValue) ((PoiSearchFragment) this.target).getViewModel().locationState.flow).getValue();
        // Returns null until a location has been published to the flow.
        if (myLocation == null) {
            return null;
        }
        BDLocation bDLocation = myLocation.location;
        // Copies only latitude and longitude into a new map LatLng. Other fields of the location
        // are dropped.
        return new LatLng(bDLocation.getLatitude(), bDLocation.getLongitude());
    }

    @Override
    public void setItemEnabled(int value, boolean useSmallRange) {
        // Two ranges: the small one is 2 to 20 and the large one 20 to 100.
        int minValue = useSmallRange ? 2 : 20;
        int maxValue = useSmallRange ? 20 : 100;
        // A value of 0 means unset and picks the range's default, 11 or 60; any other value is
        // used as it is, without clamping. For example, (0, true) opens 2..20 at 11, and (45,
        // false) opens 20..100 at 45.
        int defaultValue = value == 0 ? useSmallRange ? 11 : 60 : value;
        Fragment fragment = (CommonWebFragment) this.target;
        // Shows the integer picker with the height prompt and the cm unit string, in the child
        // fragment manager under the tag "week".
        SelectIntDialogFactory.newInstance(minValue, maxValue, 1, defaultValue, fragment.requireContext().getString(R.string.device_family_profile_input_height), fragment.requireContext().getString(R.string.unit_cm)).showDialog(fragment.getChildFragmentManager(), "week");
    }

    /**
     * Consumer whose behaviour depends on kind: 11 forwards a state event, 13 handles an ECG test
     * error, 20 rebuilds the allowed-ID set, and every other kind treats obj as a device-log
     * error. A wrong argument type throws ClassCastException before any work is done.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 11: {
                StateEvent stateEvent = (StateEvent) obj;
                Intrinsics.checkNotNullParameter(stateEvent, "it");
                ((StateEventHandler) this.target).onStateEvent(stateEvent);
                return;
            }
            case 13: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // getClass() on the callback only forces a null check, so a null callback fails
                // here before the fragment is reached.
                EcgCallback ecgCallback = ((EcgTaskHolder) this.target).callback;
                ecgCallback.getClass();
                EcgFragment ecgFragment = (EcgFragment) ecgCallback.fragment;
                // Stops the running measurement before the error is reported, whichever branch
                // follows.
                EcgFragment.stopMeasure(ecgFragment);
                // The report dialog is used only when the connected device's feature set lacks
                // feature 270 and the error is an EcgTestException. Every other combination shows
                // an error toast for the throwable.
                if (!((ConnectedDevice) ((DeviceViewModel) ecgFragment.getViewModel()).deviceHolder.device).features.isSupport(270) && th instanceof EcgTestException) {
                    new EcgReportDialog().showDialog(ecgFragment.getChildFragmentManager(), null);
                } else {
                    ErrorToast.showError(ecgFragment.requireHostContext(), th);
                }
                // Both branches end by logging the throwable under the EcgTestHelper tag.
                Timber.Forest logger = Timber.Forest;
                logger.tag("EcgTestHelper");
                logger.e(th);
                return;
            }
            case 20: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                HashSet set;
                // An empty list stores null rather than an empty set.
                if (list.isEmpty()) {
                    set = null;
                } else {
                    // Sized to the list length, which is an upper bound since only some entries
                    // add an id.
                    set = new HashSet<>(list.size());
                    for (ListEntry listEntry : (List<ListEntry>) list) {
                        EntryKind entryKind = listEntry.kind;
                        // Only entries whose kind is an IdEntryKind add their id, and duplicate
                        // ids collapse into one. A non-empty list with no such entries therefore
                        // stores an empty set, not null.
                        if (entryKind instanceof IdEntryKind) {
                            set.add(((IdEntryKind) entryKind).id);
                        }
                    }
                }
                ((EntryFilterState) this.target).allowedIds = set;
                return;
            }
            default: {
                // Default branch: obj must be a Throwable and target a DeviceViewModel.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                ((DeviceViewModel) this.target).loadingState.update(Boolean.FALSE);
                Timber.Forest logger = Timber.Forest;
                logger.tag("DeviceLogDebug");
                logger.e(th);
                return;
            }
        }
    }

    @Override
    public void setRange(float start, float value, boolean checked) {
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        // pickerValue is written on the fragment before launching, so it already holds the new
        // value whenever WeightPickerLauncher runs.
        commonWebFragment.pickerValue = value;
        // start, value and checked are all captured by WeightPickerLauncher at launch time.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(commonWebFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WeightPickerLauncher(commonWebFragment, checked, start, value, null));
    }

    @Override
    public void onBack() {
        // getViewLifecycleOwner throws when no view exists. The job is cancelled with the view,
        // not with the fragment.
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        LifecycleOwner viewLifecycleOwner = commonWebFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CommonWebAddedLambda(commonWebFragment, null));
    }

    @Override
    public void onCancel() {
        // The fragment's view model is cast to HealthAiService; another view model type throws
        // ClassCastException.
        HealthAiService healthAiService = (HealthAiService) ((CommonWebFragment) this.target).getViewModel();
        // Blocks the calling thread until SlimmingPlanLoader completes.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SlimmingPlanLoader(healthAiService, null));
    }

    @Override
    public void onConfirm() {
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        // Launches SlimmingDatesCoroutine in the fragment's lifecycle scope; onConfirm returns
        // without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(commonWebFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SlimmingDatesCoroutine(commonWebFragment, null));
    }

    /**
     * After a failed download, points the package manager at the script under /android_asset and
     * then notifies its handler. The chain target, then owner, then target must lead to a
     * MsgPackageManager, or the casts throw.
     */
    public void onDownloadFailed() {
        DebugLogger.log("HttpClientManage", "-----OSSDownLoad-----fail----");
        MsgPackageManager msgPackageManager = (MsgPackageManager) ((WorkerThread) ((DeviceMessageHandler) this.target).owner).target;
        // The path is replaced before the handler check, so it changes even when no handler is
        // set.
        msgPackageManager.scriptPath = "/android_asset/ble_analyze.js";
        Handler handler = (DeviceMessageHandler) msgPackageManager.ackIds;
        // The ackIds field holds the handler here; if it is null, no message is sent.
        if (handler == null) {
            return;
        }
        handler.sendEmptyMessage(1003);
    }

    @Override
    public void parseDate(String string) throws ParseException {
        // Uses the default locale and time zone. SimpleDateFormat is lenient by default, so
        // out-of-range fields roll over instead of failing; only text that does not match the
        // pattern throws ParseException, and in that case nothing is launched.
        Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(string);
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        // The parsed Date is passed to SlimmingDietCoroutine in the fragment's lifecycle scope.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(commonWebFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SlimmingDietCoroutine(commonWebFragment, parse, null));
    }

    /**
     * Engine init callbacks resume a suspended caller through the continuation in target. A
     * continuation may be resumed only once, so only one of these two callbacks may fire for a
     * given instance.
     */
    @Override
    public void engineInitFail() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("LibNavi");
        logger.d("bike engineInitFail");
        // Wraps a plain IllegalStateException as a failure result, so the suspended caller
        // receives that exception.
        Failure failure = ResultKt.createFailure(new IllegalStateException());
        ((ResumableContinuation) this.target).resumeWith(failure);
    }

    @Override
    public void engineInitSuccess() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("LibNavi");
        logger.d("bike engineInitSuccess");
        // Resuming with Unit completes the suspended call normally.
        Unit unit = Unit.INSTANCE;
        ((ResumableContinuation) this.target).resumeWith(unit);
    }

    /**
     * Item click on a temperature record: opens the add-record screen with that record's date and
     * friendId 0.
     */
    @Override
    public void accept2(Object obj) {
        TemperatureRecord temperatureRecord = (TemperatureRecord) obj;
        Intrinsics.checkNotNullParameter(temperatureRecord, "item");
        Navigator navigator = NavHelper.findNavController((TemperatureFragment) this.target);
        // The record's date must be non-null, and it is formatted by DateConverter into the
        // defaultDate argument.
        Date date = temperatureRecord.date;
        Intrinsics.checkNotNullParameter(date, "date");
        String str = DateConverter.format(date);
        NavigationOptions navigationOptions = NavOptionsBuilders.defaultBuilder().build();
        // Navigation errors, such as the current destination having no such action, are printed
        // and ignored rather than rethrown.
        try {
            Bundle bundle = new Bundle();
            bundle.putLong("friendId", 0L);
            bundle.putString("defaultDate", str);
            navigator.navigate(R.id.action_temperatureFragment_to_temperatureRecordAddFragment, bundle, navigationOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        // Launches DietSettingsCoroutine in the fragment's lifecycle scope; nothing is awaited.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(commonWebFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DietSettingsCoroutine(commonWebFragment, null));
    }

    /**
     * Supplier whose product depends on kind: 17 gives the held Context's content resolver, 18 a
     * ModuleFactory, 23 a FeatureProvider, and any other kind an ExecutorImpl. Kinds other than 17
     * build a new object on every call.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 17: {
                ContentResolver contentResolver = ((Context) ((Holder) this.target).value).getContentResolver();
                // Fails fast if the context has no content resolver instead of returning null.
                Preconditions.checkNotNull(contentResolver);
                return contentResolver;
            }
            case 18:
                // Wraps the module currently held by the ModuleHolder at the time of the call.
                return new ModuleFactory(((ModuleHolder) this.target).module);
            case 23: {
                FeatureSource featureSource = (FeatureSource) ((FeatureSourceProvider) this.target).get();
                return new FeatureProvider(featureSource);
            }
            default: {
                RunPolicy runPolicy = new RunPolicy();
                // The target is itself a ValueProvider, which a FragmentHolder also is, so
                // providers can be chained. Each call gets a fresh RunPolicy.
                ExecutorProvider executorProvider = (ExecutorProvider) ((ValueProvider) this.target).get();
                return new ExecutorImpl(runPolicy, executorProvider);
            }
        }
    }

    /**
     * Only a selection adds the index as a key; deselecting leaves the dispatcher unchanged, so
     * keys are never removed here.
     */
    public void setSelectedIndex(int index, boolean selected) {
        TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
        if (selected) {
            taskDispatcher.addKey(index);
        }
    }

    /**
     * Title changes from the page are ignored.
     */
    @Override
    public void showTitle(String title) {
    }

    /**
     * Merges a batch of events into per-session buckets. It is synchronized on this holder, like
     * the other session methods, so the map is not changed concurrently; getOrCreateSession
     * re-enters the same lock.
     */
    public synchronized void dispatchEvents(EventBatch eventBatch) {
        Set keySet = null;
        // A batch that the crash shield already marks as crashing is skipped. A throwable while
        // reading its entries goes to the shield instead of propagating, and in both cases nothing
        // is added.
        if (!CrashShieldHandler.isObjectCrashing(eventBatch)) {
            try {
                Set entrySet = eventBatch.events.entrySet();
                Intrinsics.checkNotNullExpressionValue(entrySet, "events.entries");
                keySet = entrySet;
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, eventBatch);
            }
        }
        if (keySet == null) {
            return;
        }
        // Each session key's events go to its own bucket.
        for (Map.Entry entry : (Set<Map.Entry>) keySet) {
            SessionBucket orCreateSession = getOrCreateSession((SessionKey) entry.getKey());
            // A key for which no bucket can be created has its events dropped without error.
            if (orCreateSession != null) {
                for (EventItem eventItem : (List<EventItem>) entry.getValue()) {
                    orCreateSession.addEvent(eventItem);
                }
            }
        }
    }

    /**
     * Blocks the calling thread until MealInputTask completes, with the progress value captured.
     */
    @Override
    public void setProgress(int progress) {
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new MealInputTask((CommonWebFragment) this.target, progress, null));
    }

    /**
     * Reacts to form validity. It does nothing once the fragment has no view, so a late callback
     * does not reach the binding.
     */
    @Override
    public void onValidityChanged(boolean valid, boolean enabled) {
        ResetPwdFragment resetPwdFragment = (ResetPwdFragment) this.target;
        if (resetPwdFragment.getView() != null) {
            PropertyRef[] propertyRefs = ResetPwdFragment.delegatedProperties;
            // Passes the validity flag into the AuthCodeViewModel state through ValidityUpdater,
            // then sets the commit button from the separate enabled flag.
            StateUpdater.update((AuthCodeViewModel) resetPwdFragment.viewModelLazy.getValue(), new ValidityUpdater(resetPwdFragment, valid, 0));
            resetPwdFragment.getViewBinding().btnCommit.setEnabled(enabled);
        }
    }

    /**
     * Handles a binary element of contentSize bytes from input, using the shared MatroskaState.
     * The two block IDs are read as a state machine kept in blockState: 0 reads the track number,
     * 1 reads the header and lacing sizes, and 2 writes samples. blockSampleIndex records
     * progress, so a repeated call skips steps that are already done.
     */
    public void parseBlockElement(int elementId, int contentSize, ExtractorInput input) throws ParseErrorException {
        MatroskaState matroskaState = (MatroskaState) this.target;
        SparseArray tracks = matroskaState.tracks;
        if (elementId == 161 || elementId == 163) {
            int blockState = matroskaState.blockState;
            ParsableBytes scratch = matroskaState.scratch;
            // State 0: start of a new block.
            if (blockState == 0) {
                VarIntReader varIntReader = matroskaState.varintReader;
                // Reads the track number as an unsigned varint of at most 8 bytes and keeps its
                // byte length, which every later size sum subtracts. Block duration goes back to
                // the unset sentinel, and the state moves to 1.
                matroskaState.blockTrackNumber = (int) varIntReader.readUnsignedVarint(input, false, true, 8);
                matroskaState.blockTrackNumberLength = varIntReader.lastLength;
                matroskaState.blockDurationUs = -9223372036854775807L;
                matroskaState.blockState = 1;
                // Empties scratch so the header below is read from offset 0.
                scratch.reset(0);
            }
            TrackEntry track = (TrackEntry) tracks.get(matroskaState.blockTrackNumber);
            // A block for a track missing from the track list is skipped whole: contentSize minus
            // the track-number bytes already read, for example 100 - 1 = 99 bytes. The state then
            // returns to 0.
            if (track == null) {
                input.skipFully(contentSize - matroskaState.blockTrackNumberLength);
                matroskaState.blockState = 0;
                return;
            }
            // A known track must already have an output; requireNonNull throws otherwise.
            Objects.requireNonNull(track.trackOutput);
            if (matroskaState.blockState == 1) {
                // Three header bytes: bytes 0 and 1 hold the relative timecode and byte 2 holds
                // the flags. Bits 1 and 2 of the flag byte give the lacing, for example a flag
                // byte of 0x06 gives lacing 3.
                matroskaState.readScratch(input, 3);
                int lacing = (scratch.data[2] & 6) >> 1;
                // No lacing: one sample fills the rest of the block.
                if (lacing == 0) {
                    matroskaState.blockSampleCount = 1;
                    int[] sizes = matroskaState.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    matroskaState.blockSampleSizes = sizes;
                    // For example, contentSize 100 with a 1-byte track number gives 100 - 1 - 3 =
                    // 96 bytes.
                    sizes[0] = contentSize - matroskaState.blockTrackNumberLength - 3;
                } else {
                    matroskaState.readScratch(input, 4);
                    // A laced block has a fourth header byte holding the sample count minus one,
                    // so 0 means 1 sample and 255 means 256.
                    int sampleCount = (scratch.data[3] & 0xff) + 1;
                    matroskaState.blockSampleCount = sampleCount;
                    // The size array is reused when it is large enough and otherwise replaced by
                    // one at least twice as long. For example, length 4 with 10 samples needed
                    // gives max(8, 10) = 10.
                    int[] sizes = matroskaState.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    matroskaState.blockSampleSizes = sizes;
                    // Lacing 2 splits the data equally; lacings 1 and 3 read a size for every
                    // sample except the last.
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            int headerSize = 4;
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int lastIndex;
                            while (true) {
                                lastIndex = matroskaState.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                // Each size starts at 0 and adds header bytes until one below 255
                                // is read, so bytes 255, 255, 10 give 520. headerSize counts the
                                // header bytes read into scratch so far.
                                matroskaState.blockSampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int next = headerSize + 1;
                                    matroskaState.readScratch(input, next);
                                    int byteValue = scratch.data[headerSize] & 0xff;
                                    int size = matroskaState.blockSampleSizes[sampleIndex] += byteValue;
                                    if (byteValue != 255) {
                                        totalSize += size;
                                        sampleIndex++;
                                        headerSize = next;
                                        break;
                                    }
                                    headerSize = next;
                                }
                            }
                            // The last sample gets whatever remains after the track number, header
                            // and other sizes. For example, contentSize 1000, track length 1,
                            // header 7 and other sizes totalling 600 give 392.
                            matroskaState.blockSampleSizes[lastIndex] = contentSize - matroskaState.blockTrackNumberLength - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw ParseErrorException.create(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: the first size is a varint, later ones are signed differences.
                            int headerSize = 4;
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int lastIndex;
                            while (true) {
                                lastIndex = matroskaState.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                matroskaState.blockSampleSizes[sampleIndex] = 0;
                                int next = headerSize + 1;
                                matroskaState.readScratch(input, next);
                                // A first byte of zero has no length-marker bit, which the varint
                                // format does not allow.
                                if (scratch.data[headerSize] == 0) {
                                    throw ParseErrorException.create(null, "No valid varint length mask found");
                                }
                                // Scans from the top bit down. The position of the first set bit,
                                // maskIndex, gives a varint of maskIndex + 1 bytes.
                                int maskIndex = 0;
                                int end;
                                long readValue;
                                while (true) {
                                    if (maskIndex >= 8) {
                                        readValue = 0L;
                                        end = next;
                                        break;
                                    }
                                    // For example, a first byte of 0x81 matches mask 0x80 at
                                    // maskIndex 0, giving a 1-byte varint with value 1.
                                    int mask = 1 << 7 - maskIndex;
                                    if ((scratch.data[headerSize] & mask) == 0) {
                                        maskIndex++;
                                        continue;
                                    }
                                    end = next + maskIndex;
                                    matroskaState.readScratch(input, end);
                                    // Clears the marker bit, then appends the remaining bytes in
                                    // big-endian order.
                                    readValue = scratch.data[headerSize] & 0xff & ~mask;
                                    for (; next < end; next++) {
                                        readValue = readValue << 8 | scratch.data[next] & 0xff;
                                    }
                                    // Sizes after the first are signed differences stored with a
                                    // bias of 2^(7n-1) - 1 for an n-byte varint. For example, the
                                    // single byte 0xBF reads as 63, and 63 minus the bias of 63
                                    // gives 0, meaning the same size as the previous sample.
                                    if (sampleIndex > 0) {
                                        readValue -= (1L << maskIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Values outside the int range are rejected before the cast could
                                // truncate them.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ParseErrorException.create(null, "EBML lacing sample size out of range.");
                                }
                                int size = (int) readValue;
                                int[] sampleSizes = matroskaState.blockSampleSizes;
                                // Adds the previous size to turn the difference into an absolute
                                // size, so a previous size of 500 and a difference of -20 give
                                // 480.
                                if (sampleIndex != 0) {
                                    size += sampleSizes[sampleIndex - 1];
                                }
                                sampleSizes[sampleIndex] = size;
                                totalSize += size;
                                sampleIndex++;
                                headerSize = end;
                            }
                            // As with Xiph lacing, the last sample takes the bytes left after the
                            // track number, header and all earlier sizes.
                            matroskaState.blockSampleSizes[lastIndex] = contentSize - matroskaState.blockTrackNumberLength - headerSize - totalSize;
                        }
                    } else {
                        // Equal lacing: the data after the 4 header bytes is divided evenly by
                        // integer division. For example, contentSize 105 with a 1-byte track
                        // number gives 100 bytes, so 4 samples get 25 each.
                        int available = contentSize - matroskaState.blockTrackNumberLength - 4;
                        int count = matroskaState.blockSampleCount;
                        Arrays.fill(sizes, 0, count, available / count);
                    }
                }
                // The relative timecode is a signed 16-bit value. The sign of byte 0 survives the
                // shift, so bytes 0xFF and 0xFE give -2.
                byte[] data = scratch.data;
                int high = data[0] << 8;
                int relativeTimecode = data[1] & 0xff | high;
                long clusterTimecodeUs = matroskaState.clusterTimecodeUs;
                // Block time is the cluster timecode set by parseIntElement plus the converted
                // relative timecode.
                matroskaState.blockTimeUs = matroskaState.scaleTimecodeToUs(relativeTimecode) + clusterTimecodeUs;
                // The flag is 1 for track type 2, and for block ID 163 when bit 0x80 of the flag
                // byte is set; every other case gets 0.
                matroskaState.blockFlags = track.type != 2 && (elementId != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                matroskaState.blockState = 2;
                matroskaState.blockSampleIndex = 0;
            }
            // For ID 163 every sample is written and committed here, then the state returns to 0.
            if (elementId == 163) {
                while (true) {
                    int sampleIndex = matroskaState.blockSampleIndex;
                    if (sampleIndex >= matroskaState.blockSampleCount) {
                        break;
                    }
                    int written = matroskaState.writeSampleData(input, track, matroskaState.blockSampleSizes[sampleIndex], false);
                    // Each sample is timed at the block time plus index times the default duration
                    // converted from ns to µs; a duration of 20,000,000 ns gives 20,000 µs steps.
                    matroskaState.commitSampleToOutput(track, matroskaState.blockTimeUs + matroskaState.blockSampleIndex * track.defaultSampleDurationNs / 1000, matroskaState.blockFlags, written, 0);
                    matroskaState.blockSampleIndex++;
                }
                matroskaState.blockState = 0;
                return;
            }
            // For the other block ID, samples are written but not committed here. Each entry in
            // blockSampleSizes is replaced by the byte count actually written, and blockState
            // stays at 2.
            while (true) {
                int sampleIndex = matroskaState.blockSampleIndex;
                if (sampleIndex >= matroskaState.blockSampleCount) {
                    return;
                }
                int[] sizes = matroskaState.blockSampleSizes;
                sizes[sampleIndex] = matroskaState.writeSampleData(input, track, sizes[sampleIndex], true);
                matroskaState.blockSampleIndex++;
            }
        }
        switch (elementId) {
            case 165:
                // Extra block data is read only while a block is in state 2. Outside that state
                // the element is neither read nor skipped.
                if (matroskaState.blockState == 2) {
                    TrackEntry track = (TrackEntry) tracks.get(matroskaState.blockTrackNumber);
                    // It is kept only for additional ID 4 on a V_VP9 track; in every other case it
                    // is skipped.
                    if (matroskaState.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                        ParsableBytes additionalData = matroskaState.blockAdditionalData;
                        // Resizes the buffer to contentSize and fills it from offset 0.
                        additionalData.reset(contentSize);
                        input.readFully(additionalData.data, 0, contentSize, false);
                        return;
                    }
                    input.skipFully(contentSize);
                }
                return;
            case 16877: {
                matroskaState.assertInTrackEntry(elementId);
                TrackEntry currentTrack = matroskaState.currentTrack;
                int blockAddIdType = currentTrack.blockAddIdType;
                // Stores the configuration bytes only for the two accepted blockAddIdType values
                // and skips everything else.
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(contentSize);
                    return;
                }
                // A new array of exactly contentSize bytes is allocated and assigned before it is
                // filled.
                input.readFully(currentTrack.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize, false);
                return;
            }
            case 16981:
                matroskaState.assertInTrackEntry(elementId);
                input.readFully(matroskaState.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize, false);
                return;
            case 18402: {
                // The key ID is read before the track check, so its bytes are consumed from input
                // even if the check throws.
                byte[] keyId = new byte[contentSize];
                input.readFully(keyId, 0, contentSize, false);
                matroskaState.assertInTrackEntry(elementId);
                matroskaState.currentTrack.cryptoData = new TrackEncryption(1, keyId, 0, 0);
                return;
            }
            case 21419: {
                // The ID is right-aligned in a zeroed 4-byte buffer. For example, a 2-byte ID is
                // written at offset 2, leaving two leading zero bytes.
                ParsableBytes seekIdBytes = matroskaState.seekEntryIdBytes;
                Arrays.fill(seekIdBytes.data, (byte) 0);
                input.readFully(seekIdBytes.data, 4 - contentSize, contentSize, false);
                seekIdBytes.setPosition(0);
                // The whole buffer is read back as one unsigned int and narrowed to int.
                matroskaState.seekEntryId = (int) seekIdBytes.readUnsignedInt();
                return;
            }
            case 25506:
                matroskaState.assertInTrackEntry(elementId);
                input.readFully(matroskaState.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize, false);
                return;
            case 30322:
                matroskaState.assertInTrackEntry(elementId);
                input.readFully(matroskaState.currentTrack.projectionData = new byte[contentSize], 0, contentSize, false);
                return;
            // Any binary ID not listed here is a parse error.
            default:
                throw ParseErrorException.create(null, "Unexpected id: " + elementId);
        }
    }

    /**
     * Plain lookup under the lock. It returns null for an unknown key and does not create a
     * bucket.
     */
    public synchronized SessionBucket getSession(SessionKey sessionKey) {
        Intrinsics.checkNotNullParameter(sessionKey, "accessTokenAppIdPair");
        return (SessionBucket) ((HashMap) this.target).get(sessionKey);
    }

    /**
     * Sums the event count of every bucket; an empty map gives 0.
     */
    public synchronized int getTotalCount() {
        int total = 0;
        for (SessionBucket sessionBucket : (Collection<SessionBucket>) ((HashMap) this.target).values()) {
            total += sessionBucket.getEventCount();
        }
        return total;
    }

    /**
     * Returns the existing bucket, or builds one from the queried receiver info and the device ID.
     */
    public synchronized SessionBucket getOrCreateSession(SessionKey sessionKey) {
        SessionBucket sessionBucket = (SessionBucket) ((HashMap) this.target).get(sessionKey);
        // A new bucket is made only when receiver info is available.
        if (sessionBucket == null) {
            Context context = AppContext.getContext();
            BluetoothReceiverInfo receiver = BluetoothReceivers.query(context);
            if (receiver != null) {
                sessionBucket = new SessionBucket(receiver, AppUtils.getDeviceId(context));
            }
        }
        // With no bucket and no receiver info, the method returns null and the map is not touched.
        if (sessionBucket == null) {
            return null;
        }
        ((HashMap) this.target).put(sessionKey, sessionBucket);
        return sessionBucket;
    }

    /**
     * Insets listener for the collapsing toolbar.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        WeakHashMap weakHashMap = ViewCompatTags.viewTagMap;
        // Keeps the insets only when the layout fits system windows; otherwise it stores null.
        WindowInsetsCompat appliedInsets = ViewCompat.getFitsSystemWindows(collapsingToolbarLayout) ? insets : null;
        // Requests a new layout only when the stored insets actually change, so repeated equal
        // insets do not trigger a layout pass.
        if (!ObjectsHelper.equals(collapsingToolbarLayout.A, appliedInsets)) {
            collapsingToolbarLayout.A = appliedInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.a.c();
    }

    /**
     * Failure callback that settles the registrar one of two ways.
     */
    @Override
    public void onFailure(Throwable th) {
        boolean timedOut = th instanceof TimeoutException;
        CallbackRegistrar callbackRegistrar = (CallbackRegistrar) this.target;
        // A timeout fails the registrar with the exception; any other failure completes it with an
        // empty list, so callers see no results rather than an error.
        if (timedOut) {
            callbackRegistrar.setException(th);
        } else {
            callbackRegistrar.set(Collections.EMPTY_LIST);
        }
    }

    /**
     * File-send state changes are ignored; only progress is forwarded.
     */
    @Override
    public void onFileSendStateChange(int state) {
    }

    /**
     * Forwards each progress value to the map manager unchanged.
     */
    @Override
    public void onProgressChange(int progress) {
        ((MapManager) this.target).sendProgressToH5(progress);
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        // Copies the result into a new ArrayList, so later changes to the source list do not reach
        // the stored value.
        ArrayList copyList = new ArrayList<>(list);
        ((CallbackRegistrar) this.target).set(copyList);
    }

    /**
     * Applies an unsigned integer element to the MatroskaState. Track fields first call
     * assertInTrackEntry, cue fields call assertInCues, and the version and encoding IDs accept
     * only fixed values and throw otherwise.
     */
    public void parseIntElement(int element, long value) throws ParseErrorException {
        MatroskaState matroskaState = (MatroskaState) this.target;
        switch (element) {
            // Only encoding order 0 and scope 1 are accepted.
            case 20529:
                if (value != 0L) {
                    throw ParseErrorException.create(null, "ContentEncodingOrder " + value + " not supported");
                }
                return;
            case 20530:
                if (value != 1L) {
                    throw ParseErrorException.create(null, "ContentEncodingScope " + value + " not supported");
                }
                return;
            // Track-type value that parseBlockElement checks for 2 when it sets the key-frame
            // flag.
            case 131:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.type = (int) value;
                return;
            case 136:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.flagDefault = value == 1L;
                return;
            case 155:
                // Block duration is converted by scaleTimecodeToUs with the current scale.
                matroskaState.blockDurationUs = matroskaState.scaleTimecodeToUs(value);
                return;
            case 159:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.channelCount = (int) value;
                return;
            case 176:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.width = (int) value;
                return;
            case 179:
                matroskaState.assertInCues(element);
                // Each cue time is converted and appended to the list that parseSegmentElement
                // creates fresh.
                matroskaState.cueTimesUs.add(matroskaState.scaleTimecodeToUs(value));
                return;
            case 186:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.height = (int) value;
                return;
            case 215:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.number = (int) value;
                return;
            case 231:
                // The cluster timecode is converted once here and used as the base for each block
                // time in parseBlockElement.
                matroskaState.clusterTimecodeUs = matroskaState.scaleTimecodeToUs(value);
                return;
            case 238:
                matroskaState.blockAdditionalId = (int) value;
                return;
            case 241:
                // Only the first cluster position of a cue point is kept. The flag is cleared
                // again when parseSegmentElement sees the cue-point ID 187.
                if (!matroskaState.seenClusterPositionForCurrentCuePoint) {
                    matroskaState.assertInCues(element);
                    matroskaState.cueClusterPositions.add(value);
                    matroskaState.seenClusterPositionForCurrentCuePoint = true;
                }
                return;
            case 251:
                // The value is ignored; only the presence of the element matters.
                matroskaState.blockHasReferenceBlock = true;
                return;
            case 16871:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.blockAddIdType = (int) value;
                return;
            case 16980:
                if (value != 3L) {
                    throw ParseErrorException.create(null, "ContentCompAlgo " + value + " not supported");
                }
                return;
            case 17029:
                // Accepts only 1 and 2.
                if (value < 1L || value > 2L) {
                    throw ParseErrorException.create(null, "DocTypeReadVersion " + value + " not supported");
                }
                return;
            case 17143:
                if (value != 1L) {
                    throw ParseErrorException.create(null, "EBMLReadVersion " + value + " not supported");
                }
                return;
            case 18401:
                if (value != 5L) {
                    throw ParseErrorException.create(null, "ContentEncAlgo " + value + " not supported");
                }
                return;
            case 18408:
                if (value != 1L) {
                    throw ParseErrorException.create(null, "AESSettingsCipherMode " + value + " not supported");
                }
                return;
            case 21420:
                // Seek positions are relative to the segment, so the segment content start is
                // added; for example, 4000 with a segment start of 52 gives 4052.
                matroskaState.seekEntryPosition = value + matroskaState.segmentContentPosition;
                return;
            case 21432: {
                int stereoMode = (int) value;
                matroskaState.assertInTrackEntry(element);
                // Stored stereo values map as 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other value
                // leaves the field at its earlier value.
                if (stereoMode == 0) {
                    matroskaState.currentTrack.stereoMode = 0;
                } else if (stereoMode == 1) {
                    matroskaState.currentTrack.stereoMode = 2;
                } else if (stereoMode == 3) {
                    matroskaState.currentTrack.stereoMode = 1;
                } else if (stereoMode == 15) {
                    matroskaState.currentTrack.stereoMode = 3;
                }
                return;
            }
            case 21680:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.displayWidth = (int) value;
                return;
            case 21682:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.displayUnit = (int) value;
                return;
            case 21690:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.displayHeight = (int) value;
                return;
            case 21930:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.flagForced = value == 1L;
                return;
            case 21938: {
                matroskaState.assertInTrackEntry(element);
                TrackEntry currentTrack = matroskaState.currentTrack;
                currentTrack.hasColorInfo = true;
                currentTrack.bitsPerChannel = (int) value;
                return;
            }
            case 21945: {
                matroskaState.assertInTrackEntry(element);
                int colorRange = (int) value;
                // Values 1 and 2 become the internal codes 2 and 1; any other value leaves
                // colorRange unchanged.
                if (colorRange == 1) {
                    matroskaState.currentTrack.colorRange = 2;
                } else if (colorRange == 2) {
                    matroskaState.currentTrack.colorRange = 1;
                }
                return;
            }
            case 21946: {
                matroskaState.assertInTrackEntry(element);
                // A result of -1 from the mapper means no mapping, and the field keeps its
                // default.
                int colorTransfer = ColorMapper.toColorTransfer((int) value);
                if (colorTransfer != -1) {
                    matroskaState.currentTrack.colorTransfer = colorTransfer;
                }
                return;
            }
            case 21947: {
                matroskaState.assertInTrackEntry(element);
                // Marks colour info as present even if the value has no mapping.
                matroskaState.currentTrack.hasColorInfo = true;
                int colorSpace = ColorMapper.toColorSpace((int) value);
                if (colorSpace != -1) {
                    matroskaState.currentTrack.colorSpace = colorSpace;
                }
                return;
            }
            case 21948:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.maxContentLuminance = (int) value;
                return;
            case 21949:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.maxFrameAverageLuminance = (int) value;
                return;
            case 21998:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.maxBlockAdditionId = (int) value;
                return;
            case 22186:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.codecDelayNs = value;
                return;
            case 22203:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.seekPreRollNs = value;
                return;
            case 25188:
                matroskaState.assertInTrackEntry(element);
                matroskaState.currentTrack.audioBitDepth = (int) value;
                return;
            case 30114:
                matroskaState.blockGroupDiscardPaddingNs = value;
                return;
            case 30321: {
                matroskaState.assertInTrackEntry(element);
                int projectionType = (int) value;
                // Only 0 to 3 are copied; other values keep the -1 default set when
                // parseSegmentElement created the track.
                if (projectionType == 0) {
                    matroskaState.currentTrack.projectionType = 0;
                } else if (projectionType == 1) {
                    matroskaState.currentTrack.projectionType = 1;
                } else if (projectionType == 2) {
                    matroskaState.currentTrack.projectionType = 2;
                } else if (projectionType == 3) {
                    matroskaState.currentTrack.projectionType = 3;
                }
                return;
            }
            case 2352003:
                matroskaState.assertInTrackEntry(element);
                // parseBlockElement uses this value to space laced samples in time.
                matroskaState.currentTrack.defaultSampleDurationNs = (int) value;
                return;
            case 2807729:
                matroskaState.timecodeScale = value;
                return;
            // Unknown integer IDs are ignored, unlike unknown binary IDs in parseBlockElement,
            // which throw.
            default:
                return;
        }
    }

    /**
     * Returns the map's live key view, not a copy, so later map changes show through. The lock
     * covers only this call, not later use of the view.
     */
    public synchronized Set getStateKeys() {
        Set keySet = ((HashMap) this.target).keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "stateMap.keys");
        return keySet;
    }

    @Override
    public void saveRecord(String allergy, String dislikedFood, String cuisine) {
        String allergyLog = "allergy === ".concat(allergy);
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        String logTag = commonWebFragment.logTag;
        com.bumptech.glide.c_2.z(allergyLog, logTag);
        com.bumptech.glide.c_2.z("dislikedFood === ".concat(dislikedFood), logTag);
        com.bumptech.glide.c_2.z("cuisine === ".concat(cuisine), logTag);
        // Launches UserWeightSync with all three values and this holder, after the three labelled
        // strings are handed to z with the fragment's logTag.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(commonWebFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserWeightSync(commonWebFragment, allergy, dislikedFood, cuisine, this, null));
    }

    /**
     * Starts the diet-record request only when online.
     */
    @Override
    public void setMeasurement(float first, float second, int count, boolean checked) {
        MyApplication myApplication = MyApplication.instance;
        // isConnected is compared with Boolean.FALSE, so only an explicit false counts as offline;
        // a null status still goes ahead.
        boolean offline = Intrinsics.areEqual(ContextHelper.getAppInstance().getNetworkMonitor().isConnected(), Boolean.FALSE);
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        if (offline) {
            // Any exception while showing the network toast is swallowed, so the page is still
            // notified below.
            try {
                Toast.makeText(commonWebFragment.requireHostContext(), commonWebFragment.requireContext().getString(R.string.network_unavailable_tip_artificial), Toast.LENGTH_SHORT).show();
            } catch (Exception unused) {
            }
            FragmentCommonWebBinding fragmentCommonWebBinding = commonWebFragment.viewBind;
            // viewBind is a late-init property; reading it before it is set throws
            // UninitializedPropertyAccessException.
            if (fragmentCommonWebBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            WebView webView = fragmentCommonWebBinding.webViewWrapper;
            Intrinsics.checkNotNullExpressionValue(webView, "viewBind.webViewWrapper");
            Boolean bool = Boolean.FALSE;
            // Sends generate=false and isCache=false to the page's generateSlimming function, then
            // returns without launching anything.
            AppLogger.callJs(webView, "generateSlimming", MapBuilders.mapOf(new Pair("generate", bool), new Pair("isCache", bool)));
            return;
        }
        // Online path: the four values are captured by LoadDietRecordAction in the fragment's
        // lifecycle scope.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(commonWebFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadDietRecordAction(commonWebFragment, checked, first, second, count, null));
    }

    /**
     * Same offline check and toast handling as setMeasurement.
     */
    @Override
    public void onReset() {
        MyApplication myApplication = MyApplication.instance;
        boolean offline = Intrinsics.areEqual(ContextHelper.getAppInstance().getNetworkMonitor().isConnected(), Boolean.FALSE);
        CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
        if (offline) {
            try {
                Toast.makeText(commonWebFragment.requireHostContext(), commonWebFragment.requireContext().getString(R.string.network_unavailable_tip_artificial), Toast.LENGTH_SHORT).show();
            } catch (Exception unused) {
            }
            FragmentCommonWebBinding fragmentCommonWebBinding = commonWebFragment.viewBind;
            if (fragmentCommonWebBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                throw null;
            }
            WebView webView = fragmentCommonWebBinding.webViewWrapper;
            Intrinsics.checkNotNullExpressionValue(webView, "viewBind.webViewWrapper");
            Boolean bool = Boolean.FALSE;
            // Offline, the page's dietResult function gets generate=false and no loading starts.
            AppLogger.callJs(webView, "dietResult", MapBuilders.mapOfOne(new Pair("generate", bool)));
            return;
        }
        // Online, the calling thread is blocked until WebResultLoader finishes.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new WebResultLoader(commonWebFragment, null));
    }

    /**
     * Rebuilds MenstruationTimeline. It reads every row into memory, converts the extra JSON of
     * type-0 rows into the serialized WhMenstruationConfig, drops and recreates the table, and
     * inserts the kept rows. Rows with a null date, type-0 rows with a null extra, and rows that
     * throw while being read are left out and are not written back.
     */
    public void migrateMenstruationTable(JsonMapper jsonMapper) {
        SqliteConnection connection = (SqliteConnection) this.target;
        Cursor cursor = connection.query("SELECT * FROM MenstruationTimeline");
        List list;
        // A null cursor leaves list null, yet the table is still dropped and recreated empty.
        if (cursor == null) {
            list = null;
        } else {
            ArrayList timelines = new ArrayList<>();
            try {
                // getColumnIndexOrThrow fails if a column is missing. The outer catch logs it, and
                // list becomes the empty collection gathered so far.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
                while (cursor.moveToNext()) {
                    // Per-row try: a bad row is logged and skipped while later rows are still
                    // read.
                    try {
                    long id = cursor.getLong(idIndex);
                    long userId = cursor.getLong(userIdIndex);
                    String dateText;
                    if (cursor.isNull(dateIndex)) {
                        dateText = null;
                    } else {
                        dateText = cursor.getString(dateIndex);
                    }
                    // Rows without a date are skipped, since the new table requires a non-null
                    // date.
                    if (dateText == null) {
                        continue;
                    }
                    // DateConverter.parse is paired with the DateConverter.format used when
                    // writing back.
                    Date date = DateConverter.parse(dateText);
                    int type = cursor.getInt(typeIndex);
                    String extra;
                    if (cursor.isNull(extraIndex)) {
                        extra = null;
                    } else {
                        extra = cursor.getString(extraIndex);
                    }
                    // Only type 0 has its extra rewritten; other types keep their extra text as
                    // is, including null.
                    if (type == 0) {
                        if (extra == null) {
                            continue;
                        }
                        // Old rows keep the config as raw JSON; convert it to the current format.
                        JSONObject object = new JSONObject(extra);
                        // If "cycle" or "duration" is missing, an exception is thrown and only
                        // this row is skipped. Later rows are still read and written back.
                        int cycle = object.getInt("cycle");
                        int duration = object.getInt("duration");
                        WhMenstruationConfig config = new WhMenstruationConfig(cycle, duration, date);
                        Set annotations = JsonAnnotations.NONE;
                        // Serializes with no JSON annotations; for example, an extra holding cycle
                        // 28 and duration 5 becomes the mapper's JSON for WhMenstruationConfig(28,
                        // 5, date).
                        extra = jsonMapper.adapter(WhMenstruationConfig.class, annotations, null).toJson(config);
                    }
                    timelines.add(new MenstruationTimeline(id, userId, date, type, extra));
                    } catch (Exception e) {
                        Timber.Forest.e(e);
                    }
                }
            } catch (Exception e) {
                Timber.Forest.e(e);
            } finally {
                // The cursor is closed whether reading succeeded or failed.
                cursor.close();
            }
            list = timelines;
        }
        // The drop runs even if reading failed, so only the rows collected in memory survive the
        // rebuild.
        connection.execSQL("DROP TABLE MenstruationTimeline");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MenstruationTimeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` INTEGER NOT NULL, `extra` TEXT)");
        // With nothing collected, the recreated table stays empty.
        if (list != null && !list.isEmpty()) {
            // nullif(?, 0) turns an id of 0 into NULL so AUTOINCREMENT assigns a new id; INSERT OR
            // REPLACE overwrites a row with the same id.
            SqliteStatement statement = connection.compileStatement("INSERT OR REPLACE INTO `MenstruationTimeline` (`id`,`userId`,`date`,`type`,`extra`) VALUES (nullif(?, 0),?,?,?,?)");
            // One try covers the whole loop, so a failing insert stops the rest; the error is
            // logged and not rethrown.
            try {
                for (MenstruationTimeline timeline : (List<MenstruationTimeline>) list) {
                    Object[] args = {timeline.toString()};
                    Timber.Forest.i("MenstruationTimeline Migrate:%s", args);
                    long id = timeline.id;
                    SqliteBinder binder = (SqliteBinder) statement;
                    binder.bindLong(1, id);
                    binder.bindLong(2, timeline.userId);
                    Date timelineDate = timeline.date;
                    Intrinsics.checkNotNullParameter(timelineDate, "date");
                    // The date is written back as text through DateConverter.format.
                    binder.bindString(3, DateConverter.format(timelineDate));
                    binder.bindLong(4, timeline.type);
                    String extra = timeline.extra;
                    if (extra == null) {
                        binder.bindNull(5);
                    } else {
                        binder.bindString(5, extra);
                    }
                    statement.executeInsert();
                }
            } catch (Exception e) {
                Timber.Forest.e(e);
            }
        }
    }

    /**
     * Starts AudioDownloadTask for the given url on a new background scope that is not tied to the
     * fragment, so the job is not cancelled with its lifecycle.
     */
    @Override
    public void showError(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        LazyValue lazyClient = DownloadConstants.lazyClient;
        Fragment fragment = (CommonWebFragment) this.target;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The task gets a main-looper Handler and a kind-3 CallbackDispatcher wrapping the
        // fragment, with the context taken now; requireContext throws if the fragment is detached.
        CallbackDispatcher callback = new CallbackDispatcher(3, fragment);
        Handler handler = new Handler(Looper.getMainLooper());
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineDispatchers.background), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AudioDownloadTask(url, requireContext, "fitcloudpro", handler, callback, null));
    }

    /**
     * Blocks the calling thread until DietRecordsCoroutine finishes.
     */
    @Override
    public void onFinish() {
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new DietRecordsCoroutine((CommonWebFragment) this.target, null));
    }

    /**
     * Fills the women's-health detail view for the selected date; a null date does nothing.
     */
    public void updateDateInfo(Date date) {
        if (date == null) {
            return;
        }
        PropertyRef[] propertyRefs = WhDetailFragment.delegatedProperties;
        WhDetailFragment whDetailFragment = (WhDetailFragment) this.target;
        whDetailFragment.getViewBind().tvSelectDate.setText(whDetailFragment.dateFormat.format(date));
        // getDay returns 0 for Sunday through 6 for Saturday, so the week-name list is indexed
        // from 1 to 7.
        whDetailFragment.getViewBind().tvSelectWeek.setText(WhCalendarView.weekNames.get(date.getDay() + 1));
        CallbackDispatcher callbackDispatcher = whDetailFragment.modeDispatcher;
        callbackDispatcher.getClass();
        // Mode 3 shows only a day count based on the config's latest date and returns; every other
        // mode loads a menstruation result and shows the operation items.
        if ((((WhDetailFragment) callbackDispatcher.target).getArgs().mode == 3 ? 1 : 0) != 0) {
            WomenHealthConfig womenHealthConfig = whDetailFragment.config;
            // config is a late-init property; reading it before it is set throws.
            if (womenHealthConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            // remindType 0 counts days up from latest; any other remindType counts down the days
            // remaining.
            if (womenHealthConfig.remindType == 0) {
                Calendar calendar = whDetailFragment.calendar;
                Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                WomenHealthConfig womenHealthConfig2 = whDetailFragment.config;
                if (womenHealthConfig2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                Date date2 = womenHealthConfig2.latest;
                Intrinsics.checkNotNullParameter(date2, "latest");
                Integer dayCount;
                // A selected date before latest gives no text. Otherwise the limit is cycle + 252
                // days for cycles up to 28 and 280 days above that, so cycle 28 gives 280 and
                // cycle 25 gives 277; past the limit the count is -1, and within it the day number
                // is daysPassed + 1.
                if (UriFileCopier.isBefore(calendar, date, date2)) {
                    dayCount = null;
                } else {
                    int daysPassed = UriFileCopier.daysBetween(calendar, date2, date);
                    int cycle = womenHealthConfig2.cycle;
                    if (daysPassed > (cycle <= 28 ? cycle + 252 : 280)) {
                        dayCount = -1;
                    } else {
                        dayCount = daysPassed + 1;
                    }
                }
                if (dayCount == null) {
                    whDetailFragment.getViewBind().tvSelectInfo1.setText((CharSequence) null);
                    return;
                }
                // Splits the day number into weeks and days, so day 45 gives 6 weeks 3 days; a
                // count of -1 gives 0 weeks and -1 days.
                int weeks = dayCount.intValue() / 7;
                int days = dayCount.intValue() % 7;
                whDetailFragment.getViewBind().tvSelectInfo1.setText(whDetailFragment.getString(R.string.wh_detail_info_1_day_later, Integer.valueOf(weeks), Integer.valueOf(days)));
                return;
            }
            Calendar calendar2 = whDetailFragment.calendar;
            Intrinsics.checkNotNullExpressionValue(calendar2, "calendar");
            WomenHealthConfig womenHealthConfig3 = whDetailFragment.config;
            if (womenHealthConfig3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            Date date3 = womenHealthConfig3.latest;
            Intrinsics.checkNotNullParameter(date3, "latest");
            Integer remaining;
            // Same limit as above, but the text shows limit minus daysPassed; for example, cycle
            // 28 with 100 days passed gives 180. Past the limit it shows -1.
            if (UriFileCopier.isBefore(calendar2, date, date3)) {
                remaining = null;
            } else {
                int daysPassed = UriFileCopier.daysBetween(calendar2, date3, date);
                int cycle = womenHealthConfig3.cycle;
                int totalDays = cycle <= 28 ? cycle + 252 : 280;
                if (daysPassed > totalDays) {
                    remaining = -1;
                } else {
                    remaining = totalDays - daysPassed;
                }
            }
            if (remaining == null) {
                whDetailFragment.getViewBind().tvSelectInfo1.setText((CharSequence) null);
                return;
            } else {
                whDetailFragment.getViewBind().tvSelectInfo1.setText(whDetailFragment.getString(R.string.wh_detail_info_1_next_after, remaining));
                return;
            }
        }
        // All three operation items are hidden first, and each branch below shows at most one of
        // them.
        whDetailFragment.getViewBind().itemBeginOperation.setVisibility(8);
        whDetailFragment.getViewBind().itemEndOperation.setVisibility(8);
        whDetailFragment.getViewBind().itemNoOperation.setVisibility(8);
        // Loads the result for the date by blocking the calling thread until WhDetailReloadTask
        // finishes.
        MenstruationResult menstruationResult = (MenstruationResult) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new WhDetailReloadTask(whDetailFragment, date, null));
        // No result clears both info lines and shows the no-data text.
        if (menstruationResult == null) {
            whDetailFragment.getViewBind().tvSelectInfo1.setText((CharSequence) null);
            whDetailFragment.getViewBind().tvSelectInfo2.setText((CharSequence) null);
            whDetailFragment.getViewBind().itemNoOperation.setVisibility(0);
            whDetailFragment.getViewBind().itemNoOperation.setText(R.string.wh_detail_op_no_no_data);
            return;
        }
        int dateType = menstruationResult.dateType;
        if (dateType == 1) {
            whDetailFragment.getViewBind().tvSelectInfo1.setText(whDetailFragment.getString(R.string.wh_detail_info_1_pm, Integer.valueOf(menstruationResult.dayInCycle)));
        } else {
            Integer remindNext = menstruationResult.remindNext;
            if (remindNext != null) {
                whDetailFragment.getViewBind().tvSelectInfo1.setText(whDetailFragment.getString(R.string.wh_detail_info_1_next, remindNext));
            } else if (dateType == 4) {
                whDetailFragment.getViewBind().tvSelectInfo1.setText(R.string.wh_detail_info_1_delay);
            } else if (dateType != 5) {
                whDetailFragment.getViewBind().tvSelectInfo1.setText(R.string.wh_detail_info_1_init);
            } else {
                whDetailFragment.getViewBind().tvSelectInfo1.setText(R.string.wh_detail_info_1_menopause);
            }
        }
        if (whDetailFragment.getArgs().mode == 2) {
            whDetailFragment.getViewBind().tvSelectInfo2.setText(whDetailFragment.getString(R.string.wh_detail_pregnancy_rate, Integer.valueOf(menstruationResult.pregnancyRate)));
        }
        Date today = whDetailFragment.today;
        Intrinsics.checkNotNullParameter(today, "date");
        Date cycleBegin = menstruationResult.cycleBegin;
        Date cycleEnd = menstruationResult.cycleEnd;
        // Operation items are offered only when today falls strictly inside the result's cycle.
        // Otherwise the no-operation item shows no data for dates before today and the future text
        // for the rest.
        if (!today.after(cycleBegin) || !today.before(cycleEnd)) {
            whDetailFragment.getViewBind().itemNoOperation.setVisibility(0);
            if (date.before(today)) {
                whDetailFragment.getViewBind().itemNoOperation.setText(R.string.wh_detail_op_no_no_data);
                return;
            } else {
                whDetailFragment.getViewBind().itemNoOperation.setText(R.string.wh_detail_op_no_future);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(today, "date2");
        // The same calendar day as today, or any earlier date, allows an operation. The day
        // comparison also covers a selected date whose time falls later than today's on the same
        // day.
        if ((date.getYear() == today.getYear() && date.getMonth() == today.getMonth() && date.getDate() == today.getDate()) || !date.after(today)) {
            Integer operationType = menstruationResult.operationType;
            // operationType 1 shows the end item, checked according to hasSetEndDate; 2 shows the
            // begin item unchecked; null or any other value shows the no-attribute text.
            if (operationType == null || operationType.intValue() != 1) {
                if (operationType != null && operationType.intValue() == 2) {
                    whDetailFragment.getViewBind().itemBeginOperation.setVisibility(0);
                    whDetailFragment.getViewBind().itemBeginOperation.getSwitchView().setChecked(false);
                    return;
                } else {
                    whDetailFragment.getViewBind().itemNoOperation.setVisibility(0);
                    whDetailFragment.getViewBind().itemNoOperation.setText(R.string.wh_detail_op_no_no_attr);
                    return;
                }
            }
            whDetailFragment.getViewBind().itemEndOperation.setVisibility(0);
            whDetailFragment.getViewBind().itemEndOperation.getSwitchView().setChecked(menstruationResult.hasSetEndDate);
            return;
        }
        whDetailFragment.getViewBind().itemNoOperation.setVisibility(0);
        whDetailFragment.getViewBind().itemNoOperation.setText(R.string.wh_detail_op_no_future);
    }

    /**
     * Handles the start of a container element given its content position and size, resetting or
     * creating the MatroskaState fields that its children fill in.
     */
    public void parseSegmentElement(int id, long contentPosition, long contentSize) throws ParseErrorException {
        MatroskaState matroskaState = (MatroskaState) this.target;
        // The extractor output must already be set, or checkNotNull fails before any branch runs.
        StateChecks.checkNotNull(matroskaState.extractorOutput);
        if (id != 160) {
            if (id != 174) {
                if (id != 187) {
                    if (id != 19899) {
                        if (id != 20533) {
                            if (id != 21968) {
                                if (id != 408125543) {
                                    if (id != 475249515) {
                                        // The seek map is decided once. If cue seeking is enabled
                                        // and the cues position is known, only seekForCues is set
                                        // and sentSeekMap stays false, so this branch can run
                                        // again; otherwise an unseekable map with the known
                                        // duration is sent and marked as sent.
                                        if (id == 524531317 && !matroskaState.sentSeekMap) {
                                            if (matroskaState.seekForCuesEnabled && matroskaState.cuesContentPosition != -1L) {
                                                matroskaState.seekForCues = true;
                                            } else {
                                                matroskaState.extractorOutput.seekMap(new UnseekableMap(matroskaState.durationUs));
                                                matroskaState.sentSeekMap = true;
                                            }
                                        }
                                    } else {
                                        // New lists replace any earlier cue times and cluster
                                        // positions, so each cue section starts empty.
                                        matroskaState.cueTimesUs = new ComponentPosition(7);
                                        matroskaState.cueClusterPositions = new ComponentPosition(7);
                                    }
                                } else {
                                    long segmentPosition = matroskaState.segmentContentPosition;
                                    // A second Segment at a different position is rejected; seeing
                                    // the same position again is accepted, and the position and
                                    // size are stored.
                                    if (segmentPosition != -1L && segmentPosition != contentPosition) {
                                        throw ParseErrorException.create(null, "Multiple Segment elements not supported");
                                    }
                                    matroskaState.segmentContentPosition = contentPosition;
                                    matroskaState.segmentContentSize = contentSize;
                                }
                            } else {
                                matroskaState.assertInTrackEntry(id);
                                matroskaState.currentTrack.hasColorInfo = true;
                            }
                        } else {
                            matroskaState.assertInTrackEntry(id);
                            matroskaState.currentTrack.hasContentEncryption = true;
                        }
                    } else {
                        // -1 marks the seek entry as unset until parseBlockElement stores the ID
                        // and parseIntElement stores the position.
                        matroskaState.seekEntryId = -1;
                        matroskaState.seekEntryPosition = -1L;
                    }
                } else {
                    // Lets parseIntElement keep the first cluster position of the new cue point.
                    matroskaState.seenClusterPositionForCurrentCuePoint = false;
                }
            } else {
                // Starts a new track whose later integer and binary elements overwrite these
                // defaults. -1 marks sizes, colour and projection as unset.
                TrackEntry trackEntry = new TrackEntry();
                trackEntry.width = -1;
                trackEntry.height = -1;
                trackEntry.bitsPerChannel = -1;
                trackEntry.displayWidth = -1;
                trackEntry.displayHeight = -1;
                trackEntry.displayUnit = 0;
                trackEntry.projectionType = -1;
                trackEntry.projectionPoseYaw = 0.0f;
                trackEntry.projectionPosePitch = 0.0f;
                trackEntry.projectionPoseRoll = 0.0f;
                trackEntry.projectionData = null;
                trackEntry.stereoMode = -1;
                trackEntry.hasColorInfo = false;
                trackEntry.colorSpace = -1;
                trackEntry.colorTransfer = -1;
                trackEntry.colorRange = -1;
                // Other defaults: luminance 1000 and 200, one channel at 8000 Hz, codec delay and
                // pre-roll 0, the default flag on, and the language "eng".
                trackEntry.maxContentLuminance = 1000;
                trackEntry.maxFrameAverageLuminance = 200;
                trackEntry.primaryRChromaticityX = -1.0f;
                trackEntry.primaryRChromaticityY = -1.0f;
                trackEntry.primaryGChromaticityX = -1.0f;
                trackEntry.primaryGChromaticityY = -1.0f;
                trackEntry.primaryBChromaticityX = -1.0f;
                trackEntry.primaryBChromaticityY = -1.0f;
                trackEntry.whitePointChromaticityX = -1.0f;
                trackEntry.whitePointChromaticityY = -1.0f;
                trackEntry.maxMasteringLuminance = -1.0f;
                trackEntry.minMasteringLuminance = -1.0f;
                trackEntry.channelCount = 1;
                trackEntry.audioBitDepth = -1;
                trackEntry.sampleRate = 8000;
                trackEntry.codecDelayNs = 0L;
                trackEntry.seekPreRollNs = 0L;
                trackEntry.flagDefault = true;
                trackEntry.language = "eng";
                matroskaState.currentTrack = trackEntry;
            }
        } else {
            // Clears the per-group fields before the group's children are read.
            matroskaState.blockHasReferenceBlock = false;
            matroskaState.blockGroupDiscardPaddingNs = 0L;
        }
    }

    /**
     * Kind-14 holder whose target is the IncorrectJpegMetadataQuirk taken from the given quirk
     * set, or null if the set returns null.
     */
    public FragmentHolder(QuirkSet quirkSet) {
        this.kind = 14;
        this.target = (IncorrectJpegMetadataQuirk) quirkSet.get(IncorrectJpegMetadataQuirk.class);
    }

    /**
     * Builds target from kind alone.
     */
    public FragmentHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                return;
            case 22:
                // An empty HashMap, the type the session methods cast target to.
                this.target = new HashMap<>();
                return;
            case 26:
                this.target = new TaskDispatcher(5);
                return;
            default: {
                // Any kind other than 8, 22 and 26 takes the ExtraCroppingQuirk from the registry;
                // kind 8 leaves target null.
                ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                this.target = quirk;
                return;
            }
        }
    }

    /**
     * Kind-5 holder that binds a camera config to CameraCaptureTarget and fills in a target name
     * if none is set.
     */
    public FragmentHolder(MutableConfig config) {
        this.kind = 5;
        this.target = config;
        ConfigOption targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
        Object targetName = null;
        Object targetClass = null;
        try {
            targetClass = config.retrieveOption(targetClassOption);
        } catch (IllegalArgumentException e) {
            // Option not set yet.
        }
        Class configuredClass = (Class) targetClass;
        // A target class that is already set must be CameraCaptureTarget; any other class throws,
        // and the message uses Object's default toString for this holder.
        if (configuredClass != null && !configuredClass.equals(CameraCaptureTarget.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
        }
        ConfigOption classOption = TargetConfig.OPTION_TARGET_CLASS;
        MutableConfig mutableConfig = (MutableConfig) this.target;
        // The class is written after the check, so running this again on the same config is
        // accepted.
        mutableConfig.insertOption(classOption, CameraCaptureTarget.class);
        ConfigOption nameOption = TargetConfig.OPTION_TARGET_NAME;
        try {
            targetName = mutableConfig.retrieveOption(nameOption);
        } catch (IllegalArgumentException e) {
            // Option not set yet.
        }
        // Only a missing name is filled in: the canonical class name, a dash and a random UUID, so
        // two configs built this way get different names.
        if (targetName == null) {
            String name = CameraCaptureTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
            mutableConfig.insertOption(TargetConfig.OPTION_TARGET_NAME, name);
        }
    }
}
