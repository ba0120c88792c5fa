/*
 * Adapts many unrelated callback interfaces (RxJava Consumer, Predicate and Action-style hooks,
 * the MQTT client callback, media loader callbacks, dialog and menu listeners, a Bluetooth send
 * callback) onto a single object. Each instance wraps a target in `delegate`, and each method
 * casts that target to the type it needs. `test` and `accept` serve several roles, so they switch
 * on `kind` to pick the branch, while the other methods ignore it. An instance therefore only
 * works for the methods that match how it was built; calling any other method fails on the cast.
 * The handled roles include DFU download progress, sync percentage reporting, speech and agent
 * session cleanup, MQTT topic dispatch, manifest load handling, caption descriptor parsing and
 * copying a stream into a file.
 */
package app.device3;

import D7.O_2;

import X0.G_2;
import X0.H_2;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;

import app.agent.AliAgentImpl;
import app.alilog.AliLog;
import app.ble.CharacteristicNotFoundException;
import app.bluetooth.agent.AliAgentBridge;
import app.bluetooth.agent.AliAgentManager;
import app.bluetooth.agent.AliAgentSession;
import app.bluetooth.device.ConnectionHandle;
import app.callbacks.DelegatingCallback;
import app.config.ErrorInfo;
import app.config.SyncManager;
import app.dfu.DfuState;
import app.dfu.StateProgress;
import app.dfulog.DfuLogger;
import app.dialog.bottomaction.BottomActionCallback;
import app.dialog.bottomaction.BottomActionDialog;
import app.dispatch3.AlarmEditable;
import app.download2.DownloadProgress;
import app.error.SdkException;
import app.feature.FeatureFlags;
import app.logging.LogFormat;
import app.mqtt.AiotMqttClient;
import app.scan.ScanContext;
import text.StringConcat;
import app.text.TextConcat;
import app.upload.FileUploadService;

import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;
import com.alibaba.fastjson.JSON;
import com.fd.aliiot.core.entity.ThingPack;
import com.fd.aliiot.core.entity.WearCommonCommand;
import com.google.gson.Gson;
import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature;

import dfu.BluetoothDfuAdapter;
import dfu.DfuError;

import i1.I_2;

import j.P_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lg.x_2;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

