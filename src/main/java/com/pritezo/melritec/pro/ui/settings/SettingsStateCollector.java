/*
 * Collector for SettingsFragment where kind picks which settings row each emitted value refreshes.
 * Kind 0 takes UserInfo and sets or clears the account row text. Kind 1 takes a last-sync time in
 * milliseconds, shows it formatted and starts SyncTimeContinuation. Any other kind takes a Notice
 * and shows or clears an update dot on the version row. Every branch returns Unit without
 * suspending.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.config.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Date;

import notice.Notice;
import scope.LifecycleLaunchers;

public final class SettingsStateCollector implements FlowCollector {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsStateCollector(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SettingsFragment settingsFragment = fragment;
        switch (kind) {
            case 0:
                UserInfo userInfo = (UserInfo) t;
                String phone = userInfo.getPhone();
                // The row reads "not logged in" only when both phone and email are null or empty.
                // Either one being present falls through and clears the text instead.
                if (phone == null || phone.length() == 0) {
                    String email = userInfo.getEmail();
                    if (email == null || email.length() == 0) {
                        KProperty[] kPropertyArr = SettingsFragment.properties;
                        settingsFragment.getViewBinding().itemAccountManage.getTextView().setText(R.string.not_logged_in);
                        return unit;
                    }
                }
                KProperty[] kPropertyArr2 = SettingsFragment.properties;
                // null text clears the account row's label.
                settingsFragment.getViewBinding().itemAccountManage.getTextView().setText(null);
                return unit;
            case 1:
                long longValue = ((Number) t).longValue();
                KProperty[] kPropertyArr3 = SettingsFragment.properties;
                TextView textView = settingsFragment.getViewBinding().tvLastSyncTime;
                // 0 is treated as never synced, so the message gets an empty value instead of a
                // formatted date for time zero.
                if (longValue == 0) {
                    textView.setText(settingsFragment.getString(R.string.device_info_sport_sync_last_time, ""));
                } else {
                    // For example, 1000 becomes new Date(1000), one second after the epoch,
                    // formatted with the fragment's dateFormatter.
                    textView.setText(settingsFragment.getString(R.string.device_info_sport_sync_last_time, settingsFragment.dateFormatter.format(new Date(longValue))));
                }
                // Every timestamp emission, zero included, launches SyncTimeContinuation in the
                // fragment's lifecycle scope.
                LifecycleLaunchers.from(settingsFragment).launch(new SyncTimeContinuation(settingsFragment, null));
                return unit;
            default:
                Notice notice = (Notice) t;
                // A null notice is handled like one with no upgrade available, clearing the dot.
                if (notice == null || !notice.appUpgradeable) {
                    KProperty[] kPropertyArr4 = SettingsFragment.properties;
                    settingsFragment.getViewBinding().itemVersionUpdate.getImageView().setImageDrawable(null);
                } else {
                    Context requireContext = settingsFragment.requireContext();
                    Drawable drawable = l0.c_2.b(requireContext, R.drawable.ic_dot_empty);
                    // Throws if the drawable could not be loaded.
                    Intrinsics.checkNotNull(drawable);
                    // Bounds are set to the drawable's intrinsic width and height before it is
                    // shown.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    settingsFragment.getViewBinding().itemVersionUpdate.getImageView().setImageDrawable(drawable);
                }
                return unit;
        }
    }
}
