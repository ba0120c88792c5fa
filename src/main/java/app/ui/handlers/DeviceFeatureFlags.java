/*
 * Turns the connected device's stored configuration, the user settings and a caller-supplied bit
 * mask into a fixed set of read-only flags for the UI. All values are worked out once in the
 * constructor, which reads the device manager's current config holder and the settings flow's
 * current value. Nothing is recomputed later, so a new instance is needed to reflect changed
 * device or settings state.
 */
package app.ui.handlers;

import app.common.ValueHolder;
import app.device.DeviceConfig;
import app.device2.DeviceManager;
import app.device2.DeviceManagerImpl;
import app.settings.SettingsRepository;
import app.settings.SettingsRepositoryImpl;
import app.settings.UserSettings;
import app.ui.feature.FeatureEntry;
import bluetooth.bond.ByteUtils;

import kotlinx.coroutines.flow.StateFlow;

public final class DeviceFeatureFlags {
    public final boolean canMeasure;
    public final boolean isEcgSupportPpg;
    public final boolean isConnected;
    public final FeatureEntry entryBit0;
    public final FeatureEntry entryBit1;
    public final FeatureEntry entryBit2;
    public final FeatureEntry entryBit5;
    public final FeatureEntry entryBit6;

    public DeviceFeatureFlags(DeviceManager deviceManager, SettingsRepository settingsRepository, int flags) {
        ValueHolder holder = ((DeviceManagerImpl) deviceManager).configHolder;
        byte[] data = (byte[]) ((DeviceConfig) holder.value).extraData.get((byte) 48);
        // Only a 10-byte record is valid; its third byte tells whether measuring is available
        if (data == null || data.length != 10) {
            data = null;
        }
        // Java bytes are signed, so a third byte from 0x80 upward reads as negative and counts as
        // not measurable, just like zero or a missing record.
        int measurable = data == null || data[2] <= 0 ? 0 : 1;
        DeviceConfig config = (DeviceConfig) holder.value;
        // Measuring is offered only when the record allows it and feature 29 is not supported.
        this.canMeasure = measurable != 0 && !config.features.isSupported(29);
        this.isEcgSupportPpg = config.features.isSupported(21);
        this.isConnected = ((UserSettings) ((StateFlow) ((SettingsRepositoryImpl) settingsRepository).settings.flow).getValue()).isEnabled();
        // Each mask tests one bit: 1, 2, 4, 32 and 64 are bits 0, 1, 2, 5 and 6. For example,
        // flags = 35 (0x23) creates entries for bits 0, 1 and 5 and leaves the others null. Bits
        // 3, 4 and 7 are ignored.
        this.entryBit0 = ByteUtils.hasFlag(flags, 1) ? new FeatureEntry() : null;
        this.entryBit1 = ByteUtils.hasFlag(flags, 2) ? new FeatureEntry() : null;
        this.entryBit2 = ByteUtils.hasFlag(flags, 4) ? new FeatureEntry() : null;
        this.entryBit5 = ByteUtils.hasFlag(flags, 32) ? new FeatureEntry() : null;
        this.entryBit6 = ByteUtils.hasFlag(flags, 64) ? new FeatureEntry() : null;
    }
}
