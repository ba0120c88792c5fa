/*
 * Immutable holder for one ECG recording: the owner's userId, a UUID, the time, heart rate, wave
 * and sample counts, start time, device name, and the waveform and measure lists. The full
 * constructor stores each argument as given. The mask constructor clears chosen values and then
 * delegates to it. No equals or hashCode is defined, so instances compare by identity.
 */
package health.entity;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class EcgRecordEntity {
    public final long userId;
    public final UUID ecgId;
    public final Date time;
    public final int heartRate;
    public final int waveCount;
    public final int sampleRate;
    public final long startTime;
    public final String deviceName;
    public final List waveform;
    public final List measures;
    /**
     * The full constructor sets this directly; the mask constructor only ever gives 0 or 2.
     */
    public final int uploadFlag;

    public EcgRecordEntity(long userId,
                           UUID ecgId,
                           Date time,
                           int heartRate,
                           int waveCount,
                           int sampleRate,
                           long startTime,
                           String deviceName,
                           List waveform,
                           List measures,
                           int uploadFlag) {
        this.userId = userId;
        this.ecgId = ecgId;
        this.time = time;
        this.heartRate = heartRate;
        this.waveCount = waveCount;
        this.sampleRate = sampleRate;
        this.startTime = startTime;
        this.deviceName = deviceName;
        this.waveform = waveform;
        this.measures = measures;
        this.uploadFlag = uploadFlag;
    }

    // Set bits in mask replace the matching values with defaults; uploadFlag is 0 when bit 1024 is set, otherwise 2.
    public EcgRecordEntity(long userId,
                           UUID ecgId,
                           Date time,
                           int heartRate,
                           int waveCount,
                           int sampleRate,
                           long startTime,
                           String deviceName,
                           List waveform,
                           List measures,
                           int mask,
                           int reserved) {
        // userId, ecgId and time are never masked. Example: mask 136 (8 + 128) gives heartRate 0
        // and a null deviceName and keeps the rest; bit 1024 is clear, so uploadFlag is 2. This
        // constructor offers no way to pass any other uploadFlag.
        this(userId,
                ecgId,
                time,
                (mask & 8) != 0 ? 0 : heartRate,
                (mask & 16) != 0 ? 0 : waveCount,
                (mask & 32) != 0 ? 0 : sampleRate,
                (mask & 64) != 0 ? 0L : startTime,
                (mask & 128) != 0 ? null : deviceName,
                (mask & 256) != 0 ? null : waveform,
                (mask & 512) != 0 ? null : measures,
                (mask & 1024) != 0 ? 0 : 2);
    }
}
