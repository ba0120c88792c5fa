/*
 * Wraps PermissionX for the app's permission checks and requests. hasPermissions checks a list
 * entry by entry, and requestPermissions turns PermissionX's result into one all-granted flag for
 * the caller. The telephony and SMS helpers build a fresh permission list on every call, so the
 * API-level branch is checked each time. Their requests go through PermissionCallback, which gets
 * the fragment's context, the caller's callback and a 1 for telephony or a 0 for SMS.
 */
package app.disclosure;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.PermissionX;
import com.pritezo.melritec.pro.utils.permission.MyRationaleDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runtime permission checks and requests. A request explains the permissions with the app's
 * rationale dialog (one row per descriptor, matched by permission group) before asking, and sends
 * the user to the settings when a permission was denied for good.
 */
public final class PermissionHelper {
    /**
     * The single instance. The static request helpers pass it to requestPermissions, and Java
     * callers use it to reach the instance methods.
     */
    public static final PermissionHelper INSTANCE = new PermissionHelper();

    /**
     * Private, so INSTANCE is the only instance there is.
     */
    private PermissionHelper() {
    }

    /**
     * True only when every permission of the list is granted.
     */
    public static boolean hasPermissions(PermissionHelper helper, Context context, List<String> permissions) {
        // These checks throw at once on a null argument, before PermissionX is called.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Stops at the first permission not granted. An empty list grants trivially and returns
        // true.
        for (String permission : permissions) {
            if (!PermissionX.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The callback gets true only when all permissions were granted.
     */
    public static void requestPermissions(PermissionHelper helper, Fragment fragment, List<String> permissions, List<ExplainInfo> descriptors, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(descriptors, "descriptors");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // One copy backs both dialogs, so the explain screen and the to-settings screen show the
        // same rows even if the caller's list changes later.
        ArrayList<ExplainInfo> descriptorList = new ArrayList<>(descriptors);
        // Only allGranted reaches the callback. The granted and denied lists are dropped, so a
        // partial grant reads as false.
        PermissionX.init(fragment)
                .permissions(permissions)
                .onExplainRequestReason(MyRationaleDialogFragment.Companion.createExplain(descriptorList, null))
                .onForwardToSettings(MyRationaleDialogFragment.Companion.createToSettings(descriptorList, null))
                .request((allGranted, grantedList, deniedList) -> callback.onResult(allGranted));
    }

    /**
     * Asks for the camera (the QR code scan of the bind screens); the callback gets whether it was
     * granted.
     */
    public void requestCameraPermission(Fragment fragment, ResultCallback callback) {
        // The descriptor list passed below is empty, so the rationale dialogs get no rows of their
        // own for the camera.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.CAMERA");
        requestPermissions(this, fragment, permissions, new ArrayList<>(), callback);
    }

    /**
     * The call notifications: the call log, and the phone state from Android 12 (before, it is
     * granted with the call log), as the watch's permission report checks them.
     */
    private static List<String> telephonyPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_CALL_LOG");
        // For example, on API 30 the list holds only READ_CALL_LOG, and on API 31 and up it holds
        // both. After a device upgrade a check that used to pass can therefore turn false until
        // phone state is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add("android.permission.READ_PHONE_STATE");
        }
        return permissions;
    }

    /**
     * The SMS notifications: received messages and the contacts that name their senders.
     */
    private static List<String> smsPermissions() {
        // hasSmsPermission needs all three, so a user who allows SMS but denies contacts still
        // gets false.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECEIVE_SMS");
        permissions.add("android.permission.READ_SMS");
        permissions.add("android.permission.READ_CONTACTS");
        return permissions;
    }

    public boolean hasTelephonyPermission(Context context) {
        return hasPermissions(this, context, telephonyPermissions());
    }

    public boolean hasTelephonyPermissions(Context context) {
        // Delegates unchanged, so both names always return the same answer.
        return hasTelephonyPermission(context);
    }

    public boolean hasPhoneStatePermission(Context context) {
        // Checks READ_PHONE_STATE alone on every API level. The telephony list adds it only from
        // Android 12.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_PHONE_STATE");
        return hasPermissions(this, context, permissions);
    }

    public boolean hasSmsPermission(Context context) {
        return hasPermissions(this, context, smsPermissions());
    }

    /**
     * The int is the compiled default-argument mask of the callers; a null callback ignores the
     * result.
     */
    public static void requestTelephonyPermissions(Fragment fragment, ResultCallback callback, int mask) {
        // requireContext throws when the fragment is not attached, so call this only while it is
        // attached. PermissionCallback gets 1 here, where the SMS request passes 0.
        requestPermissions(INSTANCE, fragment, telephonyPermissions(), new ArrayList<>(), new PermissionCallback(fragment.requireContext(), callback, 1));
    }

    public static void requestSmsPermissions(Fragment fragment, ResultCallback callback, int mask) {
        // Takes the same path as the telephony request, with the SMS list and 0 as
        // PermissionCallback's last argument.
        requestPermissions(INSTANCE, fragment, smsPermissions(), new ArrayList<>(), new PermissionCallback(fragment.requireContext(), callback, 0));
    }
}
