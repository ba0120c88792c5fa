/*
 * UI state carrying the HardwareUpgradeInfo it was built with, fixed at construction.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo;

public final class UpgradeAvailableState extends UiStateBase {
    public final HardwareUpgradeInfo upgradeInfo;

    public UpgradeAvailableState(HardwareUpgradeInfo hardwareUpgradeInfo) {
        this.upgradeInfo = hardwareUpgradeInfo;
    }
}
