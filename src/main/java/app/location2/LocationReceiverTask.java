/*
 * Runs one of two actions on a LocationAndYuvProcessor, chosen by the id given at construction. Id
 * 0 releases the processor. Every other id hands the processor's output observer to its
 * controller's lifecycle LiveData and, on the controller's first start only, refreshes it,
 * registers a receiver for location provider changes and checks the holder's requested
 * permissions. When all permissions are granted, the queued controller refreshes at once. When any
 * permission is missing, the ReceiverHolder is queued on the ComponentHolder and a single
 * permission-check coroutine is launched. The started flag is set in both cases, so this setup
 * does not repeat.
 */
package app.location2;

import Pf.W_2;
import kotlinx.coroutines.Job;


import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.lifecycle.LiveData;

import app.bluetooth.receiver.DispatchReceiver;
import app.media2.LocationAndYuvProcessor;
import app.proxy.ComponentHolder;
import app.ui.handlers.LiveDataObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class LocationReceiverTask implements Runnable {
    public final int id;
    public final LocationAndYuvProcessor processor;

    public LocationReceiverTask(LocationAndYuvProcessor processor, int id) {
        this.id = id;
        this.processor = processor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        LocationAndYuvProcessor processor = this.processor;
        // Only 0 is special; any other id, including a negative one, takes the start path.
        switch (i) {
            case 0: {
                LocationAndYuvProcessor owner = processor;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.release();
                break;
            }
            default: {
                LocationAndYuvProcessor owner = processor;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LocationController locationController = (LocationController) owner.context;
                ((LiveData) locationController.lifecycle).f((LiveDataObserver) owner.output);
                // started is set at the end even when permissions are missing, so a later run only
                // re-attaches the observer.
                if (!locationController.started) {
                    locationController.refresh();
                    IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
                    ((Context) locationController.context).registerReceiver((DispatchReceiver) locationController.receiver, intentFilter);
                    ComponentHolder componentHolder = (ComponentHolder) locationController.holder;
                    // With no ComponentHolder the permission step is skipped and the controller is
                    // just marked started.
                    permissionCheck:
                    if (componentHolder != null) {
                        ReceiverHolder receiverHolder = (ReceiverHolder) locationController.receiverHolder;
                        Intrinsics.checkNotNull(receiverHolder);
                        String[] requested = (String[]) componentHolder.secondary;
                        String[] permissions = Arrays.copyOf(requested, requested.length);
                        Context context = (Context) componentHolder.primary;
                        Intrinsics.checkNotNullParameter(permissions, "permissions");
                        // Below API 23 the loop is skipped and permissions count as granted, which
                        // leads straight to the refresh below.
                        if (Build.VERSION.SDK_INT >= 23) {
                            for (String permission : permissions) {
                                // A nonzero result means the permission is not granted, and the
                                // first such permission ends the scan.
                                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                                    // A permission is missing: queue the holder and wait for the check to finish
                                    if (((ArrayList) componentHolder.tertiary) == null) {
                                        componentHolder.tertiary = new ArrayList(3);
                                    }
                                    ArrayList arrayList = (ArrayList) componentHolder.tertiary;
                                    if (arrayList != null) {
                                        arrayList.add(receiverHolder);
                                    }
                                    // The coroutine is launched only once per holder, and later
                                    // misses just add to the list.
                                    if (((Job) componentHolder.quaternary) == null) {
                                        componentHolder.quaternary = kotlinx.coroutines.BuildersKt.launch(W_2.a, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PermissionCheckCoroutine(componentHolder, null));
                                    }
                                    break permissionCheck;
                                }
                            }
                        }
                        // Reached only when every requested permission is granted or when the API
                        // level is below 23.
                        LocationController pendingController = receiverHolder.receiver;
                        pendingController.pendingRefresh = true;
                        pendingController.refresh();
                    }
                    locationController.started = true;
                }
                break;
            }
        }
    }
}
