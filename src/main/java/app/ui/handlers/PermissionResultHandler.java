/*
 * Acts on a permission request's outcome for the device screen and does nothing when permission
 * was refused. kind picks the follow-up: 0 opens BdComponentActivity and 1 opens
 * MapLocationActivity. Any other value enqueues a one-time GpsHotStartWorker request as unique
 * work, then runs GpsHotStartTask to completion on the calling thread.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker;
import com.pritezo.melritec.pro.ui.DeviceFragment;
import com.pritezo.melritec.pro.ui.MapLocationActivity;
import com.pritezo.melritec.pro.ui.navi.bdmap.BdComponentActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import timber.log.Timber;
import timber.log.Timber;
import permission.ResultCallback;
import records.WorkDescription;
import work.OneTimeRequest;
import work.OneTimeRequestBuilder;
import work.RequestBuilder;
import work.TriggerSet;
import work.WorkConstraints;
import work.WorkData;
import workimpl.UniqueWorkChain;
import workimpl.WorkScheduler;

/**
 * Permission result callback for DeviceFragment
 */
public final class PermissionResultHandler implements ResultCallback {
    public final int kind;
    public final DeviceFragment fragment;
    public PermissionResultHandler(final DeviceFragment fragment2, final int kind) {
        this.kind = kind;
        this.fragment = fragment2;
    }

    @Override
    public final void onResult(boolean b) {
        // A false result falls through every branch and returns with no action.
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (b) {
                    Context context = this.fragment.requireContext();
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("GpsHotStartWorker");
                    logger.d("executeOnce");
                    WorkScheduler scheduler = WorkScheduler.getInstance(context);
                    TriggerSet triggers = new TriggerSet();
                    // networkType is assigned twice, and the later value 2 is the one the request
                    // carries. The content-trigger fields take the new trigger set only from API
                    // 24 on.
                    WorkConstraints constraints = new WorkConstraints(0);
                    constraints.networkType = 1;
                    constraints.triggerContentUpdateDelay = -1L;
                    constraints.triggerMaxContentDelay = -1L;
                    constraints.contentTriggers = new TriggerSet();
                    constraints.requiresCharging = false;
                    int sdk = Build.VERSION.SDK_INT;
                    constraints.requiresDeviceIdle = false;
                    constraints.networkType = 2;
                    constraints.requiresBatteryNotLow = false;
                    constraints.requiresStorageNotLow = false;
                    if (sdk >= 24) {
                        constraints.contentTriggers = triggers;
                        constraints.triggerContentUpdateDelay = -1L;
                        constraints.triggerMaxContentDelay = -1L;
                    }
                    RequestBuilder builder = (OneTimeRequestBuilder) ((OneTimeRequestBuilder) new OneTimeRequestBuilder(GpsHotStartWorker.class)
                            .setBackoffCriteria(1, 15L, TimeUnit.MINUTES)).setConstraints(constraints);
                    HashMap map = new HashMap<>();
                    // The worker's input sets force to false. serialize is called on the data
                    // before it is placed on the request spec.
                    map.put("force", Boolean.FALSE);
                    WorkData data = new WorkData(map);
                    WorkData.serialize(data);
                    ((WorkDescription) builder.spec).input = data;
                    OneTimeRequest request = (OneTimeRequest) builder.build();
                    List list = Collections.singletonList(request);
                    // The request is enqueued as unique work named gps_hot_start_once, so a repeat
                    // grant meets any existing work under that name according to the policy value
                    // passed here.
                    new UniqueWorkChain(scheduler, "gps_hot_start_once", 1, list).enqueue();
                    // runBlocking holds the thread that delivered the result until GpsHotStartTask
                    // completes, and it starts only after the worker has been enqueued.
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GpsHotStartTask(this.fragment, null));
                    return;
                }
            } else {
                if (b) {
                    int requestCode = MapLocationActivity.requestCode;
                    Context context = this.fragment.requireContext();
                    context.startActivity(new Intent(context, MapLocationActivity.class));
                    return;
                }
            }
        } else {
            if (b) {
                // kind 0 uses the host activity as the context for starting, while kind 1 above
                // uses the fragment's context.
                this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireActivity(), BdComponentActivity.class));
                return;
            }
        }
    }
}
