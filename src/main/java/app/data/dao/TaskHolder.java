/*
 * Bundles many unrelated small roles into one class: each constructor sets a kind code and fills
 * two untyped slots, primary and secondary, and each method casts those slots to the types it
 * needs, so a method works only on an instance built for its role. equals, hashCode, toString and
 * onSuccess switch on kind; the other methods depend only on the slot types. Some methods share
 * state, such as startTag and endTag keeping a name stack in primary and text in secondary, or the
 * recognizer constructor, stopRecognition and cancelRecognition sharing the static
 * recognizerActive flag.
 */
package app.data.dao;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;

import androidx.work.impl.WorkDatabase_Impl;

import speech.recog.RecogEventAdapter;
import ble.config.GattConfig;
import bluetooth.AddressUtils;
import callback.ResultCallback;
import camera.CameraControlInternal;
import camera.Config;
import camera.SessionConfigBuilder;
import camera2.CameraInfo;
import app.download.CoroutineUtils;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.common.util.concurrent.ListenableFuture;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import compat.CameraManagerCompat;
import content.ShareContent;
import app.devicebind.MultiCallback;
import core.ApiRequests;
import core.CameraException;
import core.ScreenFlash;
import datasource.DataSource;
import datasource.DataSourceFactory;
import datasource.DefaultDataSource;
import dialog.AppCall;
import dialog.ParameterProvider;
import io.reactivex.rxjava3.disposables.Disposable;
import app.download2.DownloadException;
import app.download2.Downloader;
import extractor.CeaUtil;
import extractor.DiscardingTrackOutput;
import extractor.ExtractorOutput;
import extractor.TrackOutput;
import files.FileUtils;
import flow.FlowCollector2;
import flow.FlowUtils;
import flow.FlowValue;
import format.Format;
import format.FormatBuilder;
import format.MimeTypes;
import function.Consumer2;
import futures.FutureCallback;
import futures.FutureChain;
import futures.FutureStep;
import futures.Futures;
import futures.ListFuture;
import helper.CursorUtil;
import http.HttpDataSourceFactory;
import app.mode.Threads;
import app.dispatch5.ConfigFeature;
import inject.Supplier;
import dagger.internal.InstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import layout.Dimensions;
import layout.Layout;
import legacy.AppComponent;
import timber.log.Timber;
import timber.log.Timber;
import media.ParsableByteArray;
import media.Preconditions;
import pairs.ValuePair;
import processing.ProcessingRequest;
import provider.Provider;
import androidx.room.RoomSQLiteQuery;
import runnable.ResultRunnable;
import rx.Completion;
import rx.ContactsCall;
import rx.Observer;
import rx.Source;
import rx.Transformer;
import share.Base64Util;
import single.DelayedResult;
import source.SampleQueue;
import app.device3.CallbackAdapter;
import state.ScopeHolder;
import tables.TableRepository;
import tables.TableSource;
import task.CancelableTask;
import app.ui.handlers.TaggedCallback;
import text.StringBuilders;
import transfer.ChunkSender;
import ts.TrackIdGenerator;
import kotlin.Pair;

