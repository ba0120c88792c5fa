/*
 * Runs one of five request and reply commands over an FC protocol queue, chosen by the id given at
 * construction. Each branch first subscribes a listener to the queue's incoming packets, filtered
 * by command and key and cut off after 15 quiet seconds. Only then does it send its request, so
 * the filter is already in place when the reply comes, and a failed send goes to that listener's
 * onError. Branches 0 and 1 go on to switch the queue into raw-data mode and stream raw frames,
 * with a stop step attached for both termination and disposal.
 */
package app.ble.ops;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;
import java.util.concurrent.TimeUnit;
import sensor.SensorObserver;
import sensor.SensorRequests;
import fc.packet.Packet;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import fc.packet.DateUtils;
import com.pritezo.melritec.sdk.adapter.FcProtocolOperation;
import com.pritezo.melritec.sdk.adapter.FcQueueSimpleEmitterWrapper;
import com.pritezo.melritec.sdk.adapter.FcQueueBaseEmitterWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class FcCommandHandler extends FcProtocolOperation {
    /**
     * Selects the branch in protectedRun: 0 to 3 pick a fixed command, and every other value runs
     * the default sensor request.
     */
    public final int id;

    public FcCommandHandler(int i) {
        this.id = i;
    }

    @Override // com.pritezo.melritec.sdk.adapter.FcProtocolOperation
    public final void protectedRun(ObservableEmitter cancelableTask, FcReleaseSemaphore deviceContext, FcProtocolQueue fcProtocolQueue) {
        switch (this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                FcDataSubscriber fcDataSubscriber = new FcDataSubscriber(cancelableTask, deviceContext, fcProtocolQueue);
                // Only command 5, key 65 passes; timeout errors if no matching packet arrives
                // within 15 seconds, and firstOrError keeps just the first reply.
                Observable<Packet> statusSource = fcProtocolQueue.receiveProtocolPacket().filter(p -> p.command == 5 && p.key == 65);
                Observable<Packet> timedSource = statusSource.timeout(15L, TimeUnit.SECONDS);
                io.reactivex.rxjava3.core.Single<Packet> mappedFlow = timedSource.firstOrError();
                // The step of the merged R8 bag BleStepFunction (kind 1) that belongs to this
                // command: the reply needs a status byte and a rate byte, a status other than 1 is
                // a rejection; the rate in Hz becomes a period in milliseconds (50 gives 20, zero
                // or a negative byte 100 ms); then the raw data stream runs for 33 seconds.
                io.reactivex.rxjava3.functions.Function<Packet, Observable<byte[]>> stepFunction = pkt -> {
                    byte[] body = pkt.data;
                    if (body == null || body.length < 2) {
                        throw new FcFormatException(pkt);
                    }
                    if (body[0] != 1) {
                        throw new errors.RequestRejectedException();
                    }
                    byte hz = body[0 + 1];
                    // The period goes out as a one-element int array through the same emitter that
                    // later carries the decoded samples, so downstream sees it first; integer
                    // division truncates, so 3 Hz gives 333.
                    fcDataSubscriber.getEmitter().onNext(new int[]{hz > 0 ? 1000 / hz : 100});
                    // Raw delivery is switched on before the raw stream is returned;
                    // FcQueueRunnable switches it off again.
                    fcProtocolQueue.setReceiveRawData(true);
                    return fcProtocolQueue.receiveProtocolRaw().takeUntil(Observable.timer(33L, TimeUnit.SECONDS, Schedulers.computation()));
                };
                // The queue is marked idle and packet 16 with flag false is sent when the stream
                // terminates; the same is sent again when the stream is disposed.
                Observable<byte[]> source = mappedFlow.flatMapObservable(stepFunction).doOnTerminate(new FcQueueRunnable(fcProtocolQueue, deviceContext, 0));
                FcQueueRunnable finishRunnable = new FcQueueRunnable(fcProtocolQueue, deviceContext, 1);
                Consumer contextProvider = Functions.emptyConsumer();
                try {
                    source.subscribe(new DisposableLambdaObserver(fcDataSubscriber, contextProvider, finishRunnable));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal errors are rethrown by throwIfFatal; any other error is reported to
                    // RxJavaPlugins and wrapped in a NullPointerException, the only exception
                    // subscribe may throw under the Reactive Streams rules.
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                try {
                    // The setting packet 16 with flag true starts the exchange; FcQueueRunnable
                    // sends the same packet with false to end it.
                    fcProtocolQueue.sendProtocolPacket(DateUtils.buildSettingPacket(16, 0, true), deviceContext);
                } catch (Exception e) {
                    fcDataSubscriber.onError(e);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                FcQueueBaseEmitterWrapper operationNextObserver = new FcQueueSimpleEmitterWrapper(cancelableTask, deviceContext);
                // The subject ends reportSource through takeUntil once it emits; both
                // GSensorStopAction instances receive it.
                PublishSubject replyCollector = PublishSubject.create();
                // Only command 5, key 89 passes, the reply to the request with command 5, key 88
                // sent below.
                Observable<Packet> reportSource = fcProtocolQueue.receiveProtocolPacket().filter(p -> p.command == 5 && p.key == 89).takeUntil(replyCollector);
                Observable<Packet> timedSource = reportSource.timeout(15L, TimeUnit.SECONDS);
                io.reactivex.rxjava3.core.Single<Packet> mappedFlow = timedSource.firstOrError();
                // The step of the merged R8 bag BleStepFunction (kind 2) that belongs to this
                // command: only a first byte of 1 starts the game stream, any other value is a
                // rejection; a timer of Long.MAX_VALUE seconds never fires in practice, so the raw
                // stream runs until it is stopped.
                io.reactivex.rxjava3.functions.Function<Packet, Observable<byte[]>> stepFunction = raw -> {
                    byte[] data = raw.data;
                    // An empty or null body fails with FcFormatException before the status byte is
                    // read.
                    if (data == null || data.length == 0) {
                        throw new FcFormatException(raw);
                    }
                    if (data[0] != 1) {
                        throw new errors.GameRejectedException();
                    }
                    timber.log.Timber.Forest lg = timber.log.Timber.Forest;
                    lg.tag("GMelnoRelOperation");
                    lg.d("flatMapObservable");
                    fcProtocolQueue.setReceiveRawData(true);
                    return fcProtocolQueue.receiveProtocolRaw().takeUntil(Observable.timer(Long.MAX_VALUE, TimeUnit.SECONDS, Schedulers.computation()));
                };
                // GSensorStopAction kind 0 runs on completion or error; kind 1 runs on disposal
                // through doOnLifecycle below.
                Observable<byte[]> combineSource = mappedFlow.flatMapObservable(stepFunction).doOnTerminate(new GSensorStopAction(this, replyCollector, fcProtocolQueue, deviceContext, 0));
                GSensorStopAction gSensorStopAction = new GSensorStopAction(this, replyCollector, fcProtocolQueue, deviceContext, 1);
                Consumer contextProvider = Functions.emptyConsumer();
                // Each raw frame is turned into sensor values by SensorDataParser.INSTANCE before
                // it reaches the wrapper; the empty consumer leaves onSubscribe without side
                // effects.
                combineSource.doOnLifecycle(contextProvider, gSensorStopAction).map(SensorDataParser.INSTANCE).subscribe(operationNextObserver);
                try {
                    fcProtocolQueue.sendProtocolPacket(new Packet((byte) 5, (byte) 88, null), deviceContext);
                } catch (Exception e) {
                    operationNextObserver.onError(e);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                FcQueueBaseEmitterWrapper packetObserver = new PacketObserver(cancelableTask, deviceContext);
                Observable<Packet> pingSource = fcProtocolQueue.receiveProtocolPacket().filter(p -> p.command == 2 && p.key == 86);
                // Without firstOrError every matching packet with command 2, key 86 reaches
                // PacketObserver; the timeout raises an error after any 15-second gap, including
                // the wait before the first reply.
                pingSource.timeout(15L, TimeUnit.SECONDS).subscribe(packetObserver);
                try {
                    // The request is command 2, key 85, one below the expected reply key.
                    fcProtocolQueue.sendProtocolPacket(new Packet((byte) 2, (byte) 85, null), deviceContext);
                } catch (Exception e) {
                    packetObserver.onError(e);
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                FcQueueBaseEmitterWrapper packetCollector = new PacketCollector(cancelableTask, deviceContext);
                // Accepts every command 5 packet with a key from 81 to 87 inclusive, so 81 and 87
                // pass while 80, the request key, and 88 do not.
                Observable<Packet> sessionSource = fcProtocolQueue.receiveProtocolPacket().filter(p -> p.command == 5 && (81 <= p.key && p.key <= 87));
                sessionSource.timeout(15L, TimeUnit.SECONDS).subscribe(packetCollector);
                try {
                    fcProtocolQueue.sendProtocolPacket(new Packet((byte) 5, (byte) 80, null), deviceContext);
                } catch (Exception e) {
                    packetCollector.onError(e);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                // Any id other than 0 to 3 lands here; the reply filter is
                // SensorRequests.responseFilter rather than a fixed command and key.
                FcQueueBaseEmitterWrapper sensorObserver = new SensorObserver(cancelableTask, deviceContext);
                Observable<Packet> sensorSource = fcProtocolQueue.receiveProtocolPacket().filter(SensorRequests.responseFilter);
                sensorSource.timeout(15L, TimeUnit.SECONDS).subscribe(sensorObserver);
                try {
                    fcProtocolQueue.sendProtocolPacket(new Packet((byte) 2, (byte) -37, null), deviceContext);
                } catch (Exception e) {
                    sensorObserver.onError(e);
                }
                return;
            }
        }
    }
}
