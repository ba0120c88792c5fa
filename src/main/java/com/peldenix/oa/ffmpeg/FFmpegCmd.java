package com.peldenix.oa.ffmpeg;

/**
 * FFmpeg命令执行器
 */
public class FFmpegCmd {
    
    private static final String TAG = "FFmpegCmd";
    
    // 加载JNI库
    static {
        System.loadLibrary("media-handle");
    }
    
    // ==================== 状态定义 ====================
    
    /** 初始化状态 */
    public static final int STATE_INIT = 0;
    
    /** 运行中状态 */
    public static final int STATE_RUNNING = 1;
    
    /** 完成状态 */
    public static final int STATE_FINISH = 2;
    
    /** 错误状态  */
    public static final int STATE_ERROR = 3;
    
    // ==================== 结果码定义 ====================
    
    /** 成功 */
    public static final int RESULT_SUCCESS = 0;
    
    /** 失败 */
    public static final int RESULT_ERROR = -1;
    
    // ==================== 回调接口 ====================
    
    /**
     * 命令执行监听器
     */
    public interface OnHandleListener {
        /**
         * 命令开始执行
         */
        void onBegin();
        
        /**
         * 任务结束
         * 
         * @param result 执行结果，0表示成功，非0表示失败
         * @param message 结果消息
         */
        void onEnd(int result, String message);
        
        /**
         * 进度更新
         * 
         * @param progress 当前进度
         * @param total 总进度
         */
        void onProgress(int progress, int total);
    }
    
    // 当前异步任务的监听器，供进度回调使用
    private static OnHandleListener sListener;
    
    // ==================== 回调方法（供JNI调用） ====================
    
    /**
     * JNI调用：消息回调
     * 
     * @param msg 消息内容
     * @param level 日志级别
     */
    public static void onMsgCallback(String msg, int level) {
        // Native code may send empty lines; these are dropped rather than logged.
        if (msg == null || msg.isEmpty()) {
            return;
        }
        
        // 根据级别选择日志输出方式
        if (level >= 6) {
            FFmpegLog.e(TAG, msg);
        } else if (level >= 3) {
            FFmpegLog.i(TAG, msg);
        } else {
            FFmpegLog.d(TAG, msg);
        }
    }
    
    /**
     * JNI调用：进度回调
     * 
     * @param progress 当前进度
     * @param total 总进度
     * @param state 状态码
     */
    public static void onProgressCallback(int progress, int total, int state) {
        // 记录进度日志
        FFmpegLog.d(TAG, String.format("进度回调: %d/%d, 状态: %d", progress, total, state));

        // 使用监听器通知进度
        OnHandleListener listener = sListener;
        // Progress is forwarded only while the state is STATE_RUNNING; finish and error states
        // reach the listener through onEnd instead.
        if (listener != null && state == STATE_RUNNING) {
            listener.onProgress(progress, total);
        }
    }
    
    // ==================== 公共API方法 ====================
    
    /**
     * 同步执行FFmpeg命令
     *
     * <p>注意：此方法会阻塞调用线程直到命令执行完成，不建议在主线程中调用
     *
     * @param cmd FFmpeg命令数组（第一个元素通常为"ffmpeg"）
     * @return 执行结果码，0表示成功，非0表示失败
     */
    public static int executeSync(String[] cmd) {
        if (cmd == null || cmd.length == 0) {
            FFmpegLog.e(TAG, "命令数组为空");
            return RESULT_ERROR;
        }

        FFmpegLog.i(TAG, "开始执行命令: " + commandsToString(cmd));

        // 同步执行（在当前线程中执行）
        int result = handle(cmd);

        FFmpegLog.i(TAG, "命令执行完成，结果: " + result);

        return result;
    }
    
