/*
 * Wraps a single value and implements several unrelated callback and helper interfaces. The kind
 * field records which role an instance plays, and each method casts value to the type it expects.
 * Roles include error consumers for a write-retry counter (kind 3) and for a UART client, a digest
 * updater over a 4-byte buffer, a user-agent header map (6), a pool deque (12), a transcoder
 * registry (13), a ContentInfo wrapper (11), camera permission callbacks, foreground-service check
 * callbacks and a success callback that forwards to a lambda (9). Most methods do not check kind,
 * so callers must only use the methods that match how the instance was built.
 */
package app.friend;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContentInfo;

import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;
import com.bumptech.glide.CameraFiles;
import com.bumptech.glide.SdkChecks;
import com.luck.picture.lib.service.ForegroundService;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.TimeoutException;

import actions.SubscribeAction;
import app.ble2.UartClient;
import app.bluetooth.agent.AgentBridge;
import app.data.dao.DeviceContext;
import app.transform.BufferTransform;
import app.transform.BufferTransformer;
import app.transform.TransformEntry;
import app.viewtree.SuccessCallback;
import ble.connection.ConnectionState;
import callbacks.ErrorCallback;
import capture.CaptureSessionApi28;
import dagger.internal.Preconditions;
import compat.ContextCompatApi18;
import compat.ContextCompatApi21;
import content.ContentInfoProvider;
import digest.DigestUpdater;
import files.FileNameUtils;
import format.HashUtils;
import gatt.GattException;
import headers.HeaderName;
import app.util.helpers.HelperUtils;
import hex.HexUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import timber.log.Timber;
import timber.log.Timber;
import media.MediaFilterConfig;
import app.permission.PermissionCallback;
import permissions.PermissionConstants;
import picker.CameraFragment;
import pool.PooledObject;
import reactive.Consumer2;

public final class TypedWrapper implements IFgsStateCheckCallback, Consumer2, ContentInfoProvider, PermissionCallback, DigestUpdater, SuccessCallback {
    /**
     * Role tag; only accept and toString branch on it.
     */
    public final int kind;
    /**
     * Wrapped object whose type depends on the constructor and kind; the Context constructor
     * leaves it null below level 18.
     */
    public final Object value;

