/*
 * Static helpers grouped in one abstract class. They cover saturating arithmetic on AtomicLong
 * request counters, a lazily cached SharedPreferences instance, Bluetooth adapter lookup,
 * byte-level integer decoding and OkHttp request-tag lookups. They also create an anonymous device
 * id, scan a folder into MediaItem records, apply popup-window settings and set up BLE GATT and
 * scan configuration. State is shared through static fields: the preferences cache, the reflection
 * caches for popups and ConnectCoroutine.anonymousId. buildMediaFolder is built on listMediaFiles,
 * and decode checks its buffer and then hands off to the subclass's decodeBuffer.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import common.ErrorState;

import app.download.AsrClient;
import app.download.DownloadTempFile;

import scan.BleScanSettings;
import scan.BleScanner;

import core.Base64Util;
import core.ConnectCoroutine;

import androidx.core.widget.n_2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.widget.PopupWindow;

import ble.config.GattConfig;

import http.HttpClientHolder;

import network.CallTag;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import popup.OverlapPopup;

import media.MediaItem;
import media.MediaFolder;
import media.MediaFileMeta;

import picker.MediaFilterConfig;
import picker.Listener;

import filter.MediaFileFilter;

import helpers.FragmentHelper;

import hashing.HashUtils;

import a1.b_2;

import app.log.Logger;

import decoder.DecodedResult;

import input.DecodeRequest;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Request;

/**
 * The class is abstract only so that subclasses can supply decodeBuffer; every other member is
 * static and can be called without an instance.
 */
public abstract class AppUtils {

    /**
     * Relies on a Java long wrapping to a negative value when it overflows. For example,
     * Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so the method returns Long.MAX_VALUE instead.
     */
    public static long saturatedAdd(long a, long b) {
        long naiveSum = a + b;
        // A negative sum is treated as an overflow and saturates at MAX
        return naiveSum < 0L ? Long.MAX_VALUE : naiveSum;
    }

