/*
 * Gathers static one-line wrappers around Android platform calls. They cover notification channel
 * creation and settings, broadcast receiver registration, starting a foreground service, job
 * constraints, fixed times of day and content resolver queries. None of them keeps state, so they
 * can be called in any order.
 */
package app.ecg.dispatch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import app.connectivity.StateChangeReceiver;
import app.sensing.TypedReceiver;

import com.pritezo.melritec.pro.ui.sport.SportingActivity;

import java.time.LocalTime;

public abstract class SystemHelpers {
    public static void doNothing() {

    }

    /**
     * The three named channel factories differ only in their fixed channel id. All use high
     * importance and take the user-visible channel name as s.
     */
    public static NotificationChannel createCoreChannel(String s) {
        return new NotificationChannel("Core", s, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createDeviceChannel(String s) {
        return new NotificationChannel("Device", s, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createSportChannel(String s) {
        return new NotificationChannel("Sport", s, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Passing RECEIVER_EXPORTED lets the receiver get broadcasts sent by other apps as well as
     * system ones.
     */
    public static void registerStateReceiver(Context context, StateChangeReceiver stateChangeReceiver, IntentFilter filter) {
        context.registerReceiver(stateChangeReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerStateReceiverExported(Context context, StateChangeReceiver stateChangeReceiver, IntentFilter filter) {
        context.registerReceiver(stateChangeReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerTypedReceiver(Context context, TypedReceiver typedReceiver, IntentFilter filter) {
        context.registerReceiver(typedReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * startForegroundService expects the started service to call startForeground soon after, or
     * the system stops it.
     */
    public static void startSportService(SportingActivity sportingActivity, Intent intent) {
        sportingActivity.startForegroundService(intent);
    }

    public static void enableBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void checkBypassDnd(NotificationChannel channel) {
        channel.canBypassDnd();
    }

    public static void setLockscreenPrivate(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    /**
     * Both job helpers pass the flag straight through, so false clears a requirement set earlier
     * on the same builder.
     */
    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    /**
     * The returned times carry no date or zone, so callers must combine them with a date to get an
     * instant.
     */
    public static LocalTime afternoonTime() {
        return LocalTime.of(15, 0);
    }

    public static LocalTime morningTime() {
        return LocalTime.of(10, 0);
    }

    /**
     * This query overload treats the Bundle as query arguments. A null projection returns all
     * columns, and the resulting Cursor may be null.
     */
    public static Cursor queryImages(ContentResolver resolver, Bundle bundle) {
        return resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, bundle, null
        );
    }

    public static Cursor queryContent(ContentResolver resolver, Uri uri, Bundle bundle) {
        return resolver.query(
                uri, null, bundle, null
        );
    }

    /**
     * Same as queryContent, but the returned columns are limited to projection.
     */
    public static Cursor queryContentWithProjection(ContentResolver resolver, Uri uri, String[] projection, Bundle bundle) {
        return resolver.query(
                uri, projection, bundle, null
        );
    }

    /**
     * Unlike the named factories, the id and importance come from the caller and the channel name
     * is fixed.
     */
    public static NotificationChannel createChannel(int importance, String id) {
        return new NotificationChannel(id, "com.luck.picture.lib", importance);
    }

}