    /**
     * The caller supplies both the tag and the value, so they must agree with the methods later
     * called.
     */
    public TypedWrapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Retry bookkeeping for a failed write. value is a shared Ref.IntRef count. A
            // GattException or TimeoutException while the count is below 3 bumps it, logs the
            // attempt and returns. Anything else, or either error once the count reaches 3, is
            // logged as final.
            case 3:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Timber.Forest logger = Timber.Forest;
                logger.tag("Fc#PreviewImpl feat");
                logger.w(th, "failed to sendReplyInfo");
                boolean z = th instanceof GattException;
                Object obj2 = this.value;
                if (z) {
                    Ref.IntRef retryCounter = (Ref.IntRef) obj2;
                    if (3 > retryCounter.element) {
                        retryCounter.element++;
                        StringBuilder sb = HelperUtils.beginMessage(logger, "Fc#PreviewImpl feat", "GATT error, retry: ");
                        sb.append(((Ref.IntRef) obj2).element);
                        logger.d(sb.toString());
                        return;
                    }
                }
                // Both error types share one counter, so mixed GATT and timeout failures together
                // get at most three retries; for example counts 0, 1, 2 are bumped, and at 3 the
                // error falls through to the final log.
                if (th instanceof TimeoutException) {
                    Ref.IntRef retryCounter2 = (Ref.IntRef) obj2;
                    if (retryCounter2.element < 3) {
                        retryCounter2.element++;
                        StringBuilder sb2 = HelperUtils.beginMessage(logger, "Fc#PreviewImpl feat", "Timeout error, retry: ");
                        sb2.append(((Ref.IntRef) obj2).element);
                        logger.d(sb2.toString());
                        return;
                    }
                }
                StringBuilder sb3 = HelperUtils.beginMessage(logger, "Fc#PreviewImpl feat", "Write failed after ");
                sb3.append(((Ref.IntRef) obj2).element);
                sb3.append(" retries");
                logger.e(th, sb3.toString());
                return;
            default:
                // Any other kind: value is a UartClient. The error is logged and passed on to its
                // completer when one is set; otherwise it is only logged.
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "error");
                Timber.Forest logger2 = Timber.Forest;
                logger2.tag("Fc#LogManager");
                logger2.e(throwable);
                ErrorCallback completer = ((UartClient) this.value).completer;
                if (completer != null) {
                    completer.onError(throwable);
                    return;
                }
                return;
        }
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        // A null Integer skips hashing entirely, so neither the bytes nor the number reach the
        // digest.
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // The buffer is shared, so it is locked while it is rewound and refilled. Rewinding
        // matters because putInt advances the position and a second call would overflow the 4
        // bytes. The number is written big-endian, so 1 becomes 00 00 00 01.
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).position(0);
            messageDigest.update(((ByteBuffer) this.value).putInt(num.intValue()).array());
        }
    }

    /**
     * Appends str to the User-Agent entry unless it is already present, so repeated calls add a
     * token only once. A missing entry is treated as having no tokens. Presence is tested by
     * substring, so "ab" is skipped when the value already holds "xabc".
     */
    public void setUserAgent(String str) {
        EnumMap enumMap = (EnumMap) this.value;
        HeaderName headerName = HeaderName.USER_AGENT;
        String str2 = (String) enumMap.get(headerName);
        if (str2 == null) {
            str2 = "";
        }
        if (!str2.contains(str)) {
            str2 = HelperUtils.concat3(str2, " ", str);
        }
        enumMap.put(headerName, str2);
    }

    /**
     * Returns the identity transform when cls is already a cls2. Otherwise it returns the first
     * entry, in list order, whose source accepts cls and whose target is a cls2. If no entry
     * matches, it throws IllegalArgumentException.
     */
    public synchronized BufferTransform findTranscoder(Class cls, Class cls2) {
        if (cls2.isAssignableFrom(cls)) {
            return BufferTransformer.IDENTITY;
        }
        for (TransformEntry transformEntry : (ArrayList<TransformEntry>) this.value) {
            if (transformEntry.from.isAssignableFrom(cls) && cls2.isAssignableFrom(transformEntry.to)) {
                return transformEntry.transform;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    /**
     * Collects the distinct matching target classes in list order, or just [cls2] when cls is
     * already one. An empty list means no match, unlike findTranscoder, which throws.
     */
    public synchronized ArrayList findTranscodeTargets(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (TransformEntry transformEntry : (ArrayList<TransformEntry>) this.value) {
                if (transformEntry.from.isAssignableFrom(cls) && cls2.isAssignableFrom(transformEntry.to) && !arrayList.contains(transformEntry.to)) {
                    arrayList.add(transformEntry.to);
                }
            }
        }
        return arrayList;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Clears data and extra so the pooled object holds no stale references, then queues it at the
     * tail. The lock guards the non-thread-safe ArrayDeque for callers synchronizing on this
     * wrapper.
     */
    public synchronized void recycle(PooledObject pooledObject) {
        pooledObject.data = null;
        pooledObject.extra = null;
        ((ArrayDeque) this.value).offer(pooledObject);
    }

    @Override
    public void onDenied() {
        ((CameraFragment) this.value).handlePermissionDenied(PermissionConstants.REQUIRED_PERMISSIONS);
    }

    /**
     * Foreground-service check results are logged only while the bridge is marked started; results
     * arriving after it stops are ignored.
     */
    @Override // com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback
    public void onFgsCheckError(String str, int i) {
        if (((AgentBridge) this.value).started) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("Fc#AliAgentOld");
            logger.i("checkFgsState fail " + str + "->" + i);
        }
    }

    @Override // com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback
    public void onFgsCheckSuccess() {
        if (((AgentBridge) this.value).started) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("Fc#AliAgentOld");
            logger.i("checkFgsState success");
            // A successful check opens the connection only when the connector already reports
            // CONNECTED; otherwise success is just logged.
            if (((AgentBridge) this.value).connector.stateHolder.getState() == ConnectionState.CONNECTED) {
                logger.tag("Fc#AliAgentOld");
                logger.i("connectLp start");
                ((AgentBridge) this.value).aliAgent.getAgent().connectLp();
            }
        }
    }

    /**
     * Once camera permission is granted, this sets up the camera, creates an output target,
     * records its location in config.outputPath and starts image capture with request code 909. It
     * returns early, starting nothing, if the activity is destroyed, no app resolves the capture
     * intent or no output Uri was created.
     */
    @Override
    public void onGranted() {
        Uri outputUri;
        CameraFragment cameraFragment = (CameraFragment) this.value;
        if (Preconditions.isActivityDestroyed(cameraFragment.getActivity())) {
            return;
        }
        cameraFragment.prepareCamera();
        cameraFragment.config.getClass();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(cameraFragment.getActivity().getPackageManager()) == null) {
            return;
        }
        cameraFragment.requireContext();
        cameraFragment.config.getClass();
        String channelId = ForegroundService.CHANNEL_ID;
        Context context = cameraFragment.requireContext();
        MediaFilterConfig mediaFilterConfig = cameraFragment.config;
        String outputFileName;
        // A configured name gets a millisecond prefix, so "a.jpg" at 1000 ms becomes "1000_a.jpg";
        // with no name configured, the output name stays empty.
        if (TextUtils.isEmpty(mediaFilterConfig.fileName)) {
            outputFileName = "";
        } else {
            outputFileName = System.currentTimeMillis() + "_" + mediaFilterConfig.fileName;
        }
        // MediaStore is used only when the platform check allows it and no crop path is set;
        // otherwise a file is created and exposed through a Uri.
        if (SdkChecks.useMediaStore() && TextUtils.isEmpty(mediaFilterConfig.cropPath)) {
            String str = mediaFilterConfig.mimeType;
            Context applicationContext = context.getApplicationContext();
            Uri uri = null;
            String externalStorageState = Environment.getExternalStorageState();
            String strFormatDate = HashUtils.formatDate(System.currentTimeMillis());
            ContentValues contentValues = new ContentValues(3);
            if (TextUtils.isEmpty(outputFileName)) {
                contentValues.put("_display_name", FileNameUtils.createName("IMG_"));
            } else {
                // Without a dot, a generated IMG_ name is used. With one, the text from the last
                // dot is removed, so "1000_a.jpg" gives "1000_a".
                if (outputFileName.lastIndexOf(".") == -1) {
                    contentValues.put("_display_name", FileNameUtils.createName("IMG_"));
                } else {
                    contentValues.put("_display_name", outputFileName.replaceAll(outputFileName.substring(outputFileName.lastIndexOf(".")), ""));
                }
            }
            if (TextUtils.isEmpty(str) || str.startsWith("video")) {
                str = "image/jpeg";
            }
            contentValues.put("mime_type", str);
            if (SdkChecks.useMediaStore()) {
                contentValues.put("datetaken", strFormatDate);
                contentValues.put("relative_path", "DCIM/Camera");
            }
            // A failed insert yields a null Uri, which leaves outputPath empty and ends the method
            // before the intent starts.
            if (externalStorageState.equals("mounted")) {
                uri = applicationContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                uri = applicationContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
            }
            mediaFilterConfig.outputPath = uri != null ? uri.toString() : "";
            outputUri = uri;
        } else {
            File file = CameraFiles.createCameraFile(context, outputFileName, mediaFilterConfig.directory, 1, mediaFilterConfig.cropPath);
            mediaFilterConfig.outputPath = file.getAbsolutePath();
            outputUri = CameraFiles.getUriForFile(context, file);
        }
        if (outputUri == null) {
            return;
        }
        cameraFragment.config.getClass();
        // The capture app writes the photo to this Uri, which is why it must exist before the
        // activity starts.
        intent.putExtra("output", outputUri);
        cameraFragment.startActivityForResult(intent, 909);
    }

    @Override
    public void onSuccess(Object obj) {
        ((Function1) ((Lambda) this.value)).invoke(obj);
    }

    public String toString() {
        // Only ContentInfo wrappers (kind 11) get a custom description; other kinds use Object's
        // default.
        switch (this.kind) {
            case 11:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    public TypedWrapper(Function1 function1) {
        this.kind = 9;
        this.value = (Lambda) function1;
    }

    /**
     * Picks a Context helper by level: at least 21, from 18 to 20, or none below 18. For example,
     * 19 selects the API 18 helper.
     */
    public TypedWrapper(Context context, int i) {
        this.kind = 2;
        if (i >= 21) {
            this.value = new ContextCompatApi21(context);
        } else if (i >= 18) {
            this.value = new ContextCompatApi18(context);
        } else {
            this.value = null;
        }
    }

    /**
     * At SDK 28 or higher the API 28 session helper is used; below that, a DeviceContext paired
     * with a SubscribeAction built from the handler.
     */
    public TypedWrapper(CameraCaptureSession cameraCaptureSession, Handler handler) {
        this.kind = 10;
        if (Build.VERSION.SDK_INT >= 28) {
            this.value = new CaptureSessionApi28(cameraCaptureSession, null);
        } else {
            this.value = new DeviceContext(cameraCaptureSession, new SubscribeAction(9, handler));
        }
    }

    /**
     * Tag 6 gets an empty header map, 12 an empty pool deque and 13 an empty transcoder list. Any
     * other tag gets the 4-byte digest buffer.
     */
    public TypedWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.value = new EnumMap(HeaderName.class);
                break;
            case 12:
                char[] hexChars = HexUtil.HEX_CHARS;
                this.value = new ArrayDeque(0);
                break;
            case 13:
                this.value = new ArrayList();
                break;
            default:
                this.value = ByteBuffer.allocate(4);
                break;
        }
    }

    /**
     * getClass() rejects a null argument with NullPointerException before it is stored.
     */
    public TypedWrapper(ContentInfo contentInfo) {
        this.kind = 11;
        contentInfo.getClass();
        this.value = contentInfo;
    }
}
