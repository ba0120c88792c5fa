/*
 * Packs a deferred action into a Runnable: kind picks a branch of run, and payload, code and
 * target are cast to whatever that branch needs. The branches forward state or errors to a
 * listener and download a file, replying to a handler with a Message. Others complete a combined
 * future once every dependency finishes, route activity and permission results, append to a daily
 * log file, or by default set a typeface. The constructors differ only in argument order, or fix
 * kind, so a caller must pair kind with matching object types or run throws ClassCastException.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import app.device.DeviceMessageHandler;
import app.device.DownloadHolder;
import app.device.MessagePacket;
import app.permission.ErrorFactory;
import app.download.CoroutineUtils;
import app.data.dao.MediaCodecDecoder;
import futures.CombinedFuture;
import futures.FutureHelpers;
import callback.IntentResultHandler;
import contract.ImmediateResult;
import compat.PermissionResultCallback;
import app.util.ByteUtil;
import logging.Logger;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.daltenix.ctc.AigcTaskService;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 10 falls through to setting the target
     * typeface on the payload TextView with code as the style.
     */
    public final int kind;
    public final Object payload;
    /**
     * Used as the int argument of each branch: request code, notification id, list index, log
     * level or message what, depending on kind.
     */
    public final int code;
    public final Object target;

    public TaskRunner(Object payload, int code, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        int status;
        switch (this.kind) {
            // Kinds 0 and 1 pass code together with a state object or an exception to the
            // ContactsSwapEvent payload.
            case 0: {
                ((ContactsSwapEvent) this.payload).onStateChanged(this.code, ((StateReducer) this.target));
                return;
            }
            case 1: {
                ((ContactsSwapEvent) this.payload).onError(this.code, ((Exception) this.target));
                return;
            }
            // Downloads the payload's url into the download directory and replies to the target
            // handler with an acknowledgement. Code 1004 routes the file into a js_download
            // subfolder and saves it again as a bitmap.
            case 2: {
                // A failed mkdirs is only logged; the download still goes ahead.
                File dir = new File(DownloadHolder.downloadDir);
                if (!dir.exists()) {
                    boolean created = dir.mkdirs();
                    StringBuilder log = new StringBuilder();
                    log.append("\u6587\u4ef6\u521b\u5efa");
                    log.append(created ? "\u6210\u529f" : "\u5931\u8d25");
                    log.append("-");
                    log.append(DownloadHolder.downloadDir);
                    Logger.d("HttpUtil", log.toString());
                }
                // The listener is set back to 0 before any bytes arrive.
                if (DownloadHolder.progressListener != null) {
                    DownloadHolder.progressListener.onProgressChange(0);
                }
                // Without a file name, the name is everything after the last slash of the url, so
                // a url ending in /fw/a.bin yields a.bin.
                int slash = ((MessagePacket) this.payload).url.lastIndexOf("/");
                String fileName = ((MessagePacket) this.payload).fileName;
                if (TextUtils.isEmpty(fileName)) {
                    fileName = ((MessagePacket) this.payload).url.substring(slash + 1, ((MessagePacket) this.payload).url.length());
                } else {
                    // For code 1004, String.replace turns every occurrence of bin in the name into
                    // jpg, not only the ending.
                    if (fileName.endsWith("bin") && this.code == 1004) {
                        fileName = fileName.replace("bin", "jpg");
                    }
                }
                String saveDir = DownloadHolder.downloadDir;
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(DownloadHolder.downloadDir);
                pathBuilder.append(fileName);
                // No separator is inserted, so downloadDir must already end with one for the file
                // to land inside it.
                String filePath = pathBuilder.toString();
                if (this.code == 1004) {
                    StringBuilder dirBuilder = new StringBuilder();
                    dirBuilder.append(DownloadHolder.downloadDir);
                    dirBuilder.append("js_download/");
                    saveDir = dirBuilder.toString();
                    StringBuilder imagePathBuilder = new StringBuilder();
                    imagePathBuilder.append(saveDir);
                    imagePathBuilder.append(fileName);
                    filePath = imagePathBuilder.toString();
                }
                File downloadDir = new File(saveDir);
                if (!downloadDir.exists()) {
                    boolean dirCreated = downloadDir.mkdirs();
                    StringBuilder dirLog = new StringBuilder();
                    dirLog.append("\u6587\u4ef6\u521b\u5efa");
                    dirLog.append(dirCreated ? "\u6210\u529f" : "\u5931\u8d25");
                    dirLog.append("-");
                    dirLog.append(saveDir);
                    Logger.d("HttpUtil", dirLog.toString());
                }
                try {
                    // A name with a .. segment is rejected before any connection opens, and the
                    // resulting IOException becomes status -3000 below.
                    if (hasParentSegment(fileName)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(((MessagePacket) this.payload).url).openConnection();
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    int length = connection.getContentLength();
                    StringBuilder lengthLog = new StringBuilder();
                    lengthLog.append("---\u4e0b\u8f7d\u4e2d---lenth--");
                    lengthLog.append(length);
                    Logger.d("HttpUtil", lengthLog.toString());
                    OutputStream output = new FileOutputStream(filePath);
                    // The buffer matches the whole reported content length, or is 8192 bytes when
                    // the server reports none.
                    byte[] buffer = new byte[length > 0 ? length : 8192];
                    int total = 0;
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                        // Percent is the running total over the content length: 4096 of 8192 bytes
                        // gives 50. The listener gets every value, while the log records only
                        // multiples of ten.
                        int percent = ((int) ((((float) (total += read)) / ((float) length)) * 100f));
                        if (percent % 10 == 0) {
                            StringBuilder progressLog = new StringBuilder();
                            progressLog.append("---\u4e0b\u8f7d\u8fdb\u5ea6---");
                            progressLog.append(percent);
                            Logger.d("HttpUtil", progressLog.toString());
                        }
                        if (DownloadHolder.progressListener != null) {
                            DownloadHolder.progressListener.onProgressChange(percent);
                        }
                    }
                    StringBuilder doneLog = new StringBuilder();
                    doneLog.append("---\u4e0b\u8f7d\u5b8c\u6210---");
                    doneLog.append(filePath);
                    Logger.d("HttpUtil", doneLog.toString());
                    input.close();
                    output.close();
                    output.flush();
                    // Reaching this point on either path means success, marked as status 3001.
                    if (this.code != 1004) {
                        status = 3001;
                    } else {
                        status = 3001;
                        if (hasParentSegment(((MessagePacket) this.payload).fileName)) {
                            throw new IOException("Invalid file name: " + ((MessagePacket) this.payload).fileName);
                        }
                        // For code 1004 the downloaded file is decoded as a bitmap and saved under
                        // the payload's own file name. That path, not the downloaded one, is what
                        // gets reported.
                        Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(new File(filePath)));
                        StringBuilder savedPath = new StringBuilder();
                        savedPath.append(saveDir);
                        savedPath.append(((MessagePacket) this.payload).fileName);
                        filePath = savedPath.toString();
                        StringBuilder savedLog = new StringBuilder();
                        savedLog.append("\u5b58\u50a8\u5730\u5740--");
                        savedLog.append(filePath);
                        Logger.d("HttpUtil", savedLog.toString());
                        // The ErrorFactory singleton is created on first use before saveBitmap
                        // runs.
                        if (ErrorFactory.instance == null) {
                            ErrorFactory.instance = new ErrorFactory(10);
                        }
                        ErrorFactory.saveBitmap(bitmap, filePath);
                    }
                } catch (IOException e) {
                    StringBuilder errorLog = new StringBuilder();
                    errorLog.append("\u6587\u4ef6\u8bfb\u53d6\u5f02\u5e38--");
                    errorLog.append(e.getMessage());
                    Logger.d("HttpUtil", errorLog.toString());
                    e.printStackTrace();
                    // Any IOException during checks, download or re-save ends as status -3000;
                    // filePath keeps whatever it held at that moment.
                    status = -3000;
                }
                // The ack starts with the command as one hex byte. On failure it adds the
                // four-byte status and 00; on success it adds the url bytes, a 00 separator and
                // the final path bytes, all hex-encoded.
                StringBuffer ack = new StringBuffer(ByteUtil.bytesToHex(ByteUtil.intToBytes(((MessagePacket) this.payload).command, 1)));
                if (status != 3001) {
                    ack.append(ByteUtil.bytesToHex(ByteUtil.codeToBytes(status, 4)));
                    ack.append("00");
                } else {
                    ack.append(ByteUtil.bytesToHex(((MessagePacket) this.payload).url.getBytes()));
                    ack.append("00");
                    ack.append(ByteUtil.bytesToHex(filePath.getBytes()));
                }
                // The handler receives code as what, sequence as arg1 and status as arg2. obj
                // carries the path joined to extra by &&&, and the ack string sits under reqAck.
                Message message = Message.obtain();
                message.what = this.code;
                Bundle data = new Bundle();
                data.putString("reqAck", ack.toString());
                message.obj = filePath + "&&&" + ((MessagePacket) this.payload).extra;
                message.arg1 = ((MessagePacket) this.payload).sequence;
                message.arg2 = status;
                message.setData(data);
                ((DeviceMessageHandler) this.target).sendMessage(message);
                return;
            }
            // Runs when one dependency of a combined future finishes; code is that dependency's
            // slot in values.
            case 3: {
                Future future = (com.google.common.util.concurrent.v_2) this.payload;
                CombinedFuture combined = (CombinedFuture) this.target;
                AtomicInteger remaining = combined.remaining;
                ArrayList values = combined.values;
                boolean done = combined.isDone();
                boolean allMustSucceed = combined.allMustSucceed;
                // When the combined result has already finished or values is gone, this
                // dependency's value is dropped. This return comes before the try, so remaining is
                // not decremented either.
                if (done || values == null) {
                    CoroutineUtils.checkState("Future was done before all dependencies completed", allMustSucceed);
                    return;
                }
                try {
                    CoroutineUtils.checkState("Tried to set value from future which is not done", future.isDone());
                    // The value is written at index code, so values must already hold at least
                    // code+1 entries.
                    values.set(this.code, FutureHelpers.getResult(future));
                } catch (CancellationException e) {
                    // Without allMustSucceed, a cancelled or failed dependency leaves its slot
                    // unchanged and only counts down. An Error always fails the result.
                    if (allMustSucceed) {
                        combined.cancel(false);
                    }
                } catch (ExecutionException e) {
                    if (allMustSucceed) {
                        // The ExecutionException is unwrapped, so the result fails with the
                        // dependency's own cause.
                        combined.result.setException(e.getCause());
                    }
                } catch (RuntimeException e) {
                    if (allMustSucceed) {
                        combined.result.setException(e);
                    }
                } catch (Error e) {
                    combined.result.setException(e);
                } finally {
                    // Every dependency counts down once, whatever its outcome; the last one completes the result.
                    int left = remaining.decrementAndGet();
                    CoroutineUtils.checkState("Less than 0 remaining futures", left >= 0);
                    // The last dependency to finish publishes a copy of values: with three
                    // dependencies the count goes 3, 2, 1, 0, and the third to finish sets the
                    // list.
                    if (left == 0) {
                        ArrayList current = combined.values;
                        if (current != null) {
                            combined.result.set(new ArrayList<>(current));
                        } else {
                            CoroutineUtils.checkState(null, combined.isDone());
                        }
                    }
                }
                return;
            }
            case 4: {
                ((IntentResultHandler) this.payload).handleResult(this.code, (Intent) this.target);
                return;
            }
            case 5: {
                ((SystemForegroundService) this.target).e.notify(this.code, (Notification) this.payload);
                return;
            }
            case 6: {
                ((BottomSheetBehavior) this.target).H((View) this.payload, this.code, false);
                return;
            }
            // When no key is mapped to code the result is dropped. When an entry with a callback
            // exists, delivery depends on removing the key from d. Otherwise the value is stored
            // under the key in f.
            case 7: {
                Object value = ((ImmediateResult) this.payload).value;
                androidx.activity.result.g_2 registry = (androidx.activity.g_2) this.target;
                String key = (String) registry.a.get(this.code);
                if (key != null) {
                    androidx.activity.result.e_2 entry = (androidx.activity.result.e_2) registry.e.get(key);
                    if (entry != null) {
                        androidx.activity.result.b_2 callback = entry.a;
                        if (callback != null) {
                            if (registry.d.remove(key)) {
                                callback.onActivityResult(value);
                            }
                            return;
                        }
                    }
                    registry.g.remove(key);
                    registry.f.put(key, value);
                    return;
                }
                return;
            }
            case 8: {
                // Wraps the SendIntentException in an intent with the androidx intent-sender
                // action and hands it on with result code 0 for request code.
                Intent intent = new Intent();
                intent.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ((IntentSender.SendIntentException) this.payload));
                ((androidx.activity.g_2) this.target).a(this.code, 0, intent);
                return;
            }
            // Appends one line to a per-day file named util_, the date, an underscore, the process
            // name and .txt. The line holds the time, a level character, the tag and the prefix
            // plus message. A missing file is created with the configured header first.
            case 9: {
                String tag = (String) ((MediaCodecDecoder) this.payload).tag;
                StringBuilder bodyBuilder = new StringBuilder();
                bodyBuilder.append((String) ((MediaCodecDecoder) this.payload).prefix);
                bodyBuilder.append((String) this.target);
                String body = bodyBuilder.toString();
                Date now = new Date();
                if (LogUtils.dateFormat == null) {
                    LogUtils.dateFormat = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
                }
                String timestamp = LogUtils.dateFormat.format(now);
                // The first ten characters are the yyyy_MM_dd part of the pattern; the text from
                // index 11 on is the time of day used on the log line.
                String day = timestamp.substring(0, 10);
                if (LogUtils.dateFormat == null) {
                    LogUtils.dateFormat = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
                }
                String fileDay = LogUtils.dateFormat.format(now).substring(0, 10);
                StringBuilder pathBuilder = new StringBuilder();
                AigcTaskService config = LogUtils.config;
                String baseDir;

                if (config.dir != null) {
                    baseDir = config.dir;
                } else {
                    baseDir = config.defaultDir;
                }

                pathBuilder.append(baseDir);
                pathBuilder.append("util_");
                pathBuilder.append(fileDay);
                pathBuilder.append("_");
                String processName = LogUtils.config.processName;
                String safeName = null;
                if (processName != null) {
                    // Colons in the process name become underscores so it fits in a file name; a
                    // null name leaves that part empty.
                    safeName = processName.replace(":", "_");
                }
                if (safeName == null) {
                    safeName = "";
                }
                pathBuilder.append(safeName);
                pathBuilder.append(".txt");
                String filePath = pathBuilder.toString();
                File logFile = new File(filePath);
                boolean ready = false;
                // An existing path is usable only if it is a regular file; a directory of that
                // name makes ready false.
                if (logFile.exists()) {
                    ready = logFile.isFile();
                } else {
                    boolean dirReady = FileUtils.createOrExistsDir(logFile.getParentFile());
                    if (dirReady) {
                        try {
                            LogUtils.cleanOldLogs(filePath, day);
                            boolean created = logFile.createNewFile();
                            if (created) {
                                LinkedHashMap head = ((LinkedHashMap) LogUtils.config.fileHead.entries);
                                if (!TextUtils.isEmpty(day)) {
                                    if (!TextUtils.isEmpty("Date of Log")) {
                                        head.put("Date of Log        ", day);
                                    }
                                }
                                FileIOUtils.writeFileFromString(filePath, LogUtils.config.fileHead.toString(), true);
                            }
                            // ready follows createNewFile, so a file that appears between the
                            // exists check and this call counts as a failure and nothing is
                            // written.
                            ready = created;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (!ready) {
                    Log.e("LogUtils", "create " + filePath + " failed!");
                } else {
                    StringBuilder line = com.realsil.sdk.bbpro.equalizer.g_2.k(timestamp.substring(11));
                    // levelChars is indexed from code 2, so code must be at least 2 and within the
                    // table, or this throws ArrayIndexOutOfBoundsException.
                    line.append(LogUtils.levelChars[this.code - 2]);
                    line.append("/");
                    line.append(tag);
                    line.append(body);
                    line.append(LogUtils.lineSeparator);
                    String entry = line.toString();
                    FileIOUtils.writeFileFromString(filePath, entry, true);
                }

                return;
            }
            case 10: {
                // Answers a permission request without prompting: each permission's current grant
                // state from PackageManager goes to the activity's callback under request code
                // code. The activity must implement PermissionResultCallback.
                String[] permissions = (String[]) this.payload;
                int[] results = new int[permissions.length];
                Activity activity = (Activity) this.target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int count = permissions.length;
                int index = 0;
                while (index < count) {
                    results[index] = packageManager.checkPermission(permissions[index], packageName);
                    index += 1;
                }
                ((PermissionResultCallback) activity).onRequestPermissionsResult(this.code, permissions, results);
                return;
            }
        }
        ((TextView) this.payload).setTypeface(((Typeface) this.target), this.code);
    }

    /**
     * Splits on forward and back slashes and reports whether any segment is exactly two dots.
     * a/../b gives true, a..b gives false, and null returns false.
     */
    private static boolean hasParentSegment(String name) {
        if (name == null) {
            return false;
        }
        for (String part : name.split("[/\\\\]")) {
            if ("..".equals(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the same fields with target first; the boolean is never read.
     */
    public TaskRunner(Object target, int code, Object payload, int kind, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Takes both objects before code, with kind last.
     */
    public TaskRunner(Object payload, Object target, int code, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.code = code;
    }

    /**
     * Fixes kind 9, where code is the log level and target the message text.
     */
    public TaskRunner(int code, MediaCodecDecoder payload, String target) {
        this.kind = 9;
        this.code = code;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 6, which passes the view and code to the bottom sheet behaviour.
     */
    public TaskRunner(BottomSheetBehavior target, View payload, int code) {
        this.kind = 6;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }
}
