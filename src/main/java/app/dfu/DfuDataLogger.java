/*
 * Writes each byte array it receives to the debug log as hex after a "Receive Data:" label; the
 * shared INSTANCE keeps no state.
 */
package app.dfu;

import kotlin.jvm.internal.Intrinsics;
import functions.Consumer2;
import app.util.helpers.HelperUtils;
import bluetooth.bond.ByteUtils;
import timber.log.Timber;
import timber.log.Timber;

// Logs every data packet received during the update as hex.
public final class DfuDataLogger implements Consumer2 {
    public static final DfuDataLogger INSTANCE = new DfuDataLogger();

    @Override
    public final void accept(Object obj) {
        byte[] it = (byte[]) obj;
        // A null array fails this check before anything is logged.
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.Forest logger = Timber.Forest;
        logger.d(HelperUtils.newBuilderAfterCall(logger, "Fc#DfuProcessNorthwind", "Receive Data:").append(ByteUtils.toHex(it)).toString());
    }
}
