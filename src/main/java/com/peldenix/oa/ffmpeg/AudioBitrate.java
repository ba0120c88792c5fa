/*
 * Preset audio bitrates for conversion. Each carries the string form used as the value (such as
 * "128k"), its kbps number, description text and a quality level. fromValue and fromKbps look a
 * preset up and return null when nothing matches. getRecommended chooses a preset from this
 * package's AudioFormat. toString returns the string form, so concatenating a preset gives text
 * like "192k".
 */
package com.peldenix.oa.ffmpeg;

public enum AudioBitrate {


    BITRATE_64K("64k", 64, "语音质量", QualityLevel.LOW),
    BITRATE_96K("96k", 96, "标准语音", QualityLevel.LOW),
    BITRATE_128K("128k", 128, "标准音质", QualityLevel.STANDARD),
    BITRATE_192K("192k", 192, "良好音质", QualityLevel.GOOD),
    BITRATE_256K("256k", 256, "高音质", QualityLevel.HIGH),
    BITRATE_320K("320k", 320, "极高音质", QualityLevel.EXTREME);

    private final String value;
    private final int kbps;
    private final String description;
    private final QualityLevel qualityLevel;

    AudioBitrate(String value, int kbps, String description, QualityLevel qualityLevel) {
        this.value = value;
        this.kbps = kbps;
        this.description = description;
        this.qualityLevel = qualityLevel;
    }

    public String getValue() {
        return value;
    }

    public int getKbps() {
        return kbps;
    }

    public String getDescription() {
        return description;
    }

    public QualityLevel getQualityLevel() {
        return qualityLevel;
    }

    /**
     * For example, BITRATE_128K gives "128k - " followed by its description text.
     */
    public String getDisplayText() {
        return value + " - " + description;
    }

    /**
     * 根据字符串值获取枚举
     */
    public static AudioBitrate fromValue(String value) {
        // Matching ignores case, so "128K" finds BITRATE_128K. A null or unknown string returns
        // null instead of throwing.
        if (value == null) return null;

        for (AudioBitrate bitrate : values()) {
            if (bitrate.value.equalsIgnoreCase(value)) {
                return bitrate;
            }
        }
        return null;
    }

    /**
     * 根据kbps值获取枚举
     */
    public static AudioBitrate fromKbps(int kbps) {
        // Only an exact kbps match counts, so 100 returns null rather than the nearest preset.
        for (AudioBitrate bitrate : values()) {
            if (bitrate.kbps == kbps) {
                return bitrate;
            }
        }
        return null;
    }

    /**
     * 获取推荐的比特率（根据音频格式）
     */
    public static AudioBitrate getRecommended(AudioFormat format) {
        // A null format yields 192k. M4A has no case of its own, so it takes the default 192k as
        // well.
        if (format == null) return BITRATE_192K;

        switch (format) {
            case MP3:
            case AAC:
                return BITRATE_192K;
            case OPUS:
                return BITRATE_96K;
            case OGG:
                return BITRATE_128K;
            case FLAC:
            case WAV:
                return BITRATE_320K;
            default:
                return BITRATE_192K;
        }
    }

    /**
     * 获取语音质量比特率
     */
    public static AudioBitrate[] getVoiceQuality() {
        // A new array is built on each call, so a caller can change it without affecting other
        // callers.
        return new AudioBitrate[]{BITRATE_64K, BITRATE_96K};
    }

    /**
     * 获取音乐质量比特率
     */
    public static AudioBitrate[] getMusicQuality() {
        return new AudioBitrate[]{BITRATE_128K, BITRATE_192K, BITRATE_256K, BITRATE_320K};
    }

    /**
     * 音质等级枚举
     */
    public enum QualityLevel {
        /**
         * Several bitrates can share a level; both 64k and 96k are LOW.
         */
        LOW("低质量"),
        STANDARD("标准"),
        GOOD("良好"),
        HIGH("高质量"),
        EXTREME("极高质量");

        private final String description;

        QualityLevel(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }


    }

    /**
     * Returns the string form rather than the constant name, so string concatenation yields "64k"
     * and not BITRATE_64K.
     */
    @Override
    public String toString() {
        return value;
    }


}
