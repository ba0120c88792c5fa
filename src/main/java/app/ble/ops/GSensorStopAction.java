/*
 * Winds down a raw-data session when an RxJava stream ends. The two branches differ only in the
 * message they log: doOnTerminate for type 0 and doOnDispose for any other type. Both push one
 * Unit to the emitter and complete it, switch the protocol queue out of raw-data mode, then queue
 * a packet with bytes 5 and 91 using the given callback.
 */
package app.ble.ops;

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import fc.packet.Packet;
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class GSensorStopAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final FcCommandHandler owner;
    public final PublishSubject emitter;
    public final FcProtocolQueue protocolQueue;
    public final FcReleaseSemaphore queueCallback;

    public GSensorStopAction(FcCommandHandler owner, PublishSubject emitter, FcProtocolQueue protocolQueue, FcReleaseSemaphore queueCallback, int type) {
        this.type = type;
        this.owner = owner;
        this.emitter = emitter;
        this.protocolQueue = protocolQueue;
        this.queueCallback = queueCallback;
    }

    @Override public final void run() throws Exception {
        switch (this.type) {
            case 0: {
                final FcCommandHandler owner = this.owner;
                final PublishSubject emitter = this.emitter;
                final FcProtocolQueue protocolQueue = this.protocolQueue;
                final FcReleaseSemaphore queueCallback = this.queueCallback;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(protocolQueue, "$fcProtocolQueue");
                timber.log.Timber.Forest.tag("GMelnoRelOperation");
                timber.log.Timber.Forest.i("doOnTerminate");
                // The Unit must be sent before onComplete, because a completed subject ignores any
                // later items.
                emitter.onNext(Unit.INSTANCE);
                emitter.onComplete();
                // Raw-data reception is switched off before the stop packet is queued, so the
                // queue is back in its normal mode when it sends that packet.
                protocolQueue.setReceiveRawData(false);
                protocolQueue.sendProtocolPacket(new Packet((byte) 5, (byte) 91, null), queueCallback);
                return;
            }
            default: {
                final FcCommandHandler owner2 = this.owner;
                final PublishSubject emitter2 = this.emitter;
                final FcProtocolQueue protocolQueue2 = this.protocolQueue;
                final FcReleaseSemaphore queueCallback2 = this.queueCallback;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(protocolQueue2, "$fcProtocolQueue");
                timber.log.Timber.Forest.tag("GMelnoRelOperation");
                timber.log.Timber.Forest.i("doOnDispose");
                // Same sequence as the type 0 branch, so either way of ending the stream sends the
                // stop packet exactly once per run.
                emitter2.onNext(Unit.INSTANCE);
                emitter2.onComplete();
                protocolQueue2.setReceiveRawData(false);
                protocolQueue2.sendProtocolPacket(new Packet((byte) 5, (byte) 91, null), queueCallback2);
            }
        }
    }
}
