/*
 * Serves as a general callback object: type chooses the branch in the switch-based methods, and
 * target holds the object each role works on, cast when needed. One group of roles acts on a
 * SpeechSessionManager: it opens a device speech session into the manager's single active slot,
 * and it closes or exits scenes and emits exit events. Other roles relay IoT link and MQTT events
 * to an LpClient or AiotMqttClient, parse device frames into a queue, reset feature progress on
 * subscription, and resume pending HTTP calls. Further roles handle menus, navigation, typeface
 * and picture-preview UI, and index schema migrations by version.
 */
package app.device3;

import aliot.FgsChecker;
import aliot.LpClient;

import alilog.AliLog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.S_2;
import androidx.navigation.ui.R;

import anim.OverlayAnimListener;

import app.config.OpusFeature;
import app.config.SyncFeature;
import app.connector.FcConnector;
import app.melnorel.ToGameDetailDirections;
import app.util.helpers.HelperUtils;

import appbar.ActionBarAdapter;
import appbar.PanelWindowCallback;

import arrays.ArrayUtils;

import audio.AudioConfig;

import blocking.Awaitable;

import bytes.HexUtils;

import cancel.UnregisterAction;

import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IID2DispatchCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;
import com.fd.aliiot.core.entity.Id2ReplyPack;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.widget.TitleBar;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment;

import dbmigration.SchemaMigration;

import kotlinx.coroutines.DisposableHandle;

import emitters.Emitter;

import errors.CallFailure;

import fonts.FontApplier;

import fragments.FragmentNav;

import functions.ValueConsumer;

import gamelist.GameAdapter;

import gps.GpsHotStartFeature;

import holders.CallbackHolder;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import http.PendingCall;

import id2.Id2Communicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import joining.StringJoin;

import listeners.ItemClickListener;

import loaders.FetcherFactory;
import loaders.Loader;
import loaders.LoaderCache;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.UriModelLoader;

import location.LocationStateObserver;

import timber.log.Timber;

import menu.OptionsMenu;
import menu.OptionsMenuCallback;

import menuhost.MenuItemProvider;

import menuview.OverflowPresenter;

import mqtt.AiotMqttClient;

import nav.ActivityDestination;
import nav.Destination;
import nav.DestinationGraph;
import nav.NavigationController;
import nav.NavigationOptions;

import navbar.ItemSelectedListener;

import navext.NavExtensions;

import androidx.navigation.NavGraph;

import navhelp.NavigationHelpers;

import navui.NavSelectionListener;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

import pictureconfig.SelectorConfig;

import publish.PublishTask;

import reactive.EmitterSource;

import receivers.LocationModeReceiver;

import kotlin.jvm.internal.Intrinsics;

import sdk.SdkSettings;

import share.ServerEndpoints;
import share.UriBuilder;

import speechmodel.SpeechEvent;
import speechmodel.SpeechScene;

import status.FeatureStatus;
import status.StatusFeature;

import strings.Concat;

import subjects.SubscriberHandle;

import suspension.ResumeHelpers;

import sync.PendingResult;

import textlayout.CollapsingText;

import workers.TaggedWorker;

