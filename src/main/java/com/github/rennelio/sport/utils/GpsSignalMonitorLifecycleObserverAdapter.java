/*
 * Ties a GpsSignalMonitor to lifecycle callbacks: start begins location-status monitoring and stop
 * calls the monitor's stopInternal. Each callback does its work directly on the main thread;
 * otherwise it posts a GpsSignalMonitorTask to the monitor's handler, with 1 for start and 0 for
 * stop. On start, the status LiveData is always observed, while receiver registration and the
 * permission check run only while the status monitor's started flag is false.
 */
package com.github.rennelio.sport.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.core.content.ContextCompat;


import coroutines.DefaultScope;
import kotlinx.coroutines.Job;

import gps.GpsSignalMonitor;

import app.ui.handlers.LiveDataObserver;

import kotlin.jvm.internal.Intrinsics;

import monitors.GpsSignalMonitorTask;
import monitors.LocationStatusMonitor;
import monitors.PermissionsListener;
import monitors.PermissionsPollTask;

import permissions.PermissionsMonitor;

import receivers.ProvidersReceiver;

import java.util.ArrayList;
import java.util.Arrays;

public final class GpsSignalMonitorLifecycleObserverAdapter implements DefaultLifecycleObserver {

    /**
     * Public and final; both callbacks read its status monitor, observer and handler.
     */
    public final GpsSignalMonitor gpsSignalMonitor;

    public GpsSignalMonitorLifecycleObserverAdapter(GpsSignalMonitor gpsSignalMonitor) {
        this.gpsSignalMonitor = gpsSignalMonitor;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Off the main thread, the work below is replaced by posting a GpsSignalMonitorTask built
        // with 1.
        GpsSignalMonitor monitor = this.gpsSignalMonitor;
        // Start directly on the main thread, otherwise hand over to the monitor's handler.
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            LocationStatusMonitor statusMonitor = (LocationStatusMonitor) monitor.locationStatusMonitor;
            ((LiveData) statusMonitor.statusLiveData).observeForever((LiveDataObserver) monitor.locationStatusObserver);
            if (!statusMonitor.started) {
                // Refreshes the status once up front, so it is current before any provider-change
                // broadcast arrives.
                statusMonitor.updateStatus();
                IntentFilter filter = new IntentFilter("android.location.PROVIDERS_CHANGED");
                ((Context) statusMonitor.context).registerReceiver((ProvidersReceiver) statusMonitor.providersReceiver, filter);
                PermissionsMonitor permissionsMonitor = (PermissionsMonitor) statusMonitor.permissionsMonitor;
                // Breaking out of this block skips only the grant path; started is still set to
                // true afterwards.
                checkPermissions:
                {
                    // Without a permissions monitor, the permission step is skipped and the status
                    // monitor is still marked started.
                    if (permissionsMonitor != null) {
                        PermissionsListener listener = (PermissionsListener) statusMonitor.permissionsListener;
                        // Throws if a permissions monitor exists but no listener was set.
                        Intrinsics.checkNotNull(listener);
                        String[] permissions = (String[]) permissionsMonitor.permissions;
                        String[] requested = Arrays.copyOf(permissions, permissions.length);
                        Context context = (Context) permissionsMonitor.context;
                        // Below API 23, the loop is skipped and the code falls through to the
                        // grant path.
                        if (Build.VERSION.SDK_INT >= 23) {
                            for (String permission : requested) {
                                // Any result other than 0 (PERMISSION_GRANTED) counts as missing.
                                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                                    // A permission is missing: register the listener and wait for it.
                                    if (permissionsMonitor.listeners == null) {
                                        // The list is created lazily, on the first missing
                                        // permission.
                                        permissionsMonitor.listeners = new ArrayList<>(3);
                                    }
                                    ArrayList listeners = (ArrayList) permissionsMonitor.listeners;
                                    if (listeners != null) {
                                        listeners.add(listener);
                                    }
                                    // Only one poll job is launched; if two starts each find a
                                    // permission missing, both listeners are added but only one
                                    // job runs.
                                    if (permissionsMonitor.job == null) {
                                        permissionsMonitor.job = kotlinx.coroutines.BuildersKt.launch(DefaultScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PermissionsPollTask(permissionsMonitor, null));
                                    }
                                    // The first missing permission ends the loop, so the grant
                                    // path below is skipped.
                                    break checkPermissions;
                                }
                            }
                        }
                        // Reached only when every permission is granted, or on API below 23; it
                        // marks the listener's status monitor as granted and refreshes it.
                        LocationStatusMonitor listenerMonitor = listener.statusMonitor;
                        listenerMonitor.permissionsGranted = true;
                        listenerMonitor.updateStatus();
                    }
                }
                // Set last, so a later start skips the registration and the permission check.
                statusMonitor.started = true;
            }
            // Returns here so a main-thread call does not also post the task.
            return;
        }
        ((Handler) monitor.handler).post(new GpsSignalMonitorTask(monitor, 1));
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        GpsSignalMonitor monitor = this.gpsSignalMonitor;
        // On the main thread it stops at once; otherwise it posts a GpsSignalMonitorTask built
        // with 0.
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            monitor.stopInternal();
            return;
        }
        ((Handler) monitor.handler).post(new GpsSignalMonitorTask(monitor, 0));
    }
}
