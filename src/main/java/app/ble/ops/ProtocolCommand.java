/*
 * Sends a setting packet built from mode and timeoutMinutes, and relays the device's 05/36 and
 * 05/37 replies to a PacketObserver until timeoutMinutes minutes have passed. Device feature flags
 * are read once, in the constructor, from FcDeviceInfo. One DeviceRequestAction runs on terminate
 * (index 0) and another on dispose (index 1). The observer is subscribed before the packet is
 * sent, and a send failure is passed to the observer's onError.
 */
package app.ble.ops;

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import fc.packet.DateUtils;
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;
import com.pritezo.melritec.sdk.adapter.FcProtocolOperation;
import com.pritezo.melritec.sdk.adapter.FcQueueBaseEmitterWrapper;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;
import bluetooth.bond.ByteUtils;
import java.util.concurrent.TimeUnit;

public final class ProtocolCommand extends FcProtocolOperation {
    public final int mode;
    public final int timeoutMinutes;
    public final boolean hasFeature10;
    public final boolean hasFeature13;
    public final boolean usesLegacyFraming;
    public final boolean isMode4WithFeature21;

    public ProtocolCommand(int mode, int timeoutMinutes, FcDeviceInfo deviceInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.mode = mode;
        this.timeoutMinutes = timeoutMinutes;
        hasFeature10 = deviceInfo.isSupportFeature(10);
        hasFeature13 = deviceInfo.isSupportFeature(13);
        usesLegacyFraming = ByteUtils.isBitSet(mode, 32);
        // This is true only for mode 4 on a device that supports feature 21.
        isMode4WithFeature21 = mode == 4 && deviceInfo.isSupportFeature(21);
    }

    @Override
    public final void protectedRun(io.reactivex.rxjava3.core.ObservableEmitter downstream, FcReleaseSemaphore context, FcProtocolQueue fcProtocolQueue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        FcQueueBaseEmitterWrapper observer = new PacketObserver(this, downstream, context);

        // takeUntil with a timer ends the stream by completion, not by error, when the timer
        // fires. With timeoutMinutes of 0 it completes almost at once.
        io.reactivex.rxjava3.core.ObservableSource source = fcProtocolQueue
                .receiveProtocolPacket()
                .filter(p -> p.command == 5 && (p.key == 36 || p.key == 37))
                .takeUntil(io.reactivex.rxjava3.core.Observable.timer(timeoutMinutes, TimeUnit.MINUTES, io.reactivex.rxjava3.schedulers.Schedulers.computation()))
                .doOnTerminate(new DeviceRequestAction(fcProtocolQueue, this, context, 0));
        DeviceRequestAction onDispose = new DeviceRequestAction(fcProtocolQueue, this, context, 1);
        io.reactivex.rxjava3.functions.Consumer onSubscribe = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        try {
            // The wrapping observer runs the index-1 action when the subscription is disposed;
            // onSubscribe is a no-op.
            source.subscribe(new io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Subscription failures may only surface as NullPointerException
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            // A non-fatal failure is first reported to the global RxJavaPlugins handler, then
            // rethrown as an NPE with the original failure attached as its cause.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        try {
            // The request is sent only after subscribing, so a fast reply cannot be lost.
            fcProtocolQueue.sendProtocolPacket(DateUtils.buildSettingPacket(mode, timeoutMinutes, true), context);
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
