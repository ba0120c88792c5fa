package app.ble.ops;

import observable.CancelableTask;
import observable.CombineSource;
import observable.LazySource;
import observable.MappedFlow;
import observable.TimedSource;
import app.data.dao.DeviceContext;
import protocol.FcProtocolQueue;
import reactive.ContactsCall;
import reactive.SourceObservable;
import composite.TimeoutOperator;
import internal.ComputationScheduler;
import shape.ContextProvider;
import observers.TimedSubscriber;
import collectors.ReplyCollector;
import sensor.SensorObserver;
import sensor.SensorRequests;
import fc.packet.Packet;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import command.DateUtils;
import fc.operation.FcProtocolOperation;
import fc.operation.OperationNextObserver;
import fc.operation.OperationObserver;
import kotlin.jvm.internal.Intrinsics;

public final class FcCommandHandler extends FcProtocolOperation {
    public final int id;

    public FcCommandHandler(int i) {
        this.id = i;
    }

    @Override // fc.operation.FcProtocolOperation
    public final void execute(CancelableTask cancelableTask, DeviceContext deviceContext, FcProtocolQueue fcProtocolQueue) {
        // Each id runs a different command; in every branch the listener is subscribed before the
        // request is sent, so a fast reply is not missed.
        switch (this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                OperationObserver fcDataSubscriber = new FcDataSubscriber(cancelableTask, deviceContext, fcProtocolQueue);
                ContactsCall statusSource = fcProtocolQueue.source().filter(PacketFilter.statusFilter);
                TimedSource timedSource = statusSource.timeoutSeconds(15L);
                MappedFlow mappedFlow = new MappedFlow(timedSource, 1);
                BleStepFunction stepFunction = new BleStepFunction(1, fcDataSubscriber, fcProtocolQueue);
                // The queue is marked idle and packet 16 with flag false is sent when the stream
                // is subscribed; the same is sent again when the stream finishes.
                SourceObservable source = new TimeoutOperator(3, mappedFlow, stepFunction).doOnSubscribe(new FcQueueRunnable(fcProtocolQueue, deviceContext, 0));
                FcQueueRunnable finishRunnable = new FcQueueRunnable(fcProtocolQueue, deviceContext, 1);
                ContextProvider contextProvider = ComputationScheduler.contextProvider;
                try {
                    source.subscribe(new TimedSubscriber(fcDataSubscriber, contextProvider, finishRunnable));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    com.bumptech.glide.e_2.o(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                try {
                    // A send failure goes to the subscriber instead of the caller, so the
                    // operation still ends.
                    fcProtocolQueue.send(DateUtils.buildPacket(16, 0, true), deviceContext);
                } catch (Exception e) {
                    fcDataSubscriber.onError(e);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                OperationObserver operationNextObserver = new OperationNextObserver(cancelableTask, deviceContext);
                ReplyCollector replyCollector = new ReplyCollector();
                ContactsCall reportSource = fcProtocolQueue.source().filter(PacketFilter.reportFilter).withCollector(replyCollector);
                TimedSource timedSource = reportSource.timeoutSeconds(15L);
                MappedFlow mappedFlow = new MappedFlow(timedSource, 1);
                BleStepFunction stepFunction = new BleStepFunction(2, this, fcProtocolQueue);
                // The stop actions hold the reply collector, so replies collected while stopping
                // can be matched.
                CombineSource combineSource = new TimeoutOperator(3, mappedFlow, stepFunction).doOnSubscribe(new GSensorStopAction(this, replyCollector, fcProtocolQueue, deviceContext, 0));
                GSensorStopAction gSensorStopAction = new GSensorStopAction(this, replyCollector, fcProtocolQueue, deviceContext, 1);
                ContextProvider contextProvider = ComputationScheduler.contextProvider;
                new LazySource(combineSource, contextProvider, gSensorStopAction).map(SensorDataParser.INSTANCE).subscribe(operationNextObserver);
                try {
                    fcProtocolQueue.send(new Packet((byte) 5, (byte) 88, null), deviceContext);
                } catch (Exception e) {
                    operationNextObserver.onError(e);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                OperationObserver packetObserver = new PacketObserver(cancelableTask, deviceContext);
                ContactsCall pingSource = fcProtocolQueue.source().filter(PacketFilter.pingFilter);
                // Every simple command waits at most 15 seconds for its filtered reply.
                pingSource.timeoutSeconds(15L).subscribe(packetObserver);
                try {
                    fcProtocolQueue.send(new Packet((byte) 2, (byte) 85, null), deviceContext);
                } catch (Exception e) {
                    packetObserver.onError(e);
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                OperationObserver packetCollector = new PacketCollector(cancelableTask, deviceContext);
                ContactsCall sessionSource = fcProtocolQueue.source().filter(PacketFilter.sessionFilter);
                sessionSource.timeoutSeconds(15L).subscribe(packetCollector);
                try {
                    fcProtocolQueue.send(new Packet((byte) 5, (byte) 80, null), deviceContext);
                } catch (Exception e) {
                    packetCollector.onError(e);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
                OperationObserver sensorObserver = new SensorObserver(cancelableTask, deviceContext);
                ContactsCall sensorSource = fcProtocolQueue.source().filter(SensorRequests.responseFilter);
                sensorSource.timeoutSeconds(15L).subscribe(sensorObserver);
                try {
                    fcProtocolQueue.send(new Packet((byte) 2, (byte) -37, null), deviceContext);
                } catch (Exception e) {
                    sensorObserver.onError(e);
                }
                return;
            }
        }
    }
}
