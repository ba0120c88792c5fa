/*
 * Acts as one callback object for many unrelated listener interfaces, where the int kind picks the
 * behavior and the Object target holds the collaborator that behavior casts and acts on. The
 * (kind, target) constructor covers most uses; the other constructors fix kind themselves and
 * build target. Callers must therefore pair each kind with a target of the type its branch casts
 * to, or a ClassCastException results. accept is the main dispatcher, switching on kind to handle
 * speech ability changes, OTA acknowledgement packets, sleep score sync, dial shape updates,
 * refresh triggers and errors. Most other methods assume a single target type without checking
 * kind.
 */
package app.device2;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.SystemClock;
import android.util.Log;
import android.view.Window;

import com.huawei.agconnect.core.ServiceDiscovery;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import kotlin.jvm.functions.Function1;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class SettingsEventState implements rx.Consumer2, com.bumptech.glide.manager.n_2, menus.MenuCallback,
        http.ResponseCallback, provider.InstanceFactory, listeners.StateListener, widget.HoverCallback,
        callback.ValueCallback, callback.ResultCallback,
        widget.PopupCallback,
        loader.DelegateFactory {
    /**
     * Selects which branch of accept, createDelegate and toString runs; the other callback methods
     * ignore it and cast target directly.
     */
    public final int kind;
    /**
     * The collaborator each branch casts and acts on; its runtime type must match what the branch
     * for kind expects.
     */
    public final Object target;

    /**
     * General constructor: the caller chooses kind and supplies a matching target, for example
     * kind 2 with an app.ota.OtaSender or kind 19 with a device.DeviceFeatures.
     */
    public SettingsEventState(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 4 and stores the result of crypto.ByteUtil.deriveKey, called with the four hex
     * strings decoded to bytes and the constant 5000; NoSuchAlgorithmException and
     * InvalidKeySpecException from that call reach the caller.
     */
    public SettingsEventState(String publicKey, String privateKey, String signature, String prime) throws NoSuchAlgorithmException, InvalidKeySpecException {
        kind = 4;
        target = crypto.ByteUtil.deriveKey(
                codec2.HexCodec.hexToBytes(publicKey),
                codec2.HexCodec.hexToBytes(privateKey),
                codec2.HexCodec.hexToBytes(signature),
                codec2.HexCodec.hexToBytes(prime),
                5000);
    }

    /**
     * Fixes kind to 0 and keeps only the DAO returned by mainDao, not the database itself; a null
     * database fails the Kotlin null check before target is set.
     */
    public SettingsEventState(AppDatabase appDatabase) {
        this.kind = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.target = appDatabase.mainDao();
    }

    /**
     * Fixes kind to 8 and builds a character trie from the entries: each keyword is walked letter
     * by letter from the root, missing children are created on the way, and the entry is stored on
     * the node of its last character. For keywords "ab" and "ac", the root gets one child 'a' with
     * children 'b' and 'c'. A repeated keyword overwrites the earlier entry, and an empty keyword
     * stores its entry on the root.
     */
    public SettingsEventState(ArrayList dictionary) {
        kind = 8;
        target = new trie.TrieNode(this);
        int maxLength = 0;
        for (trie.Entry context : (ArrayList<trie.Entry>) dictionary) {
            trie.TrieNode node = (trie.TrieNode) target;
            char[] characters = context.keyword.toCharArray();
            maxLength = Math.max(maxLength, characters.length);
            for (char c : characters) {
                if (!node.children.containsKey(c)) {
                    // Each new child is built with its parent's owner field, so the owner given to
                    // the root propagates down the trie.
                    node.children.put(c, new trie.TrieNode(node.owner));
                }
                node = (trie.TrieNode) node.children.get(c);
            }
            node.value = context;
        }
    }

    /**
     * Kind 28 gets a loader.DelegateRegistry and any other kind a pools.ObjectPool, both built
     * with 7; createDelegate depends on this pairing when it checks for kind 28.
     */
    public SettingsEventState(int kind) {
        this.kind = kind;
        if (kind == 28) {
            target = new loader.DelegateRegistry(7);
        } else {
            target = new pools.ObjectPool(7);
        }
    }

    @Override
    public void accept(Object o) {
        // Used only by the OTA branch: a command 160 packet whose status is 0 is recorded as 22
        // instead, so ackStatus is never 0 for that command.
        int fallbackStatus = 22;
        // Stays null unless the OTA branch finds a complete packet.
        otapacket.OtaPacket header = null;
        switch (this.kind) {
            case 1: {
                device.DeviceFeatures deviceInfo = (device.DeviceFeatures) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
                // 1 = new speech protocol, 2 = old protocol, 3 = no speech support
                int abilityKind;
                // Feature 589 is checked before 535, so a device reporting both is treated as kind
                // 1.
                if (deviceInfo.hasFeature(589)) {
                    abilityKind = 1;
                } else if (deviceInfo.hasFeature(535)) {
                    abilityKind = 2;
                } else {
                    abilityKind = 3;
                }
                // Everything below runs only when the ability kind changes, so repeated reports of
                // the same features leave the current controller and session alone.
                if (abilityKind != ((app.device3.SpeechSessionManager) this.target).abilityKind) {
                    ((app.device3.SpeechSessionManager) this.target).abilityKind = abilityKind;
                    // This loop only writes log lines: for each scene it logs whether the app side
                    // and the device side support it, and it changes no state.
                    for (scenes.SpeechScene scene : scenes.SpeechScene.values()) {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.tag("Fc#SpeechAbility");
                        StringBuilder newBuilder = new StringBuilder("app scene:").append(scene).append("=>");
                        app.device3.SpeechSessionManager appManager = (app.device3.SpeechSessionManager) this.target;
                        appManager.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scene, "scene");
                        app.config.AgentSettings agentSettings = appManager.connector.storage;
                        Integer speechMask;
                        boolean appSceneSupport;
                        // App-side support needs feature 589 and a non-null appSceneMask; the
                        // scene's bit number selects the flag, so a scene with bit 2 is tested
                        // against 1 << 2 = 4.
                        if (agentSettings.features.hasFeature(589)
                                && (speechMask = (Integer) agentSettings.speechConfig.appSceneMask) != null) {
                            appSceneSupport = bluetooth.bond.ByteUtils.hasFlag(speechMask, 1 << scene.bit);
                        } else {
                            appSceneSupport = false;
                        }
                        logger.i(newBuilder.append(appSceneSupport).toString());
                        logger.tag("Fc#SpeechAbility");
                        StringBuilder newBuilder1 = new StringBuilder("device scene:").append(scene).append("=>");
                        app.device3.SpeechSessionManager deviceManager = (app.device3.SpeechSessionManager) this.target;
                        deviceManager.getClass();
                        app.config.AgentSettings deviceSettings = deviceManager.connector.storage;
                        device.DeviceFeatures featureInfo = deviceSettings.features;
                        boolean deviceSceneSupport;
                        // Under feature 589, device support uses deviceSceneMask when it is
                        // present; otherwise it falls back to one feature id per scene through
                        // SceneMappings, and unlisted scenes count as unsupported.
                        if (featureInfo.hasFeature(589)) {
                            Integer speechMask2 = (Integer) deviceSettings.speechConfig.deviceSceneMask;
                            if (speechMask2 != null) {
                                deviceSceneSupport = bluetooth.bond.ByteUtils.hasFlag(speechMask2, 1 << scene.bit);
                            } else {
                                switch (speech.SceneMappings.$SwitchMap$scenes$SpeechScene[scene.ordinal()]) {
                                    case 1:
                                        deviceSceneSupport = featureInfo.hasFeature(599);
                                        break;
                                    case 2:
                                        deviceSceneSupport = featureInfo.hasFeature(600);
                                        break;
                                    case 3:
                                        deviceSceneSupport = featureInfo.hasFeature(601);
                                        break;
                                    default:
                                        deviceSceneSupport = false;
                                        break;
                                }
                            }
                        } else if (featureInfo.hasFeature(535)) {
                            String region = text.TextUtil.takeChars(4, featureInfo.getHardwareInfo());
                            if (scene == scenes.SpeechScene.ASK || scene == scenes.SpeechScene.TRANSLATE
                                    || scene == scenes.SpeechScene.DIAL && (region.equals("8544") || region.equals("8546"))) {
                                deviceSceneSupport = true;
                            } else {
                                deviceSceneSupport = false;
                            }
                        } else {
                            deviceSceneSupport = false;
                        }
                        logger.i(newBuilder1.append(deviceSceneSupport).toString());
                    }
                    // Takes the active session and clears the slot in one call, then finishes it
                    // with code 4, so a session begun under the old controller does not outlive
                    // the switch.
                    app.device3.CommandSession commandSession = (app.device3.CommandSession) ((app.device3.SpeechSessionManager) this.target).activeSession.getAndSet(null);
                    if (commandSession != null) {
                        commandSession.finish(4, null);
                    }
                    // The previous controller is released before its replacement is assigned.
                    speech.SpeechController controller = ((app.device3.SpeechSessionManager) this.target).controller;
                    if (controller != null) {
                        controller.release();
                    }
                    app.device3.SpeechSessionManager audioSessionFactory = (app.device3.SpeechSessionManager) this.target;
                    speech.SpeechController newController;
                    // Kind 1 builds the new-protocol controller and kind 2 the old one, both
                    // sharing the manager's connector, event relay and session store; kind 3
                    // leaves the controller null, and an unmapped value throws CodedException(13).
                    switch (speech.KindMappings.MAPPING[enums.EnumOrdinals.ordinal(abilityKind)]) {
                        case 1: {
                            app.device3.SpeechSessionManager manager = (app.device3.SpeechSessionManager) this.target;
                            newController = new common.NewSpeechController(
                                    manager.connector,
                                    manager.eventRelay,
                                    manager.sessionStore
                            );
                            break;
                        }
                        case 2: {
                            app.device3.SpeechSessionManager manager = (app.device3.SpeechSessionManager) this.target;
                            newController = new legacy.OldSpeechController(
                                    manager.connector,
                                    manager.eventRelay,
                                    manager.sessionStore
                            );
                            break;
                        }
                        case 3:
                            newController = null;
                            break;
                        default:
                            throw new errors.CodedException(13);
                    }
                    audioSessionFactory.controller = newController;
                    timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
                    StringBuilder newBuilder2 = app.util.helpers.HelperUtils.newBuilderAfterCall(logger2, "Fc#SpeechAbility", "controller:");
                    newBuilder2.append(((app.device3.SpeechSessionManager) this.target).controller);
                    String sVar = " kind=";
                    newBuilder2.append(sVar);
                    String typeName;
                    // Turns the ability kind into the name logged next to the controller: 1 is
                    // NEW, 2 is OLD and 3 is NONE.
                    if (abilityKind != 1) {
                        if (abilityKind != 2) {
                            if (abilityKind != 3) {
                                typeName = "null";
                            } else {
                                typeName = "NONE";
                            }
                        } else {
                            typeName = "OLD";
                        }
                    } else {
                        typeName = "NEW";
                    }
                    newBuilder2.append(typeName);
                    logger2.i(newBuilder2.toString());
                }
                return;
            }
            case 2: {
                byte[] it = (byte[]) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                app.ota.OtaSender sender = (app.ota.OtaSender) target;
                Condition ackCondition = sender.ackCondition;
                // A packet needs at least 12 header bytes: byte 0 is the command, bytes 1 to 3 are
                // copied as a head, and bytes 4 to 7, 8 to 9 and 10 to 11 are read as integers,
                // the last being the payload length. The packet is accepted only if the buffer
                // also holds that payload, so a header announcing 5 payload bytes needs at least
                // 17 bytes.
                if (it.length >= 12) {
                    int cmd = it[0] & 0xff;
                    byte[] payloadHead = arrays.ArrayUtil.copyOfRange(it, 1, 4);
                    int value1 = bluetooth.bond.ByteUtils.readInt(it, 4, 4, false);
                    int value2 = bluetooth.bond.ByteUtils.readInt(it, 8, 2, false);
                    int payloadLength = bluetooth.bond.ByteUtils.readInt(it, 10, 2, false);
                    otapacket.OtaPacket packet = new otapacket.OtaPacket(cmd, value1, value2, payloadLength, payloadHead);
                    if (it.length >= payloadLength + 12) {
                        header = packet;
                    }
                }
                // Short or truncated packets are logged as hex and dropped without touching the
                // sender's state.
                if (header == null) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("OTASender");
                    logger.w("receive error cmd:%s", bluetooth.bond.ByteUtils.toHex(it));
                } else {
                    // The sender's lock is held for the whole update, which is also what allows
                    // ackCondition.signal, since a Condition from a ReentrantLock may only be
                    // signalled by the lock holder; the finally block releases the lock even when
                    // parsing throws.
                    ReentrantLock lock = sender.lock;
                    lock.lock();
                    try {
                        int status;
                        // The status is the first payload byte at index 12; a packet whose length
                        // is zero reports 128.
                        if (header.length > 0) {
                            status = it[12] & 0xff;
                        } else {
                            status = 128;
                        }
                        int cmd = header.cmd;
                        // Command 160 is handled before the match against the current command; it
                        // stores its status and signals no waiter.
                        if (cmd == 160) {
                            sender.ackStatus = status != 0 ? status : fallbackStatus;
                        } else if (cmd != sender.currentCmd + 128) {
                            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                            logger.tag("OTASender");
                            logger.w("receive unknown ack");
                        } else {
                            switch (cmd) {
                                case 129: {
                                    // A start ack is parsed in full: a successful parse yields
                                    // status 0 and keeps the parsed ack, while a failed parse
                                    // keeps the packet status and stores null.
                                    ota.OtaCmdStartAck startAck = otaparse.StartAckParser.parse(it);
                                    sender.ackStatus = startAck != null ? 0 : status;
                                    sender.startAck = startAck;
                                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                                    logger.tag("OTASender");
                                    logger.i("OtaCmdStartAck:%s", String.valueOf(startAck));
                                    ackCondition.signal();
                                    break;
                                }
                                // Commands 130 to 133 only record the status byte and wake the
                                // waiting sender.
                                case 130:
                                case 131:
                                case 132:
                                case 133:
                                    sender.ackStatus = status;
                                    ackCondition.signal();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.tag("OTASender");
                        logger.e(e);
                    } finally {
                        lock.unlock();
                    }
                }
                return;
            }
            case 7: {
                // Only logs the polled profile state together with the device address; target must
                // be a BluetoothDevice.
                int defState = ((Number) o).intValue();
                timber.log.Timber.Forest logger3 = timber.log.Timber.Forest;
                logger3.tag("BondProfileHelper");
                logger3.d("polling profileState(%s): %d", ((BluetoothDevice) target).getAddress(), defState);
                return;
            }
            // Posts an ActiveDisconnect(false, 1) action to the device session; the trigger value
            // is only null-checked.
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((signal.Trigger) o, "it");
                ((devicemgr.DeviceManager) target).session.actions.post(new ble.connection.ActiveDisconnect(false, 1));
                return;
            case 19: {
                List list = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                device.DeviceFeatures deviceInfo = (device.DeviceFeatures) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
                // The shared score map is cleared before the sync runs, so it stays null if the
                // run returns nothing.
                sleep.SleepScoreStore.scores = null;
                List result = coroutines.BlockingRunner.run(new sync.SyncBlock(22, list, deviceInfo, null), new sleep.SleepScoreStore(3));
                if (result != null) {
                    ArrayList scoreList = (ArrayList) result;
                    int size = scoreList.size();
                    // Scores are keyed by their yyyy-MM-dd date in the US locale and the default
                    // time zone, so two scores whose times format to the same day keep only the
                    // later one in list order.
                    HashMap map = new HashMap<>(size);
                    Locale locale = Locale.US;
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
                    for (sleep.SleepScore score : (ArrayList<sleep.SleepScore>) scoreList) {
                        long time = score.time;
                        String dateStr = format.format(new Date(time));
                        timber.log.Timber.Forest.i("sleep score " + dateStr + "=" + score.score + "," + score.quality);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateStr, "dateStr");
                        map.put(dateStr, score);
                    }
                    // The map is assigned to the shared field only after the loop has filled it.
                    sleep.SleepScoreStore.scores = map;
                }
                return;
            }
            case 20: {
                app.dial.model.LcdShape lcdShape = (app.dial.model.LcdShape) o;
                // Passes the LCD type and shape from the event straight to
                // DialController.applyShape on the target controller.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lcdShape, "lcdShape");
                int lcdType = lcdShape.lcdType;
                FcShape shape = lcdShape.shape;
                deviceconfig.DialController.applyShape((deviceconfig.DialController) target, lcdType, shape);
                return;
            }
            case 24: {
                event.DeviceEvent deviceEvent = (event.DeviceEvent) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceEvent, "it");
                // Only event code 10005 triggers a refresh; other device events are ignored.
                if (deviceEvent.code == 10005) {
                    refresh.DataRefresher refresher = (refresh.DataRefresher) target;
                    deviceconfig.DeviceSource source = refresher.source;
                    // Falls back to DEFAULT_SOURCE when the refresher has no source. It then
                    // chains a retry stage over that stream with a RefreshAction for the refresher
                    // and starts the chain on a new TaskRunner.
                    reactive.Stream stream = (source == null ? refresh.DataRefresher.DEFAULT_SOURCE : source).observe();
                    bytes.ValueHolder holder = new bytes.ValueHolder(null);
                    pipeline.RetryStage stage = new pipeline.RetryStage(1, stream, null, holder);
                    refresh.RefreshAction action = new refresh.RefreshAction(refresher, 4);
                    tasks.ChainedTask chained = new tasks.ChainedTask(7, stage, action);
                    new tasks.TaskRunner(6, chained).start();
                }
                return;
            }
            // Every kind without its own case lands here: the value must be a Throwable, and
            // target a Function1 that receives it.
            default: {
                Throwable error = (Throwable) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                ((Function1) target).invoke(error);
                return;
            }
        }
    }

    /**
     * Ignores the event.
     */
    @Override
    public void onIntEvent(int i) {}

    /**
     * Fails the pending result held in target with the request error.
     */
    @Override
    public void onError(http.RequestCall completion, Throwable error) {
        resume.Resumer.fail((http.PendingResult) target, error);
    }

    /**
     * Removes only the handler messages posted with this menu as their token, which is how
     * onMenuClosed schedules its delayed runnable.
     */
    @Override
    public void onRemoved(menus.MenuModel menu, menus.MenuEntry item) {
        menus.ListPopup popup = (menus.ListPopup) target;
        popup.handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Builds a JobFactory from seven fields of the MapTransform target, each cast to the type the
     * factory needs in that position. The order is four TaskExecutors from baseMatrix, viewMatrix,
     * scaleState and bluetoothSource, then the listeners from tempMatrix and tempPoints, then the
     * SyncTask from invertMatrix.
     */
    @Override
    public Object create() {
        app.core.MapTransform mapTransform = (app.core.MapTransform) target;
        executor.TaskExecutor bitmapWidth = (executor.TaskExecutor) mapTransform.baseMatrix;
        engine.JobListener listener = (engine.JobListener) mapTransform.tempMatrix;
        engine.JobListener listener2 = (engine.JobListener) mapTransform.tempPoints;
        executor.TaskExecutor executor2 = (executor.TaskExecutor) mapTransform.viewMatrix;
        executor.TaskExecutor executor3 = (executor.TaskExecutor) mapTransform.scaleState;
        executor.TaskExecutor executor4 = (executor.TaskExecutor) mapTransform.bluetoothSource;
        app.data.dao.SyncTask syncTask = (app.data.dao.SyncTask) mapTransform.invertMatrix;
        return new engine.JobFactory(bitmapWidth, executor2, executor3, executor4, listener, listener2, syncTask);
    }

    @Override
    public void updateSelection(menus.MenuModel target, boolean selected) {
        ui.PanelState item = null;
        menus.MenuModel parentMenu = target.getRootMenu();
        boolean isSubMenu;
        if (parentMenu != target) {
            isSubMenu = true;
            target = parentMenu;
        } else {
            isSubMenu = false;
        }
        ui.WindowDelegate delegate = (ui.WindowDelegate) this.target;
        ui.PanelState[] itemArr = delegate.panels;
        int length = itemArr != null ? itemArr.length : 0;
        for (int i2 = 0; i2 < length; i2 = i2 + 1) {
            ui.PanelState item2 = itemArr[i2];
            if (item2 != null && item2.menu == target) {
                item = item2;
                break;
            }
        }
        if (item != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(item.featureId, item, parentMenu);
                delegate.closePanel(item, true);
            } else {
                delegate.closePanel(item, selected);
            }
        }
    }

    @Override
    public void onComplete(http.RequestCall completion, http.HttpResult result) {
        if (result.raw.isSuccessful()) {
            resume.Resumer.complete((http.PendingResult) target, result.body);
        } else {
            resume.Resumer.failWithError((http.PendingResult) target, new http.HttpError(result));
        }
    }

    /**
     * Ignores the value.
     */
    @Override
    public void onValue(int i) {}

    @Override
    public void onResult(Object o) {
        int[] selectedResult = (int[]) o;
        com.luck.picture.lib.e_2.c0((com.luck.picture.lib.e_2) target, selectedResult);
    }

    /**
     * Reads the meta-data declared on the ServiceDiscovery service component, picks keys whose
     * value is the registrar marker string, orders them by priority and instantiates each named
     * class. Each failure along the way is logged and skipped, and a missing package manager or
     * component yields an empty list.
     */
    public ArrayList loadServices() {
        Log.i("ServiceRegistrarParser", "getServices");
        ArrayList registrars = new ArrayList();
        PackageManager packageManager = ((Context) this.target).getPackageManager();
        android.os.Bundle bundle = null;
        if (packageManager != null) {
            try {
                ComponentName componentName = new ComponentName((Context) this.target, ServiceDiscovery.class);
                ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA);
                if (serviceInfo != null) {
                    bundle = serviceInfo.metaData;
                } else {
                    Log.e("ServiceRegistrarParser", "Can not found ServiceDiscovery service.");
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("ServiceRegistrarParser", "get ServiceDiscovery exception." + e.getLocalizedMessage());
            }
        }
        String PREFIX_SERVICEREGISTER = "com.huawei.agconnect.core.ServiceRegistrar";
        if (bundle != null) {
            HashMap map = new HashMap(10);
            // Keys have the form class:priority, or just class, which gets priority 1000. A key
            // a.B:500 maps a.B to 500, a.B alone maps to 1000, and a key with two colons is
            // rejected. A non-numeric priority is logged and the key dropped; the same class under
            // two keys keeps whichever the bundle iterates last.
            for (String key : bundle.keySet()) {
                if (PREFIX_SERVICEREGISTER.equals(bundle.getString(key))) {
                    String[] split = key.split(":");
                    if (split.length == 2) {
                        try {
                            map.put(split[0], Integer.valueOf(split[1]));
                        } catch (NumberFormatException e2) {
                            Log.e("ServiceRegistrarParser", "registrar configuration format error:" + e2.getMessage());
                        }
                    } else if (split.length == 1) {
                        map.put(split[0], 1000);
                    } else {
                        Log.e("ServiceRegistrarParser", "registrar configuration error, " + key);
                    }
                }
            }
            ArrayList arrayList = new ArrayList(map.entrySet());
            // Sorts the entries with PriorityComparator and keeps only the class names, in sorted
            // order.
            Collections.sort(arrayList, new ordering.PriorityComparator());
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                registrars.add(((Map.Entry) it.next()).getKey());
            }
        }
        ArrayList services = new ArrayList();
        // Each class must be assignable to registrar.Registrar and have an accessible no-argument
        // constructor; the class is looked up again for instantiation.
        for (String className : (ArrayList<String>) registrars) {
            try {
                Class<registrar.Registrar> registrarType = registrar.Registrar.class;
                Class serviceClass = Class.forName(className);
                if (!registrarType.isAssignableFrom(serviceClass)) {
                    Log.e("ServiceRegistrarParser", serviceClass + " must extends from ServiceRegistrar.");
                    continue;
                }
                // Each registrar that can be instantiated is added to services.
                services.add(Class.forName(className).newInstance());
            } catch (ClassNotFoundException e3) {
                Log.e("ServiceRegistrarParser", "Can not found service class, " + e3.getMessage());
            } catch (IllegalAccessException e4) {
                Log.e("ServiceRegistrarParser", "instantiate service class exception " + e4.getLocalizedMessage());
            } catch (InstantiationException e5) {
                Log.e("ServiceRegistrarParser", "instantiate service class exception " + e5.getLocalizedMessage());
            }
        }
        Log.i("ServiceRegistrarParser", "services:" + services.size());
        return services;
    }

    @Override
    public loader.Delegate createDelegate(loader.DelegateSource delegateSource) {
        if (this.kind == 28) {
            loader.DelegateRegistry registry = (loader.DelegateRegistry) this.target;
            return new loader.WrappedDelegate(1, registry);
        }
        loader.SourceKind source = loader.SourceKind.DEFAULT;
        return new loader.ResourceDelegate((Resources) target, source);
    }

    /**
     * Cancels a running speech request on the fragment in target. It stamps the load and cancel
     * times, clears the pending input and bumps the request count. It then cancels the recognizer
     * if one exists, cancels the analysis repository, and stops the ad loader with true if one is
     * present.
     */
    public void cancelSpeech() {
        DraviRelFragment draviRelFragment = (DraviRelFragment) target;
        draviRelFragment.lastLoadTime = System.currentTimeMillis();
        draviRelFragment.hasMore = false;
        draviRelFragment.questionInput = null;
        draviRelFragment.requestCount++;
        app.chat.DraviRelManager draviRelManager = draviRelFragment.getViewModel().draviRelManager;
        draviRelManager.getClass();
        draviRelManager.lastCancelTime = System.currentTimeMillis();
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(draviRelManager.logTag);
        logger.i("isBluetooth=false cancel");
        app.data.dao.TaskHolder taskHolder = draviRelManager.recognizer;
        if (taskHolder != null) {
            taskHolder.cancelRecognition();
        }
        draviRelManager.analysisRepository.cancel();
        ads.FlashLoader adFlashLoader = draviRelFragment.adFlashLoader;
        if (adFlashLoader != null) {
            adFlashLoader.stop(true);
        }
        logger.i(draviRelFragment.logTag, "openPopWindow.speakListener: cancel");
    }

    /**
     * Acts only when the picture fragment's g.W is set and its context passes
     * ContextChecks.isAlive, since Glide.with rejects a destroyed activity; it then calls n on the
     * request manager Glide returns.
     */
    public void clearImageCache() {
        com.luck.picture.lib.c_2 pictureFragment = (com.luck.picture.lib.c_2) target;
        if (pictureFragment.g.W != null) {
            Context context = pictureFragment.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            if (lifecycle.ContextChecks.isAlive(context)) {
                com.bumptech.glide.Glide.with(context).n();
            }
        }
    }

    /**
     * Returns g_2.a(0,0,0,0) for a missing or non-image MIME type, g_2.a(4,0,0,0) for image types
     * that pass the API checks below, and g_2.a(1,0,0,0) for other image types. AVIF needs API 34,
     * HEIC and HEIF need API 26, JPEG, WebP, BMP and PNG always pass, and anything else, such as
     * image/gif, fails. So image/heic on API 25 gives g_2.a(1,0,0,0).
     */
    public int resolveImageFormat(mediaformat.MediaFormatInfo format) {
        String mimeType = format.mimeType;
        if (mimeType != null && mediaformat.MimeHelper.isImage(mimeType)) {
            int apiLevel = platform.DeviceUtil.SDK_INT;
            String mimeType2 = format.mimeType;
            mimeType2.getClass();
            int outputTargetFormat;
            boolean isSpecialImageFormatSupported;
            switch (mimeType2) {
                case "image/avif": {
                    outputTargetFormat = 0;
                    break;
                }
                case "image/heic": {
                    outputTargetFormat = 1;
                    break;
                }
                case "image/heif": {
                    outputTargetFormat = 2;
                    break;
                }
                case "image/jpeg": {
                    outputTargetFormat = 3;
                    break;
                }
                case "image/webp": {
                    outputTargetFormat = 4;
                    break;
                }
                case "image/bmp": {
                    outputTargetFormat = 5;
                    break;
                }
                case "image/png": {
                    outputTargetFormat = 6;
                    break;
                }
                default: {
                    outputTargetFormat = -1;
                    break;
                }
            }
            switch (outputTargetFormat) {
                case 0: {
                    if (apiLevel >= 34) {
                        isSpecialImageFormatSupported = true;
                    } else {
                        isSpecialImageFormatSupported = false;
                    }
                    break;
                }
                case 1:
                case 2: {
                    if (apiLevel >= 26) {
                        isSpecialImageFormatSupported = true;
                    } else {
                        isSpecialImageFormatSupported = false;
                    }
                    break;
                }
                case 3:
                case 4:
                case 5:
                case 6: {
                    isSpecialImageFormatSupported = true;
                    break;
                }
                default: {
                    isSpecialImageFormatSupported = false;
                    break;
                }
            }
            if (isSpecialImageFormatSupported) {
                return com.realsil.sdk.bbpro.equalizer.g_2.a(4, 0, 0, 0);
            } else {
                return com.realsil.sdk.bbpro.equalizer.g_2.a(1, 0, 0, 0);
            }
        } else {
            return com.realsil.sdk.bbpro.equalizer.g_2.a(0, 0, 0, 0);
        }
    }

    @Override
    public boolean onSubMenuOpened(menus.MenuModel subMenu) {
        if (subMenu == subMenu.getRootMenu()) {
            ui.WindowDelegate delegate = (ui.WindowDelegate) this.target;
            if (delegate.hasActionBar) {
                Window.Callback cb = delegate.window.getCallback();
                if (cb != null && !delegate.destroyed) {
                    cb.onMenuOpened(108, subMenu);
                }
            }
        }
        return true;
    }

    @Override
    public void onMenuClosed(menus.MenuModel menu, menus.MenuEntry item) {
        menus.ListPopup popup = (menus.ListPopup) target;
        // A null token removes all callbacks and messages on the handler, not only this menu's.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((menus.PopupMenuItem) showingMenus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        menus.PopupMenuItem popupMenuItem = null;
        if (i2 < showingMenus.size()) {
            popupMenuItem = (menus.PopupMenuItem) showingMenus.get(i2);
        }
        tasks.PostedRunnable runnable = new tasks.PostedRunnable(
                this, popupMenuItem, item, menu, 1
        );
        long delayMs = 200L;
        long uptime = SystemClock.uptimeMillis() + delayMs;
        popup.handler.postAtTime(runnable, menu, uptime);
    }

    @Override
    public String toString() {
        String sb;
        if (this.kind == 5) {
            sb = super.toString() + "{fragment=" + (com.bumptech.glide.manager.l_2) target + "}";
        } else {
            sb = super.toString();
        }
        return sb;
    }
}
