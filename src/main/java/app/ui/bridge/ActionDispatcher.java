/*
 * Routes many single-method callbacks (permission results, refresh, image arrival, menu clicks,
 * map, navigation and future hooks) to the screen or helper object that owns them, using one
 * class. The int kind set at construction picks the branch inside the multi-case callbacks, and
 * target is cast to the type that branch expects. A dispatcher built with a kind/target pair that
 * does not match fails with a ClassCastException on first use. Methods without a switch ignore
 * kind and always cast target to a single type.
 */
package app.ui.bridge;

import app.alarm.LoadAlarmsCoroutine;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ble.ops.BleRequest;
import app.ble.ops.BleStepFunction2;

import app.ui.handlers.MapLocationListener;
import app.ui.handlers.TaggedCallback;
import app.ui.handlers.UiTask;

import camera.PermissionGrantedCoroutine;

import capture.CaptureError;
import capture.PendingCapture;

import kotlin.jvm.internal.Intrinsics;

import codec.Base64Util;

import kotlin.collections.CollectionsKt;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.tencent.mmkv.MMKV;
import com.pritezo.melritec.pro.databinding.ActivityMapLocationBinding;
import com.pritezo.melritec.pro.ui.MapLocationActivity;
import com.pritezo.melritec.pro.ui.MineFragment;
import com.pritezo.melritec.pro.ui.camera.PermissionFragment;
import com.pritezo.melritec.pro.ui.data.MoodFragment;
import com.pritezo.melritec.pro.ui.data.SleepFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel;
import com.pritezo.melritec.pro.ui.data.ecg.EcgViewModel;
import com.pritezo.melritec.pro.ui.data.mood.MoodDetailFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;
import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment;
import com.pritezo.melritec.pro.ui.sport.SportFragment;
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;
import com.pritezo.melritec.pro.ui.sport.manage.SportManageActivity;

import commit.CommitContentListener;

import connection.ConnectionState;

import content.CodecConfig;

import contentinfo.ContentBuilder;
import contentinfo.LegacyContentBuilder;
import app.viewtree.ViewCompatTags;



import app.data.dao.ChatDao;

import app.disclosure.ResultCallback;

import ecg.EcgDetailFragmentArgs;



import futures.FutureCompleter;
import futures.FutureResolver;

import holders.ActivityHolder;

import imagereader.ImageAnalyzerCallback;
import imagereader.ImageProvider;

import imaging.CaptureFailure;
import imaging.ImageFrame;
import imaging.ImageSource;

import input.ItemSelectListener;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import timber.log.Timber;
import logging.Logger;

import app.maptrace.TraceRenderer;

import matching.MatchStrategy;

import media.SampleIndexMapper;
import media.StreamInfo;

import app.nav.AppComponent;

import app.navi.BaseNaviActivity;

import numeric.MathUtil;

import app.preview.PreviewDispatcher;

import properties.PropertyRef;

import reactive.ContactsCall;
import reactive.StreamSource;
import reactive.StreamTransformer;

import requests.RequestCompleteListener;

import app.navigation.MapRouteOwner;

import routing.FragmentCallbacks;
import routing.RouteController;
import routing.ToastMessage;

import rx.SubscribeOperator;

import serializer.JsonConfig;

import shape.ContextProvider;

import share.ShareUtils;

import splitting.SeparatorMatcher;
import splitting.SplitIterator;
import splitting.TextSplitter;

import app.sport.SportGoalSaveCoroutine;

import sports.SportTypeCatalog;
import sports.SportTypeItem;

import app.sync.MmkvStore;

import surfaces.OutputSurfaceHandle;
import surfaces.PendingFuture;

import app.swipe.RefreshCallback;
import swipe.ReloadListener;
import app.swipe.SlideLockListener;

import android.widget.Toast;

import app.download.AppUtils;

