/*
 * Sends command packets through a DfuDataSender and blocks until each one is answered. send
 * computes a CRC and length for the payload, then hands off to sendPacket. Under a fair lock,
 * sendPacket writes the header plus payload in one write or in chunks, then waits on ackCondition
 * for up to 10 seconds. The answer is read from ackStatus, which must be set and signalled by
 * whoever holds the lock next. A status of 22 triggers a resend, other nonzero values become
 * OtaException codes, and cancellation is seen through the task handle's emitter being disposed.
 */
package app.ota;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import app.text.StringUtils;

import ble.connection.DfuDataSender;
import ble.connection.ConnectionState;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.device3.TaskHandle;

import android.os.Build;

import com.pritezo.melritec.sdk.v2.FcConnector;

import com.pritezo.melritec.pro.MyApplication;

import bluetooth.bond.ByteUtils;

import kotlin.collections.ArraysKt;

import ota.OtaCmdStartAck;
import ota.OtaPacket;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;
import app.log.Logger;

import errors.OtaException;

public final class OtaSender {

    public int commandId;

    public OtaCmdStartAck startAck;

    public final MyApplication context;

    public final DfuDataSender dataSender;

    /**
     * Decided once in the constructor; when true, sendPacket sleeps 1 ms after each chunk.
     */
    public final boolean isHarmonyOS;

    public final ReentrantLock lock;

    /**
     * sendPacket waits on this with lock held; CancelAction kind 0 signals it to cut the wait
     * short.
     */
    public final Condition ackCondition;

    /**
     * Starts at 128 and is reset to 128 before each attempt, so a wait that ends with no new value
     * leaves 128, which maps to OtaException(0).
     */
    public int ackStatus;

