/*
 * Holds static helpers that mostly work on their own: ROM version probes, decoding of an incoming
 * byte frame into a MessagePacket, CRC-16 and header building for outgoing frames, AES decryption
 * of Base64 text, and random picks from an inclusive range. Other helpers save event batches,
 * finish a share-dialog round trip, build staging-upload requests and attachments, and turn a
 * sport record into display rows. The only state the methods share is the class monitor:
 * persistEvent and persistEvents are both static synchronized, so their load, modify and save
 * cycles on the persisted events never interleave. handleShareResult reports cancel and error
 * outcomes through logShareOutcome before notifying the holder's target. buildSportDataItems needs
 * FormatUtils.systemLocale, and for pace rows FormatUtils.decimal1Format, to be set before it
 * runs, because a null value in either throws instead of falling back.
 */
package app.sequence;

import app.flow.CoroutineContextHolder;

import app.runner.TimePickerListener;
import app.runner.RequestMethod;
import app.runner.JalleRenManager;
import app.runner.StateReducer;
import app.runner.PlatformException;
import app.runner.ContactsUiState;
import app.runner.AppContext;
import app.runner.GraphRequest;
import app.runner.GraphRequestParams;

import app.flow.state.ContactsFlow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import health.entity.AlarmEntity;

import com.bumptech.glide.StringConversions;
import com.mob.tools.FakeActivity;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.model.data.SwimData;

import app.bluetooth.receiver.CoroutineConstants;
import app.bluetooth.receiver.AttachmentStore;
import app.bluetooth.receiver.DeleteAlarmJob;
import app.bluetooth.receiver.RequestCallback;
import app.bluetooth.receiver.PendingCall;

import app.navigation.ViewNode;
import app.navigation.NodeGraph;
import app.navigation.ParentSelector;

import app.checks.TypeChecks;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.util.ByteUtil;
import app.common.PermissionChecker;
import app.connectivity.FormatUtils;
import app.contacts.ContactsState;
import helper.CursorUtil;
import app.debug.LogBuilders;
import app.device.MessagePacket;
import app.events.Base64Util;
import app.events.EventBatch;
import app.events.EventKey;
import app.events.EventLogger;
import app.events.PersistedEvents;
import app.friend.MultiCallbackHolder;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.jsbridge.TimeUtils;
import app.log.LogUtil;
import timber.log.Timber;
import timber.log.Timber;
import app.model.parcel2.PhotoItem;
import app.model.parcel2.PhotoListParcel;
import app.random.RandomHolder;
import app.random.RandomSource;
import app.registry.PendingCallHolder;
import app.share.ShareResult;
import app.sport.SportDataItem;
import app.text.TextSearch;
import app.ui.bridge.FragmentHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Declared abstract with only static members, so it acts as a namespace and cannot be instantiated
 * itself.
 */
public abstract class ChecksumUtil {
    public static volatile boolean initialized;
    public static Integer cachedValue;
    /**
     * parseHttpFrame uses the method code as the index here, so codes 0 to 6 depend on this exact
     * order; codes 64, 65 and 128 to 134 are mapped separately in that method.
     */
    public static final String[] HTTP_METHODS = {"POST", "GET", "PUT", "PATCH", "DELETE", "HEAD", "OPTIONS"};

