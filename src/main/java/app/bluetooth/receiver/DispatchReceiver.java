/*
 * Routes Android broadcasts to one of many handlers from a single BroadcastReceiver class: the int
 * kind picks a branch of onReceive and the Object target is cast to the type that branch expects,
 * so each kind and target pair must be built together. Kind 0 turns an in-app broadcast into a
 * sanitized analytics event and, in finalize, unregisters itself from LocalBroadcasts of the
 * stored application context. Other kinds forward Bluetooth adapter, bond, ACL, profile and
 * discovery events, network and connectivity changes, screen-on, volume and custom-tab redirects
 * to their target, mostly by calling its methods or iterating its callback lists. Any kind outside
 * 0 to 20 resumes a ResultContinuation with null. Targets are shared with their owners, and the
 * connection manager path locks on the target before reading or changing its state.
 */
package app.bluetooth.receiver;

import app.data.callables.AdapterState;
import attributes.AudioAttributesInfo;
import audio.CapabilitiesReceiverHost;
import ble.BleDevice;
import bluetooth.BluetoothProfileCallback;
import bluetooth.BluetoothProfileManager;
import bluetooth.BluetoothStateCallback;
import bluetooth.BluetoothStateManager;
import broadcast.LocalBroadcasts;
import capabilities.CapabilitySet;
import capabilities.RoutedDevice;
import classic.ClassicDeviceScanner;
import app.scan.ConnectionManager;
import app.connector.FcConnector;