public final class CallbackAdapter
        implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Predicate, MqttCallback, fc.e_2, q.s1_2,
        u1.g_2, BottomActionCallback, q7.a_2, lg.e_2, ISend2BtCallback, B8.d_2,
        B8.a_2, q.o_2, l4.c_2 {
    /**
     * Branch selector read only by test() and accept(); the two-argument and no-argument
     * constructors set it to 29 and 15 without a caller-supplied value.
     */
    public final int kind;
    /**
     * Target that every method casts to its own expected type; most methods dereference it without
     * a null check.
     */
    public final Object delegate;

    public CallbackAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean test(Object obj) {
        // Kind 2 passes items only while the alarm editor is not done; every other kind runs the
        // DFU download branch.
        switch (kind) {
            case 2:
                return !((AlarmEditable) delegate).isDone();
            default:
                {
                    DownloadProgress downloadProgress = (DownloadProgress) obj;
                    DfuState dfuState = (DfuState) delegate;
                    // A current state equal to ef.i_2.COMPLETE, or an ef.g_2 instance, is treated
                    // as "no progress", which makes state 0 so nothing is re-emitted.
                    Object current = dfuState.stateSubject.a.get();
                    StateProgress stateProgress =
                            (StateProgress) (current == ef.i_2.COMPLETE || current instanceof ef.g_2 ? null : current);
                    int state = stateProgress != null ? stateProgress.state : 0;
                    int progress = downloadProgress.progress;
                    // While the DFU stage is 5 the stage is re-emitted with the download's
                    // percentage, e.g. a download at 40 yields StateProgress(5, 40); any other
                    // stage is left untouched.
                    if (state == 5) {
                        dfuState.stateSubject.onNext(new StateProgress(5, progress));
                    }
                    // The predicate passes only the finishing item: progress exactly 100 and a
                    // payload equal to Boolean.TRUE, so a null or FALSE payload at 100 is filtered
                    // out.
                    return progress == 100 && Boolean.TRUE.equals(downloadProgress.payload);
                }
        }
    }

    /**
     * Adds a batch count to the shared sync counter and pushes the resulting percentage to the
     * status subject; with a non-positive total it only warns, so the counter is not advanced and
     * nothing is emitted.
     */
    public void onSyncSize(int added) {
        int totalSize = ((SyncManager) delegate).totalSize;
        if (totalSize <= 0) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("Fc#Sync");
            logger.w("OnSyncSize Add:" + added + ", but totalSize is 0");
            return;
        }
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("Fc#Sync");
        logger.i(TextConcat.withInt("OnSyncSize Add:", added));
        // synced share of the total size, as a percentage capped at 100
        int percent = (int) ((float) ((SyncManager) delegate).syncCounter.addAndGet(added) / totalSize * 100);
        // The float result is truncated by the int cast, so counter 199 of total 200 gives 99; a
        // counter past the total, such as 250 of 200, gives 125 and is clamped to 100.
        int capped = percent <= 100 ? percent : 100;
        ((SyncManager) delegate).syncStatusSubject.onNext(capped);
    }

    @Override
    public void accept(Object obj) {
        // Each case reads obj as a different type, so the kind passed in must match what the
        // stream emits.
        switch (kind) {
            case 0:
                {
                    // Case 0 closes any live command session with code 253 once the connector is
                    // no longer connected; an empty session reference means there is nothing to
                    // release.
                    CommandSession commandSession = (CommandSession) ((SpeechSessionManager) delegate).sessionRef.get();
                    if (commandSession != null) {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.w(LogFormat.tagged(logger, "Fc#SpeechAbility",
                                "connector left CONNECTED, release session scene=")
                                .append(commandSession.scene).toString());
                        commandSession.close(253);
                    }
                    return;
                }
            case 1:
                // Case 1 unboxes obj, so a null value throws; a false value hands an
                // SdkException(5) to the emitter's d method, and true does nothing.
                if (!(Boolean) obj) {
                    SdkException exception = new SdkException(5);
                    ((io.reactivex.rxjava3.core.ObservableEmitter) delegate).d(exception);
                }
                return;
            case 23:
                {
                    StateProgress progress = (StateProgress) obj;
                    // Only stage-5 progress is forwarded to the scan context, and the value sent
                    // is the progress number, not the state.
                    if (progress.state == 5) {
                        ScanContext scanContext = (ScanContext) delegate;
                        Integer value = progress.progress;
                        scanContext.progressSubject.onNext(value);
                    }
                    return;
                }
            case 26:
                {
                    ErrorInfo opus = (ErrorInfo) obj;
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    StringBuilder builder = LogFormat.tagged(logger, "SpeechAigcFeature", "opus.status == ");
                    int status = opus.code;
                    logger.i(builder.append(status).toString());
                    // Status -1 only logs a warning, 0 starts consuming the audio queue, 2 stops
                    // the transfer, and any other status is logged and otherwise ignored.
                    if (status != -1) {
                        SpeechAigcFeature feature = (SpeechAigcFeature) delegate;
                        if (status != 0) {
                            if (status == 2) {
                                logger.tag("SpeechAigcFeature");
                                logger.i("STATUS_END -> stopTransfer()");
                                feature.stopTransfer();
                            }
                        } else {
                            logger.tag("SpeechAigcFeature");
                            logger.i("STATUS_START -> start consuming queue");
                            feature.startConsumeQueue();
                        }
                    } else {
                        logger.tag("SpeechAigcFeature");
                        logger.w("STATUS_ERROR");
                    }
                    return;
                }
            default:
                {
                    Throwable throwable = (Throwable) obj;
                    // A missing characteristic makes the manager fall back to the bridge
                    // transport; all other throwables are only logged.
                    if (throwable instanceof CharacteristicNotFoundException) {
                        AliAgentManager manager = (AliAgentManager) delegate;
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.tag("Fc#AliAgent");
                        logger.i("setupOldCompat");
                        // When the settings lack feature 299 the fallback is skipped and nothing
                        // else changes.
                        if (FeatureFlags.lacks(manager.settings.features, 299)) {
                            logger.tag("Fc#AliAgent");
                            logger.i("UnSupport ALI_AGENT");
                        } else {
                            AliAgentSession agentSession = manager.session;
                            // A started session is torn down first: its flag and receivers are
                            // cleared, its subscription is disposed if present, and its agent's
                            // Bluetooth messaging is closed, so it cannot overlap with the bridge.
                            if (agentSession != null && agentSession.started) {
                                agentSession.started = false;
                                agentSession.receiver = null;
                                agentSession.receiverCallback = null;
                                io.reactivex.rxjava3.disposables.Disposable disposable = agentSession.disposable;
                                if (disposable != null) {
                                    Qe.b_2.a(disposable);
                                }
                                agentSession.aliAgent.closeBtMsg();
                            }
                            AliAgentBridge agentBridge = manager.bridge;
                            // The bridge is created once and stored on the manager, so later
                            // errors reuse it; it is then marked started and registered with the
                            // agent as transport and connect listener.
                            if (agentBridge == null) {
                                agentBridge = new AliAgentBridge(manager.connector, manager.sdk);
                                manager.bridge = agentBridge;
                            }
                            agentBridge.started = true;
                            agentBridge.aliAgent.getAgent().customBtImpl(agentBridge.transport);
                            agentBridge.aliAgent.getAgent().setLpConnectedCallback(agentBridge.connectListener);
                        }
                    } else {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.tag("Fc#AliAgent");
                        logger.e(throwable, "unknown error");
                    }
                    return;
                }
        }
    }

    /**
     * Walks the descriptor bytes of esInfo.d and returns the formats built from a tag-134
     * descriptor, or the delegate list when none is found; if several tag-134 descriptors occur,
     * only the last one's formats are returned.
     */
    public List parseCaptionServices(A6.a_2 esInfo) {
        a1.o_2 parsableByteArray = new a1.o_2((byte[]) esInfo.d);
        List list = (O_2) delegate;
        while (parsableByteArray.a() > 0) {
            int descriptorTag = parsableByteArray.t();
            int descriptorLength = parsableByteArray.t();
            // nextPosition is b plus the declared body length, taken after the tag and length
            // values are read; it is passed to F after every descriptor, including bodies this
            // loop never reads.
            int nextPosition = parsableByteArray.b + descriptorLength;
            // 134: caption service descriptor
            if (descriptorTag == 134) {
                ArrayList formats = new ArrayList<>();
                list = formats;
                // Only the low five bits of the count value give the number of services, e.g. 0xE2
                // gives 2.
                int serviceCount = parsableByteArray.t() & 0x1f;
                for (int i = 0; i < serviceCount; i++) {
                    String language = parsableByteArray.r(3, C7.g_2.c);
                    int typeByte = parsableByteArray.t();
                    // Each service reads a 3-character language, a type value, a flags value and
                    // one skipped value; a set top bit in the type marks a digital service.
                    boolean isDigital = (typeByte & 0x80) != 0;
                    int channel;
                    String mimeType;
                    if (isDigital) {
                        // Digital services take their channel from the low six bits, e.g. 0x85
                        // gives channel 5 with the 708 mime type; analog services always use
                        // channel 1 with the 608 mime type.
                        channel = typeByte & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte flags = (byte) parsableByteArray.t();
                    parsableByteArray.G(1);
                    // Only digital services carry initialization data: a single byte that is 1
                    // when flag bit 0x40 is set and 0 otherwise.
                    List initializationData = isDigital
                            ? Collections.singletonList((flags & 0x40) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;
                    X0.p_2 builder = new X0.p_2();
                    builder.l = G_2.m(mimeType);
                    builder.d = language;
                    builder.E = channel;
                    builder.o = initializationData;
                    formats.add(new X0.q_2(builder));
                }
            }
            parsableByteArray.F(nextPosition);
        }
        return list;
    }

    @Override
    public void c(Typeface typeface) {
        l7.b_2 textHelper = (l7.b_2) delegate;
        // Calls i(false) only when m accepts the new typeface; otherwise the helper is left as it
        // is.
        if (textHelper.m(typeface)) {
            textHelper.i(false);
        }
    }

    @Override
    public void connectionLost(Throwable th) {
        Log.d("AiotMqtt", "connectionLost===> " + th);
        AiotMqttClient client = (AiotMqttClient) delegate;
        client.release();
        LpMessageHandler listener = client.listener;
        if (listener != null) {
            listener.onConnectionLost();
        }
        if (client.autoReconnect) {
            client.reconnect();
        }
    }

    public void onAudioSinkError(Exception exc) {
        // The error is logged first, and the event is posted only when the dispatcher holds a
        // handler; without one it is dropped after logging.
        a1.b_2.p("MediaCodecAudioRenderer", "Audio sink error", exc);
        Wa.f_2 eventDispatcher = ((I_2) delegate).F0;
        Handler handler = (Handler) eventDispatcher.b;
        if (handler != null) {
            handler.post(new i1.k(eventDispatcher, exc, 4));
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        // Delivery confirmations are only logged, and the token is not inspected.
        Log.i("AiotMqtt", "deliveryComplete msg delivered");
    }

    @Override
    public void onAction() {
        ((BottomActionDialog) ((v7.e_2) delegate).a).handleAction();
    }

    public void onError(int errorCode) {
        BluetoothDfuAdapter adapter = (BluetoothDfuAdapter) delegate;
        // The adapter is marked not running before the error is reported, so any running check
        // sees it as stopped by the time the message arrives.
        adapter.running = false;
        // The code is logged as four hex digits, e.g. 257 becomes "0x0101".
        DfuLogger.log(String.format("onError: 0x%04X", Integer.valueOf(errorCode)));
        DfuError error = new DfuError();
        error.type = 65536;
        error.code = errorCode;
        Handler handler = adapter.handler;
        // The error travels to the adapter's handler as message 2 with type 65536 and the raw
        // code; the handler field must be non-null.
        handler.sendMessage(handler.obtainMessage(2, error));
    }

    @Override
    public void g(Object obj) {
        int[] selectIndexs = (int[]) obj;
        com.luck.picture.lib.e_2.c0((com.luck.picture.lib.e_2) delegate, selectIndexs);
    }

    @Override
    public void j(u1.i_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        // Passes the loadable on to the media source's u method; the timing arguments are not
        // used.
        u1.o_2 parsingLoadable = (u1.o_2) loadable;
        ((j1.f_2) delegate).u(parsingLoadable);
    }

    @Override
    public void k(u1.i_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        u1.o_2 parsingLoadable = (u1.o_2) loadable;
        j1.f_2 mediaSource = (j1.f_2) delegate;
        Object obj = q1.r_2.a;
        long loadTaskId = parsingLoadable.a;
        Uri uri = parsingLoadable.d.c;
        q1.r_2 loadEventInfo = new q1.r_2();
        mediaSource.q.e(loadEventInfo, parsingLoadable.c, -1, null, 0, null, -9223372036854775807L,
                -9223372036854775807L);
        k1.c_2 newManifest = (k1.c_2) parsingLoadable.f;
        k1.c_2 oldManifest = mediaSource.H;
        int oldPeriodCount;
        if (oldManifest == null) {
            oldPeriodCount = 0;
        } else {
            oldPeriodCount = oldManifest.m.size();
        }
        long newPeriodStart = newManifest.a(0).b;
        int removedPeriodCount;
        // Counts the leading old periods that start before the new manifest's first period; e.g.
        // old starts 0, 10000, 20000 with a new first start of 20000 give 2 removed periods.
        for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount
                && mediaSource.H.a(removedPeriodCount).b < newPeriodStart; removedPeriodCount++) {}
        checkManifest: {
            if (newManifest.d) {
                // For a dynamic manifest, keeping more old periods than the new one has (3 old
                // minus 2 removed is 1, compared with the new count) marks it out of sync.
                if (oldPeriodCount - removedPeriodCount > newManifest.m.size()) {
                    a1.b_2.A("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long expiredPublishTime = mediaSource.N;
                    // While N still holds the sentinel -9223372036854775807L any publish time is
                    // accepted; otherwise h times 1000 must exceed N, and acceptance clears the
                    // bad-load counter M.
                    if (expiredPublishTime == -9223372036854775807L || newManifest.h * 1000L > expiredPublishTime) {
                        mediaSource.M = 0;
                        break checkManifest;
                    }
                    a1.b_2.A("DashMediaSource",
                            "Loaded stale dynamic manifest: " + newManifest.h + ", " + mediaSource.N);
                }
                // M counts consecutive rejected manifests; while it is below the limit from m.h, v
                // is re-posted after min((M-1)*1000, 5000) ms, so the first retry waits 0 ms, the
                // second 1000 ms, and the sixth and later 5000 ms.
                if (mediaSource.M++ < mediaSource.m.h(parsingLoadable.c)) {
                    long delay = Math.min((mediaSource.M - 1) * 1000, 5000);
                    mediaSource.D.postDelayed(mediaSource.v, delay);
                    return;
                }
                // Past the retry limit C is set to a new Cf.c_2 and the manifest is not committed.
                mediaSource.C = new Cf.c_2();
                return;
            }
        }
        mediaSource.H = newManifest;
        boolean pending = mediaSource.I;
        mediaSource.I = newManifest.d & pending;
        // J records when the load started (end time minus duration), K when it ended, and O
        // accumulates every period removed across loads.
        mediaSource.J = elapsedRealtimeMs - loadDurationMs;
        mediaSource.K = elapsedRealtimeMs;
        mediaSource.O += removedPeriodCount;
        synchronized (mediaSource.t) {
            // Under lock t, F is replaced only if it still equals the URI this load used, so a
            // change made meanwhile is kept; the new value is the manifest's location k, or the
            // loaded URI when k is null.
            if (parsingLoadable.b.a == mediaSource.F) {
                Uri location = mediaSource.H.k;
                mediaSource.F = location == null ? parsingLoadable.d.c : location;
            }
        }
        k1.c_2 manifest = mediaSource.H;
        // A dynamic manifest whose offset L is still the sentinel needs clock sync before w(true);
        // a static one, or one already synced, goes straight to w(true).
        if (manifest.d && mediaSource.L == -9223372036854775807L) {
            Wa.f_2 utcTiming = manifest.i;
            if (utcTiming != null) {
                String schemeIdUri = (String) utcTiming.b;
                if (!a1.w_2.a(schemeIdUri, "urn:mpeg:dash:utc:direct:2014")
                        && !a1.w_2.a(schemeIdUri, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!a1.w_2.a(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2014")
                            && !a1.w_2.a(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!a1.w_2.a(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !a1.w_2.a(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            // Neither direct nor HTTP schemes: the ntp schemes go to t(), and any
                            // other scheme is reported to v as an unsupported-scheme IOException.
                            if (!a1.w_2.a(schemeIdUri, "urn:mpeg:dash:utc:ntp:2014")
                                    && !a1.w_2.a(schemeIdUri, "urn:mpeg:dash:utc:ntp:2012")) {
                                mediaSource.v(new IOException("Unsupported UTC timing scheme"));
                                return;
                            }
                            mediaSource.t();
                            return;
                        }
                        // The http-xsdate and http-iso schemes start a separate load of the timing
                        // URL, each with its own parser; the manifest step ends here and the sync
                        // finishes in that load's callback.
                        U7.a_2 xsDateParser = new U7.a_2(27);
                        d1.h_2 dataSource = mediaSource.z;
                        Uri parse = Uri.parse((String) utcTiming.c);
                        mediaSource.x(new u1.o_2(dataSource, parse, 5, xsDateParser),
                                new com.google.android.material.datepicker.i_2(6, mediaSource), 1);
                        return;
                    }
                    j1.e_2 isoParser = new j1.e_2();
                    d1.h_2 dataSource = mediaSource.z;
                    Uri parse = Uri.parse((String) utcTiming.c);
                    mediaSource.x(new u1.o_2(dataSource, parse, 5, isoParser),
                            new com.google.android.material.datepicker.i_2(6, mediaSource), 1);
                    return;
                }
                try {
                    // Direct schemes carry the time in the manifest, so L is the parsed value
                    // minus the load end time K; a parse failure of type H_2 goes to v instead.
                    mediaSource.L = a1.w_2.K((String) utcTiming.c) - mediaSource.K;
                    mediaSource.w(true);
                } catch (H_2 e) {
                    mediaSource.v(e);
                }
                return;
            }
            // A dynamic manifest with no timing element falls back to t().
            mediaSource.t();
            return;
        }
        mediaSource.w(true);
    }

    @Override
    public f2.f_2 l(u1.i_2 loadable, IOException iOException, int errorCount) {
        Throwable cause = iOException;
        boolean fallback = false;
        u1.o_2 parsingLoadable = (u1.o_2) loadable;
        j1.f_2 mediaSource = (j1.f_2) delegate;
        Object obj = q1.r_2.a;
        long loadTaskId = parsingLoadable.a;
        Uri uri = parsingLoadable.d.c;
        q1.r_2 loadEventInfo = new q1.r_2();
        long retryDelayMs;
        computeDelay: {
            // H_2, FileNotFoundException, d1.u_2 and u1.k errors are never retried; any other
            // error walks its cause chain.
            if (!(iOException instanceof H_2) && !(iOException instanceof FileNotFoundException)
                    && !(iOException instanceof d1.u_2) && !(iOException instanceof u1.k)) {
                int ignoredReason = d1.i_2.b;
                while (true) {
                    if (cause == null) {
                        retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                        break computeDelay;
                    }
                    // A d1.i_2 with code 2008 anywhere in the chain also disables retry; reaching
                    // the end of the chain gives a delay of min((errorCount-1)*1000, 5000), e.g.
                    // errorCount 1 gives 0 ms, 3 gives 2000 ms and 7 or more gives 5000 ms.
                    if (cause instanceof d1.i_2 && ((d1.i_2) cause).a == 2008) {
                        break;
                    }
                    cause = cause.getCause();
                }
            }
            retryDelayMs = -9223372036854775807L;
        }
        // The sentinel picks the shared u1.l_2.e action, and any real delay gets a new f2.f_2 with
        // that delay.
        f2.f_2 errorAction = retryDelayMs == -9223372036854775807L ? u1.l_2.e
                : new f2.f_2(retryDelayMs, 0, false);
        int actionType = errorAction.a;
        // The event is reported as canceled whenever the action type is neither 0 nor 1.
        boolean wasCanceled = !(actionType == 0 || actionType == 1 ? true : fallback);
        mediaSource.q.g(loadEventInfo, parsingLoadable.c, -1, null, 0, null,
                -9223372036854775807L, -9223372036854775807L, iOException, wasCanceled);
        return errorAction;
    }

    @Override
    public void messageArrived(String str, MqttMessage mqttMessage) {
        AliLog.debug("AiotMqtt", "messageArrived topic: " + str + ", messageArrived msg");
        AiotMqttClient client = (AiotMqttClient) delegate;
        // Messages are dropped unless a listener is attached; each branch below matches the full
        // topic built from topicPrefix.
        if (client.listener != null) {
            AliLog.debug("AliLpImpl", StringConcat.ofThree("topic: ", str, ", messageArrived msg: ")
                    .append(new String(mqttMessage.getPayload())).toString());
            byte[] payload = mqttMessage.getPayload();
            if (str.equals(client.topicPrefix + "/service/WearCommonCommand")) {
                String body = new String(payload);
                AliLog.debug("AiotMqtt",
                        "onIotMessageArrived \u7a7f\u6234\u901a\u7528\u670d\u52a1\u547d\u4ee4\u8c03\u7528".concat(body));
                // The pack's params are parsed into a WearCommonCommand and re-serialized with
                // Gson, so the reply carries the command in Gson's form rather than the raw params
                // text.
                ThingPack pack = JSON.parseObject(body, ThingPack.class);
                AliLog.debug("AiotMqtt", "onIotMessageArrived 111");
                WearCommonCommand cmd = JSON.parseObject(pack.getParams(), WearCommonCommand.class);
                long id = pack.getId();
                AliLog.debug("AiotMqtt", "cmdId ===> " + cmd.getCmdIdentifier());
                // The reply topic is the text after the first "thing/", e.g. "a/b/thing/service/x"
                // gives "service/x"; a topic without "thing/" throws
                // ArrayIndexOutOfBoundsException.
                String topicSuffix = str.split("thing/")[1];
                AliLog.debug("AiotMqtt", "message.getId() ==> " + mqttMessage.getId());
                AliLog.debug("AiotMqtt", "id  ==> " + id);
                client.listener.publishId2Reply(id, topicSuffix, new Gson().toJson(cmd));
                return;
            }
            if (str.equals(client.topicPrefix + "/file/upload/mqtt/init_reply")) {
                String body = new String(payload);
                Log.w("AiotMqtt", "file/upload---init_reply--".concat(body));
                try {
                    JSONObject jobj = new JSONObject(body);
                    // Code 200 logs the upload id and returns; any other code logs the raw body,
                    // and malformed JSON is caught and logged, so no upload reply reaches the
                    // listener.
                    if (jobj.getInt("code") == 200) {
                        JSONObject data = jobj.getJSONObject("data");
                        FileUploadService.getInstance();
                        String uploadId = data.getString("uploadId");
                        AliLog.info("FileUploadService", "\u5f00\u59cbLP\u4e0a\u4f20\u6587\u4ef6--uploadId-" + uploadId);
                        return;
                    }
                    AliLog.info("AiotMqtt", "LP\u6587\u4ef6\u4f20\u8f93\u8bf7\u6c42\u5931\u8d25--".concat(body));
                    return;
                } catch (Exception e) {
                    Log.d("AiotMqtt", "file/upload---Exception--" + e.getMessage());
                    return;
                }
            }
            if (str.equals(client.topicPrefix + "/file/upload/mqtt/send_reply")) {
                String body = new String(payload);
                Log.w("AiotMqtt", "file/upload---send_reply--".concat(body));
                try {
                    JSONObject jobj = new JSONObject(body);
                    // Same pattern as init_reply: the data object is read on code 200, and
                    // failures are only logged.
                    if (jobj.getInt("code") == 200) {
                        jobj.getJSONObject("data");
                        FileUploadService.getInstance();
                        return;
                    }
                    AliLog.info("AiotMqtt", "LP\u6587\u4ef6\u4f20\u8f93\u5931\u8d25--".concat(body));
                    return;
                } catch (Exception e2) {
                    Log.d("AiotMqtt", "file/upload---Exception--" + e2.getMessage());
                    return;
                }
            }
            if (str.equals(client.topicPrefix + "/file/upload/mqtt/cancel_reply")) {
                Log.w("AiotMqtt", "file/upload---cancel_reply--".concat(new String(payload)));
                return;
            }
            // Any other topic is treated as a generic thing message, and its raw params string is
            // passed back with the pack id and topic suffix.
            String topicSuffix = str.split("thing/")[1];
            String body = new String(payload);
            Log.w("onId2Arrived \u4e0b\u53d1Id2\u6570\u636e\u8c03\u7528", body);
            ThingPack pack = JSON.parseObject(body, ThingPack.class);
            String params = pack.getParams();
            long id = pack.getId();
            client.listener.publishId2Reply(id, topicSuffix, params);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Forwards the click to the wrapped callback as feature id 0 and returns its handled flag.
        return ((P_2) delegate).b.a.onMenuItemSelected(0, menuItem);
    }

    @Override
    public void onSendFailed(String msg, int code) {
        AliLog.debug("AliAgentImpl", "check FGS state send failed..." + msg + " code ==> " + code);
        // A failed send is reported to the FGS check callback with code 0 only when one is
        // registered; otherwise it is just logged.
        IFgsStateCheckCallback callback = ((AliAgentImpl) delegate).fgsCheckCallback;
        if (callback != null) {
            callback.onFgsCheckError("send FGS_MSG_TYPE_START_FGS_REQ failed", 0);
        }
    }

    @Override
    public void onSendSuccess() {
        AliLog.debug("AliAgentImpl", "send FGS state success.");
    }

    @Override
    public Type responseType() {
        // The delegate itself is the response type, so this adapter must be built with a Type.
        return (Type) delegate;
    }

    @Override
    public boolean w(Object obj, File file, l4.j_2 options) {
        InputStream inputStream = (InputStream) obj;
        m9.g_2 arrayPool = (m9.g_2) delegate;
        byte[] bArr = (byte[]) arrayPool.d(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Writes exactly the count read each time, so a short final read does not write stale
            // buffer bytes; the input stream itself is left open.
            for (; ; ) {
                int read = inputStream.read(bArr);
                if (read == -1) break;
                outputStream.write(bArr, 0, read);
            }
            outputStream.close();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.j(bArr);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.j(bArr);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.j(bArr);
            throw th;
        }
    }

    @Override
    public Object x(x_2 source) {
        // Wraps the source in an lg.g_2, registers a kind-13 DelegatingCallback holding that
        // wrapper through the source's h method, and returns the wrapper.
        lg.g_2 result = new lg.g_2(source);
        source.h(new DelegatingCallback(13, result));
        return result;
    }

    public CallbackAdapter(AliAgentManager manager, ConnectionHandle connectionHandle) {
        // Fixes kind at 29 with the manager as delegate; the connection handle is not stored.
        kind = 29;
        delegate = manager;
    }

    public CallbackAdapter() {
        // Fixes kind at 15 with an empty HashMap as delegate.
        kind = 15;
        delegate = new HashMap<>();
        new HashMap<>();
    }
}
