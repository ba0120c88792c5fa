/*
 * Converts audio files, byte arrays and raw PCM to Ogg/Opus through the FFmpeg native library,
 * with FFmpegCmd running the commands. convert and convertAsync fix the target format to OGG, look
 * up a recommended bitrate, resolve it through getBitrateValue and pass it to buildFFmpegCommand
 * before execution. convertBytesToOgg and convertPcmToOgg first write their input to temporary
 * files so they can reuse the file-based convert; for PCM this means adding a 44-byte WAV header
 * built by fillWavHeader and the little-endian writers. Those temporaries are deleted in finally
 * blocks. The class holds no mutable state, but the native library must load in the static
 * initializer before any method runs.
 */
package com.peldenix.oa.ffmpeg;

import text.StringBuilders;

import app.core.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import text.Arrays2;

/**
 * FFmpeg音频转换器
 */
public class FFmpegAudioConverter {

    /**
     * Log tag passed to every FFmpegLog call in this class.
     */
    private static final String TAG = "FFmpegAudioConverter";

    // 加载原生库
    static {
        // A load failure is rethrown unchecked, so it surfaces as ExceptionInInitializerError on
        // first use of the class, and later uses fail with NoClassDefFoundError.
        try {
            System.loadLibrary("media-handle");
        } catch (UnsatisfiedLinkError e) {
            throw new RuntimeException("Failed to load native library", e);
        }
    }

    // ==================== 命令构建方法 ====================

    /**
     * 构建FFmpeg命令
     *
     * @param inputPath   输入文件路径
     * @param outputPath  输出文件路径
     * @param format      音频格式
     * @param bitrate     比特率
     * @return FFmpeg命令数组
     */
    private static String[] buildFFmpegCommand(String inputPath, String outputPath,
                                               AudioFormat format, String bitrate) {
        // Each case returns a complete argv with "ffmpeg" as element zero. "-y" overwrites an
        // existing output, such as the empty file made by File.createTempFile, without a prompt,
        // and "-vn" drops any video stream. The bitrate is inserted as given except in the two
        // Opus cases, where an empty value falls back to a fixed default.
        switch (format) {
            // Opus audio in an Ogg container. "-strict -2" lets FFmpeg use an encoder it marks
            // experimental, and "-f ogg" forces the muxer whatever the output extension. Example:
            // bitrate "" becomes "128k".
            case OGG:
                return new String[]{
                        "ffmpeg",
                        "-y",
                        "-i", inputPath,
                        "-vn",
                        "-c:a", "opus",
                        "-b:a", !bitrate.isEmpty() ? bitrate : "128k",
                        "-strict", "-2",
                        "-f", "ogg",
                        outputPath
                };

            // Same codec and container as OGG, differing only in the empty-bitrate default of
            // "96k" and the spelled-out strictness level.
            case OPUS:
                return new String[]{
                        "ffmpeg",
                        "-y",
                        "-i", inputPath,
                        "-vn",
                        "-c:a", "opus",
                        "-strict", "experimental",
                        "-b:a", !bitrate.isEmpty() ? bitrate : "96k",
                        "-f", "ogg",
                        outputPath
                };

            case AAC:
                return new String[]{
                        "ffmpeg",
                        "-y",
                        "-i", inputPath,
                        "-vn",
                        "-c:a", "aac",
                        "-b:a", bitrate,
                        outputPath
                };

            // AAC like the case above, but "-f ipod" forces the MP4-family muxer, so the output is
            // M4A whatever the file name.
            case M4A:
                return new String[]{
                        "ffmpeg",
                        "-y",
                        "-i", inputPath,
                        "-vn",
                        "-c:a", "aac",
                        "-b:a", bitrate,
                        "-f", "ipod",
                        outputPath
                };

            // Selects the LAME encoder through the older "-acodec" spelling, which is equivalent
            // to "-c:a".
            case MP3:
                return new String[]{
                        "ffmpeg",
                        "-y",
                        "-i", inputPath,
                        "-vn",
                        "-acodec", "libmp3lame",
                        "-b:a", bitrate,
                        outputPath
                };

            // Lossless codecs carry no "-b:a", so the bitrate argument is never read here.
            case FLAC:
                return new String[]{
                        "ffmpeg",
                        "-y",
                        "-i", inputPath,
                        "-vn",
                        "-c:a", "flac",
                        outputPath
                };

            // pcm_s16le writes 16-bit signed little-endian samples.
            case WAV:
                return new String[]{
                        "ffmpeg",
                        "-y",
                        "-i", inputPath,
                        "-vn",
                        "-c:a", "pcm_s16le",
                        outputPath
                };

            // Reached only for enum values without a case above; it logs a warning and falls back
            // to plain AAC.
            default:
                FFmpegLog.w(TAG, "未知格式，使用默认AAC编码");
                return new String[]{
                        "ffmpeg",
                        "-y",
                        "-i", inputPath,
                        "-vn",
                        "-c:a", "aac",
                        "-b:a", bitrate,
                        outputPath
                };
        }
    }

