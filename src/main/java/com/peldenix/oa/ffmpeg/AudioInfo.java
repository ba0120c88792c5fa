/*
 * Immutable audio metadata. Duration is stored in microseconds and bitrate in bits per second. The
 * derived getters convert these to seconds, milliseconds, kbps and display strings, and toString
 * puts them together in a multi-line summary.
 */
package com.peldenix.oa.ffmpeg;

public class AudioInfo {
    private final long duration;      // 时长（微秒）
    private final int sampleRate;     // 采样率（Hz）
    private final int channels;       // 声道数
    private final long bitRate;       // 比特率（bps）
    private final String codecName;   // 编解码器名称
    private final String formatName;  // 格式名称

    public AudioInfo(long duration, int sampleRate, int channels,
                     long bitRate, String codecName, String formatName) {
        this.duration = duration;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitRate = bitRate;
        this.codecName = codecName;
        this.formatName = formatName;
    }

    // Getters
    public long getDuration() { return duration; }
    public int getSampleRate() { return sampleRate; }
    public int getChannels() { return channels; }
    public long getBitRate() { return bitRate; }
    public String getCodecName() { return codecName; }
    public String getFormatName() { return formatName; }

    public double getDurationSeconds() {
        // Dividing by a double keeps the fraction; 90_500_000 µs gives 90.5.
        return duration / 1_000_000.0; // 微秒转秒
    }

    public long getDurationMillis() {
        // Integer division truncates, so 1_999 µs gives 1 ms.
        return duration / 1_000; // 微秒转毫秒
    }

    public int getBitRateKbps() {
        // The result is truncated before the cast; 127_999 bps gives 127.
        return (int) (bitRate / 1000); // bps转kbps
    }

    public String getFormattedDuration() {
        // Fractional seconds are dropped. For example, 3725 s gives 1 h, 2 min, 5 s, shown as
        // "01:02:05", while 125 s shows as "02:05" with no hours field.
        long totalSeconds = (long) getDurationSeconds();
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    public String getChannelDescription() {
        // Any count other than 1 or 2, including 0, is shown as "<n> Channels".
        switch (channels) {
            case 1: return "Mono";
            case 2: return "Stereo";
            default: return channels + " Channels";
        }
    }

    @Override
    public String toString() {
        return "AudioInfo(\n" +
                "  Duration: " + getFormattedDuration() + "\n" +
                "  Sample Rate: " + sampleRate + " Hz\n" +
                "  Channels: " + getChannelDescription() + "\n" +
                "  Bit Rate: " + getBitRateKbps() + " kbps\n" +
                "  Codec: " + codecName + "\n" +
                "  Format: " + formatName + "\n" +
                ")";
    }
}