import coroutine.ResultContinuation;
import app.device2.DeviceManagerImpl;
import app.device2.SyncDeviceState;
import app.service.dispatch.EcgDataSource;
import events.EventLogger;
import features.BondStateLogger;
import features.PictureCallbackTask;
import handlers.ReceiverCallback;
import intents.AppLogger;
import app.location2.LocationController;
import app.log.Logger;
import timber.log.Timber;
import timber.log.Timber;
import media.DisplayInfoCallback;
import media.NetworkTypeMonitor;
import media.PlatformInfo;
import app.ble.ops.ClockSyncSource;
import reactive.CancelableTask;
import reactive.SingleTask;
import results.PendingResult;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import scanner.DeviceScanner;
import app.runner.AppContext;
import sdk.EventsFeature;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskRunner;
import text.StringConcat;
import tracker.AuthServer;
import tracker.NetworkStateTracker;
import util.AddressFormatter;
import worker.PagerAdapterHolder;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.bumptech.glide.l_2;
import com.bumptech.glide.manager.r_2;
import com.bumptech.glide.manager.s_2;
import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.polidea.rxandroidble3.internal.RxBleLog;
import com.realsil.sdk.bbpro.equalizer.g_2;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * Broadcast receiver whose behaviour is selected by {@code kind}; {@code target} is the object
 * that handles the received broadcast.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch and, through it, the runtime type target must have; a mismatch
     * shows up as a ClassCastException on the first broadcast, not at construction.
     */
    public final int kind;
    /**
     * Handler object for the chosen kind, cast on every broadcast; for kind 0 it holds an
     * application Context, which finalize also uses to unregister.
     */
    public final Object target;

    /**
     * General constructor; the caller is responsible for pairing kind with a target of the
     * matching type, for example kind 4 needs a CancelableTask and kind 19 a ClassicDeviceScanner.
     */
    public DispatchReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Static slot returned by getInstance; nothing in this class assigns it.
     */
    public static DispatchReceiver instance;

    /**
     * Kind 0 constructor for the analytics branch; storing the application context, not the given
     * context, keeps the receiver from holding an Activity and gives finalize a context to reach
     * LocalBroadcasts.
     */
    public DispatchReceiver(Context context) {
        this.kind = 0;
        Context applicationContext = context.getApplicationContext();
        // Kotlin's check throws a NullPointerException if getApplicationContext returned null, so
        // a kind 0 receiver never stores a null target.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.target = applicationContext;
    }

    /**
     * Access the instance of this class.
     *
     * @return The instance, or null if there isn't one.
     */
    public static final DispatchReceiver getInstance() {
        // When CrashShieldHandler has marked this class as crashing, the shared instance is hidden
        // and callers get null instead of a possibly broken object.
        if (CrashShieldHandler.isObjectCrashing(DispatchReceiver.class)) {
            return null;
        }
        try {
            return instance;
        } catch (Throwable throwable) {
            // Any Throwable is reported to CrashShieldHandler and turned into a null result, so
            // getInstance itself never throws.
            CrashShieldHandler.handleThrowable(throwable, DispatchReceiver.class);
            return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 0 was registered with LocalBroadcasts through its stored context, so only it
        // unregisters here; every other kind just runs the inherited finalize.
        switch (kind) {
            case 0:
                // Skips the unregister when CrashShieldHandler has flagged this receiver, leaving
                // finalize a no-op for it.
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    // Looks up LocalBroadcasts for the stored application context; target is known
                    // to be a Context because the kind 0 constructor stores one.
                    LocalBroadcasts manager = LocalBroadcasts.getInstance((Context) target);
                    Intrinsics.checkNotNullExpressionValue(manager, "getInstance(applicationContext)");
                    manager.unregisterReceiver(this);
                } catch (Throwable thr) {
                    // Failures while unregistering are handed to CrashShieldHandler rather than
                    // thrown out of finalize.
                    CrashShieldHandler.handleThrowable(thr, this);
                }
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case reads only what its own target type needs and returns; the Bluetooth profile
        // case ends by returning from its inner switch, so no case runs into the next one.
        switch (kind) {
            case 0: {
                // Same crash-shield gate as finalize: a flagged receiver drops the broadcast
                // without logging any event.
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    // A fresh EventLogger is built for each broadcast from the delivering context,
                    // so nothing is cached between events.
                    EventLogger eventLogger = new EventLogger(context, null);
                    // Kotlin's stringPlus appends the extra as text, so a null intent or a missing
                    // event_name gives the name "bf_null", not a failure.
                    String eventName = Intrinsics.stringPlus("bf_", intent == null ? null : intent.getStringExtra("event_name"));
                    // A missing intent or missing event_args bundle leaves extras null, and the
                    // loop below is skipped, so the event is sent with empty params.
                    Bundle extras = intent == null ? null : intent.getBundleExtra("event_args");
                    Bundle params = new Bundle();
                    Set<String> keys = extras == null ? null : extras.keySet();
                    // Each key is cleaned in three steps, every character outside letters, digits,
                    // space, underscore and hyphen becomes a hyphen, then leading and trailing
                    // runs of spaces and hyphens are dropped; for example " my.key! " becomes "
                    // my-key- " and then "my-key".
                    if (keys != null) {
                        for (String key : keys) {
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            // Replacement of disallowed characters comes first so that characters
                            // it turns into hyphens at either end are also removed by the two
                            // trimming patterns that follow.
                            Pattern invalidChars = Pattern.compile("[^0-9a-zA-Z _-]");
                            Intrinsics.checkNotNullExpressionValue(invalidChars, "compile(...)");
                            String sanitized = invalidChars.matcher(key).replaceAll("-");
                            Intrinsics.checkNotNullExpressionValue(sanitized, "replaceAll(...)");
                            // Anchored at the start, this pattern strips any mix of spaces and
                            // hyphens, so a key made only of such characters ends up as the empty
                            // string.
                            Pattern leading = Pattern.compile("^[ -]*");
                            Intrinsics.checkNotNullExpressionValue(leading, "compile(...)");
                            sanitized = leading.matcher(sanitized).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(sanitized, "replaceAll(...)");
                            // Anchored at the end, this removes trailing spaces and hyphens left
                            // after replacement.
                            Pattern trailing = Pattern.compile("[ -]*$");
                            Intrinsics.checkNotNullExpressionValue(trailing, "compile(...)");
                            sanitized = trailing.matcher(sanitized).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(sanitized, "replaceAll(...)");
                            // Two keys that clean to the same text share one slot, and the later
                            // one in keySet order overwrites the earlier; each value is cast to
                            // String, and a value of any other type throws, which the catch below
                            // turns into no event at all.
                            params.putString(sanitized, (String) extras.get(key));
                        }
                    }
                    AppContext appContext = AppContext.INSTANCE;
                    // Params are always built, but the event is only logged when EventsFeature
                    // reports it enabled.
                    if (EventsFeature.isEnabled()) {
                        eventLogger.logEvent(params, eventName);
                    }
                } catch (Throwable thr) {
                    // Any failure in building or logging the event goes to CrashShieldHandler, so
                    // onReceive for kind 0 never throws.
                    CrashShieldHandler.handleThrowable(thr, this);
                }
                return;
            }
            case 1: {
                // A null intent is ignored; otherwise the whole intent is handed to the AuthServer
                // target's userCancel.
                if (intent != null) {
                    AuthServer server = (AuthServer) this.target;
                    server.userCancel(intent);
                }
                return;
            }
            case 2: {
                if (intent != null) {
                    if (intent.getAction() != null) {
                        // Only the CONNECTIVITY_CHANGE action updates the tracker; other actions
                        // and a null action return without touching it.
                        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                            PagerAdapterHolder.get().debug(NetworkStateTracker.TAG, "Network broadcast received");
                            NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                            // The tracker re-reads its own current state and stores it, so the
                            // broadcast acts only as a trigger and its extras are not used.
                            tracker.setState(tracker.readState());
                        }
                        return;
                    }
                }
                return;
            }
            case 3: {
                // Kotlin's parameter checks throw a NullPointerException for a null context or
                // intent before the LocationController target is refreshed.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((LocationController) this.target).refresh();
                return;
            }
            case 4: {
                // -1 is the fallback when the adapter state extra is missing, and it ends in the
                // default branch below.
                int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
                AdapterState bluetoothState;
                // Maps the raw adapter state to AdapterState: 11 to TURNING_ON, 12 to ON and 13 to
                // TURNING_OFF.
                switch (state) {
                    case 11:
                        bluetoothState = AdapterState.TURNING_ON;
                        break;
                    case 12:
                        bluetoothState = AdapterState.ON;
                        break;
                    case 13:
                        bluetoothState = AdapterState.TURNING_OFF;
                        break;
                    // Every other value, including the -1 fallback for a missing extra, is
                    // reported as OFF, so a malformed broadcast still emits a state.
                    default:
                        bluetoothState = AdapterState.OFF;
                }
                // Logged through RxBleLog before being pushed, so the log shows every state the
                // CancelableTask target receives through onNext.
                RxBleLog.i("Adapter state changed: %s", bluetoothState);
                ((CancelableTask) this.target).onNext(bluetoothState);
                return;
            }
            case 5: {
                // The intent is not read here; every broadcast of this kind builds a new
                // ClockSyncSource and runs it through the FcConnector target.
                ClockSyncSource source = new ClockSyncSource();
                PendingResult result = ((FcConnector) this.target).execute(source);
                // The PendingResult from execute is wrapped in a SingleTask and launched on
                // TaskRunner, so onReceive returns without waiting for it.
                TaskRunner.launch(new SingleTask(result));
                return;
            }
            case 6: {
                // Both parameters must be non-null; the broadcast content is ignored and it just
                // closes the CustomTabActivity target.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CustomTabActivity) this.target).finish();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Builds a new Intent aimed at CustomTabMainActivity with its action set to the
                // class constant h, so the activity itself is asked to handle the result.
                CustomTabMainActivity activity = (CustomTabMainActivity) this.target;
                Intent mainIntent = new Intent((Context) activity, CustomTabMainActivity.class);
                mainIntent.setAction(CustomTabMainActivity.h);
                // Only the extra stored under key f is copied from the received intent; a missing
                // extra is copied as null.
                mainIntent.putExtra(CustomTabMainActivity.f, intent.getStringExtra(CustomTabMainActivity.f));
                mainIntent.addFlags(603979776);
                activity.startActivity(mainIntent);
                return;
            }
            case 8: {
                // A null intent or a null action skips the whole branch; the labels below are the
                // hash codes of the two action strings, and the equals check confirms the match so
                // a hash collision just returns.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action.hashCode()) {
                        case -1454123155:
                            // On screen on, the current device, if any, is reconnected when its
                            // disconnect cause allows it.
                            if (action.equals("android.intent.action.SCREEN_ON")) {
                                ConnectionManager manager = (ConnectionManager) this.target;
                                // Locking on the ConnectionManager target keeps currentDevice,
                                // disconnectedCause and manualDisconnect consistent with other
                                // code that locks on the same object.
                                synchronized (manager) {
                                    BleDevice bleDevice = manager.currentDevice;
                                    if (bleDevice != null) {
                                        Timber.Forest logger = Timber.Forest;
                                        logger.tag(manager.tag);
                                        logger.d("_disconnectedCause:%s", manager.disconnectedCause);
                                        // The stored disconnect cause decides the reconnect; when
                                        // canReconnect is false only "screenOn skip" is logged and
                                        // the device stays disconnected.
                                        if (manager.disconnectedCause.canReconnect()) {
                                            logger.tag(manager.tag);
                                            logger.d("screenOn rxBleDevice{%s}", bleDevice.device.getAddress());
                                            // manualDisconnect is cleared before connect is
                                            // called, so the new attempt is not treated as one the
                                            // user ended.
                                            manager.manualDisconnect = false;
                                            manager.connect(bleDevice);
                                        } else {
                                            logger.tag(manager.tag);
                                            logger.d("screenOn skip");
                                        }
                                    }
                                    return;
                                }
                            }
                            return;
                        case -301431627:
                            if (action.equals("android.bluetooth.device.action.ACL_CONNECTED")) {
                                // The broadcast's device extra is read before locking; it may be
                                // null, and then its address is treated as null in the comparison
                                // below.
                                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                                ConnectionManager manager = (ConnectionManager) this.target;
                                synchronized (manager) {
                                    BleDevice bleDevice = manager.currentDevice;
                                    if (bleDevice != null) {
                                        // Reconnects only when the ACL link is for the same
                                        // address as currentDevice; a null or different device
                                        // leaves the manager unchanged.
                                        if (Intrinsics.areEqual(bluetoothDevice != null ? bluetoothDevice.getAddress() : null, bleDevice.device.getAddress())) {
                                            Timber.Forest logger = Timber.Forest;
                                            logger.tag(manager.tag);
                                            logger.d("_disconnectedCause:%s", manager.disconnectedCause);
                                            // Same reconnect rule as the screen-on path, with
                                            // "aclConnected" in the logs so the trigger can be
                                            // told apart.
                                            if (manager.disconnectedCause.canReconnect()) {
                                                logger.tag(manager.tag);
                                                logger.d("aclConnected rxBleDevice{%s}", bleDevice.device.getAddress());
                                                manager.manualDisconnect = false;
                                                manager.connect(bleDevice);
                                            } else {
                                                logger.tag(manager.tag);
                                                logger.d("aclConnected skip");
                                            }
                                        }
                                    }
                                    return;
                                }
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            case 9: {
                Timber.Forest logger = Timber.Forest;
                // Any action, including a null intent, is only logged under the "DeviceManager"
                // tag before the sync runs.
                logger.tag("DeviceManager");
                logger.d("receive:%s", intent != null ? intent.getAction() : null);
                DeviceManagerImpl deviceManagerImpl = (DeviceManagerImpl) this.target;
                // Starts a SyncDeviceState coroutine in the DeviceManagerImpl's own scope with the
                // default start mode, so onReceive returns at once and the sync's lifetime is tied
                // to that scope.
                kotlinx.coroutines.BuildersKt.launch(deviceManagerImpl.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncDeviceState(deviceManagerImpl, null));
                return;
            }
            case 10: {
                // Maps the active network to a network type code.
                int networkType = 4;
                // A null ConnectivityManager skips all checks and leaves the code at 0 through the
                // statement after the inner block.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Breaking out of resolved keeps the networkType already set; breaking out of
                // unavailable, or running off its end, falls through to the line that sets 0.
                resolved:
                {
                    unavailable:
                    {
                        // Starts from 4, the value kept for subtypes that set nothing; for example
                        // type 0 with subtype 3 leaves 4.
                        if (connectivityManager != null) {
                            NetworkInfo networkInfo;
                            try {
                                networkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                // A SecurityException while reading the active network breaks to
                                // unavailable, so the result is 0.
                                break unavailable;
                            }

                            // No active network, or one not connected, is reported as 1 without
                            // looking at type or subtype.
                            if (networkInfo == null || !networkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            // Types 0, 4 and 5 share the subtype switch; every path inside it
                            // breaks out of a labelled block, so control never falls into case 1.
                            switch (networkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Subtype sets the code: 1 or 2 give 3, 13 gives 5, 18 gives
                                    // 2, and any subtype not listed gives 6.
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break resolved;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            // These subtypes break without assigning, so they keep
                                            // the starting value 4.
                                            break resolved;
                                        case 13:
                                            networkType = 5;
                                            break resolved;
                                        case 18:
                                            networkType = 2;
                                            break resolved;
                                        // Subtype 20 gives 9 only when PlatformInfo.SDK_INT is at
                                        // least 29; on lower levels it breaks to unavailable and
                                        // is reported as 0.
                                        case 20:
                                            if (PlatformInfo.SDK_INT >= 29) {
                                                networkType = 9;
                                                break resolved;
                                            }
                                            break unavailable;
                                        default:
                                            networkType = 6;
                                            break resolved;
                                    }
                                // Non-mobile types map directly: 1 gives 2, 6 gives 5, 9 gives 7,
                                // and any other type gives 8.
                                case 1:
                                    networkType = 2;
                                    break resolved;
                                case 6:
                                    networkType = 5;
                                    break resolved;
                                case 9:
                                    networkType = 7;
                                    break resolved;
                                default:
                                    networkType = 8;
                                    break resolved;
                            }
                        }
                    }

                    // Reached only by breaking out of unavailable or by a null
                    // ConnectivityManager, both of which report 0.
                    networkType = 0;
                }

                NetworkTypeMonitor monitor = (NetworkTypeMonitor) this.target;
                // On SDK 31 or later, a code of 5 goes through telephony display info instead of
                // being reported directly; every other code, or any code on older levels, is
                // passed straight to updateNetworkType.
                if (PlatformInfo.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // The callback is built around the NetworkTypeMonitor target, registered
                        // on the main executor and then unregistered in the same step, so this
                        // path does not call updateNetworkType itself.
                        DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        // If getting or using TelephonyManager throws a RuntimeException, the
                        // monitor gets 5 as a fallback.
                        NetworkTypeMonitor.updateNetworkType(monitor, 5);
                    }
                } else {
                    NetworkTypeMonitor.updateNetworkType(monitor, networkType);
                }
                return;
            }
            case 11: {
                // The intent is not read; every broadcast posts a new r_2 task built with the s_2
                // target and 2 onto the executor s_2.g.
                s_2 connectivityMonitor = (s_2) this.target;
                r_2 task = new r_2(connectivityMonitor, 2);
                s_2.g.execute(task);
                return;
            }
            case 12: {
                // Logging only: nothing is changed on the BondStateLogger target, whose tag field
                // is reused for every line.
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        Timber.Forest logger = Timber.Forest;
                        BondStateLogger bondLogger = (BondStateLogger) this.target;
                        // Timber's tag applies only to the next log call, so the tag is set again
                        // before each later log line.
                        logger.tag((String) bondLogger.tag);
                        logger.d("action:%s", action);
                        // The device extra may be null and is then logged as "null".
                        BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        // Labels are the hash codes of the bond and ACL action strings, and each
                        // equals confirms the match; an action that isn't listed ends after the
                        // "action:" line.
                        switch (action.hashCode()) {
                            case -1492944353:
                                if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)) {
                                    logger.tag((String) bondLogger.tag);
                                    logger.i("ACL_DISCONNECT_REQUESTED:%s", device);
                                }
                                return;
                            case -301431627:
                                if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                                    logger.tag((String) bondLogger.tag);
                                    logger.i("ACL_CONNECTED:%s", device);
                                }
                                return;
                            case -223687943:
                                if (action.equals(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
                                    // Integer.MIN_VALUE is the fallback when the pairing variant
                                    // extra is missing, so it shows up in the log as that value.
                                    int pairingVariant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, Integer.MIN_VALUE);
                                    logger.tag((String) bondLogger.tag);
                                    logger.i("pairing request device:%s type:%d", device, pairingVariant);
                                }
                                return;
                            case 1499208880:
                                if (action.equals("android.bluetooth.device.action.PAIRING_CANCEL")) {
                                    logger.tag((String) bondLogger.tag);
                                    logger.i("pairing cancel device:%s", device);
                                }
                                return;
                            case 1821585647:
                                if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                                    logger.tag((String) bondLogger.tag);
                                    logger.i("ACL_DISCONNECTED:%s", device);
                                }

                                return;
                            case 2116862345:
                                if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                                    // A missing previous or new bond state extra is logged as
                                    // BOND_NONE.
                                    int prevBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
                                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                                    logger.tag((String) bondLogger.tag);
                                    logger.i("bondState %s from %d to %d", device, prevBondState, bondState);
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                }
                return;
            }
            case 13: {
                // The sticky broadcast replayed at registration is skipped, so only later changes
                // reach the host.
                if (!isInitialStickyBroadcast()) {
                    CapabilitiesReceiverHost host = (CapabilitiesReceiverHost) this.target;
                    // A new CapabilitySet is built from the intent together with the host's stored
                    // audio attributes and routed device, then handed back to the same host.
                    host.onCapabilitiesChanged(CapabilitySet.fromIntent(context, intent, (AudioAttributesInfo) host.audioAttributes, (RoutedDevice) host.routedDevice));
                }

                return;
            }
            case 14: {
                ((ReceiverCallback) this.target).onReceived();
                return;
            }
            case 15: {
                // The action must not be null, since a Java switch on a null String throws a
                // NullPointerException.
                String action = intent.getAction();
                BluetoothProfileManager manager = (BluetoothProfileManager) this.target;
                int profileEvent;
                // Each known profile action is first mapped to a small index, and the second
                // switch picks the callback method; any other action maps to -1 and is ignored.
                switch (action) {
                    case "android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED":
                        profileEvent = 0;
                        break;
                    case "android.bluetooth.input.profile.action.CONNECTION_STATE_CHANGED":
                        profileEvent = 1;
                        break;
                    case "android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED":
                        profileEvent = 2;
                        break;
                    case "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED":
                        profileEvent = 3;
                        break;
                    case "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED":
                        profileEvent = 4;
                        break;
                    default:
                        profileEvent = -1;
                        break;
                }

                // All five branches follow one pattern: read device and state extras, return if
                // the device is missing, optionally log, then call one callback method on every
                // registered BluetoothProfileCallback.
                switch (profileEvent) {
                    case 0: {
                        // This branch returns on a null device before reading any state extras;
                        // the later branches read extras first, which has no visible effect.
                        BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                        if (device == null) {
                            return;
                        }
                        // -1 stands in for a missing state or previous state and is passed on
                        // unchanged, so callbacks must accept -1.
                        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                        int previousState = intent.getIntExtra("android.bluetooth.profile.extra.PREVIOUS_STATE", -1);

                        // Detailed logging is gated by manager.verbose and shows the device
                        // address only as masked by AddressFormatter.
                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.debug(AddressFormatter.mask(device.getAddress()) + ": action=" + action + ", state: " + previousState + "->" + state);
                        }

                        // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks added or
                        // removed during dispatch don't affect this loop.
                        CopyOnWriteArrayList<BluetoothProfileCallback> callbacks = manager.profileCallbacks;
                        if (callbacks != null && callbacks.size() > 0) {
                            for (BluetoothProfileCallback callback : callbacks) {
                                callback.onHfpAudioStateChanged(device, state);
                            }
                        } else {
                            // A null or empty callback list is only logged, and this line is gated
                            // by manager.debug, not verbose.
                            Logger.verbose("no callback registered", manager.debug);
                        }
                        return;
                    }
                    case 1: {
                        // Input device connection changes go to onHidStateChanged with the new
                        // state only; previousState is used only in the log.
                        BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                        int previousState = intent.getIntExtra("android.bluetooth.profile.extra.PREVIOUS_STATE", -1);
                        if (device == null) {
                            return;
                        }

                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.debug(AddressFormatter.mask(device.getAddress()) + ": action=" + action + ", state: " + previousState + "->" + state);
                        }

                        CopyOnWriteArrayList<BluetoothProfileCallback> callbacks = manager.profileCallbacks;
                        if (callbacks != null && callbacks.size() > 0) {
                            for (BluetoothProfileCallback callback : callbacks) {
                                callback.onHidStateChanged(device, state);
                            }
                        } else {
                            Logger.verbose("no callback registered", manager.debug);
                        }
                        return;
                    }
                    case 2: {
                        BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                        int previousState = intent.getIntExtra("android.bluetooth.profile.extra.PREVIOUS_STATE", -1);
                        if (device == null) {
                            return;
                        }

                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.debug(AddressFormatter.mask(device.getAddress()) + ": action=" + action + ", state: " + previousState + "->" + state);
                        }

                        CopyOnWriteArrayList<BluetoothProfileCallback> callbacks = manager.profileCallbacks;
                        if (callbacks != null && callbacks.size() > 0) {
                            for (BluetoothProfileCallback callback : callbacks) {
                                callback.onA2dpPlayingStateChanged(device, state);
                            }
                        } else {
                            Logger.verbose("no callback registered", manager.debug);
                        }
                        return;
                    }
                    // Headset connection changes use a different log layout, action first and then
                    // the masked device, before onHfpConnectionStateChanged is called.
                    case 3: {
                        BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                        int previousState = intent.getIntExtra("android.bluetooth.profile.extra.PREVIOUS_STATE", -1);
                        if (device == null) {
                            return;
                        }

                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.debug(StringConcat.builder("action=", action, ", device:", AddressFormatter.mask(device.getAddress()), ", state: ")
                                    .append(previousState).append("->").append(state).toString());
                        }

                        CopyOnWriteArrayList<BluetoothProfileCallback> callbacks = manager.profileCallbacks;
                        if (callbacks != null && callbacks.size() > 0) {
                            for (BluetoothProfileCallback callback : callbacks) {
                                callback.onHfpConnectionStateChanged(device, state);
                            }
                        } else {
                            Logger.verbose("no callback registered", manager.debug);
                        }
                        return;
                    }
                    // A2DP connection changes go to onA2dpStateChanged; the A2DP playing state
                    // above goes to the separate onA2dpPlayingStateChanged.
                    case 4: {
                        BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                        int previousState = intent.getIntExtra("android.bluetooth.profile.extra.PREVIOUS_STATE", -1);
                        if (device == null) {
                            return;
                        }

                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.debug(AddressFormatter.mask(device.getAddress()) + ": action=" + action + ", state: " + previousState + "->" + state);
                        }

                        CopyOnWriteArrayList<BluetoothProfileCallback> callbacks = manager.profileCallbacks;
                        if (callbacks != null && callbacks.size() > 0) {
                            for (BluetoothProfileCallback callback : callbacks) {
                                callback.onA2dpStateChanged(device, state);
                            }
                        } else {
                            Logger.verbose("no callback registered", manager.debug);
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
            case 16: {
                // Compared with equals called on the constant, so a null action matches nothing
                // and the branch returns without any effect.
                String action = intent.getAction();
                BluetoothStateManager manager = (BluetoothStateManager) this.target;
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    String stateAction = intent.getAction();
                    // Callbacks receive only the new adapter state, and -1 when the extra is
                    // missing; the previous state appears only in the log message.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    int prevState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1);
                    Locale locale = Locale.US;
                    String message = g_2.l("action=", prevState, stateAction, ", state: ", "->").append(state).toString();
                    boolean isVerbose = manager.verbose;
                    Logger.log(message, isVerbose);

                    // Unlike the profile branch, an empty list is not treated as missing: it logs
                    // "dispatch to 0 receivers" and calls nothing, and only a null list logs "no
                    // callback registered".
                    CopyOnWriteArrayList<BluetoothStateCallback> callbacks = manager.stateCallbacks;
                    if (callbacks != null) {
                        Logger.verbose("dispatch to " + callbacks.size() + " receivers", isVerbose);

                        for (BluetoothStateCallback callback : callbacks) {
                            callback.onBluetoothStateChanged(state);
                        }
                    } else {
                        Logger.verbose("no callback registered", manager.debug);
                    }
                } else if ("android.bluetooth.adapter.action.BLE_ACL_CONNECTED".equals(action)) {
                    BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                    if (device != null) {
                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.info(AddressFormatter.mask(device.getAddress()) + ": action=" + intent.getAction());
                        }

                        CopyOnWriteArrayList<BluetoothStateCallback> callbacks = manager.stateCallbacks;
                        if (callbacks != null) {
                            for (BluetoothStateCallback callback : callbacks) {
                                callback.onBleAclConnectionStateChanged(device, true);
                            }
                        }
                    }
                } else if ("android.bluetooth.adapter.action.BLE_ACL_DISCONNECTED".equals(action)) {
                    BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                    if (device != null) {
                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.info(AddressFormatter.mask(device.getAddress()) + ": action=" + intent.getAction());
                        }

                        CopyOnWriteArrayList<BluetoothStateCallback> callbacks = manager.stateCallbacks;
                        if (callbacks != null) {
                            for (BluetoothStateCallback callback : callbacks) {
                                callback.onBleAclConnectionStateChanged(device, false);
                            }
                        }
                    }
                } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                    BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                    if (device != null) {
                        // The variant defaults to 0 when missing, so a pairing request without the
                        // extra is logged as PAIRING_VARIANT_PIN and reported to callbacks as 0.
                        int variant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, 0);
                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.info(AddressFormatter.mask(device.getAddress()) + ": action=" + intent.getAction());
                            StringBuilder builder = new StringBuilder("android.bluetooth.device.extra.PAIRING_VARIANT>> ");
                            String variantName;
                            // Numbers 0 to 6 get names from this local table used only for the log
                            // line; any other number is logged as UNKNOWN with the number in
                            // brackets.
                            switch (variant) {
                                case 0:
                                    variantName = "PAIRING_VARIANT_PIN";
                                    break;
                                case 1:
                                    variantName = "PAIRING_VARIANT_PASSKEY";
                                    break;
                                case 2:
                                    variantName = "PAIRING_VARIANT_PASSKEY_CONFIRMATION";
                                    break;
                                case 3:
                                    variantName = "PAIRING_VARIANT_CONSENT";
                                    break;
                                case 4:
                                    variantName = "PAIRING_VARIANT_DISPLAY_PASSKEY";
                                    break;
                                case 5:
                                    variantName = "PAIRING_VARIANT_DISPLAY_PIN";
                                    break;
                                case 6:
                                    variantName = "PAIRING_VARIANT_OOB_CONSENT";
                                    break;
                                default:
                                    variantName = "UNKNOWN";
                                    break;
                            }
                            Logger.info(builder.append(variantName).append(" (").append(variant).append(")").toString());
                        }
                        // Callbacks are told about every pairing request with a non-null device,
                        // whether or not verbose logging is on.
                        CopyOnWriteArrayList<BluetoothStateCallback> callbacks = manager.stateCallbacks;
                        if (callbacks != null) {
                            for (BluetoothStateCallback callback : callbacks) {
                                callback.onPairingRequestNotify(device, variant);
                            }
                        }
                        // Read after the callbacks have run; a device already bonded at that point
                        // only adds a debug line and does not change the dispatch.
                        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            Logger.debug("device already bonded: ".concat(AddressFormatter.mask(device.getAddress())));
                        }
                    }
                } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                    BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                    // The three extras have different fallbacks: -1 for the previous state and
                    // reason, Integer.MIN_VALUE for the new state, so a missing new state reaches
                    // callbacks as Integer.MIN_VALUE.
                    int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Integer.MIN_VALUE);
                    int reason = intent.getIntExtra("android.bluetooth.device.extra.REASON", -1);
                    if (device != null) {
                        Locale locale = Locale.US;
                        // Unlike the other branches, bond changes are logged at debug level
                        // whether or not verbose is set, as long as the device is present.
                        String message = AddressFormatter.mask(device.getAddress()) + ": action=" + intent.getAction() + ", bondState:" + previousBondState + "->" + bondState + ", reason=" + reason;
                        Logger.debug(message);
                        CopyOnWriteArrayList<BluetoothStateCallback> callbacks = manager.stateCallbacks;
                        if (callbacks != null) {
                            for (BluetoothStateCallback callback : callbacks) {
                                callback.onBondStateChanged(device, bondState);
                            }
                        }
                    }
                } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                    BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                    if (device != null) {
                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.info(AddressFormatter.mask(device.getAddress()) + ": action=" + intent.getAction());
                        }

                        CopyOnWriteArrayList<BluetoothStateCallback> callbacks = manager.stateCallbacks;
                        if (callbacks != null) {
                            for (BluetoothStateCallback callback : callbacks) {
                                callback.onAclConnectionStateChanged(device, true);
                            }
                        }
                    }
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                    if (device != null) {
                        if (manager.verbose) {
                            Locale locale = Locale.US;
                            Logger.info(AddressFormatter.mask(device.getAddress()) + ": action=" + intent.getAction());
                        }

                        CopyOnWriteArrayList<BluetoothStateCallback> callbacks = manager.stateCallbacks;
                        if (callbacks != null) {
                            for (BluetoothStateCallback callback : callbacks) {
                                callback.onAclConnectionStateChanged(device, false);
                            }
                        }
                    }
                }
                return;
            }
            case 17: {
                // Reacts only when an action is present and the stream type extra equals 3; a
                // missing extra also counts as 3, so such broadcasts pass the check too.
                if ((intent != null ? intent.getAction() : null) != null && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", 3) == 3) {
                    ((PictureCallbackTask) this.target).onVolumeChanged();
                }

                return;
            }
            case 18: {
                // The action must be non-null only in the sense that equals is called on the
                // constant, so other actions, including null, are ignored here.
                String action = intent.getAction();
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1);
                    Locale locale = Locale.US;
                    g_2.o(state, g_2.l("[", previousState, action, "] ", " -> "));
                    // When the adapter reaches STATE_OFF while the DeviceScanner target reports it
                    // is scanning, an l_2 task built with 13 and this receiver runs on a new
                    // Thread, off the broadcast thread.
                    if (state == BluetoothAdapter.STATE_OFF && ((DeviceScanner) this.target).isScanning()) {
                        (new Thread(new l_2(13, this))).start();
                    }
                }

                return;
            }
            case 19: {
                String action = intent.getAction();
                // Cast to ClassicDeviceScanner, so a target of any other DeviceScanner type fails
                // on the first broadcast even though only DeviceScanner members are used.
                DeviceScanner scanner = (ClassicDeviceScanner) this.target;
                // FOUND and CLASS_CHANGED take the else branch at the end and always forward a
                // non-null device; NAME_CHANGED and UUID go to the middle block, and discovery
                // start or finish only set the scan state.
                if (!BluetoothDevice.ACTION_FOUND.equals(action) && !BluetoothDevice.ACTION_CLASS_CHANGED.equals(action)) {
                    if (!BluetoothDevice.ACTION_NAME_CHANGED.equals(action) && !"android.bluetooth.device.action.UUID".equals(action)) {
                        if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                            // Discovery start sets scan state 2 and finish sets 3; the name and
                            // UUID path below checks for 2, so it forwards only while discovery is
                            // running.
                            scanner.setScanState(2);
                        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                            scanner.setScanState(3);
                        }
                    } else {
                        BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                        // RSSI defaults to 0 here because name and UUID broadcasts may not carry
                        // it.
                        short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) 0);
                        if (device != null) {
                            if (scanner.debug) {
                                Logger.info(action + " " + device.toString());
                            }

                            // Name or UUID updates that arrive after discovery finished, when
                            // scanState is 3, are dropped instead of being reported as found
                            // devices.
                            if (scanner.scanState == 2) {
                                scanner.onDeviceFound(device, rssi, null);
                            }
                        } else if (scanner.debug) {
                            Logger.info("" + action);
                        }
                    }
                } else {
                    BluetoothDevice device = (BluetoothDevice) AppLogger.getDevice(intent);
                    // Found and class-changed devices use Short.MIN_VALUE as the missing-RSSI
                    // value, which differs from the 0 used above, so consumers can see which path
                    // produced the entry.
                    short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) -32768);
                    if (device != null) {
                        if (scanner.debug) {
                            Logger.info(action + " " + device.toString());
                        }

                        // Forwarded regardless of scanState, so a FOUND broadcast arriving after
                        // discovery finished is still passed on.
                        scanner.onDeviceFound(device, rssi, null);
                    } else if (scanner.debug) {
                        Logger.info("" + action);
                    }
                }
                return;
            }
            case 20: {
                // Both parameters must be non-null; the broadcast is used only as a trigger for
                // EcgDataSource.refresh on the target.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                EcgDataSource.refresh((EcgDataSource) this.target);
                return;
            }
            default: {
                // Catch-all for every kind not listed above, including negative values: it logs
                // the action under the "FindPhone" tag.
                Timber.Forest logger = Timber.Forest;
                logger.tag("FindPhone");
                logger.d("onReceive:%s", intent != null ? intent.getAction() : null);

                // Resumes the ResultContinuation target with null; the broadcast's content is not
                // passed on.
                try {
                    ((ResultContinuation) this.target).resume(null);
                } catch (Exception exception) {
                    // Any Exception from resume is logged under the same tag and not rethrown, so
                    // onReceive always returns normally on this path.
                    Timber.Forest errorLogger = Timber.Forest;
                    errorLogger.tag("FindPhone");
                    errorLogger.e(exception);
                }

                return;
            }
        }
    }

}