    // ==================== 公共API方法 ====================

    /**
     * 同步转换音频文件为OGG格式
     *
     * @param inputPath  输入文件路径
     * @param outputPath 输出文件路径
     * @return true-转换成功，false-转换失败
     */
    public static boolean convert(String inputPath, String outputPath) {
        // The target format is fixed, so buildFFmpegCommand always takes its OGG branch from this
        // method.
        final AudioFormat format = AudioFormat.OGG;
        final AudioBitrate bitrate = AudioBitrate.getRecommended(format);

        // 验证输入文件
        if (!CommonUtils.fileExists(inputPath)) {
            // Existence is checked before any directory is created or FFmpeg is run, so a missing
            // input returns false with no side effects.
            FFmpegLog.e(TAG, CommonUtils.concatStrings("输入文件不存在: ", inputPath));
            return false;
        }

        // 确保输出目录存在
        File outputFile = new File(outputPath);
        File outputDir = outputFile.getParentFile();
        // The parent is null for a bare file name, which means the working directory; mkdirs is
        // attempted only when a named parent is missing.
        if (outputDir != null && !outputDir.exists()) {
            outputDir.mkdirs();
        }

        // 构建FFmpeg命令
        String[] command = buildFFmpegCommand(
                inputPath,
                outputPath,
                format,
                getBitrateValue(format, bitrate)
        );

        FFmpegLog.d(TAG, "执行命令: " + Arrays.toString(command));

        // 执行转换
        int result = FFmpegCmd.executeSync(command);

        FFmpegLog.d(TAG, "转换结果: " + (result == 0 ? "成功" : Arrays2.wrapWithCode(result, "失败(", ")")));

        // Only a native result of exactly RESULT_SUCCESS (0) counts as success; any other code
        // maps to false.
        return result == FFmpegCmd.RESULT_SUCCESS;
    }

    /**
     * 异步转换音频文件为OGG格式
     *
     * @param inputPath  输入文件路径
     * @param outputPath 输出文件路径
     * @param listener   转换监听器
     */
    public static void convertAsync(String inputPath, String outputPath,
                                    FFmpegCmd.OnHandleListener listener) {
        // Mirrors convert up to execution, but returns right after handing the command to
        // FFmpegCmd.execute. The listener then receives onBegin and onEnd from the worker thread.
        final AudioFormat format = AudioFormat.OGG;
        final AudioBitrate bitrate = AudioBitrate.getRecommended(format);

        // 验证输入文件
        if (!CommonUtils.fileExists(inputPath)) {
            FFmpegLog.e(TAG, CommonUtils.concatStrings("输入文件不存在: ", inputPath));
            // On a missing input the listener gets onEnd with RESULT_ERROR at once on the calling
            // thread, without a preceding onBegin.
            if (listener != null) {
                listener.onEnd(FFmpegCmd.RESULT_ERROR, "输入文件不存在");
            }
            return;
        }

        // 确保输出目录存在
        File outputFile = new File(outputPath);
        File outputDir = outputFile.getParentFile();
        if (outputDir != null && !outputDir.exists()) {
            outputDir.mkdirs();
        }

        // 构建FFmpeg命令
        String[] command = buildFFmpegCommand(
                inputPath,
                outputPath,
                format,
                getBitrateValue(format, bitrate)
        );

        FFmpegLog.d(TAG, "执行命令(异步): " + Arrays.toString(command));

        // 异步执行转换
        FFmpegCmd.execute(command, listener);
    }