    /**
     * Returns the integer part of a decimal-looking string, or 0 when the input is null or cannot
     * be parsed.
     */
    public static int parseLeadingInt(String str) {
        if (str != null) {
            try {
                // toString on a String returns the same string; trim removes surrounding
                // whitespace so " 5 " parses as 5.
                String charSequence = str.toString().trim();
                // Cutting at the last dot keeps everything before it, so "12.7" gives 12, but
                // "1.2.3" becomes "1.2", fails to parse and yields 0.
                if (charSequence.contains(".")) {
                    return Integer.parseInt(charSequence.substring(0, charSequence.lastIndexOf(".")));
                }
                return Integer.parseInt(charSequence);
            } catch (Exception ignored) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Runs getprop in a separate process and returns only the first line of its output; the result
     * is null when starting or reading the process fails, and also when the command prints
     * nothing, because readLine then returns null.
     */
    public static String getMiuiVersionCode() {
        BufferedReader bufferedReader = null;
        String readLine;
        try {
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            readLine = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            throw th;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readLine;
    }

    /**
     * Reads the major Flyme version from Build.DISPLAY, and returns 0 when the display string is
     * empty, does not contain "Flyme", or does not start with a digit once cleaned.
     */
    public static int getFlymeVersion() {
        String str = Build.DISPLAY;
        if (!TextUtils.isEmpty(str) && str.contains("Flyme")) {
            String substring = str.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "").substring(0, 1);
            // With a one-character input, only a digit can match this pattern, so a leading letter
            // or sign falls through and returns 0.
            if (Pattern.compile("^[-\\+]?[\\d]+$").matcher(substring).matches()) {
                return parseLeadingInt(substring);
            }
        }
        return 0;
    }

    /**
     * Splits a frame whose first byte is a method code into a MessagePacket: the URL is the ASCII
     * text up to the first zero byte of the rest, and download methods also carry a file URL after
     * that zero.
     */
    public static MessagePacket parseHttpFrame(byte[] frame) {
        MessagePacket messagePacket = new MessagePacket();
        // An empty frame gets an empty URL and GET with no further parsing; methodCode is never
        // set on this path, so it keeps whatever default MessagePacket gives it.
        if (frame.length == 0) {
            messagePacket.frameData = ByteUtil.concat(new byte[]{ 67 }, frame);
            messagePacket.url = "";
            messagePacket.method = "GET";
            return messagePacket;
        }
        // frame[0] is the method code, the rest holds zero-terminated strings
        byte[] payload = new byte[frame.length - 1];
        System.arraycopy(frame, 1, payload, 0, payload.length);
        // The loop leaves i at the index of the first zero byte; if there is none, i is reset to
        // 0, so a frame without a terminator always gets an empty URL.
        int i = 0;
        while (true) {
            if (i >= payload.length) {
                i = 0;
                break;
            } else if (payload[i] == 0) {
                break;
            } else {
                i++;
            }
        }
        // frameData keeps the whole incoming frame, including the method byte, behind a single
        // prefix byte 67.
        messagePacket.frameData = ByteUtil.concat(new byte[]{ 67 }, frame);
        LogUtil.debug("BleDataTool", "analysisHttp--urlLen==" + i);
        byte[] urlBytes = new byte[i];
        System.arraycopy(payload, 0, urlBytes, 0, i);
        String url = ByteUtil.toAsciiString(urlBytes);
        LogUtil.debug("BleDataTool", "analysisHttp--url==" + url);
        messagePacket.url = url;
        // Masking with 255 turns the signed byte into 0..255, so a code byte of 0x80 reads as 128
        // rather than -128 and the array index below is never negative.
        int i2 = frame[0] & 255;
        messagePacket.methodCode = i2;
        // Codes 0 to 6 index HTTP_METHODS, 64 and 65 are the two download kinds, 128 to 134 are
        // the JS_ variants, and every other code falls back to GET.
        if (i2 < 7) {
            messagePacket.method = HTTP_METHODS[i2];
        } else if (i2 != 64) {
            if (i2 != 65) {
                switch (i2) {
                    case 128:
                        messagePacket.method = "JS_POST";
                        break;
                    case 129:
                        messagePacket.method = "JS_GET";
                        break;
                    case 130:
                        messagePacket.method = "JS_PUT";
                        break;
                    case 131:
                        messagePacket.method = "JS_PATCH";
                        break;
                    case 132:
                        messagePacket.method = "JS_DELETE";
                        break;
                    case 133:
                        messagePacket.method = "JS_HEAD";
                        break;
                    case 134:
                        messagePacket.method = "JS_OPTIONS";
                        break;
                    default:
                        messagePacket.method = "GET";
                        break;
                }
            } else {
                messagePacket.method = "JS_FILEDOWNLOAD";
            }
        } else {
            messagePacket.method = "FILEDOWNLOAD";
        }
        // Worked example: a payload of "a/b", a zero, "x/f.bin" and a final byte has length 12
        // with i = 3, so the file URL takes 12 - 3 - 2 = 7 bytes from index 4, giving "x/f.bin".
        if (messagePacket.method.equals("FILEDOWNLOAD") || messagePacket.method.equals("JS_FILEDOWNLOAD")) {
            // The length counts the bytes after the URL terminator minus one more, so the
            // payload's last byte is excluded; Math.max and Math.min stop a short payload from
            // giving a negative length or a start past the end.
            byte[] fileUrlBytes = new byte[Math.max(((payload.length - i) - 1) - 1, 0)];
            System.arraycopy(payload, Math.min(i + 1, payload.length), fileUrlBytes, 0, fileUrlBytes.length);
            String fileUrl = ByteUtil.toAsciiString(fileUrlBytes);
            // Takes the text after the last slash; with no slash, lastIndexOf gives -1 and the
            // whole file URL becomes the name.
            messagePacket.fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.length());
            messagePacket.fileUrl = fileUrl;
        }
        return messagePacket;
    }

    public static String getMimeType(File file) {
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        LogUtil.debug("BleDataTool", "ext---" + fileExtensionFromUrl);
        singleton.getMimeTypeFromExtension(fileExtensionFromUrl);
        return fileExtensionFromUrl;
    }

    /**
     * Builds a hex string with a flag byte followed by the length as two bytes, so the header
     * always describes three bytes.
     */
    public static StringBuffer buildMsgHeader(int length,boolean flag){
        StringBuffer header = new StringBuffer();
        // Seven zeros plus one flag character gives an eight-character bit string whose last
        // position alone carries the flag.
        String bits = "0000000";
        if(flag){
            bits+="1";
        }else {
            bits += "0";
        }
        int flagByte = ByteUtil.binaryToByte(bits);
        header.append(ByteUtil.byteToHex(Byte.valueOf((byte) flagByte)));
        // length is written into exactly two bytes, so only values that fit in 16 bits can be
        // carried in the header.
        header.append(ByteUtil.bytesToHex(ByteUtil.intToBytes(length, 2)));
        LogUtil.debug("BleDataTool","getMsgHeader--headSb--"+header.toString());
        return header;
    }

    // CRC-16 with polynomial 0x1021 and initial value 0xFFFF
    public static String crc16Hex(byte[] data){
        // CRC starts at 65535 (0xFFFF), and the message bits are processed most significant bit
        // first; an empty array returns the initial value unchanged.
        int crc = 65535;
        for (int i = 0; i < data.length; i++){
            for (int j = 0; j < 8; j++) {
                // The shift sign-extends negative bytes, but the bits added by sign extension lie
                // above bit 7, so masking with 1 still reads the correct bit for shifts 0 to 7.
                int bit = (data[i] >> (7 - j) & 1) == 1 ? 1 : 0;
                int c15 = (crc >> 15 & 1) == 1 ? 1 : 0;
                // crc is never masked back to 16 bits, but left shifts and XOR with 4129 only move
                // bits upward, so higher bits never change bits 0 to 15 and the low 16 bits match
                // a masked computation.
                crc = crc << 1;
                if ((bit ^ c15) != 0) {
                    crc ^= 4129;
                }
            }
        }
        String result = ByteUtil.bytesToHex(ByteUtil.intToBytes(crc,2));
        LogUtil.debug("BleDataTool","CRC ---result="+result);
        return result;
    }

    /**
     * Runs the same CRC loop as crc16Hex but returns the two raw bytes; both copies must change
     * together, or the hex and byte forms will disagree for the same input.
     */
    public static byte[] crc16Bytes(byte[] data){
        int crc = 65535;
        for (int i = 0; i < data.length; i++){
            for (int j = 0; j < 8; j++) {
                int bit = (data[i] >> (7 - j) & 1) == 1 ? 1 : 0;
                int c15 = (crc >> 15 & 1) == 1 ? 1 : 0;
                crc = crc << 1;
                if ((bit ^ c15) != 0) {
                    crc ^= 4129;
                }
            }
        }
        byte[] result = ByteUtil.intToBytes(crc,2);
        LogUtil.debug("BleDataTool","CRC ---result="+ByteUtil.bytesToHex(result));
        return result;
    }

    /**
     * Base64-decodes the text, decrypts it with AES using a key built in place, and reads the
     * plaintext as UTF-8; decoding or decryption failures surface as exceptions to the caller.
     */
    public static final String decryptAes(String decrypt) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(decrypt, "<this>");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        // The key is the UTF-8 bytes of a fixed literal, so it must be 16, 24 or 32 bytes long for
        // AES to accept it at init.
        byte[] keyBytes = "YOUR_AES_KEY_16B".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "this as java.lang.String).getBytes(charset)");
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        // Plain "AES" leaves the mode and padding to the provider's defaults, so the ciphertext
        // must have been made with the same defaults, or doFinal throws BadPaddingException.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] plain = cipher.doFinal(Base64.decode(decrypt, 2));
        Intrinsics.checkNotNullExpressionValue(plain, "cipher.doFinal(result)");
        return new String(plain, Charsets.UTF_8);
    }

    /**
     * Wraps a fresh ContactsState in a new flow on each call, so each caller gets its own state
     * holder.
     */
    public static ContactsFlow createClient() {
        return CoroutineContextHolder.createStateFlow(new ContactsState());
    }

    /**
     * Formats a half-open range for an error message; for example from 5 and to 5 gives "Random
     * range is empty: [5, 5).".
     */
    public static final String buildEmptyRangeMessage(Number from, Number to) {
        return "Random range is empty: [" + from + ", " + to + ").";
    }

    /**
     * Picks a uniform int from the closed range first..last of the checker, passing an exclusive
     * upper end to nextIntInRange; an empty range throws IllegalArgumentException.
     */
    public static final int nextRandomInt(PermissionChecker checkerDefault){
        RandomSource random = RandomHolder.defaultInstance;
        if (checkerDefault.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + checkerDefault);
        } else {
            int first = checkerDefault.first;
            int last = checkerDefault.last;
            // When last can be raised by one without overflow, the closed range [first, last]
            // becomes the half-open [first, last + 1); for example 1..6 calls nextIntInRange(1,
            // 7).
            if(last < Integer.MAX_VALUE){
                last++;
                return RandomHolder.platformRandom.nextIntInRange(first,last);
            }else {
                // When last is Integer.MAX_VALUE, the window is shifted down by one and the result
                // raised by one; for example MAX-1..MAX draws from [MAX-2, MAX) and adds 1.
                if (first > Integer.MIN_VALUE){
                    first--;
                    return RandomHolder.platformRandom.nextIntInRange(first, last) + 1;
                }else {
                    // Only the full int range is left here, and nextInt already covers every int
                    // value.
                    return RandomHolder.platformRandom.nextInt();
                }
            }
        }

    }

    /**
     * Both null, or the same reference, gives true; a null first argument with a non-null second
     * gives false without calling equals.
     */
    public static boolean equalsSafe(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    /**
     * Starts from the node found for startNodeId and follows the sequence built by ParentSelector,
     * returning its final element.
     */
    public static ViewNode toRequestResult(NodeGraph workflowItem) {
        Intrinsics.checkNotNullParameter(workflowItem, "<this>");
        return (ViewNode) RecognitionFlow.last(RecognitionFlow.generateSequence(workflowItem.findNode(workflowItem.startNodeId, true), ParentSelector.INSTANCE));
    }

    /**
     * Adds the drained events of one batch under its key to the stored events, then writes them
     * back; when CrashShieldHandler has flagged this class, the call does nothing at all.
     */
    public static final synchronized void persistEvent(EventKey appEventKey, EventBatch appEvents) {
        if (CrashShieldHandler.isObjectCrashing(ChecksumUtil.class)) {
            return;
        }
        try {
            // Load, add and save run as one cycle under the class lock shared with persistEvents,
            // so two writers cannot overwrite each other's additions.
            PersistedEvents persistedEvents = Base64Util.loadPersistedEvents();
            persistedEvents.addEvents(appEventKey, appEvents.drainEvents());
            Base64Util.savePersistedEvents(persistedEvents);
        } catch (Throwable t) {
            // Any throwable goes to the crash handler instead of propagating, so the caller never
            // learns that persisting failed.
            CrashShieldHandler.handleThrowable(t, ChecksumUtil.class);
        }
    }

    /**
     * Adds every batch of the holder to the stored events and saves them once at the end, under
     * the same class lock and crash-shield rules as persistEvent.
     */
    public static final synchronized void persistEvents(FragmentHolder eventsToPersist) {
        if (CrashShieldHandler.isObjectCrashing(ChecksumUtil.class)) {
            return;
        }
        try {
            PersistedEvents persistedEvents = Base64Util.loadPersistedEvents();
            Iterator iterator = ((Set) eventsToPersist.getStateKeys()).iterator();

            while (iterator.hasNext()) {
                EventKey eventKey = (EventKey) iterator.next();
                EventBatch eventBatch = eventsToPersist.getSession(eventKey);
                // A key with no batch throws, and the handler below catches it; since saving
                // happens after the loop, nothing from this call is written.
                if (eventBatch == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                persistedEvents.addEvents(eventKey, eventBatch.drainEvents());
            }

            Base64Util.savePersistedEvents(persistedEvents);
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, ChecksumUtil.class);
        }

    }

    /**
     * Matches a returned Intent with the pending call, clears that call, deletes its attachments,
     * and then reports error, cancel or success to holder.target; it returns false only when no
     * pending call matches, and true otherwise even when no callback runs.
     */
    public static final boolean handleShareResult(int requestCode,Intent intent,MultiCallbackHolder holder){
        // find the pending call this result belongs to and release it
        UUID callId = DeleteAlarmJob.getCallId(intent);
        PendingCall pendingCall = null;
        // An Intent without a call id cannot match any pending call, so the method returns false
        // without touching the holder.
        if(callId != null){
            PendingCallHolder lock = PendingCall.holder;
            // Reading and clearing the current pending call happen inside one lock, so a
            // concurrent result for the same call cannot claim it twice.
            synchronized (lock){
                PendingCall current;
                if(!CrashShieldHandler.isObjectCrashing(PendingCall.class)){
                    try {
                        current = PendingCall.current;
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, PendingCall.class);
                        current = null;
                    }
                }else {
                    current = null;
                }

                // Both the call id and the request code must match; a match on only one leaves the
                // pending call in place.
                if (current != null && Intrinsics.areEqual(current.getCallId(), callId)) {
                    int currentRequestCode;
                    if (!CrashShieldHandler.isObjectCrashing(current)) {
                        try {
                            currentRequestCode = current.requestCode;
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, current);
                            currentRequestCode = 0;
                        }
                    } else {
                        currentRequestCode = 0;
                    }
                    if(currentRequestCode == requestCode){
                        // Clearing the stored entry before the callbacks run means a repeated
                        // delivery of the same result finds no pending call and returns false.
                        lock.swapStaticEntry(null);
                        pendingCall = current;
                    }
                }
            }
        }

        if(pendingCall == null){
            return false;
        }

        UUID pendingCallId = pendingCall.getCallId();
        // The attachments directory is looked up without creating it, so a call with no
        // attachments skips the recursive delete.
        File attachmentsDir = AttachmentStore.getAttachmentsDirectory(pendingCallId,false);
        if(attachmentsDir != null){
            FilesKt.deleteRecursively(attachmentsDir);
        }

        PlatformException error;
        // A null Intent leaves the error null and later skips the extras too, so the call is
        // cleared but no target callback runs.
        if(intent != null){
            Bundle errorData = null;
            if(!CrashShieldHandler.isObjectCrashing(DeleteAlarmJob.class)){
                try {
                    boolean hasError = false;
                    if (!CrashShieldHandler.isObjectCrashing(DeleteAlarmJob.class)) {
                        try {
                            BaseBundle bridgeArgs = DeleteAlarmJob.getBridgeArgs(intent);
                            Boolean hasErrorKey;
                            if(bridgeArgs == null){
                                hasErrorKey = null;
                            }else {
                                hasErrorKey = bridgeArgs.containsKey("error");
                            }
                            // Bridge arguments, when present, decide through their "error" key;
                            // without them, the plain error-type extra on the Intent is checked.
                            hasError = hasErrorKey == null ? intent.hasExtra("com.facebook.platform.status.ERROR_TYPE")
                                    : hasErrorKey.booleanValue();
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, DeleteAlarmJob.class);
                        }
                    }

                    if(hasError){
                        // The error bundle comes from the nested "error" entry of the bridge
                        // arguments when they exist, otherwise from all of the Intent's extras.
                        Bundle bridgeArgs = DeleteAlarmJob.getBridgeArgs(intent);
                        errorData = bridgeArgs != null ? bridgeArgs.getBundle("error") : intent.getExtras();
                    }
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, DeleteAlarmJob.class);
                }
            }
            error = DeleteAlarmJob.getErrorFromBundle(errorData);
        }else {
            error = null;
        }

        if(error != null){
            // A ContactsUiState error is reported as a cancellation, not as an error, both in the
            // logged outcome and in the target callback.
            if(error instanceof ContactsUiState){
                FakeActivity target = (FakeActivity) holder.target;
                logShareOutcome("cancelled",null);
                if(target != null){
                    ((StateReducer) target).onCancel();
                }
            }else {
                FakeActivity target = (FakeActivity) holder.target;
                logShareOutcome("error",error.getMessage());
                if(target != null){
                    ((StateReducer) target).onError(error);
                }
            }
        }else {
            Bundle extras;
            if(intent != null && !CrashShieldHandler.isObjectCrashing(DeleteAlarmJob.class)){
                try {
                    int version = DeleteAlarmJob.getProtocolVersion(intent);
                    extras = intent.getExtras();
                    // For bucketed protocol versions, the results sit in a nested result-arguments
                    // bundle rather than at the top level of the extras.
                    if(DeleteAlarmJob.isBucketedVersion(version) && extras != null){
                        extras = extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS");
                    }
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, DeleteAlarmJob.class);
                    extras = null;
                }
            }else {
                extras = null;
            }

            // With no extras and no error, no callback runs at all, yet the method still returns
            // true because the pending call was consumed.
            if(extras != null){
                String gesture;
                // The short key "completionGesture" wins over the prefixed extra when both are
                // present.
                if(extras.containsKey("completionGesture")){
                    gesture = extras.getString("completionGesture");
                }else {
                    gesture = extras.getString("com.facebook.platform.extra.COMPLETION_GESTURE");
                }
                FakeActivity target = (FakeActivity) holder.target;
                // A null gesture or "post" (case ignored) counts as success; "cancel" is a
                // cancellation; any other gesture becomes an UnknownError.
                if(gesture != null && !"post".equalsIgnoreCase(gesture)){
                    if ("cancel".equalsIgnoreCase(gesture)) {
                        logShareOutcome("cancelled", null);
                        if(target != null){
                            ((StateReducer) target).onCancel();
                        }
                    }else {
                        PlatformException unknownError = new PlatformException("UnknownError");
                        logShareOutcome("error",unknownError.getMessage());
                        if(target != null){
                            ((StateReducer) target).onError(unknownError);
                        }
                    }
                }else {
                    if(extras.containsKey("postId")){
                        extras.getString("postId");
                    }else if(extras.containsKey("com.facebook.platform.extra.POST_ID")){
                        extras.getString("com.facebook.platform.extra.POST_ID");
                    }else {
                        extras.getString("post_id");
                    }

                    Context ctx = AppContext.get();
                    EventLogger eventLogger = new EventLogger(ctx,null);
                    Bundle params = new Bundle();
                    params.putString("fb_share_dialog_outcome","succeeded");
                    // The success event is logged only when JalleRenManager.isEnabled() returns
                    // true; the target is notified either way.
                    boolean isDebug = JalleRenManager.isEnabled();
                    if(isDebug){
                        eventLogger.logEvent(params,"fb_share_dialog_result");
                    }

                    if(target != null){
                        ((StateReducer) target).onSuccess(new ShareResult());
                    }

                }
            }
        }

        return true;
    }

    /**
     * The same SequenceIterator is passed twice to createCoroutine, and nextStep is set before the
     * iterator is returned, so it already holds its first step when callers use it.
     */
    public static SequenceIterator createCallbackHolder(Function2 call){
        SequenceIterator request = new SequenceIterator();
        request.nextStep = CursorUtil.createCoroutine(call,request,request);
        return request;
    }

    /**
     * Builds the event parameters with the outcome and, only when message is not null, an error
     * message, then logs them under the dialog-result name.
     */
    public static void logShareOutcome(String outcome,String message){
        Context ctx = AppContext.get();
        EventLogger eventLogger = new EventLogger(ctx,null);
        Bundle params = new Bundle();
        String key = "fb_share_dialog_outcome";
        params.putString(key,outcome);
        if(message != null){
            key = "error_message";
            params.putString(key,message);
        }

        // Nothing is logged when JalleRenManager.isEnabled() returns false; the Bundle is still
        // built but then discarded.
        boolean isDebug = JalleRenManager.isEnabled();
        if(isDebug){
            key = "fb_share_dialog_result";
            eventLogger.logEvent(params,key);
        }

    }

    /**
     * Builds a POST to "me/staging_resources" with a single "file" parameter whose content comes
     * from the Uri; only file and content schemes are accepted, compared without case.
     */
    public static final GraphRequest createStagingRequest(GraphRequestParams callback,Uri file,RequestCallback graphRequestCallbackDefault) throws FileNotFoundException {
        String path = file.getPath();
        TimePickerListener resource;
        String graphPath;
        RequestMethod method;
        Bundle params;
        // A file Uri is opened as a descriptor right away, so a missing file throws
        // FileNotFoundException here rather than when the request runs.
        if("file".equalsIgnoreCase(file.getScheme()) && path != null){
            File imageFile = new File(path);
            resource = new TimePickerListener(ParcelFileDescriptor.open(imageFile,268435456));
            graphPath = "me/staging_resources";
            method = RequestMethod.POST;
            params = new Bundle(1);
            params.putParcelable("file",resource);
            return new GraphRequest(callback,graphPath,params,method,graphRequestCallbackDefault);
        }else {
            // A content Uri is wrapped as is, so it is not opened until the request uses it.
            if("content".equalsIgnoreCase(file.getScheme())){
                resource = new TimePickerListener(file);
                graphPath = "me/staging_resources";
                method = RequestMethod.POST;
                params = new Bundle(1);
                params.putParcelable("file",resource);
                return new GraphRequest(callback,graphPath,params,method,graphRequestCallbackDefault);
            }else {
                // Other schemes, and a null scheme since equalsIgnoreCase(null) is false, throw; a
                // file Uri with a null path also ends here.
                throw new PlatformException("The image Uri must be either a file:// or content:// Uri");
            }
        }
    }

    /**
     * Maps a progress code to its constant name, covering two separate groups, 257 to 261 and 513
     * to 527.
     */
    public static String progressCodeName(int status){
        String format;
        switch (status){
            case 257:
                format = "PROGRESS_ORIGIN";
                break;
            case 258:
                format = "PROGRESS_IMAGE_ACTIVE_SUCCESS";
                break;
            case 259:
                format = "PROGRESS_ABORTED";
                break;
            case 260:
                format = "PROGRESS_PROCESSING_ERROR";
                break;
            case 261:
                format = "PROGRESS_COMPLETED";
                break;
            default:
                switch (status){
                    case 513:
                        format = "PROGRESS_INITIALIZE";
                        break;
                    case 514:
                        format = "PROGRESS_STARTED";
                        break;
                    case 515:
                        format = "PROGRESS_SCAN_REMOTE";
                        break;
                    case 516:
                        format = "PROGRESS_CONNECT_REMOTE";
                        break;
                    case 517:
                        format = "PROGRESS_PREPARE_OTA_ENVIRONMENT";
                        break;
                    case 518:
                        format = "PROGRESS_REMOTE_ENTER_OTA";
                        break;
                    case 519:
                        format = "PROGRESS_SCAN_OTA_REMOTE";
                        break;
                    case 520:
                        format = "PROGRESS_CONNECT_OTA_REMOTE";
                        break;
                    case 521:
                        format = "PROGRESS_START_DFU_PROCESS";
                        break;
                    case 522:
                        format = "PROGRESS_HAND_OVER_PROCESSING";
                        break;
                    case 523:
                        format = "PROGRESS_PENDING_ACTIVE_IMAGE";
                        break;
                    case 524:
                        format = "PROGRESS_ACTIVE_IMAGE_AND_RESET";
                        break;
                    case 525:
                        format = "PROGRESS_ABORT_PROCESSING";
                        break;
                    case 526:
                        format = "PROGRESS_DOWNLOAD_FIRMWARE";
                        break;
                    case 527:
                        format = "PROGRESS_SCAN_SECONDARY_BUD";
                        break;
                    default:
                        // Unlisted codes are printed as four-digit uppercase hex; for example 300
                        // gives "Unknown: 0x012C".
                        format = String.format("Unknown: 0x%04X",status);
                }
        }
        return format;
    }

    public static final String getUriExtension(Uri uri) {
        if (uri == null) {
            return null;
        } else {
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
            int index = TextSearch.lastIndexOf(url, '.', 0, 6);
            if (index == -1) {
                return null;
            } else {
                url = url.substring(index);
                Intrinsics.checkNotNullExpressionValue(url, "(this as java.lang.String).substring(startIndex)");
                return url;
            }
        }
    }

    /**
     * Turns each photo of the parcel into an attachment registered for the call id and returns the
     * attachment URLs in the same order; a null photo list returns null rather than an empty list.
     */
    public static final ArrayList collectAttachments(PhotoListParcel mediaAttachments,UUID appCallId){
        List listMedia = mediaAttachments.photos;
        if (listMedia == null) {
            return null;
        }
        ArrayList attachments = new ArrayList<>();
        for (PhotoItem photo : (Iterable<PhotoItem>) listMedia) {
            Bitmap bitmap;
            Uri imageUri;
            // Items that fail the photo check are treated as having neither bitmap nor Uri, so
            // they are skipped.
            if (TypeChecks.isPhoto(photo)) {
                bitmap = photo.bitmap;
                imageUri = photo.imageUri;
            } else {
                imageUri = null;
                bitmap = null;
            }
            CoroutineConstants attachment;
            // A bitmap takes priority over the image Uri when a photo has both, and a photo with
            // neither adds nothing.
            if (bitmap != null) {
                attachment = AttachmentStore.createBitmapAttachment(appCallId, bitmap);
            } else if (imageUri != null) {
                attachment = AttachmentStore.createUriAttachment(appCallId, imageUri);
            } else {
                attachment = null;
            }
            if (attachment != null) {
                attachments.add(attachment);
            }
        }
        // collectionSizeOrDefault gives the size of the attachment list, so the URL list is made
        // with exactly enough capacity.
        ArrayList attachmentUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (CoroutineConstants attachment : (ArrayList<CoroutineConstants>) attachments) {
            attachmentUrls.add(attachment.attachmentUrl);
        }
        // Attachments are registered only after all of them have been built, and as one group,
        // after their URLs have been gathered.
        AttachmentStore.addAttachments(attachments);
        return attachmentUrls;
    }

    /**
     * Turns a sport record into display rows of type, value, unit and title, choosing which types
     * to show from the record itself or from non-zero metrics of dailyRecord, and formatting
     * values in metric or imperial units.
     */
    public static ArrayList<SportDataItem> buildSportDataItems(WeakReference<Context> contextWr,SportRecord sportRecord,boolean isMetric,AlarmEntity dailyRecord){
        // The Context may already have been collected, and then every unit and title taken from
        // resources is null instead of text.
        Context context = (Context)(contextWr.get());
        float calories = sportRecord.calories;
        float cm = (float)sportRecord.distanceCm;
        float distanceKm = sportRecord.distance;
        float altitude = sportRecord.altitude;
        int steps = sportRecord.steps;
        SwimData swimData = sportRecord.swimData;
        int durationS = sportRecord.duration;
        int[] types = null;
        // With a daily record, a type is listed only when its metric is positive, in the fixed
        // order 4, 1, 5, 3, 2, 6, 7, 8, 9, 10 and then the swim types, so row order follows this
        // list.
        if(dailyRecord != null){
            ArrayList typeList = new ArrayList();
            if(distanceKm > 0.0F || cm > 0.0F){
                typeList.add(4);
            }

            if(durationS > 0){
                typeList.add(1);
            }

            if(calories > 0.0F){
                typeList.add(5);
            }

            if(steps > 0){
                typeList.add(3);
            }

            if(dailyRecord.heartRate > 0){
                typeList.add(2);
            }

            if(dailyRecord.pace>0){
                typeList.add(6);
            }

            if(dailyRecord.speed>0){
                typeList.add(7);
            }

            if(dailyRecord.cadence>0){
                typeList.add(8);
            }

            if(dailyRecord.stride>0){
                typeList.add(9);
            }

            if(altitude > 0.0F){
                typeList.add(10);
            }

            // Type 14 is added for any swim data, even when every swim count is zero; 12, 13, 15
            // and 16 each need their own positive value.
            if(swimData != null){
                typeList.add(14);
                if(swimData.laps > 0){
                    typeList.add(12);
                }

                if(swimData.strokeCount > 0){
                    typeList.add(13);
                }

                if(swimData.strokeRate > 0){
                    typeList.add(15);
                }

                if(swimData.swolf > 0){
                    typeList.add(16);
                }
            }

            types = CollectionsKt.toIntArray(typeList);
        }else {
            // Without a daily record, the record's own type list decides which rows appear.
            types = sportRecord.getDataTypes();
        }

        ArrayList<SportDataItem> items = new ArrayList<>();
        int i;
        // Every listed type yields one row, and unknown types such as 11 keep the empty value,
        // unit and title set just below.
        for(i = 0; i < types.length; ++i){
            int type = types[i];
            SportDataItem item = new SportDataItem();
            item.type = type;
            item.value = "";
            item.unit = "";
            item.title = "";
            Timber.Forest logger = Timber.Forest;
            StringBuilder sb = LogBuilders.taggedBuilder(logger, "SportDataUtil", "sportType=");
            int sportType = sportRecord.sportType;
            logger.d(sb.append(sportType).append(", type=").append(type).toString());
            switch (type) {
                case 1: {
                    Locale locale = FormatUtils.systemLocale;
                    // A null systemLocale throws UninitializedPropertyAccessException, so the
                    // whole method fails instead of skipping one row; every formatted row below
                    // has the same check.
                    if (locale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                        throw null;
                    }
                    // Seconds split into hours, minutes and seconds; for example 3725 gives
                    // "01:02:05", and hours can go past 99 with no cap.
                    Integer hours = durationS / 3600;
                    int rest = durationS % 3600;
                    item.value = String.format(locale, "%02d:%02d:%02d",
                            Arrays.copyOf(new Object[]{hours, Integer.valueOf(rest / 60), Integer.valueOf(rest % 60)}, 3));
                    item.unit = context != null ? context.getString(2132084590) : null;
                    item.title = context != null ? context.getString(2132084385) : null;
                    break;
                }
                case 2: {
                    int heartRate;
                    // A daily record's heart rate replaces the one in the sport record, and a
                    // value of 0 or less shows as "--".
                    if (dailyRecord != null) {
                        heartRate = dailyRecord.heartRate;
                    } else {
                        heartRate = sportRecord.heartRate;
                    }
                    String s2 = "--";
                    if (heartRate > 0) {
                        Locale locale = FormatUtils.systemLocale;
                        if (locale == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                            throw null;
                        }
                        s2 = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(heartRate)}, 1));
                    }
                    item.value = s2;
                    item.unit = context != null ? context.getString(2132084951) : null;
                    item.title = context != null ? context.getString(2132084370) : null;
                    break;
                }
                case 3: {
                    Locale locale = FormatUtils.systemLocale;
                    if (locale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                        throw null;
                    }
                    item.value = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(steps)}, 1));
                    item.unit = context != null ? context.getString(2132083485) : null;
                    item.title = context != null ? context.getString(2132084426) : null;
                    break;
                }
                case 4: {
                    String distance1;
                    if (isMetric) {
                        distance1 = FormatUtils.formatDecimal1(distanceKm);
                    } else {
                        int currentYear = TimeUtils.currentYear;
                        // Imperial distance multiplies kilometres by 0.6213712; for example 10 km
                        // shows as 6.2 when formatDecimal1 keeps one decimal.
                        distance1 = FormatUtils.formatDecimal1(distanceKm * 0.6213712F);
                    }
                    item.value = distance1;
                    String unit;
                    if (isMetric) {
                        unit = context != null ? context.getString(2132084959) : null;
                    } else {
                        unit = context != null ? context.getString(2132084966) : null;
                    }
                    item.unit = unit;
                    item.title = context != null ? context.getString(2132084384) : null;
                    break;
                }
                case 5: {
                    // The cast to int truncates calories, so 245.9 shows as 245.
                    int caloriesValue = (int) calories;
                    Locale locale = FormatUtils.systemLocale;
                    if (locale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                        throw null;
                    }
                    item.value = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(caloriesValue)}, 1));
                    item.unit = context != null ? context.getString(2132084956) : null;
                    item.title = context != null ? context.getString(2132084375) : null;
                    break;
                }
                case 6: {
                    float recordDistance = sportRecord.getDistanceKm();
                    float speed;
                    // A daily record's speed is used directly; otherwise it comes from
                    // paceFromSpeed with the record's distance and duration.
                    if (dailyRecord != null) {
                        speed = dailyRecord.speed;
                    } else {
                        speed = TimeUtils.paceFromSpeed(recordDistance, durationS);
                    }
                    if (!isMetric) {
                        int currentYear = TimeUtils.currentYear;
                        speed /= 0.6213712F;
                    }
                    // A speed of 0 maps to pace 0 instead of dividing by zero; for example speed
                    // 10 gives 60 / 10 = 6.0.
                    float pace = speed == 0.0F ? 0.0F : 60 / speed;
                    NumberFormat decimal1Format = FormatUtils.decimal1Format;
                    if (decimal1Format == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("DECIMAL_1_FORMAT");
                        throw null;
                    }
                    // The pace goes through its string form and getSafeToDouble before the
                    // one-decimal format is applied.
                    String formatted = decimal1Format.format(StringConversions.getSafeToDouble(String.valueOf(pace)));
                    Intrinsics.checkNotNullExpressionValue(formatted, "DECIMAL_1_FORMAT.format(\u2026.toString().safeToDouble)");
                    item.value = formatted;
                    String unit;
                    if (isMetric) {
                        unit = context != null ? context.getString(2132084579) : null;
                    } else {
                        unit = context != null ? context.getString(2132084580) : null;
                    }
                    item.unit = unit;
                    item.title = context != null ? context.getString(2132084373) : null;
                    break;
                }
                case 7:
                    // swimming sport types use the lap length instead of the distance
                    if (sportType != 469 && sportType != 473) {
                        // Outside swimming, the value is always computed from distance and
                        // duration, and any daily record is ignored for this row.
                        float pace = TimeUtils.paceFromSpeed(sportRecord.getDistanceKm(), durationS);
                        if (!isMetric) {
                            pace /= 0.6213712F;
                        }
                        // The value is read as minutes with fractions, turned into whole seconds
                        // and printed as minutes and seconds; for example 5.5 gives 330 s, shown
                        // as 05' 30".
                        int paceSeconds = (int) (pace * 60);
                        Locale locale = FormatUtils.systemLocale;
                        if (locale == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                            throw null;
                        }
                        item.value = String.format(locale, "%02d' %02d\"",
                                Arrays.copyOf(new Object[]{Integer.valueOf(paceSeconds / 60), Integer.valueOf(paceSeconds % 60)}, 2));
                        String unit;
                        if (isMetric) {
                            unit = context != null ? context.getString(2132084975) : null;
                        } else {
                            unit = context != null ? context.getString(2132084976) : null;
                        }
                        item.unit = unit;
                    } else {
                        float pace;
                        if (dailyRecord != null) {
                            pace = dailyRecord.speed;
                        } else {
                            // Centimetres divided by 100 give metres; the imperial branch then
                            // divides by 1.0936133 before the same minute and second formatting.
                            pace = TimeUtils.paceFromSpeed(cm / 100.0F, durationS);
                        }
                        if (!isMetric) {
                            int currentYear = TimeUtils.currentYear;
                            pace /= 1.0936133F;
                        }
                        int paceSeconds = (int) (pace * 60);
                        Locale locale = FormatUtils.systemLocale;
                        if (locale == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                            throw null;
                        }
                        item.value = String.format(locale, "%02d' %02d\"",
                                Arrays.copyOf(new Object[]{Integer.valueOf(paceSeconds / 60), Integer.valueOf(paceSeconds % 60)}, 2));
                        String unit;
                        if (isMetric) {
                            unit = context != null ? context.getString(2132084973) : null;
                        } else {
                            unit = context != null ? context.getString(2132084974) : null;
                        }
                        item.unit = unit;
                    }
                    item.title = context != null ? context.getString(2132084371) : null;
                    break;
                case 8: {
                    // Without a daily record, cadence is steps per minute; for example 1800 steps
                    // over 600 s gives 180, and a zero duration gives 0.
                    int cadence = dailyRecord != null ? dailyRecord.cadence
                            : durationS > 0 ? (int) ((float) steps / durationS * 60) : 0;
                    Locale locale = FormatUtils.systemLocale;
                    if (locale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                        throw null;
                    }
                    item.value = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(cadence)}, 1));
                    item.unit = context != null ? context.getString(2132084983) : null;
                    item.title = context != null ? context.getString(2132084369) : null;
                    break;
                }
                case 9: {
                    float stride;
                    if (dailyRecord != null) {
                        stride = dailyRecord.stride;
                    } else if (steps != 0) {
                        // Kilometres times 100000 give centimetres per step; for example 1 km over
                        // 1250 steps gives 80.
                        stride = sportRecord.getDistanceKm() * 1000 * 100 / steps;
                    } else {
                        stride = 0.0F;
                    }
                    // A stride above 300 shows as "--" with an empty unit, in both unit systems.
                    if (stride > 300.0F) {
                        item.value = "--";
                        item.unit = "";
                    } else if (isMetric) {
                        item.value = String.valueOf((int) stride);
                        item.unit = context != null ? context.getString(2132084942) : null;
                    } else {
                        int currentYear = TimeUtils.currentYear;
                        // Centimetres divided by 2.54 give inches, truncated; for example 80 gives
                        // 31.
                        item.value = String.valueOf((int) (stride / 2.54));
                        item.unit = context != null ? context.getString(2132084955) : null;
                    }
                    item.title = context != null ? context.getString(2132084374) : null;
                    break;
                }
                case 10:
                    if (isMetric) {
                        int meters = (int) altitude;
                        Locale locale = FormatUtils.systemLocale;
                        if (locale == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                            throw null;
                        }
                        item.value = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(meters)}, 1));
                        item.unit = context != null ? context.getString(2132084965) : null;
                    } else {
                        // Metres times 3.28084 are rounded to one decimal in Locale.ROOT, so
                        // parseFloat always sees a dot; the result is then truncated, for example
                        // 100 m gives "328.1" and then 328.
                        int feet = (int) Float.parseFloat(String.format(Locale.ROOT, "%.1f",
                                Arrays.copyOf(new Object[]{Float.valueOf(3.28084F * altitude)}, 1)));
                        Locale locale = FormatUtils.systemLocale;
                        if (locale == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                            throw null;
                        }
                        item.value = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(feet)}, 1));
                        item.unit = context != null ? context.getString(2132084949) : null;
                    }
                    item.title = context != null ? context.getString(2132084377) : null;
                    break;
                case 12:
                    // With no swim data, String.valueOf on a null Integer produces the text "null"
                    // as the value; rows 13, 15 and 16 behave the same.
                    item.value = String.valueOf(swimData != null ? Integer.valueOf(swimData.laps) : null);
                    item.unit = context != null ? context.getString(2132084988) : null;
                    item.title = context != null ? context.getString(2132084435) : null;
                    break;
                case 13:
                    item.value = String.valueOf(swimData != null ? Integer.valueOf(swimData.strokeCount) : null);
                    item.unit = context != null ? context.getString(2132084986) : null;
                    item.title = context != null ? context.getString(2132084433) : null;
                    break;
                case 14: {
                    // The stroke row has no value; the stroke name goes into unit instead.
                    item.value = "";
                    Integer strokeType;
                    if (swimData != null) {
                        strokeType = swimData.strokeType;
                    } else {
                        strokeType = null;
                    }
                    // Stroke types 2, 3 and 4 choose the other literals, and a null or any other
                    // stroke type keeps this first name.
                    String strokeName = "自由泳";
                    if (strokeType != null && strokeType.intValue() == 2) {
                        strokeName = "蛙泳";
                    } else if (strokeType != null && strokeType.intValue() == 3) {
                        strokeName = "仰泳";
                    } else if (strokeType != null && strokeType.intValue() == 4) {
                        strokeName = "蝶泳";
                    }
                    item.unit = strokeName;
                    item.title = context != null ? context.getString(2132084434) : null;
                    break;
                }
                case 15:
                    item.value = String.valueOf(swimData != null ? Integer.valueOf(swimData.strokeRate) : null);
                    item.unit = context != null ? context.getString(2132084987) : null;
                    item.title = context != null ? context.getString(2132084432) : null;
                    break;
                case 16:
                    // The swolf row never sets a unit, so it keeps the empty unit from the
                    // defaults.
                    item.value = String.valueOf(swimData != null ? Integer.valueOf(swimData.swolf) : null);
                    item.title = context != null ? context.getString(2132084431) : null;
                    break;
                default:
                    break;
            }

            // Rows are added in the order of the type array, including rows whose switch case set
            // nothing.
            items.add(item);
        }

        return items;
    }

}
