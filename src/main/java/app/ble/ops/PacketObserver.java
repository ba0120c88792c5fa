/*
 * Receives packets from a protocol queue and turns them into results for an RxJava emitter,
 * choosing a parser by the type set in each constructor. The three-argument constructor (type 0)
 * keeps the ProtocolCommand as state and decodes one health reading per packet. The two-argument
 * constructor (type 1) keeps a SparseArray of records that fills across packets until it reaches
 * the count given in a packet's first byte. onNext turns any non-fatal exception from either
 * parser into onError, and throwIfFatal rethrows fatal ones.
 */
package app.ble.ops;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore;
import errors.DeviceStatusException;
import com.pritezo.melritec.sdk.exception.FcFormatException;
import fc.sportdata.HealthDataResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import com.pritezo.melritec.sdk.adapter.FcQueueBaseEmitterWrapper;
import fc.packet.Packet;
import sensor.RecordEntry;
import bluetooth.bond.ByteUtils;

public final class PacketObserver extends FcQueueBaseEmitterWrapper {
    public final int type;
    /**
     * Holds the ProtocolCommand for type 0 or the accumulating SparseArray for type 1; each parser
     * casts it to its own type.
     */
    public final Object state;

    public PacketObserver(ProtocolCommand command, io.reactivex.rxjava3.core.ObservableEmitter emitter, FcReleaseSemaphore callback) {
        super(emitter, callback);
        this.type = 0;
        this.state = command;
    }

    public void parseSensorFrame(final Packet pak) {
        // Key 37 is a status reply rather than a reading and always throws DeviceStatusException:
        // code 2 when the first payload byte is 0, and code 0 otherwise, including for an empty or
        // missing payload.
        if (pak.key == 37) {
            final byte[] payload = pak.data;
            Byte first;
            if (payload == null) {
                first = null;
            } else if (payload.length == 0) {
                first = null;
            } else {
                first = payload[0];
            }
            Integer value;
            if (first == null) {
                value = null;
            } else {
                value = (int) first.byteValue();
            }
            if (value != null && value == 0) {
                throw new DeviceStatusException(2);
            }
            throw new DeviceStatusException(0);
        } else {
            final byte[] data = pak.data;
            // A reading needs at least 11 bytes; bytes 6 to 10 hold the five values, each read
            // unsigned.
            if (data == null || data.length < 11) {
                throw new FcFormatException(pak);
            }
            final int hr   = data[6] & 0xFF;
            final int spo2 = data[7] & 0xFF;
            final int dbp  = data[8] & 0xFF;
            final int sbp  = data[9] & 0xFF;
            final int br   = data[10] & 0xFF;
            final ProtocolCommand command = (ProtocolCommand) this.state;
            float wtemp = 0.0F;
            float btemp = 0.0F;
            int offset;
            // With hasFeature10 the frame needs 16 bytes and the optional field moves from offset
            // 11 to 16; temperatures are read only when usesLegacyFraming is also set, and
            // otherwise stay 0.
            if (command.hasFeature10) {
                if (data.length < 16) {
                    throw new FcFormatException(pak);
                }
                if (command.usesLegacyFraming) {
                    final int status = data[11] & 0xFF;
                    // A status byte above 1 aborts the frame with that status, so a status of 3
                    // throws DeviceStatusException(3).
                    if (status > 1) {
                        throw new DeviceStatusException(status);
                    }
                    // Each temperature is a short divided by 100, so a raw 3650 reads as 36.5.
                    wtemp = ByteUtils.readShort(12, data) / 100.f;
                    btemp = ByteUtils.readShort(14, data) / 100.f;
                }
                offset = 16;
            }
            else {
                offset = 11;
            }
            int xuetang = 0;
            if (command.hasFeature13) {
                // The extra byte is needed only with hasFeature13, which makes the minimum 12
                // bytes without hasFeature10 and 17 with it.
                if (data.length < offset + 1) {
                    throw new FcFormatException(pak);
                }
                xuetang = data[offset] & 0xFF;
            }
            final HealthDataResult steps = new HealthDataResult(hr, spo2, dbp, sbp, br, wtemp, btemp, xuetang);
            this.getEmitter().onNext(steps);
            // With isMode4WithFeature21 the stream completes after the first frame in which dbp
            // and sbp are both above zero; otherwise readings keep coming.
            if (command.isMode4WithFeature21 && dbp > 0 && sbp > 0) {
                this.onComplete();
            }
        }
    }

    public void parseRecords(final Packet pak) {
        final byte[] data = pak.data;
        if (data != null && data.length != 0) {
            // After the count byte, entries repeat as key, length, text, length, text, with the
            // first text going to index0 and the second to time. For {2, 1, 1, 'a', 1, 'b'}, one
            // entry is stored under key 1, offset ends at 6, and with 1 of 2 entries the observer
            // waits for more packets.
            final int expectedCount = data[0] & 0xFF;
            int offset = 1;
            while (offset < data.length) {
                // A truncated entry throws from the array or String bounds. The whole packet is
                // then reported as a format error, and entries already stored from it remain in
                // the array.
                try {
                    int lengthIndex = offset + 1;
                    final int key = data[offset] & 0xFF;
                    final int firstStart = lengthIndex + 1;
                    final int length1 = data[lengthIndex] & 0xFF;
                    final String index0 = new String(data, firstStart, length1, Charsets.UTF_8);
                    final int secondStart = firstStart + length1 + 1;
                    final int length2 = data[firstStart + length1] & 0xFF;
                    final String time = new String(data, secondStart, length2, Charsets.UTF_8);
                    offset = length2 + secondStart;
                    ((SparseArray) this.state).put(key, new RecordEntry(time, index0));
                } catch (Exception ex) {
                    this.onError(new FcFormatException(pak));
                    return;
                }
            }
            // The count from the latest packet is compared with every entry gathered so far, and
            // values are emitted in ascending key order because SparseArray keeps its keys sorted.
            if (((SparseArray) this.state).size() >= expectedCount) {
                final List item = new ArrayList(((SparseArray) this.state).size());
                for (int i = 0; i < ((SparseArray) this.state).size(); ++i) {
                    item.add(((SparseArray) this.state).valueAt(i));
                }
                this.getEmitter().onNext(item);
                this.onComplete();
            }
            return;
        }
        // An empty or missing payload is treated as a format error.
        this.onError(new FcFormatException(pak));
    }

    @Override
    public final void onNext(final Object o) {
        final Packet pak = (Packet) o;
        Intrinsics.checkNotNullParameter(pak, "packet");
        switch (this.type) {
            case 0: {
                try {
                    this.parseSensorFrame(pak);
                }
                catch (final Exception ex) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                    this.onError(ex);
                }
                return;
            }
            default: {
                try {
                    this.parseRecords(pak);
                }
                catch (final Exception ex) {
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                    this.onError(ex);
                }
            }
        }
    }

    public PacketObserver(io.reactivex.rxjava3.core.ObservableEmitter emitter, FcReleaseSemaphore callback) {
        super(emitter, callback);
        this.type = 1;
        this.state = new SparseArray<>(10);
    }
}
