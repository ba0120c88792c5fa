/*
 * Collects unrelated static helpers that share no state except the three cached reflection
 * handles. They convert stored integer codes to 1-based positions, and build or parse crash and
 * ANR log reports keyed by file-name prefixes. They also read bit fields from a BitReader, blend
 * colors in linear sRGB space, and encode or decode the byte layouts of device packets and packed
 * 32-bit dates. Further helpers map a content URI into memory, copy a raw resource to a file and
 * reserve a free temporary font file. encodeTimestamp and decodeDateBits use the same bit layout,
 * and createLogFromThrowable writes the file-name prefixes that parseLogFile reads back. The
 * instance side is a one-dimensional barcode writer: a subclass supplies the bar array through
 * toBitArray, and encode scales it into a 200-pixel-high matrix.
 */
package app.sdk.util;

import lines.ReaderLineSequence;

import app.text.StringUtils;

import app.runner.AppContext;

import app.common.AppUtils;

import app.util.helpers.HelperUtils;

import app.dial.model.DialComponent2;
import app.dial.model.DialPushInfo;
import app.dial.model.DialSpace;

import app.sequence.LineSequence;

import app.mode.RemindType;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.annotation.Nullable;

import com.realsil.sdk.bbpro.equalizer.g_2;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import bluetooth.bond.ByteUtils;



import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import barcode.BarcodeWriter;
import barcode.EncodeHint;

import matrix.BarcodeMatrix;

import errors.InvalidPacketException;

import bits.BitReader;

import dagger.internal.Preconditions;

import math.SafeMath;

import fc.packet.Packet;

import device.DeviceFeatures;

import report.LogReport;
import report.LogType;

import timber.log.Timber;
import logging.Logger;

import worker.UriEntry;
import worker.WorkConstraintsBuilder;

import compat.ContentResolverHelper;

import text.Arrays2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.viewtree.ViewEffect;

/**
 * The class is abstract only because toBitArray has no body here. Every other member is either
 * static or an empty ViewEffect callback, so the helpers need no instance.
 */
public abstract class DateUtils implements ViewEffect, BarcodeWriter {

    /**
     * Reflective handles for the media3 scale-and-rotate builder, set together by
     * initScaleRotateReflection and null until it succeeds. Callers must run that method before
     * invoking any of them.
     */
    public static Constructor builderConstructor;
    public static Method setRotationMethod;
    public static Method buildMethod;

    /**
     * Maps a stored work state index to its 0-based value.
     */
    public static int fromSdkCode(int sdkCode) {
        // The position comes from Arrays2.ordinalOf. Only 0 to 5 pass through unchanged; anything
        // else throws IllegalArgumentException with the text from HelperUtils.workStateName in the
        // message.
        switch (Arrays2.ordinalOf(sdkCode)) {
            case 0:
                return 0;

            case 1:
                return 1;

            case 2:
                return 2;

            case 3:
                return 3;

            case 4:
                return 4;

            case 5:
                return 5;

            default:
                throw new IllegalArgumentException("Could not convert " + HelperUtils.workStateName(sdkCode) + " to int");
        }
    }

    /**
     * Rebuilds a LogReport from a saved log file. The type comes from the file-name prefix, and
     * the remaining fields come from the JSON object that RemindType.readJsonObject returns for
     * that name.
     */
    public static LogReport parseLogFile(File file) {

        LogReport LogReport = new LogReport();

        String fileName = file.getName();
        LogReport.fileName = fileName;

        // These prefixes are the ones createLogFromThrowable and createAnrLog write, so a report
        // saved under its generated name maps back to the same type. A name such as
        // "Unknown1234.json" matches none of them and becomes Unknown.
        if (StringUtils.startsWith(fileName, "crash_log_", false)) {
            LogReport.type = LogType.CrashReport;
        } else if (StringUtils.startsWith(fileName, "shield_log_", false)) {
            LogReport.type = LogType.CrashShield;
        } else if (StringUtils.startsWith(fileName, "thread_check_log_", false)) {
            LogReport.type = LogType.ThreadCheck;
        } else if (StringUtils.startsWith(fileName, "analysis_log_", false)) {
            LogReport.type = LogType.Analysis;
        } else if (StringUtils.startsWith(fileName, "anr_log_", false)) {
            LogReport.type = LogType.AnrReport;
        } else {
            LogReport.type = LogType.Unknown;
        }

        // With no JSON object, only fileName and type are set. Missing keys give a timestamp of 0
        // and null strings, and featureNames is null when its key is absent or not an array.
        JSONObject jsonObject = RemindType.readJsonObject(fileName);
        if (jsonObject != null) {
            LogReport.timestamp = jsonObject.optLong("timestamp", 0L);
            LogReport.appVersion = jsonObject.optString("app_version", null);
            LogReport.reason = jsonObject.optString("reason", null);
            LogReport.callstack = jsonObject.optString("callstack", null);
            LogReport.featureNames = jsonObject.optJSONArray("feature_names");
        }

        return LogReport;
    }

