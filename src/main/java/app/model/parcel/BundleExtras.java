/*
 * Static helpers that wrap the class-typed Bundle, Parcel, back-dispatch and PackageManager
 * overloads. Each getter pairs a fixed key with the expected class and returns the raw result, so
 * callers cast it themselves. The typed overloads used here exist only from API 33, so callers
 * must check the SDK level before calling any of these methods.
 */
package app.model.parcel;

import app.album.AlbumCropBean;

import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import com.pritezo.melritec.pro.model.data.SportGoal;
import com.pritezo.melritec.pro.model.dial.DialCustomParams;
import com.pritezo.melritec.pro.model.dial.DialPacket;
import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.model.friend.Friend;
import com.pritezo.melritec.pro.model.game.push.GameSkin;
import com.pritezo.melritec.pro.model.game.push.GameSpaceSkin;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import app.disclosure.ExplainInfo;
import app.disclosure.PermissionExplain;

public abstract class BundleExtras {

    /**
     * Registers at a fixed priority far above the default of 0, so this callback is offered back
     * events before default-priority callbacks on the same dispatcher.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * Wraps the fixed flag value in the typed ResolveInfoFlags object that the API 33
     * PackageManager query overloads require.
     */
    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(131072L);
    }


    /**
     * Reads one parcelable with the typed overload, which checks the stored class against
     * PermissionExplain; the loader is used to instantiate it.
     */
    public static Object readParcelableItem(Parcel in, ClassLoader loader) {
        return in.readParcelable(loader, PermissionExplain.class);
    }


    /**
     * Returns a list of ExplainInfo stored under "descriptors", or null when no list is stored
     * under that key.
     */
    public static ArrayList getDescriptors(Bundle bundle) {
        return bundle.getParcelableArrayList("descriptors", ExplainInfo.class);
    }

    /**
     * Reads the device from the key the platform uses for Bluetooth broadcast extras.
     */
    public static Object getBluetoothDevice(Bundle extra) {
        return extra.getParcelable("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }

    public static Object getFriend(Bundle extra) {
        return extra.getParcelable("friend", Friend.class);
    }

    public static Object getImageUri(Bundle extra) {
        return extra.getParcelable("image", Uri.class);
    }

    public static Object getDialPacket(Bundle extra) {
        return extra.getParcelable("dial_packet", DialPacket.class);
    }

    public static Object getDialPushParams(Bundle extra) {
        return extra.getParcelable("push_params", DialPushParams.class);
    }

    /**
     * Returns the whole Date array stored as one Serializable under "mark_date", not a list.
     */
    public static Serializable getMarkDates(Bundle args) {
        return args.getSerializable("mark_date", Date[].class);
    }

    public static Serializable getSelectDate(Bundle args) {
        return args.getSerializable("select_date", Date.class);
    }

    public static Object getPhotoUri(Bundle bundle) {
        return bundle.getParcelable("photo_uri", Uri.class);
    }

    /**
     * Same typed list lookup as getDescriptors, here for AlbumCropBean items under "album".
     */
    public static ArrayList getAlbum(Bundle bundle) {
        return bundle.getParcelableArrayList("album", AlbumCropBean.class);
    }

    public static Object getCropUri(Bundle bundle) {
        return bundle.getParcelable("crop_uri", Uri.class);
    }

    public static Object getOutputUri(Bundle bundle) {
        return bundle.getParcelable("output", Uri.class);
    }

    /**
     * Same typed read as readParcelableItem, checked against the nested Style class.
     */
    public static Object readDialStyle(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, DialCustomParams.Style.class);
    }


    public static ArrayList getGameSpaces(Bundle bundle) {
        return bundle.getParcelableArrayList("spaces", GameSpaceSkin.class);
    }

    public static Object getGameSkin(Bundle bundle) {
        return bundle.getParcelable("skin", GameSkin.class);
    }

    public static Object getSportGoal(Bundle bundle) {
        return bundle.getParcelable("sport_goal", SportGoal.class);
    }

    /**
     * Typed read of an FcShape, in the same pattern as readDialStyle.
     */
    public static Object readFcShape(Parcel p, ClassLoader l) {
        return p.readParcelable(l, FcShape.class);
    }
}