import utils.DirectExecutor;
import values.ValueProvider;
import verify.VerifyResult;
import workdb.InsertAdapter;
import workdb.Preference;
import workdb.Statement;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class TaskHolder implements FutureCallback, ValueProvider, CameraControlInternal, Transformer, Source, Observer, Supplier, DataSourceFactory, ResultCallback, ParameterProvider {

    /**
     * Static and shared by all instances: the recognizer constructor sets it true, and while it is
     * true stop and cancel send their events and a second recognizer constructor only logs a
     * warning.
     */
    public static volatile boolean recognizerActive;
    /**
     * Selects behaviour in equals, hashCode, toString and onSuccess; the constructors use codes
     * such as 0, 4, 6, 13, 14, 17, 18, 24 and 25.
     */
    public int kind;
    /**
     * Untyped slots whose real types depend on the constructor used; a method called on an
     * instance built for another role fails with ClassCastException.
     */
    public Object primary;
    public Object secondary;

    public void appendEscapedXml(String unescaped) {
        // Null is treated as empty, so nothing is appended.
        if (unescaped == null) unescaped = "";
        int len = unescaped.length();
        // last marks the start of the run not yet copied, so plain characters are appended in
        // blocks rather than one by one.
        int i = 0, last = 0;
        while (i < len) {
            char c = unescaped.charAt(i);
            String replacement;
            switch (c) {
                case '&':
                    replacement = "&amp;";
                    break;
                case '<':
                    replacement = "&lt;";
                    break;
                case '>':
                    replacement = "&gt;";
                    break;
                case '"':
                    replacement = "&quot;";
                    break;
                case '\t':
                    replacement = "&#9;";
                    break;
                case '\n':
                    replacement = "&#10;";
                    break;
                case '\r':
                    replacement = "&#13;";
                    break;
                default:
                    replacement = null;
            }
            // Example "a<b": at '<' the run "a" is copied, then "&lt;", and last moves to 2; after
            // the loop "b" is copied, giving "a&lt;b". Apostrophes pass through unchanged.
            if (replacement != null) {
                if (last < i) ((StringBuilder) secondary).append(unescaped, last, i);
                ((StringBuilder) secondary).append(replacement);
                last = i + 1;
            }
            i++;
        }
        if (last < i) ((StringBuilder) secondary).append(unescaped, last, i);
    }

    @Override
    public Completion apply(ContactsCall call) {
        // Runs the given call, then the source in primary, then the one in secondary, in that
        // order.
        return call.andThen((Source) primary).andThen((Source) secondary);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ((Observer) primary).onSubscribe(disposable);
    }

    @Override
    public void addZslConfig(SessionConfigBuilder builder) {
        ((CameraControlInternal) primary).addZslConfig(builder);
    }

    @Override
    public Rect getSensorRect() {
        return ((CameraControlInternal) primary).getSensorRect();
    }

    @Override
    public DataSource createDataSource() {
        // secondary must be the HTTP factory set by the Context constructor; each call creates a
        // new upstream source and wraps it with the application context held in primary.
        DataSource d = ((HttpDataSourceFactory) secondary).createDataSource();
        return new DefaultDataSource(((Context) primary), d);
    }

    @Override
    public void setFlashMode(int i) {
        ((CameraControlInternal) primary).setFlashMode(i);
    }

    @Override
    public boolean equals(Object o) {
        // Only kind 16 has value equality, and it compares against a ValuePair's first and second
        // rather than another TaskHolder; other kinds fall back to identity.
        switch (kind) {
            case 16:
                boolean a = false;
                if (o instanceof ValuePair) {
                    ValuePair that = (ValuePair) o;
                    if ((that.first == primary || (that.first != null && that.first.equals(primary)))
                            && (that.second == secondary || (that.second != null && that.second.equals(secondary)))) {
                        a = true;
                    }
                }
                return a;
        }
        return super.equals(o);
    }

    @Override
    public ListenableFuture submitStillCaptureRequests(ArrayList list, int i, int i2) {
        // Requires exactly one capture config in the list.
        CoroutineUtils.checkArgument(list.size() == 1, "Only support one capture config.");
        ListenableFuture pipelineFuture = ((CameraControlInternal) primary).getCameraCapturePipelineAsync(i, i2);
        FutureChain chain = FutureChain.from(pipelineFuture);
        FutureStep step = new FutureStep(pipelineFuture, 2);
        DirectExecutor executor = ApiRequests.directExecutor();
        // The pipeline future feeds three chained async stages run on the direct executor: a
        // FutureStep with mode 2, a TaggedCallback carrying this holder and the list, then a
        // FutureStep with mode 3; the single resulting future is wrapped in a ListFuture.
        List futures = (List) Collections.singletonList(Futures.transformAsync(Futures.transformAsync(Futures.transformAsync(chain, step, executor),
                new TaggedCallback(18, this, list), ApiRequests.directExecutor()), new FutureStep(pipelineFuture, 3), ApiRequests.directExecutor()));
        return new ListFuture(new ArrayList<>(futures), true, ApiRequests.directExecutor());
    }

    @Override
    public void onResult(Object obj) {
        Dimensions dimensions = (Dimensions) obj;
        Layout layout = (Layout) primary;
        // Only positive sizes overwrite the layout: dimensions 0 x 480 keep the old width and set
        // height to 480.
        if (dimensions.width > 0) {
            layout.width = dimensions.width;
        }
        if (dimensions.height > 0) {
            layout.height = dimensions.height;
        }
        ResultCallback callback = (ResultCallback) secondary;
        // The callback in secondary is optional and receives the final {width, height}, including
        // any values kept from before.
        if (callback != null) {
            callback.onResult(new int[]{layout.width, layout.height});
        }
    }

    @Override
    public Object get() {
        // Builds a new TableRepository on every call from the provider's table source and the
        // factory's string table.
        return new TableRepository((TableSource) ((Provider) primary).get(), (String[][]) ((InstanceFactory) secondary).get());
    }

    @Override
    public Bundle getParameters() {
        return Base64Util.buildParameters(((AppCall) primary).getCallId(), (ShareContent) secondary);
    }

    @Override
    public Bundle getLegacyParameters() {
        return AppComponent.buildLegacyParameters(((AppCall) primary).getCallId(), (ShareContent) secondary);
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 16:
                // XOR of the two hashes with null counted as 0, matching the kind 16 equals; equal
                // values in both slots hash to 0.
                return (primary == null ? 0 : primary.hashCode()) ^ (secondary == null ? 0 : secondary.hashCode());
        }
        return super.hashCode();
    }

    @Override
    public ListenableFuture getCameraCapturePipelineAsync(int i, int i2) {
        return ((CameraControlInternal) primary).getCameraCapturePipelineAsync(i, i2);
    }

    /**
     * 停止录音。
     */
    public void stopRecognition() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("MyRecognizer");
        logger.i("stop");
        // The log line is written even when no recognizer is active; the stop event is sent only
        // while the shared flag is set.
        if (!recognizerActive) {
            return;
        }

        try {
            ((EventManager) primary).send("asr.stop", "{}", null, 0, 0);
        } catch (Exception e) {
            Timber.Forest logger2 = Timber.Forest;
            logger2.tag("MyRecognizer");
            logger2.e(e);
        }
    }

    @Override
    public Config getInteropConfig() {
        return ((CameraControlInternal) primary).getInteropConfig();
    }

    public void handleBox(long parentBoxSize, ParsableByteArray atom) {
        // Needs at least 9 bytes: two 4-byte ints plus one unsigned byte.
        if (atom.bytesLeft() >= 9) {
            int uuidTrayLength = atom.readInt();
            int uuidType = atom.readInt();
            int versionAndFlags = atom.readUnsignedByte();
            // All three read values must match these constants before the rest of the atom goes to
            // the caption outputs in secondary; otherwise the atom is skipped after the 9 bytes
            // have been read.
            if (uuidTrayLength == 434 && uuidType == 0x47413934 && versionAndFlags == 3) {
                CeaUtil.consume(parentBoxSize, atom, (TrackOutput[]) secondary);
            }
        }
    }

    @Override
    public void addInteropConfig(Config config) {
        ((CameraControlInternal) primary).addInteropConfig(config);
    }

    public void fillCaptionTracks(ExtractorOutput output, TrackIdGenerator inputBuffer) {
        // Fills one slot per caption format: with a list of two formats, two new track ids are
        // generated and slots 0 and 1 get their outputs.
        for (int trackIndex = 0; trackIndex < ((TrackOutput[]) secondary).length; trackIndex++) {
            inputBuffer.generateNewId();
            inputBuffer.checkInitialized();
            // Each caption track is opened with track type 3 under the newly generated id.
            TrackOutput captionTrackOutput = output.track(inputBuffer.trackId, 3);
            Format format = (Format) ((List) primary).get(trackIndex);
            String mime = format.sampleMimeType;
            // Only CEA-608 or CEA-708 MIME types are accepted for each format.
            Preconditions.checkArgument("application/cea-608".equals(mime) || "application/cea-708".equals(mime),
                    "Invalid closed caption MIME type provided: " + mime);
            FormatBuilder builder = new FormatBuilder();
            inputBuffer.checkInitialized();
            // The new format keeps the source format's flags, language, channel and init data, but
            // takes its id from the generator and a normalized MIME type.
            builder.id = (String) inputBuffer.formatId;
            builder.sampleMimeType = MimeTypes.normalize(mime);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            captionTrackOutput.format(new Format(builder));
            ((TrackOutput[]) secondary)[trackIndex] = captionTrackOutput;
        }
    }

    public void endTag() {
        ArrayList list = (ArrayList) primary;
        // Pops the name most recently pushed by startTag, so tags close in reverse order of
        // opening; with no open tag, remove(-1) throws IndexOutOfBoundsException.
        String s = (String) list.remove(list.size() - 1);
        com.realsil.sdk.bbpro.equalizer.g_2.w(((StringBuilder) secondary), "</", s, ">");
    }

    @Override
    public void onError(Throwable th) {
        ((Observer) primary).onError(th);
    }

    @Override
    public void onFailure(Throwable th) {
        // Must run on the main thread, the same thread that changes currentRequest.
        Threads.checkMainThread();
        // Only a failure for the node's current request clears it; a failure for an older request
        // is ignored.
        if (((ProcessingRequest) primary) == (ProcessingRequest) ((CaptureNode) secondary).currentRequest) {
            androidx.camera.core.Logger.w("CaptureNode", "request aborted, id=" + ((ProcessingRequest) ((CaptureNode) secondary).currentRequest).requestId);
            ConfigFeature feature = (ConfigFeature) ((CaptureNode) secondary).imageReader;
            if (feature != null) {
                // Detaches the listener from the image reader before the request is dropped.
                feature.listener = null;
            }
            ((CaptureNode) secondary).currentRequest = null;
        }
    }

    @Override
    public void onSuccess(Object ob) {
        switch (kind) {
            // Kind 2 ignores the value entirely.
            case 2:
                Void unused = (Void) ob;
                break;
            default:
                Observer observer = (Observer) primary;
                // The consumer runs before the observer: if it throws, the observer gets onError
                // and never onSuccess.
                try {
                    ((Consumer2) ((DelayedResult) secondary).consumer).accept(ob);
                } catch (Throwable th) {
                    com.bumptech.glide.e_2.o(th);
                    observer.onError(th);
                    return;
                }
                observer.onSuccess(ob);
                break;
        }
    }

    @Override
    public void subscribe(CancelableTask cancelableTask) {
        Timber.Forest logger = Timber.Forest;
        StringBuilder builder = new StringBuilder("start download:");
        String str = (String) primary;
        logger.i(StringBuilders.appendAndBuild(str, " md5:null", builder));
        Downloader downloader = (Downloader) secondary;
        File file = downloader.targetFile;
        // Checks run in order and fail with code 0 for a missing directory, 2 if it cannot be
        // created and 1 if it is not writable, each ending before any download starts.
        if (file == null) {
            cancelableTask.fail(new DownloadException(0, null, null, 6));
            return;
        }
        if (!file.exists() && !file.mkdirs()) {
            cancelableTask.fail(new DownloadException(2, null, null, 6));
            return;
        }
        if (!FileUtils.canWrite(file)) {
            cancelableTask.fail(new DownloadException(1, null, null, 6));
            return;
        }
        File targetFile;
        try {
            if (false) {
                throw (DownloadException) null;
            }
            String str2 = str;
            Intrinsics.checkNotNullParameter(str2, "url");
            // The file name inside the directory is the cache key built from the url.
            String buildCacheKey = downloader.buildCacheKey(str);
            targetFile = new File(file, buildCacheKey);
        } catch (DownloadException e3) {
            cancelableTask.fail(e3);
            return;
        } catch (Exception e) {
            cancelableTask.fail(new DownloadException(0, null, e, 3));
            return;
        }
        String str3 = str;
        downloader.download(cancelableTask, targetFile, str3);
    }

    @Override
    public void clearInteropConfig() {
        ((CameraControlInternal) primary).clearInteropConfig();
    }

    @Override
    public void setScreenFlash(ScreenFlash flash) {
        ((CameraControlInternal) primary).setScreenFlash(flash);
    }

    public GattConfig getDefaultSettings() {
        // With nothing stored in secondary a new GattConfig is built on each call; the later
        // assignments win, leaving mtu 0, the four UUIDs, refreshCache true, caching and ignoring
        // write results off, and writeDelay 2.
        if (secondary == null) {
            ParcelUuid uuid1 = ParcelUuid.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
            ParcelUuid uuid2 = ParcelUuid.fromString("00006287-3c17-d293-8e48-14fe2e4da212");
            ParcelUuid uuid3 = ParcelUuid.fromString("00006387-3c17-d293-8e48-14fe2e4da212");
            ParcelUuid uuid4 = ParcelUuid.fromString("00006487-3c17-d293-8e48-14fe2e4da212");
            GattConfig settings = new GattConfig();
            settings.mtu = 0;
            settings.otaService = ParcelUuid.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
            settings.dfuService = ParcelUuid.fromString("00006287-3c17-d293-8e48-14fe2e4da212");
            settings.dfuData = ParcelUuid.fromString("00006387-3c17-d293-8e48-14fe2e4da212");
            ParcelUuid.fromString("00006487-3c17-d293-8e48-14fe2e4da212");
            settings.refreshCache = true;
            settings.characteristicCacheValue = false;
            settings.mtu = 0;
            settings.otaService = uuid1;
            settings.dfuService = uuid2;
            settings.dfuData = uuid3;
            settings.dfuControlPoint = uuid4;
            settings.ignoreWriteResult = false;
            settings.writeDelay = 2;
            return settings;
        }
        return ((GattConfig) secondary);
    }

    public Long getLongPreference(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, str);
        ((WorkDatabase_Impl) primary).assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(((WorkDatabase_Impl) primary), query, false, null);
        try {
            Long valueOf = null;
            // Returns null both when no row matches the key and when its long_value is NULL.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    valueOf = Long.valueOf(cursor.getLong(0));
                }
            }
            return valueOf;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 3 returns the text written so far by the escaping and tag methods.
            case 3:
                return ((StringBuilder) secondary).toString();
            case 12:
                StringBuilder sb = new StringBuilder();
                // The address is masked before it is printed; isHid, reconnectTimes 3,
                // imageFeatureEnabled and createBond are written as fixed values, followed by the
                // GattConfig text.
                String address = (String) primary;
                sb.append("ConnectParams {\n");
                Locale locale = Locale.US;

                sb.append("localName=")
                        .append(", ")
                        .append("address=")
                        .append(AddressUtils.mask(address))
                        .append("\n");
                sb.append("isHid").append("=").append(false).append("\n");
                sb.append("reconnectTimes").append("=").append(3).append("\n");
                sb.append("imageFeatureEnabled").append("=").append(false)
                        .append(",")
                        .append("createBond").append("=").append(false)
                        .append("\n");
                sb.append(((GattConfig) secondary).toString());
                sb.append("}");
                return sb.toString();
            case 16:
                return "Pair{" + primary + " " + secondary + "}";
        }
        return super.toString();
    }

    public void runTransaction(Preference preference) {
        ((WorkDatabase_Impl) primary).assertNotSuspendingTransaction();
        ((WorkDatabase_Impl) primary).beginTransaction();
        try {
            ((InsertAdapter) secondary).insert(preference);
            ((WorkDatabase_Impl) primary).setTransactionSuccessful();
        } finally {
            ((WorkDatabase_Impl) primary).endTransaction();
        }
    }

    public void dispatchResult(VerifyResult result) {
        final int resultCode = result.code;
        final Handler handler = (Handler) secondary;
        final com.google.android.material.datepicker.i_2 mCb = (com.google.android.material.datepicker.i_2) primary;

        // Code 0 posts a runnable carrying the result value; any other code posts one carrying the
        // code, and both run on the handler's thread.
        switch (resultCode) {
            case 0:
                handler.post(new ResultRunnable(mCb, result.value, 11, false));
                break;
            default:
                handler.post(new ChunkSender(resultCode, 6, mCb));
                break;
        }
    }

    public void increment(Object unique) {
        FlowCollector2 _state = ((FlowCollector2) primary);
        // Reads the current pair, adds 1 to its count and stores the count with the new second
        // value; starting from the no-arg constructor's state the first call stores
        // Integer.MIN_VALUE + 1.
        Integer next = ((Number) ((Pair) _state.getValue()).getFirst()).intValue() + 1;
        _state.update(new Pair(next, unique));
    }

    public void startTag(String name) {
        com.realsil.sdk.bbpro.equalizer.g_2.w((StringBuilder) secondary, "<", name, ">");
        ((ArrayList) primary).add(name);
    }

    /**
     * 取消本次识别。
     */
    public void cancelRecognition() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("MyRecognizer");
        logger.i("cancel");
        // Unlike stopRecognition, a failure sending the cancel event is not caught here.
        if (!recognizerActive) {
            return;
        }
        ((EventManager) primary).send("asr.cancel", "{}", null, 0, 0);
    }

    public TrackOutput getTrackOutput(int trackId) {
        int[] trackTypes = (int[]) primary;
        SampleQueue[] sampleQueues = (SampleQueue[]) secondary;
        // primary and secondary are parallel arrays, searched linearly and first match wins: track
        // types {1, 2} with trackId 2 return sampleQueues[1].
        for (int i = 0; i < trackTypes.length; i++) {
            if (trackId == trackTypes[i]) {
                return sampleQueues[i];
            }
        }
        // Unmatched ids are logged and get an output that takes no samples, so callers always
        // receive a non-null output.
        Preconditions.logWarning("BaseMediaChunkOutput", "Unmatched track of type: " + trackId);
        return new DiscardingTrackOutput();
    }

    public TaskHolder(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }

    public TaskHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public String get(String key) {
        try {
            // A null result or any exception returns null; only a non-null result is logged and
            // returned as text.
            Object result = ((Method) secondary).invoke(((Class) primary), key);
            if (result != null) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("RomUtil");
                logger.i("reflect -> %s=%s", key, result.toString());
                return result.toString();
            }
        } catch (Exception e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("RomUtil");
            logger.e(e, "reflect error:%s", key);
        }
        return null;
    }

    public TaskHolder(Object primary, Object secondary, int kind, boolean skipLock) {
        this.kind = kind;
        // The first argument is stored in secondary and the second in primary, the reverse of the
        // parameter order; skipLock is not stored.
        this.secondary = primary;
        this.primary = secondary;
    }

    public TaskHolder(int kind) {
        this.kind = kind;
    }


    public TaskHolder(AppDatabase_Impl appDatabase_Impl) {
        kind = 0;
        primary = appDatabase_Impl;
        // Kind 0 keeps the app database in primary and an insert adapter bound to it, built with
        // mode 11, in secondary.
        this.secondary = new InsertAdapter(appDatabase_Impl, 11);
        new Statement(appDatabase_Impl, 12);
    }

    public TaskHolder(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 4;
        primary = workDatabase_Impl;
        // Kind 4 pairs the work database with its insert adapter, as used by getLongPreference and
        // runTransaction.
        this.secondary = new InsertAdapter(workDatabase_Impl, 1);
    }

    public TaskHolder() {
        kind = 17;
        // Kind 17 starts with the pair (Integer.MIN_VALUE, null), which increment counts up from.
        Object mutableStateFlow = FlowUtils.create(new Pair(Integer.MIN_VALUE, null));
        this.primary = mutableStateFlow;
        this.secondary = new FlowValue(4, (FlowCollector2) mutableStateFlow);
    }

    public TaskHolder(List list) {
        this.kind = 14;
        this.primary = list;
        // Kind 14 sizes the output array to the format list so fillCaptionTracks has one slot per
        // format.
        this.secondary = new TrackOutput[list.size()];
    }

    public TaskHolder(Context context, CallbackAdapter iCb) {
        kind = 18;
        RecogEventAdapter listener = new RecogEventAdapter(iCb);

        // While the shared flag is already set, this instance keeps primary and secondary null, so
        // calls to stop or cancel on it would fail on the null event manager if the flag is still
        // set.
        if (recognizerActive) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("MyRecognizer");
            logger.w("还未调用release()，请勿新建一个新类");
        } else {
            recognizerActive = true;
            secondary = listener;
            // The listener is registered before any event can be sent, so recognition events reach
            // the adapter.
            EventManager asr = EventManagerFactory.create(context, "asr");
            primary = asr;
            asr.registerListener(listener);
        }
    }

    public TaskHolder(CameraControlInternal control, MultiCallback callback) {
        this(6, control);
        this.secondary = callback;
    }

    public TaskHolder(Context context, Object managerObject, LinkedHashSet linkedHashSet) throws CameraException {
        kind = 24;
        ScopeHolder scopeHolder = new ScopeHolder();
        primary = new HashMap<>();
        this.secondary = scopeHolder;
        // Reuses the given manager when it is a CameraManagerCompat; otherwise a new one is made
        // on the main handler.
        CameraManagerCompat manager = managerObject instanceof CameraManagerCompat ? (CameraManagerCompat) managerObject : CameraManagerCompat.from(context, CursorUtil.mainHandler());
        for (String str : (LinkedHashSet<String>) linkedHashSet) {
            // One CameraInfo per camera id, all sharing the same ScopeHolder in secondary;
            // insertion order of the id set is kept during creation.
            CameraInfo cameraInfo = new CameraInfo(context, str, manager, (ScopeHolder) secondary);
            ((HashMap) primary).put(str, cameraInfo);
        }
    }

    public TaskHolder(Context context) {
        kind = 13;
        HttpDataSourceFactory factory = new HttpDataSourceFactory(4);
        // The application context is stored instead of the given context.
        primary = context.getApplicationContext();
        secondary = factory;
    }

    public TaskHolder(Handler handler) {
        kind = 25;
        // Kind 25 holds an empty map with the handler.
        primary = new HashMap<>();
        secondary = handler;
    }
}
