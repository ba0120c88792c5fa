/*
 * Builds the scanner settings object that DfuProcess creates lazily, then passes it to AppUtils
 * for Bluetooth scan settings.
 */
package app.dfu;

import kotlin.jvm.internal.Lambda;
import config.BleScanner;
import app.util2.AppUtils;
import timber.log.Timber;

import kotlin.jvm.functions.Function0;

// Supplies the lazily created settings object used by DfuProcess.
public final class DfuConfigFactory extends Lambda implements Function0 {
    public static final DfuConfigFactory INSTANCE = new DfuConfigFactory(0);

    @Override
    public final Object invoke() {
        BleScanner scanner = new BleScanner();
        scanner.scanMode = 0;
        scanner.legacy = true;
        scanner.active = true;
        int matchMode = scanner.matchMode;
        scanner.callbackType = 1;
        // Clears only the low three bits of matchMode and keeps the rest.
        scanner.matchMode = matchMode & ~7;
        scanner.onlyNew = false;
        // Sets the low two bits of numOfMatches without touching the others.
        scanner.numOfMatches |= 3;
        try {
            AppUtils.applyBluetoothScanSettings(scanner);
            return scanner;
        } catch (Exception e) {
            Timber.Forest.e(e);
            return scanner;
        }
    }

    public DfuConfigFactory(int arity) {
        super(arity);
    }
}
