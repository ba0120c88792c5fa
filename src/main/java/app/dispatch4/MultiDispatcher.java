/*
 * Packs many unrelated callbacks and helpers into one class: the int kind chosen at construction
 * decides which branch of get, accept and accept2 runs, and what type payload must hold. Each
 * method casts payload to the type its caller stored, so calling a method on an instance built for
 * a different kind fails at that cast. Payload can be an adapter list, a MIME-type map, a string
 * consumed piece by piece, a camera quirk holder, a database handle for the dial-table migration,
 * or a UI object such as a fragment or helper. getInstance keeps one shared MIME-type instance
 * filled from the classpath resource /mime.types.
 */
package app.dispatch4;

import Bb.S_2;

import E.V_2;
import E.Y;

import kotlin.jvm.internal.Intrinsics;

import G.L_2;
import G.M_2;
import G.m0_2;
import G.u0_2;
import G.v0_2;

import H.f_2;
import H.p_2;

import io.reactivex.rxjava3.core.ObservableSource;
import Me.m_2;
import io.reactivex.rxjava3.core.Single;

import O0.g_2;



import U4.n_2;

import Ye.H_2;

import Ze.e_2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.lifecycle.LifecycleOwnerKt;

import app.album.AlbumAdapter;
import app.album.AlbumConfirmListener;
import app.album.AlbumDeleteCoroutine;
import app.album.AlbumDeleteDialogHelper;
import app.album.AlbumSource;
import app.ble.BleConnection;
import app.ble.ops.BleStepFunction2;
import app.scan.ConnectionManager;
import app.connector.FcConnector;
import app.connector2.FileClient;
import app.data.dao.FragmentViewBindingDelegate;
import app.device.DeviceMessageHandler;
import app.device.MessageListener;
import app.device.MsgPackageManager;
import app.device.WorkerThread;
import app.device.fc.ConnectionCheck;
import app.device.fc.DeviceAbility;
import app.device.fc.PacketSpec;
import app.device2.DeviceManager;
import app.device3.CommandSession;
import app.device3.PauseLogAction;
import app.device3.SpeechEventRelay;
import app.device3.SpeechPauseHandle;
import app.device3.SpeechSessionManager;
import app.device3.SpeechStateHandler;
import app.devicebind.ShowBluetoothTipCoroutine;
import app.devicebind.ShowScanErrorCoroutine;
import entity.UsedDialEntity;
import app.dispatch5.CallbackDispatcher;
import app.file.DeviceFile;
import app.connectivity.FormatUtils;
import app.sms.TaggedValue;
import app.config.RgbColor;
import app.speech.SpeechScene;
import app.speech.forward.SpeechEventForwarder;
import converter.DateConverter;
import app.ui.bridge.FragmentHolder;

import com.pritezo.melritec.pro.model.data.SimpleEcgRecord;
import com.pritezo.melritec.pro.ui.data.OxygenFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;
import com.pritezo.melritec.pro.ui.device.bind.ScannerHelper;