    /**
     * Maps the whole content behind the URI into memory, read-only. Returns null when the resolver
     * gives no descriptor or when any IOException occurs, including a channel that cannot be
     * mapped.
     */
    @Nullable
    public static MappedByteBuffer mapUriReadOnly(
            Context context,
            Uri uri
    ) {

        ContentResolver resolver = context.getContentResolver();

        // try-with-resources closes both the descriptor and the stream on exit. A MappedByteBuffer
        // stays valid after its channel is closed, so the returned buffer remains usable.
        try (ParcelFileDescriptor pfd = ContentResolverHelper.openFileDescriptor(resolver, uri, "r", null)) {

            if (pfd == null) return null;

            try (FileInputStream inputStream = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = inputStream.getChannel();
                return channel.map(
                        FileChannel.MapMode.READ_ONLY, 0, channel.size()
                );
            }
        } catch (IOException e) {
            return null;
        }
    }


    /**
     * On API 31 (S) and higher, the result is whatever androidx.core.widget.e_2.c returns. Below
     * that, the call goes to d_2.a and the requested deltaDistance is returned unchanged.
     */
    public static float pullEdgeEffect(
            EdgeEffect edgeEffect,
            float deltaDistance,
            float displacement
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return androidx.core.widget.e_2.c(edgeEffect, deltaDistance, displacement);
        } else {
            androidx.core.widget.d_2.a(edgeEffect, deltaDistance, displacement);
            return deltaDistance;
        }
    }

    /**
     * Below API 31 this always reports 0.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return androidx.core.widget.e_2.b(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Each Matrix call post-multiplies outMatrix, so a point is first shifted by -0.5, then
     * rotated about z, then shifted back. The pivot is (0.5, 0.5), the middle of a 0..1 coordinate
     * square. Whatever outMatrix already held is composed with this rotation, not replaced.
     */
    public static void rotateAboutCenter(
            float degree,
            float[] outMatrix
    ) {
        // Rotate the image about its center: move the origin to the center, rotate, then move
        // back to the upper-left corner.
        android.opengl.Matrix.translateM(outMatrix, 0, /* x= */ 0.5f, /* y= */ 0.5f, /* z= */ 0);
        android.opengl.Matrix.rotateM(outMatrix, 0, degree, /* x= */ 0, /* y= */ 0, /* z= */ 1);
        android.opengl.Matrix.translateM(outMatrix, 0, /* x= */ -0.5f, /* y= */ -0.5f, /* z= */ 0);
    }

    /**
     * Applied to a point, the steps run last to first and map y to 1 - y, leaving x alone. For
     * example, y = 0.2 becomes -0.3, then 0.3, then 0.8.
     */
    public static void flipVertical(float[] outMatrix) {
        // Flips the image vertically about its center: translate by 0.5 on the y-axis,
        // scale by -1 on the y-axis, then translate back.
        android.opengl.Matrix.translateM(outMatrix, 0, /* x= */ 0, /* y= */ 0.5f, /* z= */ 0);
        android.opengl.Matrix.scaleM(
                outMatrix,
                0,
                /* x= */ 1,
                /* y= */ -1,
                /* z= */ 1);
        android.opengl.Matrix.translateM(outMatrix, 0, /* x= */ -0, /* y= */ -0.5f, /* z= */ 0);
    }

    /**
     * Looks up the constructor and methods of
     * {@code androidx.media3.effect.ScaleAndRotateTransformation$Builder} once.
     *
     * @throws ClassNotFoundException If the builder class cannot be located.
     * @throws NoSuchMethodException  If the required methods are not present on the builder class.
     */
    public static void initScaleRotateReflection()
            throws ClassNotFoundException,
            NoSuchMethodException {

        // Returns early once all three handles are set, so the class lookup runs only while a
        // handle is missing. If a later lookup throws, the handles assigned before it keep their
        // values and the next call retries.
        if (builderConstructor != null
                && setRotationMethod != null
                && buildMethod != null)
            return;

        Class<?> builderClass =
                Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder");
        builderConstructor = builderClass.getConstructor();
        setRotationMethod = builderClass.getMethod("setRotationDegrees", float.class);
        buildMethod = builderClass.getMethod("build");
    }

    /**
     * Reads {@code n1} bits; if they are all ones, adds the next {@code n2} bits, and if those
     * are all ones too, adds the next {@code n3} bits.
     *
     * @return The summed value, or -1 if not enough bits are left.
     */
    public static int readVariableBits(BitReader reader, int n1, int n2, int n3) {
        // Every width is capped at 31 bits, so 1 << n below never overflows an int.
        dagger.hilt.internal.Preconditions.checkArgument(Math.max(Math.max(n1, n2), n3) <= 31);

        // Each mask is the all-ones value of its width, for example n1 = 5 gives 31. Reading
        // exactly the mask means the value continues into the next field.
        int readMask1 = (1 << n1) - 1;
        int readMask2 = (1 << n2) - 1;
        SafeMath.checkedAdd(SafeMath.checkedAdd(readMask1, readMask2), 1 << n3);

        // Trace for widths 5, 8 and 16. Bits 11111 then 00000011 give 31 + 3 = 34, and bits 11111
        // then 11111111 then a 16-bit 7 give 31 + 255 + 7 = 293. A -1 return leaves fields that
        // were already read consumed from the reader.
        if (reader.available() < n1) return -1;

        int result = reader.readBits(n1);
        if (result == readMask1) {
            if (reader.available() < n2) return -1;

            int value2 = reader.readBits(n2);
            result += value2;

            if (value2 == readMask2) {
                if (reader.available() < n3) return -1;

                return reader.readBits(n3) + result;
            }
        }

        return result;
    }

    /**
     * Reads an int count followed by that many pairs of a UTF string and a boolean, and adds each
     * pair to builder.uris as a UriEntry. Null input, or a count of zero or less, gives an empty
     * builder.
     */
    public static WorkConstraintsBuilder deserializeUriList(byte[] bytes) {

        WorkConstraintsBuilder builder = new WorkConstraintsBuilder();
        if (bytes != null) {
            ByteArrayInputStream b = new ByteArrayInputStream(bytes);
            ObjectInputStream o = null;
            try {
                o = new ObjectInputStream(b);
                // Build constraints list
                for (int j = o.readInt(); j > 0; j--) {
                    String uriStr = o.readUTF();
                    boolean trigger = o.readBoolean();
                    UriEntry uriEntry = new UriEntry(Uri.parse(uriStr), trigger);
                    builder.uris.add(uriEntry);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The two streams are closed in separate try blocks, so a failure closing one does
                // not skip closing the other.
                try {
                    if (o != null) o.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    b.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return builder;
    }

    /**
     * Consumes 13 bits unconditionally, both flag bits included. It then skips 5 more bits when
     * the first flag is set and 6 when the second is, so 13 to 24 bits in all. It returns nothing
     * and only advances the reader.
     */
    public static void parse(BitReader reader) {
        reader.skipBits(3);
        reader.skipBits(8);
        boolean isMonochrome = reader.readBit();
        boolean sps_extension_flag_bit = reader.readBit();
        if (isMonochrome) {
            reader.skipBits(5);
        }
        if (sps_extension_flag_bit) {
            reader.skipBits(6);
        }
    }

    public static void parseMatrixCode(BitReader reader) {
        // Mode 0 skips 6 bits and returns. Mode 1 skips 7 bits per entry. Mode 2 walks the entries
        // one by one. Mode 3 reads only the run length and returns.
        int updateMode = reader.readBits(2);
        int valueBits = 6;
        if (updateMode == 0) {
            reader.skipBits(6);
            return;
        }

        int maxValueInRange = 5;
        int runLength =
                readVariableBits(reader, 5, 8, 16) + 1;
        if (updateMode == 1) {
            reader.skipBits(runLength * 7);
            return;
        }

        if (updateMode == 2) {
            boolean largeRange = reader.readBit();
            // Without the flag, values are 6 bits multiplied by 5, so a raw 36 becomes 180. With
            // the flag, values are 8 bits used as-is.
            int scaleTo5Bit = largeRange ? 1 : 5;
            if (largeRange) {
                maxValueInRange = 7;
            }
            if (largeRange) {
                valueBits = 8;
            }

            for (int i = 0; i < runLength; i++) {
                int delta;
                if (reader.readBit()) {
                    reader.skipBits(7);
                    delta = 0;
                } else {
                    if (reader.readBits(2) == 3 && reader.readBits(maxValueInRange) * scaleTo5Bit != 0) {
                        reader.skipOne();
                    }
                    delta = reader.readBits(valueBits) * scaleTo5Bit;
                    if (delta != 0 && delta != 180) {
                        reader.skipOne();
                    }
                    reader.skipOne();
                }

                // An entry whose delta is neither 0 nor 180 reads one more flag bit. When that bit
                // is set, the extra increment also skips the next entry's index.
                if (delta != 0 && delta != 180 && reader.readBit()) {
                    // Skip ahead
                    i++;
                }
            }
        }
    }

    /**
     * Drains the reader in 8192-char chunks until read returns -1. The reader is not closed, so
     * the caller keeps ownership of it. An empty reader yields "".
     */
    public static final String readFully(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();

        char[] buffer = new char[8192];
        int read;
        while ((read = reader.read(buffer)) >= 0) {
            writer.write(buffer, 0, read);
        }

        String result = writer.toString();

        return result;
    }

    /**
     * Creates the log for the throwable. This should be a crash, ANR, or thread_check
     */
    public static final LogReport createLogFromThrowable(
            Throwable t,
            LogType logType
    ) {
        LogReport LogReport = new LogReport();
        LogReport.type = logType;

        // Needs AppContext.get() to return a context. The version name stays null when the package
        // lookup throws or returns null.
        Context context = AppContext.get();

        String packageName = context.getPackageName();
        String versionName = null;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // No op.
        }

        LogReport.appVersion = versionName;

        // The reason names the direct cause when there is one. For example, a wrapper whose cause
        // is an IOException reports the IOException's toString, not the wrapper's.
        LogReport.reason = t.getCause() == null ? t.toString() : String.valueOf(t.getCause());

        Throwable currentThrowable = t;
        Throwable previousThrowable = null;
        JSONArray array = new JSONArray();

        // Base Throwable has itself as cause. Loop until cause is same object as previous throwable.
        while (currentThrowable != null && currentThrowable != previousThrowable) {

            // Frames of each throwable in the chain are appended outermost first into one flat
            // JSON array of strings, with no marker between throwables.
            StackTraceElement[] elements = currentThrowable.getStackTrace();
            for (StackTraceElement element : elements) {
                array.put(element.toString());
            }
            previousThrowable = currentThrowable;
            currentThrowable = currentThrowable.getCause();
        }

        LogReport.callstack = array.toString();

        // Seconds since the epoch, not milliseconds. The same value is stored in the report and
        // used in the file name.
        long timestamp = System.currentTimeMillis() / 1000;
        LogReport.timestamp = timestamp;

        StringBuffer logPrefix = new StringBuffer();
        // For example, CrashReport at timestamp 1234 yields "crash_log_1234.json". Unknown has no
        // underscore and yields "Unknown1234.json", which parseLogFile also maps to Unknown.
        switch (logType) {
            case AnrReport:
                logPrefix.append("anr_log_");
                break;
            case CrashReport:
                logPrefix.append("crash_log_");
                break;
            case CrashShield:
                logPrefix.append("shield_log_");
                break;
            case ThreadCheck:
                logPrefix.append("thread_check_log_");
                break;
            case Analysis:
                logPrefix.append("analysis_log_");
                break;
            case Unknown:
            default:
                logPrefix.append("Unknown");
                break;
        }

        String fileName = logPrefix.append(String.valueOf(timestamp)).append(".json").toString();
        LogReport.fileName = fileName;

        return LogReport;
    }

    /**
     * Builds the same report as createLogFromThrowable does for AnrReport, except that reason and
     * callstack are stored as given. The file name is "anr_log_" plus the seconds timestamp plus
     * ".json".
     */
    public static final LogReport createAnrLog(String reason, String callstack) {
        LogReport LogReport = new LogReport();
        LogReport.type = LogType.AnrReport;

        Context context = AppContext.get();

        String packageName = context.getPackageName();
        String versionName = null;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // no op.
        }

        LogReport.appVersion = versionName;

        LogReport.reason = reason;

        LogReport.callstack = callstack;

        Long timestamp = System.currentTimeMillis() / 1000;
        LogReport.timestamp = timestamp;

        String logPrefix = "anr_log_";

        String fileName = new StringBuffer()
                .append(logPrefix)
                .append(timestamp.toString())
                .append(".json")
                .toString();
        LogReport.fileName = fileName;

        return LogReport;
    }

    /**
     * Passes each line of the reader to action in order, then closes the reader whether or not the
     * loop completes.
     */
    public static final void forEachLine(BufferedReader reader, Function1 action) throws IOException {
        try {
            for (Iterator iterator = new LineSequence(new ReaderLineSequence(0, reader)).iterator(); iterator.hasNext(); ) {
                Object element = iterator.next();
                action.invoke(element);
            }
        } catch (Throwable e) {
            // On any failure, closeFinally closes the reader and attaches a close failure to e as
            // suppressed, then e is rethrown. The success path closes the reader directly after
            // the loop.
            kotlin.io.CloseableKt.closeFinally(reader, e);
            throw e;
        }
        reader.close();
    }

    /**
     * Blends two ARGB colors, interpolating the RGB components in linear space.
     *
     * @param fraction   0 gives the start color, 1 gives the end color.
     * @param startColor First color.
     * @param endColor   Second color.
     * @return The blended color.
     */
    public static int blendArgb(float fraction, int startColor, int endColor) {
        // Equal colors and fractions of 0 or less return startColor, and fractions of 1 or more
        // return endColor. The channel blending below therefore only sees fractions strictly
        // between 0 and 1.
        if (startColor == endColor || fraction <= 0.0f) {
            return startColor;
        }
        if (fraction >= 1.0f) {
            return endColor;
        }

        // Alpha stays a plain 0..1 fraction. Red, green and blue are converted to linear light
        // before blending and back to sRGB afterwards.
        float a1 = (startColor >> 24 & 0xff) / 255.0f;
        float r1 = srgbToLinear((startColor >> 16 & 0xff) / 255.0f);
        float g1 = srgbToLinear((startColor >> 8 & 0xff) / 255.0f);
        float b1 = srgbToLinear((startColor & 0xff) / 255.0f);

        float r2 = srgbToLinear((endColor >> 16 & 0xff) / 255.0f);
        float g2 = srgbToLinear((endColor >> 8 & 0xff) / 255.0f);
        float b2 = srgbToLinear((endColor & 0xff) / 255.0f);

        // Blend channel values
        float a3 = g_2.d((endColor >> 24 & 0xff) / 255.0f, a1, fraction, a1);
        float r3 = g_2.d(r2, r1, fraction, r1);
        float g3 = g_2.d(g2, g1, fraction, g1);
        float b3 = g_2.d(b2, b1, fraction, b1);

        float red = linearToSrgb(r3) * 255.0f;
        float green = linearToSrgb(g3) * 255.0f;
        float blue = linearToSrgb(b3) * 255.0f;

        // Each channel is rounded and shifted into its byte. A rounded alpha of 128 or more sets
        // the int's sign bit, which is the normal packed ARGB form.
        return Math.round(a3 * 255.0f) << 24
                | Math.round(red) << 16
                | Math.round(green) << 8
                | Math.round(blue);
    }

    /**
     * Scales a relative srgb color component (i.e. red, green, or blue, NOT alpha) to linear space.
     */
    public static float srgbToLinear(float srgbColor) {
        // Values at or below 0.04045 use the straight segment and others the 2.4 power curve. For
        // example, 0.5 gives about 0.214.
        if (srgbColor <= 0.04045f) {
            return srgbColor / 12.92f;
        }
        return (float) Math.pow((srgbColor + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Scales a relative linear color component (i.e. red, green, or blue, NOT alpha) to srgb space.
     */
    public static float linearToSrgb(float linearColor) {
        // Reverses srgbToLinear. For example, 0.5 linear gives about 0.735, which blendArgb scales
        // to 187.5 and rounds to 188.
        if (linearColor <= 0.0031308f) {
            return linearColor * 12.92f;
        }
        return (float) (Math.pow(linearColor, 1 / 2.4f) * 1.055f - 0.055f);
    }

    /**
     * Returns {@code value} if it does not exceed {@code limit}; otherwise maps 14, 15 and 16
     * to a fallback value and anything else to 0.
     */
    public static int downgradeValue(int value, int limit) {
        // With limit 10, 7 returns 7, 15 returns 1 and 20 returns 0. Only values above the limit
        // reach the fixed mapping, so with limit 20 a 15 stays 15.
        if (value <= limit) {
            return value;
        }
        if (value == 14) {
            return 2;
        }
        if (value == 15) {
            return 1;
        }
        if (value == 16) {
            return 4;
        }
        return 0;
    }

    public static DialPushInfo parseDialInfo(Packet packet, FcShape shape, DeviceFeatures devFeatures) {

        int versionCode = 0;
        byte[] data = packet.data;
        // Bytes 0 to 10 are always read, so null data or a payload shorter than 11 bytes throws
        // InvalidPacketException.
        if (data == null || data.length < 11) {
            throw new InvalidPacketException(packet);
        }

        // The three feature flags select the layout. uint24 widens the font field and each image
        // id to three bytes, isFc adds the dial index and the space list, and isSpaceFullInfo adds
        // component records to each space.
        boolean uint24 = devFeatures.hasFeature(286);
        boolean isFc = devFeatures.hasFeature(284);
        boolean isSpaceFullInfo = devFeatures.hasFeature(285);

        DialPushInfo dialPushInfo;
        DialComponent2 dialComponent2;
        int dialPackage = devFeatures.getDialPackageType();

        int version = ByteUtils.readUnsigned(data, 0, 2, true);
        int groupId = ByteUtils.readUnsigned(data, 2, 2, true);
        int fontSystem;
        int dialIndex;
        // Dial package type 3 also selects the three-byte layout, where byte 6 is the high byte
        // followed by bytes 4 and 5. For example, bytes 4 to 6 of 0x12, 0x34, 0x01 give 0x011234.
        // Byte 7 is then either the dial index or the version code.
        if (uint24 || dialPackage == 3) {
            fontSystem = ((data[6] & 0xFF) << 16) | ((data[4] & 0xFF) << 8) | (data[5] & 0xFF);
            if (isFc) {
                dialIndex = data[7] & 0xFF;
                versionCode = 0;
            } else {
                versionCode = data[7] & 0xFF;
                dialIndex = 0;
            }
        } else {
            // In the two-byte layout, fontSystem comes from bytes 4 and 5, and bytes 6 and 7 hold
            // the dial index or the version code.
            fontSystem = ByteUtils.readUnsigned(data, 4, 2, true);
            if (isFc) {
                dialIndex = ByteUtils.readUnsigned(data, 6, 2, true);
            } else {
                versionCode = ByteUtils.readUnsigned(data, 6, 2, true);
                dialIndex = 0;
            }
        }

        int lcdShape = data[8] & 0xFF;
        // For example, bytes 9 and 10 holding 2 and 7 give "2.7".
        String dialVersion = (data[9] & 0xFF) + "." + (data[10] & 0xFF);

        List<DialSpace> dialSpaces = null;
        // Byte 11 holds the space count and records start at byte 12. Without isFc, or with
        // exactly 11 bytes, dialSpaces stays null.
        if (isFc && data.length > 11) {

            int spaceCount = data[11] & 0xFF;
            dialSpaces = new ArrayList<>(spaceCount);
            int typedCount = 0;
            int jump = 12;
            try {

                for (int i = 0; i < spaceCount; i++) {
                    // Each space begins with five bytes: the type byte, then the image id and the
                    // space version in whichever layout is active.
                    byte type = data[jump];

                    int imageId = -1;
                    int spaceVersion;
                    if (uint24 || dialPackage == 3) {
                        int value = ((data[jump + 3] & 0xFF) << 16) | ((data[jump + 1] & 0xFF) << 8) | (data[jump + 2] & 0xFF);
                        // An all-ones id means no image and leaves imageId at -1.
                        if (value != 0xFFFFFF) {
                            imageId = value;
                        }
                        spaceVersion = data[jump + 4] & 0xFF;
                    } else {
                        int value = ByteUtils.readUnsigned(data, jump + 1, 2, true);
                        if (value != 0xFFFF) {
                            imageId = value;
                        }
                        spaceVersion = ByteUtils.readUnsigned(data, jump + 3, 2, true);
                    }
                    jump = jump + 5;

                    // The space at position dialIndex supplies versionCode, replacing any header
                    // value.
                    if (dialIndex == i) {
                        versionCode = spaceVersion;
                    }

                    // Non-empty spaces are numbered in order: the first gets -95, the 2nd to 8th
                    // get (byte) (164 + previous count), later ones 0.
                    byte versionFile;
                    if (type != 0) {
                        int nextCount = typedCount + 1;
                        if (nextCount == 1) {
                            versionFile = -95;
                        } else if (nextCount >= 2 && nextCount <= 8) {
                            versionFile = (byte) (typedCount + 164);
                        } else {
                            versionFile = 0;
                        }
                        typedCount = nextCount;
                    } else {
                        versionFile = 0;
                    }

                    // One byte multiplied by 32, for example 3 gives 96.
                    int urlId = (data[jump++] & 0xFF) * 32;

                    List<DialComponent2> extendList = null;
                    if (isSpaceFullInfo) {
                        int extendSize = data[jump++] & 0xFF;
                        if (extendSize > 0) {
                            extendList = new ArrayList<>(extendSize);
                            for (int j = 0; j < extendSize; j++) {
                                // Each component record is 7 bytes. It holds two single-byte
                                // fields, the second with its top bit cleared, then a 5-byte value
                                // split into four 10-bit fields, highest first.
                                long extendInfo = ByteUtils.readLong(jump + 2, 5, data);
                                dialComponent2 = new DialComponent2(
                                        data[jump] & 0xFF,
                                        data[jump + 1] & 0x7F,
                                        (int) (extendInfo >> 30 & 0b1111111111),
                                        (int) (extendInfo >> 20 & 0b1111111111),
                                        (int) (extendInfo >> 10 & 0b1111111111),
                                        (int) (extendInfo & 0b1111111111)
                                );
                                jump = jump + 2 + 5;
                                extendList.add(dialComponent2);
                            }
                        }
                    }

                    DialSpace dialSpace = new DialSpace(type, imageId, spaceVersion, extendList, versionFile, urlId);
                    dialSpaces.add(dialSpace);
                    Timber.Forest log = Timber.Forest;
                    log.tag("fc#dial");
                    log.d("dialSpace:%s", dialSpaces.get(i));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A null shape is derived from the lcd byte through AppUtils.getDialShape. A supplied
        // shape is kept and only logged.
        if (shape == null) {
            shape = AppUtils.getDialShape(lcdShape);
            Timber.Forest log = Timber.Forest;
            log.tag("fc#dial");
            log.d("lcd=%d", lcdShape);
        } else {
            Timber.Forest log = Timber.Forest;
            log.tag("fc#dial");
            log.d("fcshape, lcd=%d, width=%d, height=%d, corner=%d", lcdShape, shape.b, shape.c, shape.d);
        }

        dialPushInfo = new DialPushInfo(
                version,
                groupId,
                lcdShape,
                shape,
                dialVersion,
                dialSpaces,
                fontSystem,
                versionCode,
                dialIndex
        );
        return dialPushInfo;
    }


    public static byte[] encodeTimestamp(long timeInMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        // A value of 0 means the current time. Fields are read in the Calendar's default time
        // zone.
        calendar.setTimeInMillis(timeInMilliseconds == 0 ? System.currentTimeMillis() : timeInMilliseconds);
        // Packs 6 bits of year minus 2000, then 4 of month, 5 of day, 5 of hour, 6 of minute and 6
        // of second into 32 bits. Each byte cast drops bits shifted above 8, and only years 2000
        // to 2063 fit. For example, 13:45:30 puts 0xDB in byte 2 and 0x5E in byte 3.
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        return new byte[]{
                (byte) ((year << 2) | (month >> 2)),
                (byte) ((month << 6) | (day << 1) | (hour >> 4)),
                (byte) ((hour << 4) | (minute >> 2)),
                (byte) ((minute << 6) | second)
        };
    }

    public static Packet buildTimeSyncPacket(
            int ts,
            int tz,
            int fmt,
            int offset
    ) {

        // ts is in seconds, so a 0 here also encodes the current time.
        byte[] seconds = encodeTimestamp(ts * 1000L);

        byte s1 = seconds[0];
        byte s2 = seconds[1];
        byte s3 = seconds[2];
        byte s4 = seconds[3];

        byte[] bytes = ByteUtils.toBytes(offset, true);

        // The 11-byte payload is tz as two bytes high first, then fmt, the four date bytes, and
        // four offset bytes from ByteUtils.toBytes.
        byte[] payload = new byte[]{
                (byte) (tz >> 8 & 255),
                (byte) (tz & 255),
                (byte) fmt,
                s1,
                s2,
                s3,
                s4,
                bytes[0],
                bytes[1],
                bytes[2],
                bytes[3]
        };

        return new Packet(
                (byte) 5,
                (byte) 69,
                payload
        );

    }

    public static Packet buildSettingPacket(
            int settingType,
            int value,
            boolean countInType
    ) {
        byte[] data = new byte[4];
        // Bytes 0 and 1 carry settingType, high byte first, only when countInType is set;
        // otherwise they stay 0.
        if (countInType) {
            data[0] = (byte) (settingType >> 8 & 0xff);
            data[1] = (byte) (settingType & 0xff);
        }
        // Type 0x0010 always sends 1, 1 and ignores value. Other types send 5 and the low byte of
        // value, so a value of 300 sends 44.
        if (settingType == 0x0010) {
            data[2] = (byte) 0x01;
            data[3] = (byte) 0x01;
        } else {
            data[2] = (byte) 0x05;
            data[3] = (byte) value;
        }
        Packet packet = new Packet(
                (byte) 0x05,
                (byte) 0x23,
                data
        );
        return packet;
    }

    public static Packet buildNamePacket(String name, boolean supportCp) {
        String newName = null;
        if (supportCp && !TextUtils.isEmpty(newName)) {
            throw new NullPointerException();
        }

        // The buffer is 32 zero-filled bytes. At most the first 28 bytes of the name's
        // default-charset encoding are copied, which can cut a multi-byte character, and the last
        // 4 bytes stay 0. supportCp selects command 0x11 instead of 0x13.
        byte[] data = new byte[0x20];
        byte[] nameArr = name.getBytes();
        System.arraycopy(nameArr, 0, data, 0, Math.min(nameArr.length, 0x1C));
        return new Packet((byte) 0x03, (supportCp ? (byte) 0x11 : (byte) 0x13), data);
    }

    /**
     * Writes runs of alternating color starting at location, one run per pattern entry, and
     * returns the total length. For example, pattern {2, 1} with color true writes true, true,
     * false. row needs room for the whole sum, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static int fillAlternating(
            boolean[] row,
            int location,
            int[] pattern,
            boolean color
    ) {
        int patternLength = 0;
        for (int i : pattern) {
            patternLength += i;
            for (int j = 0; j < i; j++) {
                row[location] = color;
                location++;
            }
            color = !color;
        }
        return patternLength;
    }

    public static long decodeDateBits(byte[] bytes, int start, GregorianCalendar calendar) {

        // Reverses encodeTimestamp and overwrites every field of the given calendar, so the result
        // is that wall time in the calendar's own time zone. For example, 0xDB and 0x5E at start +
        // 2 and start + 3, with bit 0 of the second byte clear, decode to 13:45:30.
        byte b1 = bytes[start];
        byte b2 = bytes[start + 1];
        byte b3 = bytes[start + 2];
        byte b4 = bytes[start + 3];

        int year = ((b1 & 0b11111100) >> 2) + 2000;
        calendar.set(Calendar.YEAR, year);
        int month = ((b1 & 0b00000011) << 2) | ((b2 & 0b11000000) >> 6);
        calendar.set(Calendar.MONTH, month - 1);
        int day = (b2 & 0b00111110) >> 1;
        calendar.set(Calendar.DAY_OF_MONTH, day);
        int hour = ((b2 & 0b00000001) << 4) | ((b3 & 0b11110000) >> 4);
        calendar.set(Calendar.HOUR_OF_DAY, hour);

        int minutes = ((b3 & 0b00001111) << 2) | ((b4 & 0b11000000) >> 6);
        calendar.set(Calendar.MINUTE, minutes);

        int second = b4 & 0b00111111;
        calendar.set(Calendar.SECOND, second);

        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    public static long decodePackedDate(byte[] bytes, int start, GregorianCalendar calendar) {

        // Bytes 2 and 3 are an unsigned big-endian count of minutes within the day. For example,
        // 0x03, 0x39 is 825, which gives 13:45.
        int lastMinuteCount = (bytes[start + 2] & 0xff) << 8 | bytes[start + 3] & 0xff;

        int data0 = bytes[start];
        int data1 = bytes[start + 1];
        // The first byte holds a 6-bit year offset in bits 1 to 6. The month's 4 bits span both
        // bytes, and the day is the low 5 bits of the second byte. Seconds and milliseconds are
        // set to 0.
        int year = 2000 + ((data0 & 0x7e) >> 1);
        int month = ((data0 & 0x01) << 0x03) | ((data1 >> 5) & 0x07);
        int dayofmonth = data1 & 0x1f;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dayofmonth);
        int hour = lastMinuteCount / 60;
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        int minute = lastMinuteCount % 60;
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static void closeQuietly(@Nullable Closeable c) {
        // Null is ignored and IOException is swallowed. Unchecked exceptions thrown by close still
        // propagate.
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // silently ignore.
            }
        }
    }

    public static boolean copyRawResource(File destFile, Resources res, int resId) {
        InputStream is = null;
        // An unknown resId makes openRawResource throw Resources.NotFoundException, which is not
        // caught here. The finally block only closes the stream, including when the copy fails.
        try {
            is = res.openRawResource(resId);

            return copyStreamToFile(destFile, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Creates or truncates destFile and copies the stream into it in 1 KB chunks, without closing
     * the input. Returns false on IOException, which can leave a partly written file behind.
     */
    public static boolean copyStreamToFile(File destFile, InputStream is) {
        // StrictMode disk writes are allowed for this thread only during the copy. The finally
        // block restores the previous policy even when the copy fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(destFile, false);

            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Creates a new temporary font file in the cache directory.
     * We don't need to be complete like what
     * {@link java.io.File#createTempFile(String, String, java.io.File)} does.
     *
     * @param context Application context
     * @return The created file, or null if none could be created.
     * @see java.io.File#createTempFile(String, String, java.io.File)
     */
    public static File getFontCacheDir(Context context) {
        // Names look like ".font1234-1240-7", built from the process id, thread id and attempt
        // index, so different threads try different names.
        String pid = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

        // Search a available cache file name.
        File cacheDir = context.getCacheDir();

        if (cacheDir == null) {
            return null;
        }

        // Tries up to 100 indices. createNewFile returns false for an existing name, so the first
        // file it actually creates is returned. An IOException moves on to the next index, and
        // null is returned when all 100 attempts fail.
        for (int i = 0; i < 100; ++i) {
            File tempFile = new File(cacheDir, pid + i);
            try {
                if (tempFile.createNewFile()) {
                    return tempFile;
                }
            } catch (IOException ex) {
            }
        }

        return null;
    }

    /**
     * Both ViewEffect callbacks do nothing.
     */
    @Override
    public void applyTo(View view) {
    }

    @Override
    public void onAnimationStart() {
    }

    /**
     * Returns one entry per module. encode draws each true entry as a full-height bar and leaves
     * false entries blank.
     */
    public abstract boolean[] toBitArray(String contents);

    @Override
    public BarcodeMatrix encode(String contents, int widht, EnumMap hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        int max = getDefaultMargin();

        EncodeHint marginHint = EncodeHint.MARGIN;
        // A MARGIN hint is read through toString and Integer.parseInt, so a non-integer value
        // throws NumberFormatException. Without the hint, getDefaultMargin() is used.
        int padding = hints.containsKey(marginHint) ? Integer.parseInt(hints.get(marginHint).toString()) : max;
        boolean[] code = toBitArray(contents);
        int length = code.length;
        int fullWidth = padding + length;
        // For 60 modules with margin 10: fullWidth is 70, output width 200, multiple 200 / 70 = 2,
        // and left padding (200 - 120) / 2 = 40. For 300 modules: width 310, multiple 1, and left
        // padding 5, half the margin.
        int outputWidth = Math.max(200, fullWidth);

        // The height is always 200 pixels.
        int outputHeight = Math.max(1, 200);

        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - (length * multiple)) / 2;

        BarcodeMatrix matrix = new BarcodeMatrix(outputWidth, outputHeight);

        for (int inputX = 0, outputX = leftPadding; inputX < length; inputX++, outputX += multiple) {
            if (code[inputX]) {
                // Each true module fills a column multiple pixels wide across the full height.
                matrix.setRegion(outputX, 0, multiple, outputHeight);
            }
        }
        return matrix;
    }

    /**
     * Subclasses can override this to change the margin used when no MARGIN hint is given.
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Maps stored values 0 to 5 onto 1 to 6. A 5 is accepted only on API 30 (R) or higher; below
     * that it falls through to the default and throws, as every other value does.
     */
    public static int toNetworkType(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return 6;
                }
            default:
                // The message text is built by Arrays2.formatConversionError from the value and
                // the two fragments.
                throw new IllegalArgumentException(Arrays2.formatConversionError(
                        value,
                        "Could not convert ",
                        " to NetworkType"
                ));
        }
    }

    public static int toOutOfQuotaPolicy(int value) {
        // Only 0 and 1 are accepted, mapping to 1 and 2; any other value throws
        // IllegalArgumentException.
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                throw new IllegalArgumentException(Arrays2.formatConversionError(
                        value,
                        "Could not convert ",
                        " to OutOfQuotaPolicy"
                ));
        }
    }

    public static int toBackoffPolicy(int value) {
        // Only 0 and 1 are accepted, mapping to 1 and 2; any other value throws
        // IllegalArgumentException.
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                throw new IllegalArgumentException(Arrays2.formatConversionError(
                        value,
                        "Could not convert ",
                        " to BackoffPolicy"
                ));
        }
    }

    public static int toWorkState(int value) {
        // Maps 0 to 5 onto 1 to 6, one above the input; negative or larger values throw
        // IllegalArgumentException.
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                throw new IllegalArgumentException(Arrays2.formatConversionError(
                        value,
                        "Could not convert ",
                        " to State"
                ));
        }
    }

}