    /**
     * 异步执行FFmpeg命令
     * 
     * <p>命令将在后台线程中执行，通过监听器接收回调
     * 
     * @param cmd FFmpeg命令数组（第一个元素通常为"ffmpeg"）
     * @param listener 命令执行监听器
     */
    public static void execute(final String[] cmd, OnHandleListener listener) {
        if (cmd == null || cmd.length == 0) {
            FFmpegLog.e(TAG, "命令数组为空");
            if (listener != null) {
                listener.onEnd(RESULT_ERROR, "命令数组为空");
            }
            return;
        }
        
        // 设置监听器（供JNI回调使用）
        sListener = listener;
        
        // 在新线程中执行命令
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 通知开始执行
                if (listener != null) {
                    listener.onBegin();
                }
                
                // 执行命令
                int result = handle(cmd);
                
                // 通知执行结束
                if (listener != null) {
                    // Only RESULT_SUCCESS is reported as success; any other native code is passed
                    // through with the failure message.
                    listener.onEnd(result, result == RESULT_SUCCESS ? "成功" : "失败");
                }
                
                // 清除监听器
                sListener = null;
            }
        }).start();
    }
    
    /**
     * 取消正在执行的任务
     *
     * @param cancel 传给原生层的取消标志
     */
    public static void cancelTask(boolean cancel) {
        // Maps the boolean to the 1 or 0 flag that the native method takes.
        cancelTaskJni(cancel ? 1 : 0);
    }

    /**
     * 构建音频转换命令
     *
     * @param inputPath  输入文件路径
     * @param outputPath 输出文件路径
     * @return FFmpeg命令数组
     */
    public static String[] buildAudioConvertCmd(String inputPath, String outputPath) {
        return new String[]{
                "ffmpeg",
                "-i",
                inputPath,
                "-y",  // 覆盖输出文件
                outputPath
        };
    }

    /**
     * 构建带参数的音频转换命令
     *
     * @param inputPath  输入文件路径
     * @param outputPath 输出文件路径
     * @param bitrate    比特率(如 "128k")
     * @param sampleRate 采样率(如 44100)
     * @return FFmpeg命令数组
     */
    public static String[] buildAudioConvertCmd(String inputPath, String outputPath,
                                                String bitrate, int sampleRate) {
        return new String[]{
                "ffmpeg",
                "-i",
                inputPath,
                "-b:a",
                bitrate,
                "-ar",
                String.valueOf(sampleRate),
                "-y",  // 覆盖输出文件
                outputPath
        };
    }

    /**
     * 构建视频转换命令
     *
     * @param inputPath  输入文件路径
     * @param outputPath 输出文件路径
     * @return FFmpeg命令数组
     */
    public static String[] buildVideoConvertCmd(String inputPath, String outputPath) {
        return new String[]{
                "ffmpeg",
                "-i",
                inputPath,
                "-y",  // 覆盖输出文件
                outputPath
        };
    }

    /**
     * 构建获取媒体信息命令
     *
     * @param filePath 媒体文件路径
     * @return FFprobe命令数组
     */
    public static String[] buildProbeCmd(String filePath) {
        return new String[]{
                "ffprobe",
                "-i",
                filePath,
                "-show_format",
                "-show_streams",
                "-print_format",
                "json"
        };
    }

    private static String commandsToString(String[] commands) {
        if (commands == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String command : commands) {
            sb.append(command).append(' ');
        }
        // The trim removes the trailing space left by the loop; arguments that contain spaces are
        // not quoted, so this string is for logging only.
        return sb.toString().trim();
    }

    // ==================== JNI方法 ====================

    /**
     * JNI方法：执行FFmpeg命令
     *
     * @param commands FFmpeg命令数组（第一个元素为可执行文件名，如 "ffmpeg"）
     * @return 执行结果码，0表示成功，非0表示失败
     */
    private static native int handle(String[] commands);
    
    /**
     * JNI方法：取消任务
     * 
     * @param cancel 取消标志（1 或 0）
     */
    private static native void cancelTaskJni(int cancel);
}
