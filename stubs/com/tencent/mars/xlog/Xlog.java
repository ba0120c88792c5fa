// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Xlog (not served): writes the log lines as plain text to daily files in the log directory.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E", "F"};
    private static final Object LOCK = new Object();

    private static Xlog opened;

    private int level = LEVEL_VERBOSE;
    private File logDir;
    private String namePrefix;
    private long maxFileSize;
    private boolean consoleOpen;
    private Writer writer;
    private File currentFile;
    private String currentDay;

    public Xlog() {
    }

    /**
     * Only level, logDir and namePrefix are used; mode, cacheDir and cacheDays are ignored,
     * whereas Mars xlog buffers its log through a memory-mapped file in cacheDir.
     */
    public void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        synchronized (LOCK) {
            this.level = level;
            this.logDir = new File(logDir);
            this.namePrefix = namePrefix;
            this.logDir.mkdirs();
            opened = this;
        }
    }

    /**
     * The instance argument is ignored here, whereas Mars uses it to pick which appender the
     * setting applies to.
     */
    public void setConsoleLogOpen(long instance, boolean open) {
        consoleOpen = open;
    }

    public void setMaxFileSize(long instance, long maxBytes) {
        maxFileSize = maxBytes;
    }

    public void appenderFlush(long instance, boolean sync) {
        synchronized (LOCK) {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException ignored) {
                    // a failed flush loses nothing already written
                }
            }
        }
    }

    public void appenderClose() {
        synchronized (LOCK) {
            closeWriter();
            if (opened == this) {
                opened = null;
            }
        }
    }

    /** Writes one line to the opened appender; without one the line is dropped. */
    public static void logWrite2(int level, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
        synchronized (LOCK) {
            Xlog x = opened;
            if (x == null || level < x.level) {
                return;
            }
            x.write(level, tag, filename, funcname, line, pid, tid, maintid, log);
        }
    }

    private void write(int level, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(LEVEL_NAMES[Math.max(0, Math.min(level, LEVEL_NAMES.length - 1))]).append("][")
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)).append("][")
                .append(pid).append(", ").append(tid).append(tid == maintid ? "*" : "").append("][")
                .append(tag == null ? "" : tag).append("][")
                .append(filename == null ? "" : filename).append(", ").append(funcname == null ? "" : funcname)
                .append(", ").append(line).append("][").append(log).append('\n');
        try {
            if (writer == null || !day.equals(currentDay) || (maxFileSize > 0 && currentFile.length() >= maxFileSize)) {
                openFile(day);
            }
            // Lines are written as plain UTF-8 text, not compressed as Mars xlog writes them.
            writer.write(sb.toString());
        } catch (IOException e) {
            closeWriter();
        }
        if (consoleOpen) {
            android.util.Log.println(android.util.Log.INFO, tag == null ? "xlog" : tag, log);
        }
    }

    private void openFile(String day) throws IOException {
        closeWriter();
        int index = 0;
        File file = new File(logDir, namePrefix + "_" + day + ".xlog");
        while (maxFileSize > 0 && file.length() >= maxFileSize) {
            index++;
            file = new File(logDir, namePrefix + "_" + day + "_" + index + ".xlog");
        }
        currentFile = file;
        currentDay = day;
        writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
    }

    private void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
                // closing a broken stream
            }
            writer = null;
        }
    }
}
