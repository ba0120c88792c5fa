package jalleren;

import android.os.Bundle;

import callback.DeviceCallback;
import errors.CodedException;
import kotlin.Unit;

/**
 * One callback per request; it unregisters itself before resuming so the continuation is resumed
 * at most once.
 */
public final class TransferCallback extends DeviceCallback {
    // selects which device response this callback handles; the others are ignored
    public final int type;
    public final JalleRenConverter converter;
    public final Pf.h_2 continuation;

    public TransferCallback(JalleRenConverter converter, Pf.h_2 continuation, int type) {
        super();
        this.type = type;
        this.converter = converter;
        this.continuation = continuation;
    }

    @Override
    public void onCancelTransfer(boolean result) {
        // Type 0: cancel transfer. A false result fails the continuation with JalleRenError(2, 1).
        switch (type) {
            case 0:
                {
                    pg.b_2 logger = pg.d_2.a;
                    logger.t("JalleRen");
                    logger.g("cancelTransfer result:" + result);
                    converter.settings.unregisterCallback(this);
                    Pf.h_2 continuation = this.continuation;
                    if (result) {
                        continuation.resumeWith(Unit.INSTANCE);
                    } else {
                        continuation.resumeWith(d5.f_2.l(new JalleRenError(2, 1)));
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onDeleteSongResult(int result) {
        // Type 1: delete song. Only result 1 counts as success; any other code fails with
        // CodedException(9).
        switch (type) {
            case 1:
                {
                    converter.settings.unregisterCallback(this);
                    Pf.h_2 continuation = this.continuation;
                    if (result == 1) {
                        pg.b_2 logger = pg.d_2.a;
                        logger.t("JalleRen");
                        logger.g("deleteSong success");
                        continuation.resumeWith(Unit.INSTANCE);
                    } else {
                        pg.b_2 logger2 = pg.d_2.a;
                        logger2.t("JalleRen");
                        logger2.g("deleteSong fail");
                        continuation.resumeWith(d5.f_2.l(new CodedException(9)));
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onExitTransfer(boolean result) {
        // Type 2: exit transfer. A false result fails with JalleRenError(3, 1).
        switch (type) {
            case 2:
                {
                    pg.b_2 logger = pg.d_2.a;
                    logger.t("JalleRen");
                    logger.g("exitTransfer result:" + result);
                    converter.settings.unregisterCallback(this);
                    Pf.h_2 continuation = this.continuation;
                    if (result) {
                        continuation.resumeWith(Unit.INSTANCE);
                    } else {
                        continuation.resumeWith(d5.f_2.l(new JalleRenError(3, 1)));
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onDeviceInfo(Bundle bundle) {
        switch (type) {
            case 3:
                {
                    // Keys missing from the bundle read as 0.
                    int i = bundle.getInt("com.realsil.android.extra.SEND_PACKET_SIZE");
                    int i_2 = bundle.getInt("com.realsil.android.extra.BUFFER_CHECK_SIZE");
                    int i_3 = bundle.getInt("com.realsil.android.extra.PROTOCOL_VERSION");
                    int i_4 = bundle.getInt("com.realsil.android.extra.RWS_STATUS");
                    int i_5 = bundle.getInt("com.realsil.android.extra.SUPPORT_FORMATS");
                    DeviceInfo2 deviceInfo = new DeviceInfo2(i, i_2, i_3, i_4, i_5);
                    pg.b_2 logger = pg.d_2.a;
                    logger.t("JalleRen");
                    logger.g("requestDeviceInfo success: %s", deviceInfo.toString());
                    converter.settings.unregisterCallback(this);
                    this.continuation.resumeWith(deviceInfo);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onStorageSpace(boolean result, long total, long free) {
        // Type 4: storage space. A total of 0 is treated as failure even when result is true, so
        // callers never get an empty capacity.
        switch (type) {
            case 4:
                {
                    pg.b_2 logger = pg.d_2.a;
                    logger.t("JalleRen");
                    logger.g("requestStorageSpace result:%b total:%d free:%d", Boolean.valueOf(result), Long.valueOf(total), Long.valueOf(free));
                    converter.settings.unregisterCallback(this);
                    Pf.h_2 continuation = this.continuation;
                    if (result && total != 0L) {
                        continuation.resumeWith(new StorageSpace(total, free));
                    } else {
                        continuation.resumeWith(d5.f_2.l(new CodedException(10)));
                    }
                    return;
                }
            default:
                return;
        }
    }
}