import widget.ActionListener;
import widget.ContentEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class ActionDispatcher implements ActionListener, FutureResolver, MatchStrategy, ResultCallback, SlideLockListener, SampleIndexMapper, ImageAnalyzerCallback, IBNaviStatusListener, StreamTransformer, ReloadListener, BaiduMap.OnMapLoadedCallback, BaiduMap.SnapshotReadyCallback, RefreshCallback, CommitContentListener {

    /**
     * Branch selector checked by onResult, onRefresh, onImageAvailable, attachCompleter and
     * onMenuItemClick; any value not matched by an explicit case in a switch falls to that
     * switch's default branch.
     */
    public final int kind;
    /**
     * Receiver of the callback; its runtime type must match what the branch chosen by kind casts
     * it to.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Maps each upstream item through a BleStepFunction2 bound to the target BleRequest, then
     * wraps the mapped stream in a SubscribeOperator; a null upstream throws before any wrapping.
     */
    @Override // reactive.StreamTransformer
    public StreamSource compose(ContactsCall contactsCall) {
        BleRequest bleRequest = (BleRequest) this.target;
        Intrinsics.checkNotNullParameter(contactsCall, "upstream");
        return new SubscribeOperator(contactsCall.map(new BleStepFunction2(0, bleRequest)), 3);
    }

    /**
     * Builds a SplitIterator over the given text, using the target as the separator matcher that
     * decides where pieces end.
     */
    public Iterator iterateMatches(TextSplitter splitter, CharSequence charSequence) {
        return new SplitIterator(splitter, charSequence, (SeparatorMatcher) this.target);
    }

    /**
     * Logs each denied permission under the PermissionHelper tag, then forwards only the overall
     * allGranted flag to the target ResultCallback; the granted and denied lists themselves are
     * not passed on.
     */
    @Override
    public void onPermissionsResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        Iterator it = deniedList.iterator();
        while (it.hasNext()) {
            String permission = (String) it.next();
            Timber.Forest logger = Timber.Forest;
            logger.tag("PermissionHelper");
            logger.d("denied:%s", permission);
        }
        ((ResultCallback) this.target).onResult(allGranted);
    }

    @Override // app.disclosure.ResultCallback
    public void onResult(boolean granted) {
        // Kinds 4, 5 and 6 are handled explicitly; any other kind treats target as a
        // PermissionFragment.
        switch (this.kind) {
            case 4: {
                MapLocationActivity mapLocationActivity = (MapLocationActivity) this.target;
                int initialState = MapLocationActivity.STATE_INITIAL;
                // Nothing happens on denial; the map stays without the location layer and no
                // LocationClient is created.
                if (granted) {
                    ActivityMapLocationBinding activityMapLocationBinding = mapLocationActivity.binding;
                    // A null binding means the view was never bound; the Kotlin intrinsic throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    if (activityMapLocationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    activityMapLocationBinding.layoutMap.getMap().setMyLocationEnabled(true);
                    ActivityMapLocationBinding activityMapLocationBinding2 = mapLocationActivity.binding;
                    if (activityMapLocationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    MapView mapView = activityMapLocationBinding2.layoutMap;
                    mapView.showScaleControl(false);
                    mapView.showZoomControls(false);
                    // The client is built from the application context rather than the activity,
                    // so it does not hold the activity itself.
                    mapLocationActivity.locationClient = new LocationClient(mapLocationActivity.getApplicationContext());
                    LocationClientOption locationClientOption = new LocationClientOption();
                    locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                    // A one-shot fix: isOnceLocation with scanSpan 0 asks for a single location
                    // instead of periodic updates.
                    locationClientOption.isOnceLocation = true;
                    locationClientOption.scanSpan = 0;
                    locationClientOption.firstLocType = LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC;
                    locationClientOption.setOpenGnss(true);
                    locationClientOption.setIgnoreKillProcess(false);
                    locationClientOption.SetIgnoreCacheException(false);
                    locationClientOption.setIsNeedLocationPoiList(true);
                    locationClientOption.setIsNeedAddress(true);
                    // Results come back in gcj02 coordinates, the system the map SDK expects for
                    // drawing on its map.
                    locationClientOption.coorType = "gcj02";
                    BitmapDescriptor fromResource = BitmapDescriptorFactory.fromResource(2131231739);
                    // Marker settings are built here but applied later by the map-loaded callback
                    // that receives them, since the map must finish loading first.
                    MyLocationConfiguration build = new MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, false).setCustomMarker(fromResource).setMarkerSize(1.0f).setAnimation(false).setMarkerRotation(false).build();
                    ActivityMapLocationBinding activityMapLocationBinding3 = mapLocationActivity.binding;
                    if (activityMapLocationBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    activityMapLocationBinding3.layoutMap.getMap().setOnMapLoadedCallback(new TaggedCallback(2, mapLocationActivity, build));
                    // Listener and options are set before start so the first fix goes to
                    // MapLocationListener with the high-accuracy settings already in place.
                    LocationClient locationClient = mapLocationActivity.locationClient;
                    if (locationClient != null) {
                        locationClient.registerLocationListener(new MapLocationListener(mapLocationActivity));
                    }
                    LocationClient locationClient2 = mapLocationActivity.locationClient;
                    if (locationClient2 != null) {
                        locationClient2.setLocOption(locationClientOption);
                    }
                    LocationClient locationClient3 = mapLocationActivity.locationClient;
                    if (locationClient3 != null) {
                        locationClient3.start();
                    }
                    LocationClient locationClient4 = mapLocationActivity.locationClient;
                    if (locationClient4 != null) {
                        locationClient4.start();
                    }
                    // The map view is resumed last, after the client has been started.
                    ActivityMapLocationBinding activityMapLocationBinding4 = mapLocationActivity.binding;
                    if (activityMapLocationBinding4 != null) {
                        activityMapLocationBinding4.layoutMap.onResume();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                }
                return;
            } case 5: {
                MineFragment mineFragment = (MineFragment) this.target;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                if (granted) {
                    AppComponent.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(mineFragment), new ToastMessage(2131429550));
                }
                return;
            } case 6: {
                PropertyRef[] delegatedProperties = SportFragment.delegatedProperties;
                SportFragment sportFragment = (SportFragment) this.target;
                Intrinsics.checkNotNullParameter(sportFragment, "this$0");
                if (granted) {
                    sportFragment.onPermissionGranted();
                }
                return;
            } default: {
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                // Granting launches the follow-up coroutine in the fragment's lifecycle scope, so
                // it is cancelled if the fragment is destroyed; denial finishes the host activity
                // outright.
                if (granted) {
                    LifecycleOwnerKt.getLifecycleScope(permissionFragment).b(new PermissionGrantedCoroutine(permissionFragment, null));
                } else {
                    permissionFragment.requireActivity().finish();
                }
                return;
            }

        }
    }

    /**
     * Converts a time in microseconds to a sample index, clamped to the valid range of the stream.
     */
    @Override
    public long toSampleIndex(long timeUs) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        // Example: timeUs 2,500,000 at sampleRate 48,000 gives 120,000; with sampleCount 100,000
        // the result is clamped to 99,999, and negative times clamp to 0.
        return MathUtil.constrain((timeUs * streamInfo.sampleRate) / 1000000, 0, streamInfo.sampleCount - 1);
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            // Kind 23 reloads the ECG detail, kind 24 refreshes the report, and every other kind
            // reloads the alarm list.
            case 23 :{
                PropertyRef[] delegatedProperties = EcgDetailFragment.delegatedProperties;
                EcgDetailFragment ecgDetailFragment = (EcgDetailFragment) this.target;
                EcgViewModel viewModel = ecgDetailFragment.getViewModel();
                // The id arrives as a string navigation argument; UUID.fromString throws
                // IllegalArgumentException if it is malformed, so the load is never started.
                UUID ecgId = UUID.fromString(((EcgDetailFragmentArgs) ecgDetailFragment.args.getValue()).ecgId);
                Intrinsics.checkNotNullExpressionValue(ecgId, "fromString(args.ecgId)");
                viewModel.load(ecgId);
                return;
            } case 24 :{
                PropertyRef[] delegatedProperties = EcgDetailReportFragment.delegatedProperties;
                EcgDetailReportFragment ecgDetailReportFragment = (EcgDetailReportFragment) this.target;
                ((EcgDetailReportViewModel) ecgDetailReportFragment.viewModel.getValue()).refresh();
                return;
            } default: {
                PropertyRef[] delegatedProperties = AlarmListFragment.delegatedProperties;
                AlarmListFragment alarmListFragment = (AlarmListFragment) this.target;
                AlarmViewModel alarmViewModel = alarmListFragment.getViewModel();
                // Launched in the view model's scope, so the load outlives view rebuilds but is
                // cancelled when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(alarmViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAlarmsCoroutine(alarmViewModel, null));
                return;
            }

        }
    }

    @Override // imagereader.ImageAnalyzerCallback
    public void onImageAvailable(ImageProvider imageProvider) {
        switch (this.kind) {
            case 12 :{
                ImageSource imageSource = (ImageSource) this.target;
                // The pending counter is raised under the source's lock, but processing runs after
                // the lock is released so the lock is not held during image work.
                synchronized (imageSource.lock) {
                    imageSource.pendingCount++;
                }
                imageSource.process(imageProvider);
                return;
            } default: {
                ChatDao chatDao = (ChatDao) this.target;
                try {
                    // Takes the newest frame; a null frame or an IllegalStateException both become
                    // a CaptureError tied to the current pending capture.
                    ImageFrame frame = imageProvider.acquireLatestImage();
                    if (frame != null) {
                        chatDao.onImage(frame);
                    } else {
                        // If no capture is pending the failure is dropped, since there is no
                        // capture id to report it against.
                        PendingCapture pendingCapture = (PendingCapture) chatDao.pendingCapture;
                        if (pendingCapture != null) {
                            chatDao.onError(new CaptureError(pendingCapture.id, new CaptureFailure("Failed to acquire latest image", null)));
                        }
                    }
                } catch (IllegalStateException e) {
                    PendingCapture pendingCapture2 = (PendingCapture) chatDao.pendingCapture;
                    if (pendingCapture2 != null) {
                        chatDao.onError(new CaptureError(pendingCapture2.id, new CaptureFailure("Failed to acquire latest image", e)));
                    }
                }
                return;
            }

        }
    }

    /**
     * Turns content committed by a keyboard (such as an image) into a content payload and offers
     * it to the edit text; returns false if the permission request fails.
     */
    public boolean commitContent(ItemSelectListener itemSelectListener, int flags, Bundle bundle) {
        ContentEditText editText = (ContentEditText) this.target;
        // On API 25 and above with flag bit 1 set, read permission for the content must be
        // requested before the content is handed on.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((CodecConfig) itemSelectListener.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((CodecConfig) itemSelectListener.impl).unwrap();
            // The caller's bundle is copied rather than changed, then the raw InputContentInfo is
            // added under the androidx extra key so receivers can reach it.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        CodecConfig codecConfig = (CodecConfig) itemSelectListener.impl;
        // The clip holds one item, the content URI, labelled with the content's description.
        ClipData clipData = new ClipData(codecConfig.getDescription(), new ClipData.Item(codecConfig.contentUri()));
        ContentBuilder contentBuilder;
        // API 31 and above use the platform-backed builder; older versions fill a
        // LegacyContentBuilder by hand; both use source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new PreviewDispatcher(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
            contentBuilder = legacyBuilder;
        }
        contentBuilder.setLinkUri(codecConfig.linkUri());
        contentBuilder.setExtras(bundle);
        // receiveContent returns whatever was not consumed, so true means the edit text took all
        // of the content and null means nothing was left over.
        return ViewCompatTags.receiveContent(editText, contentBuilder.build()) == null;
    }

    /**
     * Stores the completer on the target so the target can later resolve the future, and returns a
     * label string describing that future.
     */
    @Override // futures.FutureResolver
    public Object attachCompleter(FutureCompleter completer) {
        switch (this.kind) {
            case 28 :{
                PendingFuture pendingFuture = (PendingFuture) this.target;
                // Kind 28 attaches to a PendingFuture, kind 1 to a RequestCompleteListener, and
                // any other kind sets the close completer of an OutputSurfaceHandle.
                pendingFuture.completer = completer;
                return "SettableFuture hashCode: " + pendingFuture.hashCode();
            } case 1 :{
                RequestCompleteListener requestCompleteListener = (RequestCompleteListener) this.target;
                requestCompleteListener.completer = completer;
                return "RequestCompleteListener[" + requestCompleteListener + "]";
            } default: {
                OutputSurfaceHandle outputSurfaceHandle = (OutputSurfaceHandle) this.target;
                outputSurfaceHandle.closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }

        }
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapLoadedCallback
    public void onMapLoaded() {
        TraceRenderer traceRenderer = (TraceRenderer) this.target;
        Intrinsics.checkNotNullParameter(traceRenderer, "this$0");
        // mapReady is set before the task is posted, so the posted task already sees the map as
        // ready when it runs.
        traceRenderer.mapReady = true;
        // Posting to the map view defers the work to the UI thread's queue instead of running it
        // inside the map SDK callback.
        UiTask uiTask = new UiTask(17, traceRenderer);
        traceRenderer.mapView.post(uiTask);
    }

    /**
     * Kinds 0, 7, 14, 19 and 20 have their own cases; any other kind treats target as a
     * MoodDetailFragment. The return value tells the toolbar whether the click was consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            // Navigates only for the matching item id but reports every click as handled.
            case 0 :{
                PropertyRef[] delegatedProperties = WhDetailFragment.delegatedProperties;
                WhDetailFragment whDetailFragment = (WhDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(whDetailFragment, "this$0");
                if (menuItem.getItemId() == 2131428834) {
                    AppComponent.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(whDetailFragment), new ToastMessage(2131429550));
                }
                return true;
            } case 7: {
                int flags = SportGoalActivity.FLAGS;
                SportGoalActivity sportGoalActivity = (SportGoalActivity) this.target;
                if (menuItem.getItemId() == 2131428818) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sportGoalActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SportGoalSaveCoroutine(sportGoalActivity, null));
                }
                return true;
            } case 14 :{
                int flags = SportManageActivity.FLAGS;
                SportManageActivity sportManageActivity = (SportManageActivity) this.target;
                boolean handled = false;
                // Only the matching item is reported as handled; other items return false.
                if (menuItem.getItemId() == 2131428833) {
                    List types = SportTypeCatalog.types;
                    ArrayList masks = sportManageActivity.masks;
                    Intrinsics.checkNotNullParameter(masks, "masks");
                    ArrayList selected = new ArrayList<>();
                    // Keeps only masks for which Base64Util.lookup returns a value, in their
                    // original order.
                    for (Object mask : masks) {
                        int intValue = ((Number) mask).intValue();
                        List items = SportTypeItem.items;
                        if (Base64Util.lookup(intValue) != null) {
                            selected.add(mask);
                        }
                    }
                    // Saves the selection to MMKV as a JSON int array only when at least three
                    // masks remain; with fewer, the stored value stays as it was.
                    if (selected.size() >= 3) {
                        JsonConfig jsonConfig = new JsonConfig();
                        Moshi boxStore = new Moshi(jsonConfig);
                        Set annotations = Util.NO_ANNOTATIONS;
                        String json = boxStore.adapterFor(int[].class, annotations, null).toJson(CollectionsKt.toIntArray(selected));
                        MMKV mmkv = MmkvStore.mmkv;
                        Intrinsics.checkNotNullExpressionValue(json, "json");
                        MmkvStore.putString(json, "sport_selected_masks");
                    }
                    // The activity finishes with RESULT_OK (-1) even when nothing was saved
                    // because too few masks were selected.
                    sportManageActivity.setResult(-1);
                    sportManageActivity.finish();
                    handled = true;
                }
                return handled;
            } case 19 :{
                PropertyRef[] delegatedProperties = MoodFragment.delegatedProperties;
                MoodFragment moodFragment = (MoodFragment) this.target;
                if (menuItem.getItemId() == 2131428834) {
                    // Navigation is allowed only while the device is connected; otherwise a short
                    // toast is shown instead.
                    if (moodFragment.deviceState == ConnectionState.CONNECTED) {
                        RouteController controller = androidx.navigation.fragment.NavHostFragment.findNavController(moodFragment);
                        Bundle bundle = new Bundle();
                        FragmentCallbacks options = AppComponent.optionsBuilder().build();
                        // A navigation failure is caught and printed, so the menu click never
                        // crashes the fragment.
                        try {
                            controller.navigate(2131429511, bundle, options);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(moodFragment.hostActivity(), moodFragment.getString(2132084929), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any other item captures the screen without the toolbar height, then saves
                    // the image and shares it; each step is skipped if the one before returns
                    // null.
                    Bitmap screenshot = moodFragment.captureScreen(moodFragment.getViewBind2().toolbar.getHeight());
                    if (screenshot != null) {
                        Context requireContext = moodFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        File file = ShareUtils.saveBitmap(requireContext, screenshot);
                        if (file != null) {
                            ShareUtils.shareFile(requireContext, file);
                        }
                    }
                }
                return true;
            } case 20 :{
                PropertyRef[] delegatedProperties = SleepFragment.delegatedProperties;
                SleepFragment sleepFragment = (SleepFragment) this.target;
                Intrinsics.checkNotNullParameter(sleepFragment, "this$0");
                if (menuItem.getItemId() == 2131428837) {
                    // The nap toggle flips showNap and swaps the menu icon; the dot row is shown
                    // (VISIBLE) when naps are off and hidden but still taking space (INVISIBLE)
                    // when naps are on.
                    if (sleepFragment.showNap) {
                        sleepFragment.showNap = false;
                        menuItem.setIcon(2131231505);
                        sleepFragment.getViewBind().dotLayout.setVisibility(0);
                        // With naps off, the default chart is drawn when one radio button is
                        // checked; otherwise the chart is redrawn using whether the other button
                        // is checked.
                        if (sleepFragment.getViewBind().rgData.getCheckedRadioButtonId() == 2131429042) {
                            sleepFragment.updateDefaultChart();
                        } else {
                            sleepFragment.updateChart(false, sleepFragment.getViewBind().rgData.getCheckedRadioButtonId() == 2131429043, Boolean.FALSE);
                        }
                    } else {
                        sleepFragment.showNap = true;
                        menuItem.setIcon(2131231503);
                        sleepFragment.updateChart(sleepFragment.showNap, sleepFragment.getViewBind().rgData.getCheckedRadioButtonId() == 2131429043, sleepFragment.getViewBind().rgData.getCheckedRadioButtonId() == 2131429042);
                        sleepFragment.getViewBind().dotLayout.setVisibility(4);
                    }
                    // The chart is made taller with naps on, 286dp against 256dp, and the nap tip
                    // is shown or removed from layout (GONE) to match.
                    ViewGroup.LayoutParams layoutParams = sleepFragment.getViewBind().chartLayout.getLayoutParams();
                    if (sleepFragment.showNap) {
                        layoutParams.height = AppUtils.dpToPx(sleepFragment.getContext(), 286.0f);
                        sleepFragment.getViewBind().sleepNapTip.setVisibility(0);
                    } else {
                        layoutParams.height = AppUtils.dpToPx(sleepFragment.getContext(), 256.0f);
                        sleepFragment.getViewBind().sleepNapTip.setVisibility(8);
                    }
                    sleepFragment.getViewBind().chartLayout.setLayoutParams(layoutParams);
                } else if (menuItem.getItemId() == 2131428835) {
                    Bitmap screenshot = sleepFragment.captureScreen(sleepFragment.getToolbarHeight());
                    if (screenshot != null) {
                        Context requireContext2 = sleepFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        File file = ShareUtils.saveBitmap(requireContext2, screenshot);
                        if (file != null) {
                            ShareUtils.shareFile(requireContext2, file);
                        }
                    }
                }
                // Returns false for every item, even after acting on it.
                return false;
            } default: {
                PropertyRef[] delegatedProperties = MoodDetailFragment.delegatedProperties;
                MoodDetailFragment moodDetailFragment = (MoodDetailFragment) this.target;
                if (menuItem.getItemId() == 2131428834) {
                    if (moodDetailFragment.deviceState == ConnectionState.CONNECTED) {
                        RouteController controller2 = androidx.navigation.fragment.NavHostFragment.findNavController(moodDetailFragment);
                        Bundle bundle2 = new Bundle();
                        FragmentCallbacks options2 = AppComponent.optionsBuilder().build();
                        try {
                            controller2.navigate(2131429511, bundle2, options2);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        Toast.makeText(moodDetailFragment.hostActivity(), moodDetailFragment.getString(2132084929), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Builds the screenshot here instead of calling a helper: the bitmap is the
                    // view's size minus the toolbar height.
                    int height = moodDetailFragment.getViewBind3().toolbar.getHeight();
                    View view = moodDetailFragment.getView();
                    Bitmap bitmap = null;
                    if (view != null) {
                        // Example: a 1080x1920 view with a 168px toolbar gives a 1080x1752 bitmap.
                        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight() - height, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(view.width,\u2026 Bitmap.Config.ARGB_8888)");
                        Canvas canvas = new Canvas(createBitmap);
                        // Shifting the canvas up by the toolbar height makes view row 168 land at
                        // bitmap row 0, so the toolbar is cut off.
                        canvas.translate(0.0f, (float) (-height));
                        view.draw(canvas);
                        bitmap = createBitmap;
                    }
                    if (bitmap != null) {
                        Context requireContext3 = moodDetailFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                        File file = ShareUtils.saveBitmap(requireContext3, bitmap);
                        if (file != null) {
                            ShareUtils.shareFile(requireContext3, file);
                        }
                    }
                }
                return true;
            }

        }
    }

    /**
     * Logs the exit under the LibNavi tag, then stops navigation on the owner's navi activity if
     * it has one.
     */
    @Override // com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener
    public void onNaviExit() {
        MapRouteOwner mapRouteOwner = (MapRouteOwner) this.target;
        Intrinsics.checkNotNullParameter(mapRouteOwner, "this$0");
        Timber.Forest logger = Timber.Forest;
        logger.tag("LibNavi");
        logger.d("onNaviExit");
        BaseNaviActivity baseNaviActivity = mapRouteOwner.naviActivity;
        if (baseNaviActivity != null) {
            baseNaviActivity.stopNavi();
        }
    }

    /**
     * Passes the finished map snapshot to the held activity, which must be a SportDetailActivity
     * or the cast fails.
     */
    @Override // com.baidu.mapapi.map.BaiduMap.SnapshotReadyCallback
    public void onSnapshotReady(Bitmap bitmap) {
        ActivityHolder activityHolder = (ActivityHolder) this.target;
        ContextProvider contextProvider = SportDetailActivity.provider;
        ((SportDetailActivity) activityHolder.activity).onSnapshot(bitmap);
    }
}
