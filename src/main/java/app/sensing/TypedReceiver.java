/*
 * A single BroadcastReceiver whose behavior is chosen by kind, with owner and payload cast to
 * different types per kind. Kind 0 sends whether location is enabled into a ProducerScope; kind 1
 * forwards the bond state of one Bluetooth address into a channel; kind 2 pushes a monitor's
 * active flag to a task; kind 3 forwards profile state for one device; kind 4 awaits a
 * camera-launch action and resumes a continuation; any other kind reacts to a package broadcast by
 * resetting a connection and dismissing a dialog.
 */
package app.sensing;

import kotlin.jvm.internal.Intrinsics;

import coroutines.ResultContinuation;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import reactive.CancelableTask;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import api.ConnectionManager;

import app.device3.SpeechEventRelay;

import app.model.parcel.BundleExtras;

import app.service.dispatch.ServiceOwner;

import devices.DeviceManager2;

import monitor.StateMonitor;

import androidx.core.location.LocationManagerCompat;

import prompt.ContainerHolder;

public final class TypedReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Left non-final because the default branch sets it to null after unregistering.
     */
    public Object owner;
    public final Object payload;

    public TypedReceiver(int kind, Object owner, Object payload) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    // BroadcastReceiver
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Only the current location setting is queried; the intent's contents are not
                // read.
                Boolean isLocationEnabled = LocationManagerCompat.isLocationEnabled((LocationManager) payload);
                ChannelsKt.trySendBlocking((ProducerScope) owner, isLocationEnabled);
            }

            case 1 -> {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Bundle extras = intent.getExtras();
                // From API 34 the device is read through BundleExtras.getBluetoothDevice, below
                // that through getParcelable; null extras give a null device.
                Parcelable parcelable = extras == null ? null : Build.VERSION.SDK_INT >= 34 ? (Parcelable) BundleExtras.getBluetoothDevice(extras) : extras.getParcelable("android.bluetooth.device.extra.DEVICE");
                // owner holds the watched address; other addresses are skipped.
                if (Intrinsics.areEqual((parcelable != null ? ((BluetoothDevice) parcelable).getAddress() : null), (String) owner)) {
                    Integer intExtra = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10);
                    ChannelsKt.trySendBlocking((SendChannel) payload, intExtra);
                }
            }

            case 2 -> {
                // The intent is ignored; each broadcast pushes the monitor's current active flag.
                Boolean active = ((StateMonitor) ((SpeechEventRelay) payload).monitor).state.isActive();
                ((CancelableTask) owner).onNext(active);
            }

            case 3 -> {
                BluetoothDevice device = intent != null ? (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE") : null;
                if (Intrinsics.areEqual(device != null ? device.getAddress() : null, ((BluetoothDevice) owner).getAddress())) {
                    Integer intExtra2 = intent != null ? intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0) : 0;
                    CancelableTask cancelableTask = (CancelableTask) payload;
                    cancelableTask.onNext(intExtra2);
                    // Every matching state is emitted, but only state 2 also completes the task.
                    if (intExtra2 == null || intExtra2.intValue() != 2) {
                        return;
                    }
                    cancelableTask.onComplete();
                }
            }

            case 4 -> {
                // Unregistering before resuming stops a later broadcast from resuming the same
                // continuation again.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.pritezo.fitcloudpro.action.CameraLaunch")) {
                    ((ServiceOwner) owner).context.unregisterReceiver(this);
                    ((ResultContinuation) payload).resumeWith(Boolean.TRUE);
                }
            }

            default -> {
                Uri data = intent.getData();
                // Only data URIs whose scheme-specific part names the com.google.android.gms
                // package pass.
                if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
                    ContainerHolder containerHolder = (ContainerHolder) payload;
                    ConnectionManager btSocketManager = (ConnectionManager) ((DeviceManager2) containerHolder.source).manager;
                    // Clears the pending reference, then posts message 3 to the client handler,
                    // before closing the dialog.
                    btSocketManager.pending.set(null);
                    Handler handler = btSocketManager.client.handler;
                    handler.sendMessage(handler.obtainMessage(3));
                    AlertDialog alertDialog = (AlertDialog) containerHolder.dialog;
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    // The lock makes the null check, unregister and clearing of owner one step, so
                    // overlapping deliveries unregister at most once. Through the ContainerHolder
                    // constructor owner starts null, so nothing is unregistered unless a Context
                    // is assigned to it later.
                    synchronized (this) {
                        Context ownerContext = (Context) owner;
                        if (ownerContext != null) {
                            ownerContext.unregisterReceiver(this);
                        }
                        owner = null;
                    }
                }
            }
        }
    }

    // Constructor para el caso 5
    public TypedReceiver(ContainerHolder containerHolder) {
        this(5, null, containerHolder);
    }

    // Constructor adicional para SpeechEventRelay
    public TypedReceiver(SpeechEventRelay relay, CancelableTask observableEmitter) {
        // Stores the task as owner and the relay as payload, as kind 2 expects.
        this(2, observableEmitter, relay);
    }
}