public class SpeechEventRelay implements EmitterSource, IMqttActionListener, com.bumptech.glide.manager.n_2, ItemClickListener,
        OptionsMenuCallback, Awaitable, FontApplier, HttpCallback, ValueConsumer, ISend2BtCallback, LoaderFactory,
        FetcherFactory {
    /**
     * Only switch-based methods read this. All other methods assume target already has the type
     * they cast it to.
     */
    public final int type;
    /**
     * Set by the caller, or by the type-only constructor from type. Type 21 gives the map that
     * addMigrations fills.
     */
    public Object target;

    public SpeechEventRelay(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void noOpMenuHook(OptionsMenu menu) {}

    @Override
    public void await() {
        // Blocks until the pending result's latch is released, then rethrows any stored failure.
        try {
            PendingResult result = (PendingResult) target;
            result.latch.await();
            CallFailure failure = result.failure;
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable thrown) {
            // Rethrows every Throwable unchanged, including InterruptedException from the latch,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(Object value) throws InterruptedException {
        int offset = 0;
        switch (type) {
            case 15:
                Intrinsics.checkNotNullParameter((Throwable) value, "it");
                ((StatusFeature) target).statusSubject.onNext(new FeatureStatus(7, -1));
                return;
            case 18:
                {
                    byte[] data = (byte[]) value;
                    Intrinsics.checkNotNullParameter(data, "data");
                    Timber.Forest logger = Timber.Forest;
                    logger.d(HelperUtils.taggedBuilder(logger, "Fc#OpusFeature", "isSend: false, data: ").append(HexUtils.toHex(data)).toString());
                    UUID uuid = OpusFeature.CHARACTERISTIC_UUID;
                    OpusFeature feature = (OpusFeature) target;
                    feature.getClass();
                    // Frames are 0x55 0xAA 0x01, a two-byte big-endian length, then the payload.
                    if (data.length >= 5) {
                        int payloadLength;
                        // Reads frames back to back. For 55 AA 01 00 03 x y z, the length is 3,
                        // the payload is bytes 5..7, and the next frame starts at offset 8. The
                        // loop stops at the first offset without the header, or once offset is no
                        // longer below length-5.
                        for (; offset < data.length - 5 && data[offset] == 85 && data[offset + 1] == -86 && data[offset + 2] == 1; offset += payloadLength + 5) {
                            payloadLength = (data[offset + 3] & 0xff) << 8 | data[offset + 4] & 0xff;
                            int start = offset + 5;
                            int end = start + payloadLength;
                            // A frame that claims more bytes than are present ends parsing.
                            // Complete frames already queued stay queued.
                            if (end > data.length) {
                                return;
                            }
                            byte[] frame = ArrayUtils.copyOfRange(data, start, end);
                            // Each payload is copied out of data before it is queued.
                            feature.frameQueue.put(frame);
                        }
                    }
                    return;
                }
            case 19:
                {
                    Intrinsics.checkNotNullParameter((DisposableHandle) value, "it");
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("Fc#Sync");
                    logger.d("syncData OnSubscribe");
                    ((SyncFeature) target).syncing = true;
                    ((SyncFeature) target).progress = 0;
                    ((SyncFeature) target).counter.set(0);
                    ((SyncFeature) target).progressSubject.onNext(0);
                    return;
                }
            case 24:
                {
                    Intrinsics.checkNotNullParameter((DisposableHandle) value, "it");
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("GpsHotStartFeature");
                    logger.d("update OnSubscribe");
                    ((GpsHotStartFeature) target).updating = true;
                    ((GpsHotStartFeature) target).progressSubject.onNext(-2);
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(error, "it");
                    Timber.Forest logger = Timber.Forest;
                    // Any other type logs the error under the worker's own tag.
                    logger.tag(((TaggedWorker) target).logTag);
                    logger.e(error);
                    return;
                }
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable error) {
        // Completes the suspended HTTP call with the error. onResponse completes it with the
        // response.
        ResumeHelpers.resumeWithError((PendingCall) target, error);
    }

    @Override
    public void apply(Typeface typeface) {
        CollapsingText text = (CollapsingText) target;
        // Layout is recalculated only when the typeface actually changed.
        if (text.updateTypeface(typeface)) {
            text.recalculate(false);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 0);
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ResumeHelpers.resumeWithResponse((PendingCall) target, response);
    }

    @Override
    public void onItemClick(Object item) {
        SMGameInfo info = (SMGameInfo) item;
        Intrinsics.checkNotNullParameter(info, "item");
        // A click navigates from the listener's category fragment to the game detail. It does
        // nothing when the adapter has no listener.
        com.google.android.material.datepicker.i_2 listener = (com.google.android.material.datepicker.i_2) ((GameAdapter) target).clickListener;
        if (listener != null) {
            NavExtensions.safeNavigate(FragmentNav.findNavController((MelnoRelCategoryFragment) listener.b), new ToGameDetailDirections(info));
        }
    }

    @Override
    public boolean onMenuItemSelected(OptionsMenu menu, MenuItem item) {
        boolean handled = false;
        switch (type) {
            case 9:
                break;
            case 16:
                {
                    ItemSelectedListener listener = ((BottomNavigationView) target).e;
                    if (listener != null) {
                        NavigationController navController = (NavigationController) ((NavSelectionListener) listener).navController;
                        Intrinsics.checkNotNullParameter(navController, "$navController");
                        Intrinsics.checkNotNullParameter(item, "item");
                        Destination current = navController.currentDestination();
                        Intrinsics.checkNotNull(current);
                        DestinationGraph parent = current.parent;
                        Intrinsics.checkNotNull(parent);
                        int nav_default_enter_anim;
                        int nav_default_exit_anim;
                        int nav_default_pop_enter_anim;
                        int nav_default_pop_exit_anim;
                        // Activity destinations use the anim resources, and all other destinations
                        // use the animator resources.
                        if (parent.findNode(item.getItemId(), true) instanceof ActivityDestination) {
                            nav_default_enter_anim = R.anim.nav_default_enter_anim;
                            nav_default_exit_anim = R.anim.nav_default_exit_anim;
                            nav_default_pop_enter_anim = R.anim.nav_default_pop_enter_anim;
                            nav_default_pop_exit_anim = R.anim.nav_default_pop_exit_anim;
                        } else {
                            nav_default_enter_anim = R.animator.nav_default_enter_anim;
                            nav_default_exit_anim = R.animator.nav_default_exit_anim;
                            nav_default_pop_enter_anim = R.animator.nav_default_pop_enter_anim;
                            nav_default_pop_exit_anim = R.animator.nav_default_pop_exit_anim;
                        }
                        int popUpTo;
                        boolean saveState;
                        // When bits 0x30000 of the item order are clear, navigation pops back to
                        // the graph's start destination with state saved. For example, order 0
                        // pops, and order 0x10000 does not.
                        if ((item.getOrder() & 0x30000) == 0) {
                            int companion = DestinationGraph.COMPANION;
                            popUpTo = NavGraph.findStartDestination(navController.graph()).id;
                            saveState = true;
                        } else {
                            popUpTo = -1;
                            saveState = false;
                        }
                        NavigationOptions options = new NavigationOptions(true, true, popUpTo, false, saveState, nav_default_enter_anim, nav_default_exit_anim,
                                nav_default_pop_enter_anim, nav_default_pop_exit_anim);
                        try {
                            navController.navigate(item.getItemId(), null, options);
                            Destination destination = navController.currentDestination();
                            if (destination != null && NavigationHelpers.matchesDestination(destination, item.getItemId())) {
                                break;
                            }
                        } catch (IllegalArgumentException e) {}
                        handled = true;
                    }
                    break;
                }
            default:
                {
                    SpeechEventRelay callback = ((Toolbar) target).O;
                    return false;
                }
        }
        return handled;
    }

    @Override
    public void onMenuModeChange(OptionsMenu menu) {
        switch (type) {
            case 9:
                {
                    // Type 9: if the overflow is showing, panel 108 is closed. Otherwise it is
                    // opened only when the window callback agrees to prepare it.
                    ActionBarAdapter bar = (ActionBarAdapter) target;
                    boolean overflowShowing = bar.decor.a.p();
                    PanelWindowCallback callback = bar.windowCallback;
                    if (overflowShowing) {
                        callback.onPanelClosed(108, menu);
                    } else if (callback.onPreparePanel(0, null, menu)) {
                        callback.onMenuOpened(108, menu);
                    }
                    return;
                }
            case 16:
                break;
            default:
                {
                    Toolbar toolbar = (Toolbar) target;
                    OverflowPresenter presenter = toolbar.a.t;
                    // Menu providers are notified only while the toolbar's overflow is not
                    // showing. The list iterated is a copy-on-write snapshot.
                    if (presenter == null || !presenter.isOverflowShowing()) {
                        for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.G.providers) {
                            ((S_2) provider).a.s(menu);
                        }
                    }
                    SpeechEventRelay callback = toolbar.O;
                    // Afterwards the toolbar's own callback gets the same menu, if one is set.
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                    break;
                }
        }
    }

    @Override
    public Loader buildLoader(LoaderRegistry registry) {
        // The loader uses this relay as its fetcher factory, so fetchers come from buildFetcher.
        return new UriModelLoader(this);
    }

    public void closeScene(int reason, SpeechScene scene) {
        // With no active session there is nothing to close. A scene that does not match is only
        // logged, and the active session is still closed with the given reason.
        CommandSession session = (CommandSession) ((SpeechSessionManager) target).activeSession.get();
        if (session == null) {
            return;
        }
        SpeechScene active = session.scene;
        if (scene == null) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("Fc#SpeechAbility");
            logger.w("CLOSE scene=null active=" + active);
        } else if (active != scene) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("Fc#SpeechAbility");
            logger.w("CLOSE scene active=" + active + " packet=" + scene);
        }
        session.close(reason);
    }

    public void createSession(SpeechController controller, SpeechScene scene, int source) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        HelperUtils.checkNotNull(source, "source");
        SpeechSessionManager manager = (SpeechSessionManager) target;
        // A session is created only if something subscribes to sessionSubject, and only if no
        // session is active yet.
        if (((SubscriberHandle[]) manager.sessionSubject.subscribers.get()).length != 0) {
            AtomicReference activeSession = manager.activeSession;
            if ((CommandSession) activeSession.get() != null) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("Fc#SpeechAbility");
                logger.w("Device create fail:exist");
                return;
            }
            SpeechSessionManager owner = (SpeechSessionManager) target;
            // The finish callback is a kind 0 SessionCallbackRef bound to the manager. When the
            // session finishes, it frees the slot only if the slot still holds this session.
            SessionCallbackRef onFinish = new SessionCallbackRef(1, owner, SpeechSessionManager.class, "clearActive",
                    "clearActive(Lcom/pritezo/melritec/sdk/internal/ability/speech/SpeechSessionImpl;)V", 0, 0);
            FcConnector connector = manager.connector;
            CommandSession session = new CommandSession(connector, scene, source, controller, onFinish);
            // Retry only while the slot is still empty; another session taking it ends the attempt.
            do {
                if (activeSession.compareAndSet(null, session)) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("Fc#SpeechAbility");
                    logger.d("Device session create");
                    // A new session starts in TEXT mode with no pending dial text. A DIAL scene
                    // turns speech off until its finish callback turns it back on.
                    SpeechAbilityState.modeRef.set(SpeechMode.TEXT);
                    AtomicReference pendingDialText = SpeechAbilityState.pendingDialText;
                    pendingDialText.set(null);
                    AtomicBoolean enabledFlag = SpeechAbilityState.enabledFlag;
                    enabledFlag.set(true);
                    if (scene == SpeechScene.DIAL) {
                        pendingDialText.set(null);
                        enabledFlag.set(false);
                    }
                    // Subscribers are told about the session only after it holds the slot, so they
                    // see it as active.
                    manager.sessionSubject.onNext(session);
                    return;
                }
            } while (activeSession.get() == null);
            Timber.Forest logger = Timber.Forest;
            logger.tag("Fc#SpeechAbility");
            logger.w("Device create fail:race");
            // A session that lost the race is finished with code 1. Its finish callback leaves the
            // winner's session in the slot.
            session.finish(1, null);
            return;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("Fc#SpeechAbility");
        logger.w("Device create fail:no observer");
    }

    public void exitScene(SpeechScene scene) {
        SpeechSessionManager manager = (SpeechSessionManager) target;
        CommandSession session = (CommandSession) manager.activeSession.get();
        SpeechScene exitScene;
        // Exit uses the active session's scene if there is one, and falls back to the packet's
        // scene only when no session is open.
        if (session != null) {
            exitScene = session.scene;
        } else {
            exitScene = scene;
        }
        if (scene == null) {
            Timber.Forest logger = Timber.Forest;
            logger.w(HelperUtils.taggedBuilder(logger, "Fc#SpeechAbility", "EXIT scene=null active=").append(session != null ? session.scene : null).toString());
        } else if (session != null) {
            SpeechScene active = session.scene;
            if (active != scene) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("Fc#SpeechAbility");
                logger.w("EXIT scene active=" + active + " packet=" + scene + " \u2192 use active");
            }
        }
        if (session != null) {
            // Any open session is closed with reason 0 before the exit event goes out.
            session.close(0);
        }
        if (exitScene != null) {
            // Emits event 10001 with the chosen scene. Without a session or a packet scene, no
            // event is emitted.
            manager.events.onNext(new SpeechEvent(10001, exitScene));
            return;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("Fc#SpeechAbility");
        logger.w("EXIT no scene");
    }

    public void onIotDisconnected() {
        AliLog.debug("AliLpImpl", "onIotDisconnected...");
        LpClient client = (LpClient) target;
        // Callbacks are told of the disconnect while session and communicator are still set; both
        // are cleared only afterwards.
        client.connected = false;
        for (IConnectCallback callback : (ArrayList<IConnectCallback>) client.connectCallbacks) {
            callback.onIotDisconnected();
        }
        client.session = null;
        client.communicator = null;
    }

    public void onLpMessage(long msgId, String topic, String data) {
        AliLog.debug("AliLpImpl", Concat.builder("receiver from lp ==> ", topic, " dat ==> ", data, "msgId ==> ").append(msgId).toString());
        LpClient client = (LpClient) target;
        for (IID2DispatchCallback callback : (ArrayList<IID2DispatchCallback>) client.dispatchCallbacks) {
            // Each dispatch callback gets the message before the reply is sent.
            callback.onID2Dispatch(topic, data, msgId);
        }
        Id2ReplyPack instance = Id2ReplyPack.getInstance();
        instance.setId(String.valueOf(msgId));
        Id2Communicator communicator = (Id2Communicator) client.communicator;
        String payload = Id2ReplyPack.addData(instance, "{}");
        // The reply topic is the MQTT client's prefix, a slash, the incoming topic and "_reply";
        // prefix "/a" and topic "t" give "/a/t_reply".
        String replyTopic = StringJoin.append(new StringBuilder(), ((AiotMqttClient) communicator.client).topicPrefix, "/", topic, "_reply");
        Log.d("Id2Communicate", "\u4e0a\u884ctopic:" + replyTopic);
        Log.d("Id2Communicate", "\u4e0a\u884c\u6570\u636e:" + payload);
        AiotMqttClient mqttClient = (AiotMqttClient) communicator.client;
        // getBytes() with no argument encodes with the platform default charset.
        byte[] bytes = payload.getBytes();
        // The publish is posted to the MQTT client's handler rather than sent on this thread.
        mqttClient.handler.post(new PublishTask(mqttClient, bytes, replyTopic, null, 2));
    }

    public void addMigrations(SchemaMigration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        // Migrations are grouped by start version, then sorted by end version in a TreeMap. For
        // example, 1→2 and 1→3 both sit under key 1.
        for (SchemaMigration migration : migrations) {
            int startVersion = migration.startVersion;
            LinkedHashMap byStartVersion = (LinkedHashMap) target;
            Integer key = startVersion;
            Object existing = byStartVersion.get(key);
            if (existing == null) {
                existing = new TreeMap<>();
                byStartVersion.put(key, existing);
            }
            TreeMap map = (TreeMap) existing;
            int endVersion = migration.endVersion;
            // A second migration with the same start and end versions replaces the first and logs
            // a warning.
            if (map.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + map.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            map.put(endVersion, migration);
        }
    }

    @Override
    public void onFailure(IMqttToken token, Throwable error) {
        // A failed MQTT disconnect is only logged, and no state changes.
        AliLog.error("AiotMqtt", "disconnect failed..." + error);
    }

    @Override
    public void onSendFailed(String message, int code) {
        ((FgsChecker) target).onFgsCheckFailed("send FGS_MSG_TYPE_START_LP_AUTH_REQ failed", 0);
    }

    @Override
    public void onSendSuccess() {
        AliLog.debug("DefaultDataHandler", "check FGS send success...");
    }

    @Override
    public void onSuccess(IMqttToken token) {
        AliLog.debug("AiotMqtt", "disconnect onSuccess...");
        AiotMqttClient client = (AiotMqttClient) target;
        // The client is released before its listener relay runs onIotDisconnected.
        client.release();
        SpeechEventRelay listener = client.listener;
        if (listener != null) {
            listener.onIotDisconnected();
        }
    }

    @Override
    public void subscribe(Emitter emitter) {
        LocationStateObserver observer = (LocationStateObserver) target;
        boolean enabled = observer.checker.isEnabled();
        LocationModeReceiver receiver = new LocationModeReceiver(this, emitter);
        // The current location-enabled state is emitted first. After that, changes arrive through
        // the receiver for android.location.MODE_CHANGED.
        emitter.onNext(enabled);
        IntentFilter filter = new IntentFilter("android.location.MODE_CHANGED");
        observer.context.registerReceiver(receiver, filter);
        // Cancelling the emitter unregisters the receiver.
        emitter.setCancellable(new UnregisterAction(3, this, receiver));
    }

    public void toggleOverlay() {
        com.luck.picture.lib.e_2 preview = (com.luck.picture.lib.e_2) target;
        SelectorConfig config = preview.g;
        // In full-screen preview, a tap animates the overlay views in or out. Field z is set while
        // the animation starts, and while z is true, taps return early.
        if (config.fullScreenPreview) {
            if (preview.z) {
                return;
            }
            float translationY = preview.q.getTranslationY();
            float toAlpha = 0.0F;
            boolean hide;
            // The bar at translation 0 means it is visible, so it gets hidden. For example, with a
            // height of 120, the title bar moves from 0 to -120 and alpha goes from 1 to 0 over
            // 350 ms.
            if (translationY == 0.0F) {
                hide = true;
            } else {
                hide = false;
            }
            AnimatorSet set = new AnimatorSet();
            float fromY = hide ? 0.0F : -preview.q.getHeight();
            float toY = hide ? -preview.q.getHeight() : 0.0F;
            float fromAlpha = hide ? 1.0F : 0.0F;
            if (!hide) {
                toAlpha = 1.0F;
            }
            int index = 0;
            ArrayList views;
            while (true) {
                views = preview.I;
                if (index >= views.size()) {
                    break;
                }
                View view = (View) views.get(index);
                // Every overlay view fades, but only the TitleBar also slides.
                set.playTogether(ObjectAnimator.ofFloat(view, "alpha", new float[]{fromAlpha, toAlpha}));
                if (view instanceof TitleBar) {
                    set.playTogether(ObjectAnimator.ofFloat(view, "translationY", new float[]{fromY, toY}));
                }
                index++;
            }
            set.setDuration(350L);
            set.start();
            preview.z = true;
            set.addListener(new OverlayAnimListener(preview, hide, 2));
            // Hidden views and the editor are disabled so they do not take input while off screen.
            // Showing calls i0 instead.
            if (hide) {
                for (int i = 0; i < views.size(); i++) {
                    ((View) views.get(i)).setEnabled(false);
                }
                preview.p.getEditor().setEnabled(false);
                return;
            }
            preview.i0();
            return;
        }
        // Outside full screen, the path depends on x, t and previewZoomEffect: either m.a() runs,
        // or h0 or N is called.
        if (preview.x) {
            if (config.previewZoomEffect) {
                preview.m.a();
                return;
            }
            preview.h0();
            return;
        }
        if (!preview.t && config.previewZoomEffect) {
            preview.m.a();
            return;
        }
        preview.N();
    }

    public void onPreviewLongClick() {
        com.luck.picture.lib.e_2 preview = (com.luck.picture.lib.e_2) target;
        preview.g.getClass();
        if (preview.x) {
            preview.g.getClass();
        }
    }

    public void updateTitle(String title) {
        boolean empty = TextUtils.isEmpty(title);
        com.luck.picture.lib.e_2 preview = (com.luck.picture.lib.e_2) target;
        if (empty) {
            // An empty title shows s + 1 over A. For example, s=0 and A=5 give "1/5".
            preview.q.setTitle(preview.s + 1 + "/" + preview.A);
            return;
        }
        preview.q.setTitle(title);
    }

    @Override
    public String toString() {
        switch (type) {
            case 5:
                // Only type 5 adds its target to the text.
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.u_2) target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The AudioConfig is not stored; only the feature becomes the target of type 18 frame parsing.
     */
    public SpeechEventRelay(OpusFeature feature, AudioConfig config) {
        type = 18;
        target = feature;
    }

    public SpeechEventRelay(int type) {
        this.type = type;
        // Each type gets its own empty target. Types not listed get a HashSet.
        switch (type) {
            case 14:
                target = new CallbackHolder(this);
                return;
            case 21:
                target = new LinkedHashMap<>();
                return;
            case 28:
                target = new LoaderCache(500L);
                return;
            default:
                target = new HashSet<>();
                return;
        }
    }

    public SpeechEventRelay(String action, Bundle parameters) {
        type = 8;
        // A null parameter bundle is replaced by an empty one. The path is the graph API version
        // followed by /dialog/ and the action.
        target = UriBuilder.build(parameters == null ? new Bundle() : parameters, ServerEndpoints.dialogAuthority(), SdkSettings.graphApiVersion() + "/dialog/" + action);
    }

    /**
     * Type erasure lets any Throwable leave as an unchecked exception. The declared return value
     * is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
