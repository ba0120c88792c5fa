/*
 * Button click callback, invoked with the clicked Button, that writes the hasLowRange and
 * itemHidden flags into BloodPressureFragment and sets item 4's visibility from them; it always
 * returns Unit.
 */
package app.data.fetch;

import android.widget.Button;

import app.config.AgentSettings;
import app.device2.DeviceManagerImpl;
import com.pritezo.melritec.pro.ui.data.BloodPressureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Button handler of BloodPressureFragment. Kind 0 reads the device settings to decide
 * the low-range flag and the visibility of item 4; other kinds reapply the stored visibility.
 */
public final class BloodPressureActionHandler extends Lambda implements Function1 {

    public final int kind;
    public final BloodPressureFragment fragment;

    public BloodPressureActionHandler(BloodPressureFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Button) it, "it");
                BloodPressureFragment fragment = this.fragment;
                AgentSettings state = (AgentSettings) ((DeviceManagerImpl) fragment.getDeviceManager())
                        .settingsHolder.value;
                byte[] bytes = (byte[]) state.rawValues.get((byte) 0x30);
                // The setting counts only when the entry under key 0x30 exists, is exactly 10
                // bytes, and byte 2 is positive as a signed byte; e.g. 5 gives true, while 0 or
                // any value from 0x80 up, negative in Java, gives false.
                boolean hasSetting = (bytes != null && bytes.length == 10) ? bytes[2] > 0 : false;
                fragment.hasLowRange = hasSetting;
                // The final hasLowRange needs both that setting and feature 29 not being
                // supported; settingsHolder.value is read anew for each check.
                fragment.hasLowRange = hasSetting && !((AgentSettings) ((DeviceManagerImpl) fragment.getDeviceManager())
                        .settingsHolder.value).features.isSupported(29);
                // itemHidden takes the result of isSupported(21), and item 4 is shown exactly when
                // that result is false.
                fragment.setItemVisible(4, !(fragment.itemHidden = ((AgentSettings) ((DeviceManagerImpl) fragment.getDeviceManager())
                        .settingsHolder.value).features.isSupported(21)));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((Button) it, "it");
                BloodPressureFragment fragment = this.fragment;
                // Reuses the itemHidden stored by kind 0; before kind 0 has run, it holds whatever
                // value the fragment started with.
                fragment.setItemVisible(4, !fragment.itemHidden);
                return Unit.INSTANCE;
            }
        }
    }
}