    /**
     * Lock-free add that returns the value seen before the add. Once the counter reaches
     * Long.MAX_VALUE it counts as unbounded: it is never changed again, and MAX is returned. If
     * another thread changes the counter between get and compareAndSet, the loop rereads it and
     * retries.
     */
    public static long getAndAddSaturating(AtomicLong counter, long amount) {

        for (; ; ) {
            long current = counter.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = saturatedAdd(current, amount);
            if (counter.compareAndSet(current, next)) {
                return current;
            }
        }
    }
    /**
     * Counterpart of getAndAddSaturating. Example: current 3 and b 5 give next -2; that is
     * reported through AsrClient.reportError and the counter is stored as 0, not -2.
     */
    public static void produced(AtomicLong aLo, long b) {
        // Decrement the outstanding request count, saturating at 0.
        for (; ; ) {
            long current = aLo.get();
            if (current == Long.MAX_VALUE) {
                // Bail early, we have infinite outstanding requests.
                return;
            }
            long next = current - b;
            if (next < 0) {
                // The downstream has produced more than was requested! Saturate at 0.
                AsrClient.reportError(
                        new IllegalStateException("More produced than requested: " + next));
                next = 0;
            }
            // If the CAS operation succeeds then we are done.
            if (aLo.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * Filled lazily by getAegisPreferences. Because the field is public, any code can also replace
     * or clear it.
     */
    public static SharedPreferences sharedPrefs = null;

    /**
     * The method is synchronized so that concurrent first calls create only one instance. Only the
     * context from the first call matters, and later calls return the cached object. On API 24+
     * the "aegis" file lives in device-protected storage, so it is a different file from the same
     * name in normal app storage.
     */
    public synchronized static SharedPreferences getAegisPreferences(Context context) {
        if (AppUtils.sharedPrefs == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AppUtils.sharedPrefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", Context.MODE_PRIVATE);
            } else {
                AppUtils.sharedPrefs = context.getApplicationContext().getSharedPreferences("aegis", Context.MODE_PRIVATE);
            }
        }
        return AppUtils.sharedPrefs;
    }

    /**
     * Both getDefaultAdapter and getAdapter return null on devices without Bluetooth, so callers
     * must null-check the result.
     */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        // Returns the Bluetooth adapter, through BluetoothManager when a context is given.
        if(context == null) {
            return BluetoothAdapter.getDefaultAdapter();
        }
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            Logger.error("Unable to initialize BluetoothManager.");
            return BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothManager.getAdapter();
    }

    /**
     * The check passed to b_2.d requires position 0, an array-backed buffer and array offset 0.
     * Together these mean index 0 of buffer.array() is the first byte of the data that
     * decodeBuffer receives.
     */
    public DecodedResult decode(DecodeRequest request) {
        ByteBuffer buffer = request.buffer;
        b_2.d(
                buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeBuffer(request, buffer);
    }

    /**
     * Subclasses implement the actual decoding. They receive the request and the buffer already
     * checked by decode.
     */
    public abstract DecodedResult decodeBuffer(DecodeRequest request, ByteBuffer buffer);
    /**
     * Returns 0 when the buffer is null or fewer than 4 bytes remain after offset, which cannot be
     * told apart from a stored 0. Example: bytes 01 02 03 04 give 0x04030201 with endian 0 and
     * 0x01020304 otherwise.
     */
    public static int readInt(int offset, int endian, byte[] buffer) {
        int result = 0;
        if ((buffer == null) || (buffer.length - offset < 4)) {
            return result;
        } else {
            // 0 表示小端序，其它值表示大端序
            if (endian == 0) {
                // Each shift is masked because bytes are sign-extended when promoted to int.
                // Without the masks, a byte 0xFF would become -1 and set every higher bit of the
                // result.
                result = (buffer[offset + 3] << 24) & 0xFF000000
                        | (buffer[offset + 2] << 16) & 0x00FF0000
                        | (buffer[offset + 1] << 8) & 0x0000FF00
                        | (buffer[offset] & 0x000000FF);
            } else {
                result = (buffer[offset] << 24) & 0xFF000000
                        | (buffer[offset + 1] << 16) & 0x00FF0000
                        | (buffer[offset + 2] << 8) & 0x0000FF00
                        | (buffer[offset + 3] & 0x000000FF);
            }
        }
        return result;
    }
    /**
     * With one byte left, returns that byte zero-extended; with two or more, a little-endian
     * 16-bit value. Example: 0x34 0x12 gives 0x1234 (4660), while 0xFF 0xFF gives 0xFFFF, which
     * the cast turns into -1.
     */
    public static short readShortLE(int offset, byte[] buffer) {
        // 计算表达式 buffer.length - offset，判断是否有足够字节读取
        int len = (buffer == null) ? -1 : (buffer.length - offset);
        if (len < 1) {
            return 0;
        } else if (len < 2) {
            return (short)(buffer[offset] & 0xFF);
        } else {
            int intValue = (((buffer[offset + 1] << 8) & 0xFF00) |
                    (buffer[offset] & 0x00FF)) & 0xFFFF;
            return (short)intValue;
        }
    }
    /**
     * Needs all 8 bytes from offset, otherwise returns 0. ByteBuffer.wrap shares the array, and
     * the absolute getLong(offset) neither copies nor moves a position. Example: 01 followed by
     * seven 00 bytes reads as 1.
     */
    public static long readLongLE(int offset, byte[] buffer) {
        // 计算表达式 buffer.length - offset，判断是否有足够字节读取
        int len = (buffer == null) ? -1 : (buffer.length - offset);
        if (len < Long.BYTES) {
            return 0;
        }
        long result = 0;
        ByteBuffer bb = ByteBuffer.wrap(buffer);
        bb.order(ByteOrder.LITTLE_ENDIAN); // 设置小端序
        result = bb.getLong(offset); // 从偏移位置读取 Long 值
        return result;
    }
    /**
     * toIndex equal to size passes, matching an exclusive end bound; only toIndex larger than size
     * throws.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
    /**
     * Written as a Kotlin-style extension, so the request is the receiver and a null receiver
     * fails the checkNotNullParameter check. The method falls back to HttpClientHolder.logger when
     * the request carries no CallTag tag.
     */
    public static final CallTag getRequestTag(Request $this$getRequestTag) {
        Intrinsics.checkNotNullParameter($this$getRequestTag, "<this>");
        CallTag callTag = $this$getRequestTag.tag(CallTag.class);
        return callTag == null ? HttpClientHolder.logger : callTag;
    }
    /**
     * True only when the request was tagged with a DownloadTempFile object; the tag's contents are
     * not inspected.
     */
    public static final boolean hasMarkerTag(Request $this$hasMarkerTag) {
        Intrinsics.checkNotNullParameter($this$hasMarkerTag, "<this>");
        return ((DownloadTempFile) $this$hasMarkerTag.tag(DownloadTempFile.class)) != null;
    }

    /**
     * Uses double-checked locking on ConnectCoroutine.lock(), so the preferences file is read at
     * most once per process while the id stays unset. A stored GUID is reused. Otherwise, "XZ"
     * followed by a random UUID string is generated and written back.
     */
    public static String getAnonymousDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (ConnectCoroutine.getAnonymousId() == null) {
            synchronized (ConnectCoroutine.lock()) {
                if (ConnectCoroutine.getAnonymousId() == null) {
                    SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                    String id = preferences.getString("anonymousAppDeviceGUID", null);
                    // CrashShieldHandler can block the assignment when ConnectCoroutine is flagged
                    // as crashing. In that case the id stays null and the check at the end of the
                    // method throws.
                    if (!CrashShieldHandler.isObjectCrashing(ConnectCoroutine.class)) {
                        try {
                            ConnectCoroutine.anonymousId = id;
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, ConnectCoroutine.class);
                        }
                    }
                    if (ConnectCoroutine.getAnonymousId() == null) {
                        UUID uUId = UUID.randomUUID();
                        Intrinsics.checkNotNullExpressionValue(uUId, "randomUUID()");
                        String stringPlus = Intrinsics.stringPlus("XZ", uUId);
                        if (!CrashShieldHandler.isObjectCrashing(ConnectCoroutine.class)) {
                            try {
                                ConnectCoroutine.anonymousId = stringPlus;
                            } catch (Throwable th2) {
                                CrashShieldHandler.handleThrowable(th2, ConnectCoroutine.class);
                            }
                        }
                        // The id is written back under the key it was read from, so later
                        // processes reuse it. apply() saves asynchronously, but the in-memory
                        // value is already set.
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("anonymousAppDeviceGUID", ConnectCoroutine.getAnonymousId()).apply();
                    }
                }
            }
        }
        String anonymousId = ConnectCoroutine.getAnonymousId();
        // Reached only when the assignments above were skipped or failed, leaving no id.
        if (anonymousId == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return anonymousId;
    }
    /**
     * Maps a single bit flag to its bit position; for example, 0x0010 returns 4 and 0x0100 returns
     * 8. Zero, combined flags such as 0x0003, and bits above 0x0100 all throw.
     */
    public static int typeToIndex(int type) {
        switch (type) {
            case 0x0001:
                return 0;
            case 0x0002:
                return 1;
            case 0x0004:
                return 2;
            case 0x0008:
                return 3;
            case 0x0010:
                return 4;
            case 0x0020:
                return 5;
            case 0x0040:
                return 6;
            case 0x0080:
                return 7;
            case 0x0100:
                return 8;
        }
        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
    }
    /**
     * checkBluetoothAddress accepts only the uppercase "XX:XX:XX:XX:XX:XX" form, so lowercase
     * addresses return false. A BLE random static address has the two top bits of its first octet
     * set. For example, "C4:..." gives 0xC4 & 0xC0 = 0xC0, which is true, while "40:..." is false.
     */
    public static boolean isRandomStaticAddress(String address) {
        Objects.requireNonNull(address);
        if (BluetoothAdapter.checkBluetoothAddress(address)) {
            String[] split = address.split(":");
            return ((0xc0 & Integer.parseInt(split[0], 16)) == 0xc0);
        }
        return false;
    }
    // 获取指定文件夹下符合当前筛选条件的媒体文件
    public static ArrayList<MediaItem> listMediaFiles(Context context, String path) {
        // An empty path yields null, but a missing or unlistable folder yields an empty list, so
        // callers must handle both.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        final ArrayList<MediaItem> mediaItems = new ArrayList<>();
        File folder = new File(path);
        if (folder.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, in which
            // case no items are added.
            File[] files = folder.listFiles(new MediaFileFilter(0));
            if (files != null) {
                MediaItem mediaItem;
                MessageDigest digest = null;
                MediaFilterConfig config = Listener.getInstance().getConfig();
                try {
                    // MD5 of the absolute path gives each file a stable id. If MD5 is unavailable,
                    // the modification time in seconds is used, and files changed in the same
                    // second then share an id.
                    digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                for (File file : files) {
                    // 类型为 1/2/3 以外时不按类型过滤
                    boolean isFilter = true;
                    String mimeType = c_2.n(file.getAbsolutePath());
                    // Type 1 keeps only images, 2 only videos and 3 only audio, judged from the
                    // value returned by c_2.n.
                    if (config.type == 1) {
                        isFilter = FragmentHelper.isImage(mimeType);
                    } else if (config.type == 2) {
                        isFilter = FragmentHelper.isVideo(mimeType);
                    } else if (config.type == 3){
                        isFilter = FragmentHelper.isAudio(mimeType);
                    }
                    if(!isFilter)
                        continue;
                    // includeNames entries are compared against that same type string; a null or
                    // empty list disables this filter.
                    if (config.includeNames != null && config.includeNames.size() > 0 && !config.includeNames.contains(mimeType)) {
                        continue;
                    }

                    if (FragmentHelper.isHidden(mimeType))
                        continue;
                    final String filePath = file.getAbsolutePath();
                    final long fileSize = file.length();
                    // Zero-length files are skipped, and so are files whose length cannot be read,
                    // because length() returns 0 for them.
                    if (fileSize <= 0)
                        continue;

                    long fileId;
                    if (digest != null) {
                        // digest() resets the MessageDigest, so reusing one instance across loop
                        // iterations hashes each path on its own. longValue keeps only the low 64
                        // bits of the 128-bit hash.
                        digest.update(filePath.getBytes());
                        fileId = new BigInteger(1, digest.digest()).longValue();
                    } else {
                        fileId = file.lastModified() / 1000;
                    }

                    // Derived from the folder name alone, so folders with the same name at
                    // different paths get the same folderId.
                    long folderId = HashUtils.toLongHash(folder.getName().hashCode());
                    long dateModified = file.lastModified() / 1000;

                    int width = 0;
                    int height = 0;
                    long duration = 0;
                    // Width, height and duration come from c_2.s for video and c_2.j for audio.
                    // Everything else uses c_2.l and keeps duration 0.
                    if (FragmentHelper.isVideo(mimeType)) {
                        final MediaFileMeta videoMetadata = c_2.s(context, filePath);
                        width = videoMetadata.width;
                        height = videoMetadata.height;
                        duration = videoMetadata.duration;
                    } else if (FragmentHelper.isAudio(mimeType)) {
                        final MediaFileMeta audioMetadata = c_2.j(context, filePath);
                        width = audioMetadata.width;
                        height = audioMetadata.height;
                        duration = audioMetadata.duration;
                    } else {
                        final MediaFileMeta imageMeta = c_2.l(context, filePath);
                        width = imageMeta.width;
                        height = imageMeta.height;
                    }

                    // A video or audio file whose metadata reports duration 0 is left out of the
                    // result.
                    if ((FragmentHelper.isVideo(mimeType) || FragmentHelper.isAudio(mimeType)) && duration == 0) {
                        continue;
                    }

                    mediaItem = new MediaItem();
                    mediaItem.folderId =  -1;
                    mediaItem.id = fileId;
                    mediaItem.path = filePath;
                    mediaItem.uri = filePath;
                    mediaItem.fileName = file.getName();
                    mediaItem.folderName = folder.getName();
                    mediaItem.duration = duration;
                    // Records the configured filter type, not the file's own kind. With a type
                    // outside 1–3, every item carries that value.
                    mediaItem.mediaType = config.type;
                    mediaItem.mimeType = mimeType;
                    mediaItem.width = width;
                    mediaItem.height = height;
                    mediaItem.size = fileSize;
                    mediaItem.folderId = folderId;
                    mediaItem.dateModified = dateModified;

                    String thumbnailPath = null;
                    // thumbnailPath is the file itself when e_2.k() is true and null otherwise.
                    if (e_2.k()) {
                        thumbnailPath = file.getAbsolutePath();
                    }
                    mediaItem.thumbnailPath = thumbnailPath;
                    mediaItems.add(mediaItem);
                }
            }
        }
        return mediaItems;
    }

    /**
     * Returns null when listMediaFiles yields null or an empty list. The list is sorted in place
     * with the ErrorState(2) comparator, and the first item after sorting supplies the folder's
     * name, path, MIME type and id. The folder's path is therefore that item's file path, not the
     * directory path.
     */
    public static MediaFolder buildMediaFolder(Context context, String path) {
        ArrayList<MediaItem> files = listMediaFiles(context, path);
        if(files != null && files.size() > 0) {
            Collections.sort(files, new ErrorState(2));
            MediaItem mediaItem = files.get(0);
            MediaFolder mediaFolder = new MediaFolder();
            mediaFolder.name = mediaItem.folderName;
            mediaFolder.path = mediaItem.path;
            mediaFolder.mimeType = mediaItem.mimeType;
            mediaFolder.folderId = mediaItem.folderId;
            mediaFolder.itemCount = files.size();
            mediaFolder.items = files;
            return mediaFolder;
        } else {
            return null;
        }
    }
    /**
     * On API 23+ the call goes through n_2.d. Older versions fall back to the reflection helper,
     * which leaves the popup unchanged if the hidden method cannot be found or invoked.
     */
    public static void setPopupLayoutType(
            final PopupWindow popupWindow, final int type) {
        if (Build.VERSION.SDK_INT >= 23) {
            n_2.d(popupWindow, type);
        } else  {
            sSetWindowLayoutTypeMethod(popupWindow, type);
        }
    }
    /**
     * Same split as setPopupLayoutType: n_2.c on API 23+, and otherwise the reflected
     * mOverlapAnchor field.
     */
    public static void setOverlapAnchor(final OverlapPopup popupWindow,
                                        final boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= 23) {
            n_2.c(popupWindow, overlapAnchor);
        } else  {
            sGetOverlapAnchorField(popupWindow, overlapAnchor);
        }
    }

    /**
     * The lookup runs once. After a failure, the method reference stays null while the flag is
     * set, so no retry happens and later calls quietly do nothing.
     */
    private static void sSetWindowLayoutTypeMethod(final PopupWindow popupWindow,
                                                   final int type) {
        if (!windowLayoutTypeLookedUp) {
            try {
                windowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod(
                        "setWindowLayoutType", int.class);
                windowLayoutTypeMethod.setAccessible(true);
            } catch (Exception shouldHappen) {
                // Can't set the window layout type, so we won't change it
            }
            windowLayoutTypeLookedUp = true;
        }
        if (windowLayoutTypeMethod != null) {
            try {
                windowLayoutTypeMethod.invoke(popupWindow, type);
            } catch (Exception shouldHappen) {
                // Can't set the window layout type, so we won't change it
            }
        }
    }
    /**
     * Together with the LookedUp flags, these fields cache the reflection results. The flags
     * separate "not tried yet" from "tried and not found".
     */
    public static Method windowLayoutTypeMethod;
    public static boolean windowLayoutTypeLookedUp;
    public static Field overlapAnchorField;
    public static boolean overlapAnchorLookedUp;
    /**
     * Follows the same one-time lookup as the layout-type helper. Lookup and set failures are
     * logged with Log.i, and the popup keeps its current overlap behaviour.
     */
    private static void sGetOverlapAnchorField(final OverlapPopup popupWindow, final boolean overlapAnchor) {
        if (!overlapAnchorLookedUp) {
            try {
                overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                overlapAnchorField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
            }
            overlapAnchorLookedUp = true;
        }
        if (overlapAnchorField != null) {
            try {
                overlapAnchorField.set(popupWindow, overlapAnchor);
            } catch (IllegalAccessException e) {
                Log.i("PopupWindowCompatApi21",
                            "Could not set overlap anchor field in PopupWindow", e);
            }
        }
    }

    /**
     * Attaches to the scanner a GattConfig with four fixed service and characteristic UUIDs,
     * autoConnect off, write results ignored and a write delay of 2.
     */
    public static final void applyBluetoothScanSettings(final BleScanner scanner) {

        ParcelUuid OTA_SERVICE_UUID = ParcelUuid.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
        ParcelUuid DFU_SERVICE_UUID = ParcelUuid.fromString("00006287-3c17-d293-8e48-14fe2e4da212");
        ParcelUuid DFU_DATA_CHAR_UUID = ParcelUuid.fromString("00006387-3c17-d293-8e48-14fe2e4da212");
        ParcelUuid DFU_CTRLPT_CHAR_UUID = ParcelUuid.fromString("00006487-3c17-d293-8e48-14fe2e4da212");

        GattConfig gattConfig = new GattConfig();
        gattConfig.mtu = 0;
        gattConfig.otaServiceUuid = ParcelUuid.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
        gattConfig.dfuServiceUuid = ParcelUuid.fromString("00006287-3c17-d293-8e48-14fe2e4da212");
        gattConfig.dfuDataCharUuid = ParcelUuid.fromString("00006387-3c17-d293-8e48-14fe2e4da212");
        ParcelUuid.fromString("00006487-3c17-d293-8e48-14fe2e4da212");
        gattConfig.enabled = true;
        gattConfig.autoConnect = false;
        gattConfig.mtu = 0;
        // These later assignments from the locals are the values the scanner actually receives;
        // they overwrite the fields set above.
        gattConfig.otaServiceUuid = OTA_SERVICE_UUID;
        gattConfig.dfuServiceUuid = DFU_SERVICE_UUID;
        gattConfig.dfuDataCharUuid = DFU_DATA_CHAR_UUID;
        gattConfig.dfuCtrlptCharUuid = DFU_CTRLPT_CHAR_UUID;
        gattConfig.ignoreWriteResult = true;
        gattConfig.writeDelay = 2;
        scanner.gattConfig = gattConfig;

        // Scan settings are replaced only when Base64Util.isSupportedDevice() is true; otherwise
        // the scanner keeps its existing scanSettings. The numeric values are passed through
        // unchanged.
        if (Base64Util.isSupportedDevice()) {
            final BleScanSettings settingsBuilder = new BleScanSettings();
            settingsBuilder.scanMode = 2;
            settingsBuilder.matchMode = 20;
            settingsBuilder.numOfMatches = 50L;
            scanner.scanSettings = settingsBuilder;
        }
    }

}
