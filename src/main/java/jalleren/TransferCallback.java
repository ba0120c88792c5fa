/*
 * Turns one kind of device reply into the result of a suspended coroutine, with type choosing
 * which of the five reply callbacks acts: 0 cancel transfer, 1 delete song, 2 exit transfer, 3
 * device info, 4 storage space. The matching callback logs the reply, unregisters this callback
 * from converter.settings and then resumes the continuation with a value or a failure. Every other
 * callback returns without effect.
 */
package jalleren;

import android.os.Bundle;

import callback.DeviceCallback;
import errors.CodedException;
import kotlin.Unit;

public final class TransferCallback extends DeviceCallback {
    // selects which device response this callback handles; the others are ignored
    public final int type;
    public final JalleRenConverter converter;
    /**
     * Shared with the suspended caller. A success resumes it with a value, and a failure resumes
     * it with a Result failure made by createFailure.
     */
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public TransferCallback(JalleRenConverter converter, kotlinx.coroutines.CancellableContinuationImpl continuation, int type) {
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
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("JalleRen");
                    logger.i("cancelTransfer result:" + result);
                    // Unregistering before resuming means this instance sees no further replies,
                    // so it resumes the continuation at most once.
                    converter.settings.unregisterCallback(this);
                    kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
                    if (result) {
                        // Success carries only Unit, so the caller learns nothing beyond the
                        // cancel being accepted.
                        continuation.resumeWith(Unit.INSTANCE);
                    } else {
                        continuation.resumeWith(kotlin.ResultKt.createFailure(new JalleRenError(2, 1)));
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onDeleteSongResult(int result) {
        switch (type) {
            case 1:
                {
                    converter.settings.unregisterCallback(this);
                    kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
                    // Only a result of exactly 1 succeeds; 0, 2 or any other code fails with
                    // CodedException(9).
                    if (result == 1) {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.tag("JalleRen");
                        logger.i("deleteSong success");
                        // Resumes with Unit, so a successful delete returns no value to the
                        // caller.
                        continuation.resumeWith(Unit.INSTANCE);
                    } else {
                        timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
                        logger2.tag("JalleRen");
                        logger2.i("deleteSong fail");
                        continuation.resumeWith(kotlin.ResultKt.createFailure(new CodedException(9)));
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
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("JalleRen");
                    logger.i("exitTransfer result:" + result);
                    converter.settings.unregisterCallback(this);
                    kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
                    if (result) {
                        continuation.resumeWith(Unit.INSTANCE);
                    } else {
                        continuation.resumeWith(kotlin.ResultKt.createFailure(new JalleRenError(3, 1)));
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
                    // Bundle.getInt returns 0 for a missing key, so an incomplete reply still
                    // builds a DeviceInfo2 with zeros in the absent fields. This reply has no
                    // failure path.
                    int i = bundle.getInt("com.realsil.android.extra.SEND_PACKET_SIZE");
                    int i_2 = bundle.getInt("com.realsil.android.extra.BUFFER_CHECK_SIZE");
                    int i_3 = bundle.getInt("com.realsil.android.extra.PROTOCOL_VERSION");
                    int i_4 = bundle.getInt("com.realsil.android.extra.RWS_STATUS");
                    int i_5 = bundle.getInt("com.realsil.android.extra.SUPPORT_FORMATS");
                    DeviceInfo2 deviceInfo = new DeviceInfo2(i, i_2, i_3, i_4, i_5);
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("JalleRen");
                    logger.i("requestDeviceInfo success: %s", deviceInfo.toString());
                    converter.settings.unregisterCallback(this);
                    // A plain value passed to resumeWith counts as a successful Result, so the
                    // caller receives the DeviceInfo2 directly.
                    this.continuation.resumeWith(deviceInfo);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onStorageSpace(boolean result, long total, long free) {
        switch (type) {
            case 4:
                {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("JalleRen");
                    logger.i("requestStorageSpace result:%b total:%d free:%d", Boolean.valueOf(result), Long.valueOf(total), Long.valueOf(free));
                    converter.settings.unregisterCallback(this);
                    kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
                    // Both the success flag and a non-zero total are required: result true with
                    // total 0 and free 0 still fails with CodedException(10).
                    if (result && total != 0L) {
                        // Free space is passed on as reported, without being compared to total.
                        continuation.resumeWith(new StorageSpace(total, free));
                    } else {
                        continuation.resumeWith(kotlin.ResultKt.createFailure(new CodedException(10)));
                    }
                    return;
                }
            default:
                return;
        }
    }
}
