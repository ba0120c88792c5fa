/*
 * Audio formats this package handles. Each carries a file extension, a MIME type, a format name
 * and a description. The format name differs from the extension for AAC ("adts") and M4A ("ipod"),
 * so one cannot stand in for the other. fromPath takes the text after the last dot and passes it
 * to fromExtension, which compares extensions without regard to case. Both return null for
 * unsupported or malformed input instead of throwing.
 */
package com.peldenix.oa.ffmpeg;

public enum AudioFormat {
    MP3("mp3", "audio/mpeg", "mp3", "MPEG Audio Layer 3"),
    AAC("aac", "audio/aac", "adts", "Advanced Audio Coding"),
    M4A("m4a", "audio/mp4", "ipod", "MPEG-4 Audio"),
    WAV("wav", "audio/wav", "wav", "Waveform Audio File Format"),
    FLAC("flac", "audio/flac", "flac", "Free Lossless Audio Codec"),
    OGG("ogg", "audio/ogg", "ogg", "Ogg Vorbis"),
    OPUS("opus", "audio/opus", "opus", "Opus Interactive Audio Codec");

    private final String extension;
    private final String mimeType;
    private final String formatName;
    private final String description;

    AudioFormat(String extension, String mimeType, String formatName, String description) {
        this.extension = extension;
        this.mimeType = mimeType;
        this.formatName = formatName;
        this.description = description;
    }

    public String getExtension() {
        return extension;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFormatName() {
        return formatName;
    }

    public String getDescription() {
        return description;
    }


    /**
     * 根据扩展名获取枚举
     * @param extension 文件扩展名（如：mp3, aac等）
     * @return AudioFormat 枚举值，如果不支持则返回null
     */
    public static AudioFormat fromExtension(String extension) {
        if (extension == null) {
            return null;
        }

        for (AudioFormat format : values()) {
            // The first case-insensitive match wins, so "MP3" and "mp3" both give MP3.
            if (format.extension.equalsIgnoreCase(extension)) {
                return format;
            }
        }
        return null;
    }

    /**
     * 根据文件路径获取枚举
     * @param filePath 文件路径
     * @return AudioFormat 枚举值，如果不支持则返回null
     */
    public static AudioFormat fromPath(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return null;
        }

        int lastDotIndex = filePath.lastIndexOf('.');
        // No dot returns null, as does a trailing dot such as "song.", since there is no extension
        // to read.
        if (lastDotIndex == -1 || lastDotIndex == filePath.length() - 1) {
            return null;
        }

        // The path is split at the last dot only, so "a.b/file" yields "b/file". That matches
        // nothing, so the method returns null.
        String extension = filePath.substring(lastDotIndex + 1);
        return fromExtension(extension);
    }

    /**
     * 获取支持的所有格式描述
     * @return 格式描述字符串，如：MP3, AAC, M4A, WAV, FLAC, OGG, OPUS
     */
    public static String getAllFormatsDescription() {
        StringBuilder sb = new StringBuilder();
        AudioFormat[] values = values();
        // Extensions are joined in declaration order with ", " and upper-cased, giving "MP3, AAC,
        // M4A, WAV, FLAC, OGG, OPUS".
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(values[i].extension.toUpperCase());
        }
        return sb.toString();
    }
}