    public OtaSender(MyApplication context, DfuDataSender dataSender) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean harmony = false;
        this.context = context;
        this.dataSender = dataSender;
        String emuiVersion = "";
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. Any
            // failure lands in the catch, which logs it and leaves isHarmonyOS false.
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            Object harmonyValue = method.invoke(null, "hw_sc.build.os.version", "");
            String harmonyVersion;
            if (harmonyValue == null || (harmonyVersion = harmonyValue.toString()) == null) {
                harmonyVersion = "";
            }
            Object emuiValue = method.invoke(null, "ro.build.version.emui", "");
            if (emuiValue != null) {
                String value = emuiValue.toString();
                if (value != null) {
                    emuiVersion = value;
                }
            }
            Timber.Forest logger = Timber.Forest;
            logger.tag("Util");
            logger.i("harmonyVersion=" + harmonyVersion + ",  emuiVersion=" + emuiVersion);
            // A non-empty hw_sc.build.os.version decides alone by its "5." prefix; Build.DISPLAY
            // is consulted only when that property is empty.
            if (harmonyVersion.length() > 0) {
                harmony = StringUtils.startsWith(harmonyVersion, "5.", false);
            } else {
                String display = Build.DISPLAY;
                Intrinsics.checkNotNullExpressionValue(display, "DISPLAY");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = display.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                logger.tag("Util");
                logger.i("display=".concat(lowerCase));
                // The display string is lowercased first, so both substrings match regardless of
                // case.
                if (StringsKt.contains(lowerCase, "system", false) && StringsKt.contains(lowerCase, "104.5", false)) {
                    harmony = true;
                }
            }
        } catch (Exception e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("Util");
            logger.e(e);
        }
        this.isHarmonyOS = harmony;
        // Fair, so the longest-waiting thread calling sendPacket gets the lock next.
        this.lock = new ReentrantLock(true);
        this.ackCondition = this.lock.newCondition();
        this.ackStatus = 128;
    }

    /**
     * The task handle's emitter being disposed is the cancel signal. Each check raises
     * OtaException(4).
     */
    public static final void throwIfCancelled(TaskHandle handle) throws OtaException {
        if (((ObservableEmitter) handle.target).isDisposed()) {
            throw new OtaException(4);
        }
    }

    public final void send(int commandId, int param, byte[] data, int chunkSize, TaskHandle handle) {
        int crc;
        int length;
        // Null and empty data both give crc 0 and length 0, which satisfies the length check in
        // sendPacket.
        if (data != null && data.length != 0) {
            // table driven CRC over the payload
            crc = 0;
            for (byte b : data) {
                crc = ByteUtils.crcTable[(b ^ crc) & 255] ^ (crc >> 8);
            }
            length = data.length;
        } else {
            crc = 0;
            length = 0;
        }
        sendPacket(new OtaPacket(commandId, param, crc, length, 2), data, chunkSize, handle);
    }

    public final void sendPacket(OtaPacket otaPacket, byte[] data, int chunkSize, TaskHandle handle) {
        try {
            // The header length must equal the payload size, with null data counting as 0.
            // Otherwise an IllegalArgumentException is thrown, and the outer catch rethrows it
            // unchanged.
            if (otaPacket.length != (data != null ? data.length : 0)) {
                throw new IllegalArgumentException();
            }
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                int attempt = 0;
                // resend while the device answers 22, at most three attempts
                while (attempt < 3 && !((ObservableEmitter) handle.target).isDisposed()) {
                    this.commandId = otaPacket.commandId;
                    this.ackStatus = 128;
                    this.startAck = null;
                    byte[] bytes;
                    if (data == null) {
                        bytes = otaPacket.payload();
                    } else {
                        byte[][] parts = {otaPacket.payload(), data};
                        int total = 0;
                        for (int index = 0; index < 2; index++) {
                            total += parts[index].length;
                        }
                        bytes = new byte[total];
                        int offset = 0;
                        for (int index = 0; index < 2; index++) {
                            byte[] part = parts[index];
                            System.arraycopy(part, 0, bytes, offset, part.length);
                            offset += part.length;
                        }
                    }
                    ConnectionState connectionState = ConnectionState.CONNECTED;
                    DfuDataSender sender = this.dataSender;
                    // Example: 45 bytes with chunkSize 20 go out as writes of 20, 20 and 5 bytes;
                    // a chunkSize of 0 or less sends everything in one write.
                    if (chunkSize <= 0 || bytes.length <= chunkSize) {
                        throwIfCancelled(handle);
                        try {
                            sender.sendData(bytes);
                        } catch (Exception e) {
                            // A write failure while still CONNECTED is rethrown as is; if the link
                            // has dropped, it becomes OtaException(5).
                            if (((FcConnector) sender.owner).rxClient.getConnectionState() == connectionState) {
                                throw e;
                            }
                            throw new OtaException(5);
                        }
                    } else {
                        int end;
                        for (int start = 0; start < bytes.length; start = end) {
                            end = Math.min(start + chunkSize, bytes.length);
                            byte[] chunk = ArraysKt.copyOfRange(bytes, start, end);
                            throwIfCancelled(handle);
                            try {
                                sender.sendData(chunk);
                            } catch (Exception e) {
                                if (((FcConnector) sender.owner).rxClient.getConnectionState() == connectionState) {
                                    throw e;
                                }
                                throw new OtaException(5);
                            }
                            throwIfCancelled(handle);
                            if (this.isHarmonyOS) {
                                Thread.sleep(1L);
                            }
                        }
                    }
                    throwIfCancelled(handle);
                    // await releases lock while waiting and returns on a signal or after 10
                    // seconds. A timeout is not handled separately; only ackStatus is read
                    // afterwards.
                    this.ackCondition.await(10L, TimeUnit.SECONDS);
                    if (this.ackStatus != 22) {
                        break;
                    }
                    attempt++;
                }
                throwIfCancelled(handle);
                int status = this.ackStatus;
                // 0 returns normally, 21 gives OtaException(3), 8 to 15 give 2, and every other
                // value gives 0. This includes 22 after three attempts and 128 after a silent
                // timeout.
                if (status != 0) {
                    int stable = OtaException.stable;
                    int errorCode;
                    if (status != 21) {
                        switch (status) {
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                errorCode = 2;
                                break;
                            default:
                                errorCode = 0;
                                break;
                        }
                    } else {
                        errorCode = 3;
                    }
                    throw new OtaException(errorCode);
                }
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions from await or sleep, is rethrown
            // unchanged, so callers see the original type even though none is declared.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