import healthrecord.OxygenRecord;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.PriorityBlockingQueue;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiDispatcher implements app.sport.SportCallback, J.c_2,
        G5.d_2, MessageListener, d0.i_2,
        app.callback2.ResultCallback, AlbumConfirmListener,
        Y2.b_2, io.reactivex.rxjava3.functions.Consumer, v0_2, m_2 {

    /**
     * Set once in a constructor; it picks the switch branch in get, accept and accept2 and fixes
     * which type payload must hold for those branches.
     */
    public final int kind;
    /**
     * Mutable state whose type depends on kind; consumePrefix and trimLeadingSpaces replace it
     * with shorter strings, and getInstance assigns it after construction.
     */
    public Object payload;
    /**
     * Shared MIME-type instance, created lazily by getInstance while holding the class lock.
     */
    public static MultiDispatcher instance;

    /**
     * Stores the payload as given, with no check that its type matches kind.
     */
    public MultiDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Linear search over the ArrayList payload; the first entry whose class a is the same as, or a
     * supertype of, cls wins, so registration order decides ties, and null means no entry matched.
     */
    public synchronized l4.m_2 findAdapterFor(Class cls) {
        int size = ((ArrayList) payload).size();
        for (int i = 0; i < size; i++) {
            B4.f_2 entry = (B4.f_2) ((ArrayList) payload).get(i);
            if (entry.a.isAssignableFrom(cls)) {
                return entry.b;
            }
        }
        return null;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15:
                // Takes the lower of the device SDK level and the supplied level; for example SDK
                // 33 with a supplied 30 gives 30, below 31, so no permission groups are needed,
                // while 31 or above returns one group holding the Bluetooth connect permission.
                return Math.min(Build.VERSION.SDK_INT, ((Integer) ((R8.d_2) payload).get()).intValue()) < 31 ? new String[0][] : new String[][]{{"android.permission.BLUETOOTH_CONNECT"}};
            default:
                // Any other kind pulls a connection from the U8.e_2 provider and wraps it in a new
                // V8.m_2 with mode 1 on every call.
                V8.l_2 connection = (V8.l_2) ((U8.e_2) payload).get();
                return new V8.m_2(connection, 1);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 17: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                ScannerHelper scannerHelper = (ScannerHelper) payload;
                FragmentHolder fragmentHolder = null;
                // Errors that are not S8.k carry no code and get Integer.MAX_VALUE, which falls
                // into the retry-counting branch below.
                int i = error instanceof S8.k ? ((S8.k) error).a : Integer.MAX_VALUE;
                // Codes 1 to 4 are ignored entirely: no UI is shown and the retry counter is
                // untouched.
                if (i != 1 && i != 2 && i != 3 && i != 4) {
                    // Code 5 and Integer.MAX_VALUE - 1 show the Bluetooth tip straight away
                    // without counting a retry.
                    if (i == 5 || i == 2147483646) {
                        FragmentHolder weakReference = scannerHelper.fragmentRef;
                        if (weakReference != null) {
                            DeviceBindFragment fragment = (DeviceBindFragment) weakReference.target;
                            D6.a_2.v(fragment).b(new ShowBluetoothTipCoroutine(fragment, null));
                        }
                    } else {
                        // Every other failure counts toward scanRetries; failures one to three
                        // show the Bluetooth tip, and from the fourth on the scan error is shown,
                        // because this branch never resets the counter.
                        scannerHelper.scanRetries++;
                        int i2 = scannerHelper.scanRetries;
                        if (i2 <= 3) {
                            FragmentHolder weakReference2 = scannerHelper.fragmentRef;
                            if (weakReference2 != null) {
                                fragmentHolder = weakReference2;
                            }
                            if (fragmentHolder != null) {
                                DeviceBindFragment fragment2 = (DeviceBindFragment) fragmentHolder.target;
                                D6.a_2.v(fragment2).b(new ShowBluetoothTipCoroutine(fragment2, null));
                            }
                        } else if (i2 > 3) {
                            FragmentHolder weakReference3 = scannerHelper.fragmentRef;
                            if (weakReference3 != null) {
                                fragmentHolder = weakReference3;
                            }
                            if (fragmentHolder != null) {
                                DeviceBindFragment fragment3 = (DeviceBindFragment) fragmentHolder.target;
                                D6.a_2.v(fragment3).b(new ShowScanErrorCoroutine(fragment3, null));
                            }
                        }
                    }
                }
                return;
            }
            case 18: {
                Boolean bool = (Boolean) obj;
                // true starts the device channel; false tears it down.
                if (bool.booleanValue()) {
                    DeviceAbility ability = (DeviceAbility) payload;
                    io.reactivex.rxjava3.disposables.Disposable disposable = ability.subscription;
                    // A live subscription is left alone, so repeated true values do not open a
                    // second channel.
                    if (disposable == null || disposable.isDisposed()) {
                        BleConnection connection = ability.connector.rxClient.connection;
                        if (connection == null) {
                            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                            logger.tag("Fc#DeviceAbility");
                            logger.w("startChannel: connection is null");
                        } else {
                            Single source = connection.rxConnection.b();
                            // The resulting disposable is stored in ability.subscription so that a
                            // later false can dispose it; errors go to the shared log handler.
                            ability.subscription = new Xe.b_2(3, new e_2(source, PacketSpec.CHANNEL, 0).e(new BleStepFunction2(2, ability)), new BleStepFunction2(3, connection)).v(new CallbackDispatcher(18, ability), ConnectionCheck.logErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                        }
                    }
                } else {
                    DeviceAbility ability2 = (DeviceAbility) payload;
                    io.reactivex.rxjava3.disposables.Disposable disposable2 = ability2.subscription;
                    if (disposable2 != null) {
                        // Disposes any running channel and clears the field, so the next true
                        // builds a fresh subscription.
                        Qe.b_2.a(disposable2);
                    }
                    ability2.subscription = null;
                }
                return;
            }
            case 23: {
                if ((Boolean) obj) {
                    ConnectionManager manager = (ConnectionManager) payload;
                    // Holds the manager's lock so the device, cause and waitForeground flag are
                    // read and changed together with connect.
                    synchronized (manager) {
                        com.polidea.rxandroidble3.RxBleDevice device = manager.rxBleDevice;
                        if (device != null) {
                            timber.log.Timber.Forest.tag(manager.tag);
                            timber.log.Timber.Forest.i("_disconnectedCause:%s", manager.disconnectedCause);
                            // Reconnects only when the recorded disconnect cause allows it, and
                            // only if a device was previously set; a false value does nothing.
                            if (manager.disconnectedCause.shouldReconnect()) {
                                timber.log.Timber.Forest.tag(manager.tag);
                                timber.log.Timber.Forest.i("isForeground rxBleDevice{%s}", device.a.getAddress());
                                // Clears the wait flag before connecting, so the manager no longer
                                // waits for the app to come to the foreground.
                                manager.waitForeground = false;
                                manager.connect(device);
                            } else {
                                timber.log.Timber.Forest.tag(manager.tag);
                                timber.log.Timber.Forest.i("isForeground skip");
                            }
                        }
                    }
                }
                return;
            }
            default: {
                TaggedValue ySSendData = (TaggedValue) obj;
                Intrinsics.checkNotNullParameter(ySSendData, "it");
                // Dispatches on the message kind: 100 and 116 forward a start, 107 and 117 forward
                // a stop, 10012 handles scene colour data, 10015 syncs state, 10016 handles record
                // pause, 120 and 121 forward requests, 122 exits the dial scene, and any other
                // kind is ignored.
                int i3 = ySSendData.kind;
                if (i3 != 100) {
                    if (i3 == 107) {
                        SpeechEventForwarder.forwardStop((lf.f_2) ((FragmentViewBindingDelegate) payload).eventFlow, ySSendData);
                        return;
                    }
                    int sceneMode = 0;
                    RgbColor rgbColor = null;
                    CommandSession commandSession = null;
                    // The value must be an RgbColor; any other value type is dropped silently.
                    if (i3 == 10012) {
                        Object obj2 = ySSendData.value;
                        if (obj2 instanceof RgbColor) {
                            rgbColor = (RgbColor) obj2;
                        }
                        if (rgbColor != null) {
                            FragmentViewBindingDelegate delegate = (FragmentViewBindingDelegate) payload;
                            int i4 = rgbColor.mode;
                            // Mode 255 exits the scene, mode 0 closes it, modes 1 to 3 open a
                            // session, and any other mode is ignored.
                            if (i4 != 255) {
                                if (i4 != 0) {
                                    if (i4 != 1 && i4 != 2 && i4 != 3) {
                                        return;
                                    }
                                    SpeechScene scene = FragmentViewBindingDelegate.sceneOf(rgbColor);
                                    if (scene == null) {
                                        return;
                                    }
                                    int i5 = rgbColor.mode;
                                    // Reverses the numbering: mode 1 becomes session mode 3, mode
                                    // 2 stays 2, and mode 3 becomes 1.
                                    sceneMode = i5 != 1 ? i5 != 2 ? i5 != 3 ? 0 : 1 : 2 : 3;
                                    if (sceneMode == 0) {
                                        return;
                                    }
                                    ((SpeechEventRelay) delegate.speechRelay).createSession(delegate, scene, sceneMode);
                                    return;
                                }
                                SpeechEventRelay speechEventRelay = (SpeechEventRelay) delegate.speechRelay;
                                int i7 = rgbColor.status;
                                // Close status maps 0 to 0, 1 to 1, 2 to 2, and any other value to
                                // 255.
                                if (i7 != 0) {
                                    sceneMode = i7 != 1 ? i7 != 2 ? 255 : 2 : 1;
                                }
                                speechEventRelay.closeScene(sceneMode, FragmentViewBindingDelegate.sceneOf(rgbColor));
                                return;
                            }
                            ((SpeechEventRelay) delegate.speechRelay).exitScene(FragmentViewBindingDelegate.sceneOf(rgbColor));
                        }
                        return;
                    }
                    if (i3 != 116) {
                        if (i3 != 117) {
                            if (i3 != 10015) {
                                if (i3 != 10016) {
                                    switch (i3) {
                                        // Both request kinds go through the same forwarder along
                                        // with the connector.
                                        case 120:
                                        case 121: {
                                            FragmentViewBindingDelegate delegate3 = (FragmentViewBindingDelegate) payload;
                                            SpeechEventForwarder.forwardRequest((lf.f_2) delegate3.eventFlow, (FcConnector) delegate3.connector, ySSendData);
                                            return;
                                        }
                                        case 122:
                                            ((SpeechEventRelay) ((FragmentViewBindingDelegate) payload).speechRelay).exitScene(SpeechScene.DIAL);
                                            return;
                                        default:
                                            return;
                                    }
                                }
                                // Record pause only acts on a Boolean value and only while the
                                // active session is a RECORD or CALL_RECORD session.
                                Object obj3 = ySSendData.value;
                                Boolean bool3 = obj3 instanceof Boolean ? (Boolean) obj3 : null;
                                if (bool3 != null) {
                                    boolean booleanValue2 = bool3.booleanValue();
                                    SpeechEventRelay speechEventRelay3 = (SpeechEventRelay) ((FragmentViewBindingDelegate) payload).speechRelay;
                                    CommandSession activeSession = (CommandSession) ((SpeechSessionManager) speechEventRelay3.target).activeSession.get();
                                    if (activeSession != null) {
                                        SpeechScene recordScene = SpeechScene.RECORD;
                                        SpeechScene sessionScene = activeSession.scene;
                                        if (sessionScene == recordScene || sessionScene == SpeechScene.CALL_RECORD) {
                                            commandSession = activeSession;
                                        }
                                    }
                                    if (commandSession == null) {
                                        timber.log.Timber.Forest logger4 = timber.log.Timber.Forest;
                                        logger4.tag("Fc#SpeechAbility");
                                        logger4.w("ignore record pause notify: no record session");
                                        return;
                                    }
                                    // Under the session lock, waiting is set to the new pause
                                    // value unless the session is already closed.
                                    synchronized (commandSession.lock) {
                                        if (!commandSession.closed.get() && commandSession.waiting.getAndSet(booleanValue2) == booleanValue2) {
                                        }
                                    }
                                    commandSession.closed.get();
                                    timber.log.Timber.Forest logger5 = timber.log.Timber.Forest;
                                    logger5.tag("Fc#SpeechAbility");
                                    logger5.i("device record pause=" + booleanValue2 + " durationMs=0");
                                    // When no pause controller exists, the fallback Ue.e_2.a is
                                    // subscribed instead, so the log action and error logger still
                                    // run.
                                    SpeechPauseHandle pauseHandle = ((SpeechSessionManager) speechEventRelay3.target).controller;
                                    (pauseHandle != null ? pauseHandle.setPaused(booleanValue2) : Ue.e_2.a).i(new PauseLogAction(0), SpeechStateHandler.echoPauseLogger);
                                }
                                return;
                            }
                            // Kind 10015 pushes the current speech state through the connector.
                            FragmentViewBindingDelegate delegate4 = (FragmentViewBindingDelegate) payload;
                            SpeechEventForwarder.syncState((FcConnector) delegate4.connector, (SpeechEventRelay) delegate4.speechRelay);
                            return;
                        }
                        // Kind 117 is handled exactly like 107.
                        SpeechEventForwarder.forwardStop((lf.f_2) ((FragmentViewBindingDelegate) payload).eventFlow, ySSendData);
                        return;
                    }
                }
                // Both kinds 100 and 116 end up here.
                SpeechEventForwarder.forwardStart((lf.f_2) ((FragmentViewBindingDelegate) payload).eventFlow, ySSendData);
                return;
            }
        }
    }

    @Override
    public Object j(d0.h_2 completer) {
        J.n_2 listFuture = (J.n_2) payload;
        // Precondition: a completer may be attached only once; a second call fails this check.
        R4.b_2.i("The result can only set once!", listFuture.f == null);
        listFuture.f = completer;
        // The returned string only labels the future; the completer was stored above.
        return "ListFuture[" + this + "]";
    }

    /**
     * Failures are ignored; only success triggers work.
     */
    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onProgressChange(int i) {
        // Removes any pending message 1006 and reposts it 60000 ms ahead, so each progress event
        // pushes back the deadline and the message fires only after a full minute without
        // progress.
        WorkerThread messageCallbackThread = (WorkerThread) ((MsgPackageManager) ((DeviceMessageHandler) payload).owner).target;
        ((DeviceMessageHandler) messageCallbackThread.ackIds).removeMessages(1006);
        ((DeviceMessageHandler) messageCallbackThread.ackIds).sendEmptyMessageDelayed(1006, 60000);
    }

    /**
     * Runs the stored task when the result arrives, ignoring the result value.
     */
    @Override
    public void onSuccess(Object obj) {
        ((P.h_2) payload).run();
    }

    /**
     * Reads lines of the form type ext1 ext2...; for example "image/jpeg jpeg jpg" maps both
     * "jpeg" and "jpg" to "image/jpeg", and a later line for the same extension overwrites the
     * earlier one.
     */
    public void parseMimeTypes(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine != null) {
                String trim = readLine.trim();
                // Blank lines and lines starting with # are skipped.
                if (!trim.startsWith("#") && trim.length() != 0) {
                    StringTokenizer stringTokenizer = new StringTokenizer(trim, " \t");
                    // A type with no extensions, i.e. a single token, adds nothing.
                    if (stringTokenizer.countTokens() > 1) {
                        String nextToken = stringTokenizer.nextToken();
                        while (stringTokenizer.hasMoreTokens()) {
                            String nextToken2 = stringTokenizer.nextToken();
                            ((HashMap) payload).put(nextToken2.toLowerCase(), nextToken);
                            nextToken2.toLowerCase();
                        }
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * Looks up the text after the last dot, so "photo.JPG" finds "jpg", while ".bashrc" with the
     * dot at index 0, "archive." with nothing after it, or an unknown extension all fall back to
     * the default.
     */
    public String getMimeTypeFor(String str) {
        String substring;
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf > 0 && lastIndexOf + 1 < str.length() && ((HashMap) payload).keySet().contains((substring = str.substring(lastIndexOf + 1).toLowerCase()))) {
            return (String) ((HashMap) payload).get(substring);
        }
        // Default type for names without a usable or known extension.
        return "application/octet-stream";
    }

    /**
     * These config accessors pass this instance to static helpers in Ad.a_2 and keep no state of
     * their own here.
     */
    @Override
    public Object J(G.c_2 option) {
        return Ad.a_2.n(this, option);
    }

    @Override
    public boolean N(G.c_2 option) {
        return Ad.a_2.a(this, option);
    }

    @Override
    public L_2 Z(G.c_2 option) {
        return Ad.a_2.e(this, option);
    }

    @Override
    public void d0(S_2 matcher) {
        Ad.a_2.b(this, matcher);
    }

    @Override
    public Object h(G.c_2 option, Object valueIfMissing) {
        return Ad.a_2.o(this, option, valueIfMissing);
    }

    @Override
    public Set o(G.c_2 option) {
        return Ad.a_2.g(this, option);
    }

    @Override
    public Object q(G.c_2 option, L_2 priority) {
        return Ad.a_2.p(this, option, priority);
    }

    @Override
    public Set u() {
        return Ad.a_2.l(this);
    }

    /**
     * Builds the instance on first call under the class lock; later calls return the same object
     * without reloading.
     */
    public static MultiDispatcher getInstance() {
        synchronized (MultiDispatcher.class) {
            if (instance == null) {
                // The boolean constructor leaves payload null, so the map is assigned right after.
                MultiDispatcher dispatcher = new MultiDispatcher(0, false);
                dispatcher.payload = new HashMap();
                instance = dispatcher;
                // A missing resource leaves an empty map, so every lookup returns the default
                // type.
                InputStream resourceAsStream = MultiDispatcher.class.getResourceAsStream("/mime.types");
                if (resourceAsStream != null) {
                    try {
                        // A read error is swallowed, keeping whatever lines were parsed before it.
                        instance.parseMimeTypes(resourceAsStream);
                    } catch (IOException ignored) {
                    } finally {
                        // The stream is closed in every case, whether or not parsing succeeded.
                        try {
                            resourceAsStream.close();
                        } catch (IOException unused) {
                        }
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public void onConfirm() {
        // Runs only while the helper's own dialog is showing; the helper dialog is dismissed at
        // the end even if the fragment is gone.
        AlbumDeleteDialogHelper helper = (AlbumDeleteDialogHelper) payload;
        Dialog dialog = (Dialog) helper.dialog;
        if (dialog != null && dialog.isShowing()) {
            AlbumFragment fragment = (AlbumFragment) helper.fragment;
            if (fragment != null) {
                Dialog deleteDialog = fragment.mDeleteDialog;
                // The fragment's delete dialog must already exist; a null here throws.
                Intrinsics.checkNotNull(deleteDialog);
                if (deleteDialog.isShowing()) {
                    Dialog deleteDialog1 = fragment.mDeleteDialog;
                    Intrinsics.checkNotNull(deleteDialog1);
                    deleteDialog1.dismiss();
                    DeviceManager deviceManager = fragment.deviceManager;
                    if (deviceManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
                        throw null;
                    }
                    // Deletion starts only when this device-manager check passes; otherwise a
                    // message is shown instead.
                    if (android.support.v4.media.session.b_2.n(deviceManager)) {
                        AlbumAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        if (adapter.sources.size() > 0) {
                            AlbumAdapter adapter1 = fragment.adapter;
                            if (adapter1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ArrayList sources = adapter1.sources;
                            // The stored index must still be inside the source list and a name
                            // must be set; a stale index silently deletes nothing.
                            if (fragment.mDeleteId < sources.size() && !TextUtils.isEmpty(fragment.mDeleteName)) {
                                Object item = sources.get(fragment.mDeleteId);
                                Intrinsics.checkNotNullExpressionValue(item, "sources[mDeleteId]");
                                AlbumSource source = (AlbumSource) item;
                                AlbumViewModel model = fragment.getViewModel();
                                DeviceFile file = source.file;
                                if (file != null) {
                                    // The delete runs in the view model's scope, so it is
                                    // cancelled with the view model rather than with this dialog.
                                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlbumDeleteCoroutine(model, file, null));
                                }
                            }
                        }
                    } else {
                        P5.l_2.d(fragment.H(), 2132083330, null, 30);
                    }
                }
            }
            Dialog dialog1 = (Dialog) helper.dialog;
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        }
    }

    /**
     * Copies the image's first plane into a byte array and, when a JPEG corrector is present, cuts
     * away leading bytes so the result starts at a valid image start; exif and geometry come from
     * the input packet unchanged.
     */
    public P.b_2 buildRawFrame(F.b_2 input, int format) {
        P.b_2 packet = input.a;
        Y image = (Y) packet.a;
        IncorrectJpegMetadataQuirk jpegMetadataCorrector = (IncorrectJpegMetadataQuirk) ((FragmentHolder) payload).target;
        byte[] bArr;
        if (jpegMetadataCorrector != null) {
            // The whole buffer capacity is copied after rewinding, so the array matches the
            // buffer's full backing size.
            ByteBuffer buffer = image.e()[0].j();
            int capacity = buffer.capacity();
            byte[] array = new byte[capacity];
            buffer.rewind();
            buffer.get(array);
            // walk the marker segments after SOI until the start-of-scan marker
            int i2 = 2;
            while (i2 + 4 <= capacity && (array[i2] & 255) == 255 && ((array[i2 + 1] & 255) != 218)) {
                // Each segment length is a big-endian 16-bit value at offsets +2 and +3, plus 2
                // for the marker itself; for example length bytes 0x00 0x10 at position 2 move the
                // cursor to 2 + 16 + 2 = 20.
                i2 += (((array[i2 + 3] & 255) | ((array[i2 + 2] & 255) << 8)) + 2);
            }
            int i3 = 2;
            if (i2 + 4 <= capacity && (array[i2] & 255) == 255) {
                // start-of-scan reached: keep the data from its beginning
                i3 = 0;
            } else {
                // no readable start-of-scan: look for a second start-of-image marker
                while (true) {
                    int i5 = i3 + 1;
                    if (i5 > capacity) {
                        i3 = -1;
                        break;
                    } else {
                        if ((array[i3] & 255) == 255 && (array[i5] & 255) == 216) {
                            break;
                        }
                        i3 = i5;
                    }
                }
            }
            // If no start-of-image marker is found, the copied bytes are kept as they are.
            if (i3 != -1) {
                array = Arrays.copyOfRange(array, i3, buffer.limit());
            }
            bArr = array;
        } else {
            // Without a corrector the bytes are used untouched.
            ByteBuffer buffer2 = image.e()[0].j();
            byte[] array2 = new byte[buffer2.capacity()];
            buffer2.rewind();
            buffer2.get(array2);
            bArr = array2;
        }
        f_2 exif = packet.b;
        // The input must carry exif data; a null exif throws here.
        Objects.requireNonNull(exif);
        return new P.b_2(bArr, exif, format, packet.d, packet.e, packet.f, packet.g, packet.h);
    }

    /**
     * Encodes the image to JPEG within the crop rectangle and rebuilds the packet so that the
     * output is the cropped image with its origin at the crop corner.
     */
    public static P.b_2 toJpegResult(F.b_2 input) throws V_2 {
        P.b_2 packet = input.a;
        Y image = (Y) packet.a;
        Rect cropRect = packet.e;
        byte[] jpeg;
        try {
            // Encoder failures are wrapped in V_2 with the cause attached.
            jpeg = n_2.o(image, cropRect, input.b, packet.f);
        } catch (O.a_2 encodeError) {
            throw new V_2("Failed to encode the image to JPEG.", encodeError);
        }
        f_2 exif;
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(jpeg);
            // Exif is read back from the newly encoded bytes, not taken from the input packet.
            exif = new f_2(new g_2(stream));
        } catch (IOException exifError) {
            throw new V_2("Failed to extract Exif from YUV-generated JPEG", exifError);
        }
        // For example, crop (100, 50, 740, 530) gives size 640x480 and rect (0, 0, 640, 480).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        Matrix transform = packet.g;
        RectF normalizedRect = p_2.a;
        Matrix matrix = new Matrix(transform);
        // Shifts the copied transform by the crop offset, (-100, -50) in that example, so it maps
        // into the cropped image's coordinates; the input matrix is left unchanged.
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        return new P.b_2(jpeg, exif, 256, size, rect, packet.f, matrix, packet.h);
    }

    @Override
    public ObservableSource H(io.reactivex.rxjava3.core.Observable upstream) {
        // Wraps the upstream observable in H_2 with a step function bound to this instance and
        // mode 2.
        return new H_2(upstream, new BleStepFunction2(17, this), 2);
    }

    @Override
    public M_2 l() {
        // Returns payload as the m0_2 config; the instance must have been built with one.
        return (m0_2) payload;
    }

    /**
     * Picks the path from the packet format: 35 is re-encoded to JPEG, 256 and 4101 keep their
     * bytes through buildRawFrame, and any other format throws IllegalArgumentException.
     */
    public Object encodeImage(Object obj) throws Exception {
        F.b_2 input = (F.b_2) obj;
        P.b_2 packet = input.a;
        // The finally block closes the source image on every path, including the exception paths,
        // so callers must not use it afterwards.
        try {
            int format = packet.c;
            P.b_2 result;
            if (format == 35) {
                result = toJpegResult(input);
            } else if (format != 256 && format != 4101) {
                throw new IllegalArgumentException("Unexpected format: " + format);
            } else {
                result = buildRawFrame(input, format);
            }
            return result;
        } finally {
            ((Y) packet.a).close();
        }
    }

    /**
     * Leaves payload null; callers must assign it before using any method that reads it.
     */
    public MultiDispatcher(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Both arguments must be non-null, but only the connector is kept as payload.
     */
    public MultiDispatcher(FcConnector fcConnector, FileClient client) {
        this.kind = 21;
        Intrinsics.checkNotNullParameter(fcConnector, "connector");
        Intrinsics.checkNotNullParameter(client, "fileClient");
        payload = fcConnector;
    }

    /**
     * Chooses the payload from kind: a date format for 4, shared preferences for 19, a priority
     * queue for 28, and an empty list for every other kind.
     */
    public MultiDispatcher(int i) {
        this.kind = i;
        switch (kind) {
            case 4:
                // Pattern "yyyy-MMM" gives a year plus abbreviated month, e.g. "2020-Jan" in an
                // English locale.
                payload = FormatUtils.createDateFormat("yyyy-MMM");
                return;

            case 19:
                // Opens a private shared-preferences file from the app context; the checked name
                // in the message just labels the value.
                SharedPreferences sharedPreferences = T4.y_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
                payload = sharedPreferences;
                return;
            case 28:
                payload = new PriorityBlockingQueue<>();
                return;
            default:
                // The default list is what findAdapterFor searches.
                payload = new ArrayList<>();
                return;
        }
    }

    public MultiDispatcher(u0_2 quirks, int i) {
        this.kind = i;
        switch (i) {
            case 7:
                // Kind 7 wraps the quirks object in a holder.
                payload = new FragmentHolder(quirks);
                return;
            default:
                // Every other kind stores the result of looking up this capture-session quirk in
                // the given quirks.
                payload = quirks.g(CaptureSessionOnClosedNotCalledQuirk.class);
                return;
        }
    }

    /**
     * Copies rows from the old DialInfo table into a new UsedDialEntity table and then drops the
     * old one; it must run before anything reads UsedDialEntity.
     */
    public void migrateDialInfo() {
        v2.b_2 supportDb = (v2.b_2) payload;
        ArrayList arrayList = null;
        // A null cursor leaves nothing to copy, but the old table is still dropped and the new one
        // still created.
        Cursor query = supportDb.o("SELECT * FROM DialInfo");
        if (query != null) {
            ArrayList arrayList2 = new ArrayList();
            try {
                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "projectNum");
                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "lcd");
                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "toolVersion");
                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dialNum");
                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "binVersion");
                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "imgUrl");
                int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "deviceImgUrl");
                int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "binUrl");
                int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "binSize");
                while (query.moveToNext()) {
                    // Rows with a null projectNum, toolVersion or binUrl are skipped, since those
                    // columns are NOT NULL in the new table.
                    if (!query.isNull(columnIndexOrThrow)) {
                        String string = query.getString(columnIndexOrThrow);
                        int i = query.getInt(columnIndexOrThrow2);
                        if (!query.isNull(columnIndexOrThrow3)) {
                            String string2 = query.getString(columnIndexOrThrow3);
                            int i2 = query.getInt(columnIndexOrThrow4);
                            int i3 = query.getInt(columnIndexOrThrow5);
                            String string3 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                            String string4 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                            if (!query.isNull(columnIndexOrThrow8)) {
                                String string5 = query.getString(columnIndexOrThrow8);
                                String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                                long j = query.getLong(columnIndexOrThrow10);
                                // The constructor takes dialNum before lcd, the reverse of the
                                // read order.
                                arrayList2.add(new UsedDialEntity(string, i2, i, string2, i3, string3, string4, string5, string6, j));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A read error is reported, and rows collected before it are still migrated.
                pg.d_2.b(e);
            } finally {
                query.close();
            }
            arrayList = arrayList2;
        }
        // The drop runs even when reading failed, so unread rows are lost.
        supportDb.g("DROP TABLE DialInfo");
        // The composite key (projectNum, dialNum) allows only one row per pair.
        supportDb.g("CREATE TABLE IF NOT EXISTS `UsedDialEntity` (`projectNum` TEXT NOT NULL, `dialNum` INTEGER NOT NULL, `lcd` INTEGER NOT NULL, `toolVersion` TEXT NOT NULL, `binVersion` INTEGER NOT NULL, `imgUrl` TEXT, `deviceImgUrl` TEXT, `binUrl` TEXT NOT NULL, `name` TEXT, `binSize` INTEGER NOT NULL, PRIMARY KEY(`projectNum`, `dialNum`))");
        if (arrayList != null && !arrayList.isEmpty()) {
            // INSERT OR REPLACE means that if two old rows share a key, the last one read wins.
            SupportSQLiteStatement compileStatement = supportDb.c("INSERT OR REPLACE INTO `UsedDialEntity` (`projectNum`,`dialNum`,`lcd`,`toolVersion`,`binVersion`,`imgUrl`,`deviceImgUrl`,`binUrl`,`name`,`binSize`) VALUES (?,?,?,?,?,?,?,?,?,?)");
            try {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    UsedDialEntity entity = (UsedDialEntity) it.next();
                    timber.log.Timber.Forest.i("UsedDialEntity Migrate:%s", new Object[]{entity.toString()});
                    bindDialEntity(compileStatement, entity);
                    // The same compiled statement is rebound and run once per entity; an exception
                    // stops the remaining rows but is only reported.
                    compileStatement.a();
                }
            } catch (Exception e2) {
                pg.d_2.b(e2);
            }
        }
    }

    /**
     * Binds fields to placeholders 1 to 10 in the column order of the INSERT; the nullable columns
     * imgUrl, deviceImgUrl and name become SQL NULL when absent.
     */
    public static void bindDialEntity(SupportSQLiteStatement statement, UsedDialEntity usedDialEntity) {
        statement.bindString(1, usedDialEntity.projectNum);
        statement.bindLong(2, usedDialEntity.dialNum);
        statement.bindLong(3, usedDialEntity.lcd);
        statement.bindString(4, usedDialEntity.toolVersion);
        statement.bindLong(5, usedDialEntity.binVersion);
        String str = usedDialEntity.imgUrl;
        if (str == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str);
        }
        String str2 = usedDialEntity.deviceImgUrl;
        if (str2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str2);
        }
        statement.bindString(8, usedDialEntity.binUrl);
        String str3 = usedDialEntity.name;
        if (str3 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str3);
        }
        statement.bindLong(10, usedDialEntity.binSize);
    }

    @Override
    public void accept2(Object obj) {
        // Both kinds open the same navigation destination, passing an oxygen record's date or an
        // ECG record's id.
        switch (kind) {
            case 11: {
                OxygenRecord oxygenRecord = (OxygenRecord) obj;
                Intrinsics.checkNotNullParameter(oxygenRecord, "item");
                NavController navController = androidx.navigation.fragment.FragmentKt.findNavController((OxygenFragment) payload);
                Date e = oxygenRecord.date;
                Intrinsics.checkNotNullParameter(e, "date");
                String date = DateConverter.format(e);
                NavOptions navOptions = new androidx.navigation.NavOptions.Builder().build();
                try {
                    Bundle bundle = new Bundle();
                    // friendId 0 together with the formatted record date is passed to the
                    // destination.
                    bundle.putLong("friendId", 0L);
                    bundle.putString("defaultDate", date);
                    navController.navigate(2131429470, bundle, navOptions);
                    return;
                } catch (Exception ex) {
                    // Navigation errors are printed and swallowed, so a failed tap does nothing
                    // visible.
                    ex.printStackTrace();
                    return;
                }
            }
            default: {
                SimpleEcgRecord simpleEcgRecord = (SimpleEcgRecord) obj;
                Intrinsics.checkNotNullParameter(simpleEcgRecord, "item");
                NavController navController2 = androidx.navigation.fragment.FragmentKt.findNavController((EcgFragment) payload);
                // The ECG id is passed as a string argument.
                String ecgId = simpleEcgRecord.ecgId.toString();
                Intrinsics.checkNotNullExpressionValue(ecgId, "item.ecgId.toString()");
                NavOptions navOptions2 = new androidx.navigation.NavOptions.Builder().build();
                try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("ecgId", ecgId);
                    navController2.navigate(2131429470, bundle2, navOptions2);
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
        }

    }

    /**
     * Treats the string payload as a cursor: for payload "abc", prefix "ab" leaves "c" and returns
     * true; a mismatch leaves payload unchanged and returns false, and an empty prefix always
     * matches.
     */
    public boolean consumePrefix(String prefix) {
        if (!((String) payload).startsWith(prefix)) {
            return false;
        }
        payload = ((String) payload).substring(prefix.length());
        return true;
    }

    /**
     * Strips only leading space characters; tabs and other whitespace stay in place.
     */
    public void trimLeadingSpaces() {
        if (!((String) payload).startsWith(" ")) {
            return;
        }
        while (((String) payload).startsWith(" ")) {
            // Removes one character per pass, building a new string each time.
            payload = ((String) payload).substring(1);
        }
    }
}
