/*
 * A single class covers several callback roles, chosen by kind. Kinds 0 to 2 are RxJava error
 * consumers: kind 0 swallows the error, while kinds 1 and 2 log it under their own tags. Any other
 * kind treats the item as a byte array, logs it as hex and hands it to
 * PayCertificationApi.distributionData with a fresh kind-3 instance as listener. That SDK then
 * reports through onSuccess, onError or onUnknown, which only log.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import bluetooth.bond.ByteUtils;

import com.android.mltcode.paycertification.call.VerificationListener;
import com.android.mltcode.paycertificationapi.PayCertificationApi;

import timber.log.Timber;
import app.log.Logger;

public final class PayCallback implements Consumer, VerificationListener {
    /**
     * Chooses the accept branch. The shared instances fix kinds 0 to 2, the byte-array path
     * creates kind 3, and the GattProfile constructor sets kind 4.
     */
    public final int kind;
    public PayCallback(int kind) {
        this.kind = kind;
    }

    public final static PayCallback ignoreErrorCallback = new PayCallback(0);
    public final static PayCallback payErrorCallback = new PayCallback(1);
    public final static PayCallback replyErrorCallback = new PayCallback(2);

    @Override
    public void accept(Object object) {
        Timber.Forest logger;
        switch (this.kind) {
            // Checks the error for null and does nothing more, so stream errors routed here are
            // neither logged nor rethrown.
            case 0:
                Throwable ignoredError = (Throwable) object;
                Intrinsics.checkNotNullParameter(ignoredError, "it");
                break;
            case 1:
                Throwable payError = (Throwable) object;
                Intrinsics.checkNotNullParameter(payError, "it");
                logger = Timber.Forest;
                logger.tag("Fc#Wechat pay");
                logger.w(payError, "unknown error");
                break;
            case 2:
                Throwable replyError = (Throwable) object;
                Intrinsics.checkNotNullParameter(replyError, "it");
                logger = Timber.Forest;
                logger.tag("Fc#WeChatPay Impl");
                logger.w(replyError, "failed to sendReplyInfo");
                break;
            // Reached for kinds 3 and 4, and for any other value outside 0 to 2. The cast throws
            // ClassCastException if the item is not a byte array.
            default:
                // Forward the device data to the payment SDK, which reports back through this listener
                byte[] data = (byte[]) object;
                Intrinsics.checkNotNullParameter(data, "it");

                Timber.Forest uploadLogger = Timber.Forest;
                uploadLogger.tag("Fc#WeChatPay Impl");

                uploadLogger.i("Upload WeChat callback:%s, data:%s", "dataUploadCallback", ByteUtils.toHex(data));

                // Only Exception is caught and logged, so a failure inside the SDK call does not
                // propagate back into the emitting stream.
                try {
                    PayCertificationApi.distributionData(data, new PayCallback(3));
                } catch (Exception e) {
                    Timber.Forest exceptionLogger = Timber.Forest;
                    exceptionLogger.tag("Fc#WeChatPay Impl");
                    exceptionLogger.e("Exception == " + e);
                }

                break;
        }

    }

    /**
     * The int is the SDK's result code and is appended to the log text as-is.
     */
    @Override
    public void onError(int i) {
        Timber.Forest logger = Timber.Forest;

        logger.tag("Fc#WeChatPay Impl");
        String message = "Wechat pay callback fail onError == " + i;

        logger.e(message);
    }

    @Override
    public void onSuccess() {
        Timber.Forest logger = Timber.Forest;

        logger.tag("Fc#WeChatPay Impl");
        logger.i("Wechat pay callback success!");
    }

    @Override
    public void onUnknown(int i) {
        Timber.Forest logger = Timber.Forest;

        logger.tag("Fc#WeChatPay Impl");
        String message = "Wechat pay callback fail onUnknown == " + i;

        logger.e(message);
    }

    /**
     * Sets kind 4, so accept takes the byte-array branch. The GattProfile argument is not stored.
     */
    public PayCallback(GattProfile gattProfile) {


        this.kind = 4;
    }
}
