/*
 * Carries one sync batch of raw byte chunks with its type code, device features and config, and
 * converts it according to the type. parseRecords, only for type 10, runs the chunks through a
 * byte-level state machine that reassembles frames into SportRecord2 objects holding TrackPoint2
 * lists. buildSyncRequests, only for type 2, delegates to SyncRecordParser; any other type makes
 * either method throw IllegalArgumentException.
 */
package fc.sportdata;

import bluetooth.bond.ByteUtils;
import contacts.ContactsHolder;
import device.DeviceFeatures;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import timber.log.Timber;
import worker.PagerAdapterHolder;
import parser.SyncRecordParser;
import request.SensorRequest;
import session.SyncSession;

import java.util.ArrayList;
import java.util.List;

public final class SyncPayload {
    public final int type;
    /**
     * Chunks of byte[]; null or empty ones are skipped and a frame may span chunk boundaries.
     */
    public final List data;
    public final DeviceFeatures deviceInfo;
    public final PagerAdapterHolder config;

    public SyncPayload(int type, List data, DeviceFeatures deviceInfo, PagerAdapterHolder fcSyncConfig) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.type = type;
        this.data = data;
        this.deviceInfo = deviceInfo;
        this.config = fcSyncConfig;
    }

    public final ArrayList parseRecords() {
        Timber.Forest logger;
        if (this.type == 10) {
            // No chunks at all yields null, not an empty list.
            if (this.data.size() <= 0) {
                return null;
            }
            int offset = 0;
            int frameLength = 8;
            ArrayList records = new ArrayList(5);
            // Big enough for any length one unsigned byte can announce, and for the 8- and 14-byte
            // frames.
            byte[] frame = new byte[256];
            ArrayList points = new ArrayList();
            SyncSession session = null;
            ContactsHolder contactsHolder = null;
            // 0: session header, 1: record length byte, 2: record header, 5: track points
            int state = 0;
            for (byte[] chunk : (List<byte[]>) this.data) {
                if (chunk != null && chunk.length != 0) {
                    int length = chunk.length;
                    for (int index = 0; index < length; index++) {
                        frame[offset] = chunk[index];
                        offset++;
                        // A frame is complete: act on state, then offset resets to 0.
                        if (offset >= frameLength) {
                            if (state == 0) {
                                session = SyncRecordParser.parseSession(this.type, frame);
                                // A header with zero points keeps state 0, so the next 8 bytes are
                                // read as a new header.
                                if (session.count != 0) {
                                    state = 1;
                                    frameLength = 1;
                                } else {
                                    logger = Timber.Forest;
                                    logger.tag("Fc#SyncDataParser");
                                    logger.w("Data invalid(empty):type=%d", Integer.valueOf(this.type));
                                }
                            } else if (state == 1) {
                                frameLength = frame[0] & 255;
                                state = 2;
                            } else if (state == 2) {
                                // If this returns null the points are still consumed and counted,
                                // but no record is emitted.
                                contactsHolder = ContactsHolder.parse(frameLength, frame);
                                if (contactsHolder != null) {
                                    logger = Timber.Forest;
                                    logger.tag("Fc#SyncDataParser");
                                    logger.d("recordId=%d%s", contactsHolder.recordId, (String) contactsHolder.suffix);
                                }
                                frameLength = 14;
                                state = 5;
                            } else {
                                // Point frame: duration at 0 (2 bytes), latitude at 2 (4),
                                // longitude at 6 (4), altitude at 10 (2), point type at 12, valid
                                // flag at 13 (nonzero means true).
                                int duration = ByteUtils.readUnsigned(frame, 0, 2, true);
                                int latitude = ByteUtils.readUnsigned(frame, 2, 4, true);
                                int longitude = ByteUtils.readUnsigned(frame, 6, 4, true);
                                int altitude = ByteUtils.readUnsigned(frame, 10, 2, true);
                                int pointType = frame[12] & 255;
                                boolean valid = (frame[13] & 255) > 0;
                                // Points with zero latitude or longitude are dropped yet still
                                // counted; coordinates are divided by 100000, so raw 3990000
                                // becomes 39.9.
                                if (latitude != 0 && longitude != 0) {
                                    points.add(new TrackPoint2(duration, ((float) latitude) / 100000.0f, ((float) longitude) / 100000.0f, (float) altitude, pointType, valid));
                                }
                                session.received++;
                                // After the announced count, the record is emitted and parsing
                                // returns to an 8-byte session header.
                                if (session.received == session.count) {
                                    if (contactsHolder != null) {
                                        // recordId becomes the timestamp and the holder's string
                                        // form the sportId.
                                        records.add(new SportRecord2(contactsHolder.recordId, points, contactsHolder.toString()));
                                    }
                                    frameLength = 8;
                                    points = new ArrayList();
                                    state = 0;
                                    contactsHolder = null;
                                }
                            }
                            offset = 0;
                        }
                    }
                }
            }
            // Bytes of an unfinished frame are dropped.
            return records;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final List buildSyncRequests() {
        if (this.type == 2) {
            // Three device features, looked up by code, form the SensorRequest passed with this
            // payload.
            return SyncRecordParser.buildRequests(this, new SensorRequest(this.deviceInfo.feature(268), this.deviceInfo.feature(522), this.deviceInfo.feature(523)));
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
