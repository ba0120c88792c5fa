/*
 * Sends Ali agent data to the device. When the owning bridge is started, sendData splits the
 * payload into headered chunks, wraps each chunk in a packet with command 2 and key -99, sends
 * them through the connector as one no-response group operation, and reports the outcome to the
 * SDK callback. setBtDataUploadCallback stores the SDK's upload callback on the bridge, but only
 * while it is started.
 */
package app.bluetooth.agent;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;
import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;

import java.util.ArrayList;

import com.pritezo.melritec.sdk.adapter.FcGroupNoResponseOperation;

import fc.packet.Packet;

public final class DataTransport extends IJustDataTransportAliBt {
    public final AgentBridge owner;

    public DataTransport(AgentBridge owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void sendData(byte[] bytes, ISend2BtCallback callback) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("Fc#AliAgentOld");
        // The UTF-8 decoding is only for the log line; the raw bytes are what get chunked and
        // sent.
        logger.i("Receive Ali isStarted:%b, data:%s", this.owner.started, new String(bytes, kotlin.text.Charsets.UTF_8));
        // When the bridge is not started, the method returns without calling the callback at all.
        if (this.owner.started) {
            AgentBridge bridge = this.owner;
            bridge.getClass();
            // Split the payload into chunks of at most 381 bytes, each with a 6-byte header:
            // chunk count, chunk index, total length and chunk length
            int count = (int) (float) Math.ceil((float) bytes.length / 381);
            ArrayList packets = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                int chunkLength;
                if (index == count - 1) {
                    chunkLength = bytes.length - index * 381;
                } else {
                    chunkLength = 381;
                }
                byte[] chunk = new byte[chunkLength + 6];
                // The chunk count and index take one byte each, and the two lengths take two
                // big-endian bytes each; 800 becomes 0x03, 0x20.
                chunk[0] = (byte) count;
                chunk[1] = (byte) index;
                chunk[2] = (byte) (bytes.length >> 8 & 0xff);
                chunk[3] = (byte) (bytes.length & 0xff);
                chunk[4] = (byte) (chunkLength >> 8 & 0xff);
                chunk[5] = (byte) (chunkLength & 0xff);
                System.arraycopy(bytes, index * 381, chunk, 6, chunkLength);
                // The key -99 differs from the -98 that AgentBridge's packetFilter accepts.
                packets.add(new Packet((byte) 2, (byte) -99, chunk));
            }
            FcGroupNoResponseOperation batch = new FcGroupNoResponseOperation(packets);
            Observable call = bridge.connector.operation(batch);
            // ignoreElements yields a single completion for the whole group, so success is
            // reported once per payload; any error calls onSendFailed with an empty message and
            // code 0, and a null callback is tolerated.
            call.ignoreElements().subscribe(() -> {
                if (callback != null) {
                    callback.onSendSuccess();
                }
            }, error -> {
                if (callback != null) {
                    callback.onSendFailed("", 0);
                }
            });
        }
    }

    @Override
    public final void setBtDataUploadCallback(IBtDataUploadCallback uploadCallback) {
        Intrinsics.checkNotNullParameter(uploadCallback, "iBtDataUploadCallback");
        // When the bridge is not started, the callback is discarded rather than kept for later.
        if (owner.started) {
            owner.uploadCallback = uploadCallback;
        }
    }
}