    /**
     * 将字节数组转换为OGG格式字节数组
     *
     * @param inputData 输入字节数组
     * @return 转换后的OGG字节数组，如果转换失败则返回null
     */
    public static byte[] convertBytesToOgg(byte[] inputData) {
        // Null and empty input are both rejected with null before any temp file is created.
        if (inputData == null || inputData.length == 0) {
            FFmpegLog.e(TAG, "输入字节数组为空");
            return null;
        }

        // Declared outside the try so the finally block can delete whichever temp files were
        // actually created, even if a later step threw.
        File tempInputFile = null;
        File tempOutputFile = null;

        try {
            // 创建临时输入文件
            tempInputFile = File.createTempFile("ffmpeg_input_", ".tmp");

            // 创建临时输出文件
            tempOutputFile = File.createTempFile("ffmpeg_output_", ".ogg");

            FileOutputStream fos = null;
            try {
                // The input bytes are fully written and the stream closed before convert reads the
                // file, so FFmpeg sees the complete data.
                fos = new FileOutputStream(tempInputFile);
                fos.write(inputData);
                fos.flush();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            // 执行转换
            boolean success = convert(
                    tempInputFile.getAbsolutePath(),
                    tempOutputFile.getAbsolutePath()
            );

            // Failure returns null, and the finally block still deletes both temp files.
            if (!success) {
                return null;
            }

            // 读取转换后的字节数组
            FileInputStream fis = new FileInputStream(tempOutputFile);
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The whole OGG output is read into memory in 8 KB chunks. The array is built
                // before finally deletes the file, so the result survives the cleanup.
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = fis.read(buffer)) != -1) {
                    bos.write(buffer, 0, bytesRead);
                }
                return bos.toByteArray();
            } finally {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }

        } catch (IOException e) {
            // Any IOException from temp-file creation, writing or reading yields null rather than
            // propagating.
            FFmpegLog.e(TAG, "字节数组转换失败", e);
            return null;
        } finally {
            // 清理临时文件
            if (tempInputFile != null && tempInputFile.exists()) {
                // A failed delete is only logged and does not change the method's result.
                if (!tempInputFile.delete()) {
                    FFmpegLog.w(TAG, CommonUtils.appendAbsolutePath(tempInputFile, new StringBuilder("临时输入文件删除失败: ")));
                }
            }
            if (tempOutputFile != null && tempOutputFile.exists()) {
                if (!tempOutputFile.delete()) {
                    FFmpegLog.w(TAG, CommonUtils.appendAbsolutePath(tempOutputFile, new StringBuilder("临时输出文件删除失败: ")));
                }
            }
        }
    }

    /**
     * 将 PCM 原始流转换为 OGG(Opus) 格式
     *
     * @param inputPcmPath  PCM 文件路径
     * @param outputOggPath 输出 OGG 文件路径
     * @param sampleRate    采样率，例如 48000
     * @param channelCount  声道数，例如 1(单声道), 2(双声道)
     * @return true-转换成功，false-转换失败
     */
    public static boolean convertPcmToOgg(String inputPcmPath, String outputOggPath,
                                          int sampleRate, int channelCount) {
        // 验证输入文件
        File pcmFile = new File(inputPcmPath);
        // A missing PCM file returns false before the output directory is created.
        if (!pcmFile.exists()) {
            FFmpegLog.e(TAG, CommonUtils.concatStrings("输入 PCM 文件不存在: ", inputPcmPath));
            return false;
        }

        // 确保输出目录存在
        File outFile = new File(outputOggPath);
        File outDir = outFile.getParentFile();
        if (outDir != null && !outDir.exists()) {
            outDir.mkdirs();
        }

        // 创建临时 WAV 文件
        File tempWavFile = null;
        try {
            if (outDir == null) {
                outDir = outFile.getParentFile();
            }
            if (outDir == null) {
                outDir = outFile.getParentFile();
            }
            // The temp WAV goes in the output directory, or in the working directory when the
            // output path has no parent, rather than in the system temp directory.
            tempWavFile = File.createTempFile(
                    "ffmpeg_pcm_", ".wav", outDir != null ? outDir : new File(".")
            );

            // 1. PCM 封装为 WAV
            boolean wrapSuccess = convertPcmToWavInternal(
                    pcmFile, tempWavFile, sampleRate, channelCount, 16
            );
            // Bit depth is fixed at 16 by the call above, so the raw input must already be 16-bit
            // little-endian PCM. The header only describes the data; no samples are converted.
            if (!wrapSuccess) {
                FFmpegLog.e(TAG, "PCM 转 WAV 失败");
                return false;
            }

            // 2. WAV 转换为 OGG(Opus)
            boolean convertSuccess = convert(tempWavFile.getAbsolutePath(), outputOggPath);
            // The second step reuses convert, so the output codec and bitrate are those of the OGG
            // branch.
            if (!convertSuccess) {
                FFmpegLog.e(TAG, "WAV 转 OGG 失败");
                return false;
            }

            // Reaching here means both steps succeeded; finally still deletes the temp WAV before
            // the caller sees true.
            return true;

        } catch (IOException e) {
            FFmpegLog.e(TAG, "创建临时 WAV 文件失败", e);
            return false;
        } finally {
            // 清理临时文件
            if (tempWavFile != null && tempWavFile.exists()) {
                if (!tempWavFile.delete()) {
                    FFmpegLog.w(TAG, CommonUtils.appendAbsolutePath(tempWavFile, new StringBuilder("临时 WAV 文件删除失败: ")));
                }
            }
        }
    }

    /**
     * 将 PCM 流封装为 WAV 文件(内部方法)
     *
     * @param pcmFile        输入 PCM 文件
     * @param wavFile        输出 WAV 文件
     * @param sampleRate     采样率
     * @param channelCount   声道数
     * @param bitsPerSample  位深(通常 16)
     * @return true-封装成功，false-封装失败
     */
    private static boolean convertPcmToWavInternal(File pcmFile, File wavFile,
                                                   int sampleRate, int channelCount, int bitsPerSample) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            if (!pcmFile.exists()) {
                FFmpegLog.e(TAG, CommonUtils.appendAbsolutePath(pcmFile, new StringBuilder("PCM 文件不存在: ")));
                return false;
            }

            long pcmDataSize = pcmFile.length();
            // File.length returns 0 for a missing or unreadable file, so such a file is rejected
            // here along with a truly empty one.
            if (pcmDataSize <= 0) {
                FFmpegLog.e(TAG, CommonUtils.appendAbsolutePath(pcmFile, new StringBuilder("PCM 文件为空: ")));
                return false;
            }

            // WAV 文件大小限制为 2^32-1 字节(约 4GB)
            if (pcmDataSize > 0xFFFFFFFFL) {
                // The RIFF size fields are 32-bit unsigned, so data above 0xFFFFFFFF bytes cannot
                // be described and is refused.
                FFmpegLog.e(TAG, StringBuilders.concatLong(pcmDataSize, "PCM 文件过大，无法封装为 WAV: "));
                return false;
            }

            fis = new FileInputStream(pcmFile);
            fos = new FileOutputStream(wavFile);

            // 写入 WAV 文件头
            byte[] header = new byte[44];
            // The cast keeps the low 32 bits, and 36 is the header size minus the 8-byte RIFF
            // preamble. Example: 96000 bytes of PCM give totalDataLen 96036 and a file of 96044
            // bytes.
            int totalDataLen = (int) pcmDataSize + 36;
            // For sizes above Integer.MAX_VALUE this int is negative, but writeIntLE emits the
            // same low 32 bits, so the field still reads correctly as unsigned.
            int totalAudioLen = (int) pcmDataSize;
            fillWavHeader(header, totalDataLen, sampleRate, channelCount, bitsPerSample, totalAudioLen);
            // The data length is already known from File.length, so the header can be written
            // first and no seek back is needed.
            fos.write(header, 0, 44);

            // 写入 PCM 数据
            byte[] buffer = new byte[4096];
            int bytesRead;
            // The PCM bytes are copied unchanged after the header in 4 KB chunks.
            while ((bytesRead = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }

            fos.flush();
            FFmpegLog.i(TAG, "PCM 封装为 WAV 成功: " + wavFile.getAbsolutePath());
            return true;

        } catch (IOException e) {
            FFmpegLog.e(TAG, "PCM 转 WAV 过程中发生错误", e);
            return false;
        } finally {
            // Both streams are closed here on every return path, and close errors are ignored.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 填充 WAV 文件头(44 字节标准头)
     *
     * @param header         输出头数组
     * @param totalDataLen   文件总大小 - 8
     * @param sampleRate     采样率
     * @param channelCount   声道数
     * @param bitsPerSample  位深
     * @param totalAudioLen  音频数据长度
     */
    private static void fillWavHeader(byte[] header, int totalDataLen, int sampleRate,
                                      int channelCount, int bitsPerSample, int totalAudioLen) {
        // Example: 48000 Hz, 2 channels and 16 bits give byteRate 48000*2*16/8 = 192000 bytes per
        // second and blockAlign 4 bytes per sample frame.
        int byteRate = sampleRate * channelCount * bitsPerSample / 8;
        int blockAlign = channelCount * bitsPerSample / 8;

        // RIFF 块
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        // Offsets follow the canonical 44-byte layout: RIFF at 0, WAVE at 8, fmt at 12 and data at
        // 36, with the data length at 40.
        writeIntLE(header, 4, totalDataLen);  // 文件总大小 - 8

        // WAVE 块
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';

        // fmt 子块
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        // 16 is the size of a PCM fmt chunk body, which spans offsets 20 through 35.
        writeIntLE(header, 16, 16);           // fmt 块长度
        writeShortLE(header, 20, (short) 1);  // 音频格式(PCM=1)
        writeShortLE(header, 22, (short) channelCount);
        writeIntLE(header, 24, sampleRate);
        writeIntLE(header, 28, byteRate);
        writeShortLE(header, 32, (short) blockAlign);
        writeShortLE(header, 34, (short) bitsPerSample);

        // data 子块
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        writeIntLE(header, 40, totalAudioLen);
    }

    /**
     * 写入 32 位小端整数
     */
    private static void writeIntLE(byte[] buffer, int offset, int value) {
        // Writes the lowest byte first. Example: 96036 = 0x00017724 is stored as 24 77 01 00.
        buffer[offset] = (byte) (value & 0xFF);
        buffer[offset + 1] = (byte) ((value >> 8) & 0xFF);
        buffer[offset + 2] = (byte) ((value >> 16) & 0xFF);
        buffer[offset + 3] = (byte) ((value >> 24) & 0xFF);
    }

    /**
     * 写入 16 位小端短整数
     */
    private static void writeShortLE(byte[] buffer, int offset, short value) {
        // Example: 2 channels is stored as 02 00. Each byte is masked, so the sign of the short
        // does not matter.
        buffer[offset] = (byte) (value & 0xFF);
        buffer[offset + 1] = (byte) ((value >> 8) & 0xFF);
    }

    /**
     * 获取比特率值
     *
     * @param format  音频格式
     * @param bitrate 比特率
     * @return 比特率值字符串
     */
    private static String getBitrateValue(AudioFormat format, AudioBitrate bitrate) {
        // 无损格式不需要比特率
        if (format == AudioFormat.FLAC || format == AudioFormat.WAV) {
            // The empty string never reaches a command line for these formats, because the FLAC
            // and WAV commands have no "-b:a".
            return "";
        }

        // A supplied bitrate wins; with null, the format's recommendation is looked up instead.
        if (bitrate != null) {
            return bitrate.getValue();
        }

        // 使用推荐比特率
        AudioBitrate recommended = AudioBitrate.getRecommended(format);
        return recommended.getValue();
    }

    // ==================== 扩展功能方法 ====================

    /**
     * 获取推荐的比特率(根据格式)
     *
     * @param format 音频格式
     * @return 推荐的比特率
     */
    public static AudioBitrate getRecommendedBitrate(AudioFormat format) {
        // Thin delegate to AudioBitrate.getRecommended.
        return AudioBitrate.getRecommended(format);
    }

    /**
     * 获取支持的格式列表
     *
     * @return 支持的格式数组
     */
    public static AudioFormat[] getSupportedFormats() {
        // Enum.values returns a fresh array of all constants on each call, so callers may modify
        // the result.
        return AudioFormat.values();
    }

    /**
     * 获取支持的比特率列表
     *
     * @return 支持的比特率数组
     */
    public static AudioBitrate[] getSupportedBitrates() {
        return AudioBitrate.values();
    }

    /**
     * 获取FFmpeg版本信息
     *
     * @return 版本信息字符串
     */
    public static String getVersion() {
        // Returns a fixed string; the native library is not queried.
        return "FFmpeg 7.1 with LAME MP3";
    }
}
