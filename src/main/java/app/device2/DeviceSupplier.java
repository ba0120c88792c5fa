/*
 * On each get, builds one of two RxJava observables over the AgentSettings held as the feature's
 * target, chosen by type. Type 0 hands Observable.just((byte) 0) and the updates stream, passed
 * through f with 1000 ms on the computation scheduler, to Me.i_2.e. Any other type returns
 * observeState() passed through u with defaultState.
 */
package app.device2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import app.config.AgentSettings;
import app.dispatch5.ConfigFeature;

public final class DeviceSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final int type;
    public final ConfigFeature feature;

    public DeviceSupplier(ConfigFeature configFeature, int i) {
        this.type = i;
        this.feature = configFeature;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        int i = this.type;
        ConfigFeature configFeature = this.feature;
        // Only 0 has its own branch; 1, 2 or any other value takes the default.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(configFeature, "this$0");
                io.reactivex.rxjava3.core.Observable updates = ((AgentSettings) configFeature.target).updates;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // getClass() throws NullPointerException here if updates is null, before any chain
                // is built.
                updates.getClass();
                return Me.i_2.e(io.reactivex.rxjava3.core.Observable.just((byte) 0), updates.f(1000L, timeUnit, io.reactivex.rxjava3.schedulers.Schedulers.computation()));
            default:
                Intrinsics.checkNotNullParameter(configFeature, "this$0");
                AgentSettings agentSettings = (AgentSettings) configFeature.target;
                return agentSettings.observeState().u(agentSettings.defaultState);
        }
    }
}
