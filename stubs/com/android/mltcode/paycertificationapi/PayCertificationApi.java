// Stand-in for the vendor payment-certification SDK's com.android.mltcode.paycertificationapi.PayCertificationApi (not published): the certification cannot be performed here, so every verification is refused.
package com.android.mltcode.paycertificationapi;

import android.content.Context;

import com.android.mltcode.paycertification.call.VerificationListener;

public final class PayCertificationApi {

    /** Code given when no certification service is available. */
    public static final int ERROR_NOT_CERTIFIED = -1;

    private static IWrite writer;
    private static String initData;

    private PayCertificationApi() {
    }

    public static synchronized void init(Context context, String data, IWrite write) {
        initData = data;
        writer = write;
    }

    /** Passes data from the watch to the certification; without the vendor's service it is refused. */
    public static synchronized void distributionData(byte[] data, VerificationListener listener) {
        if (listener != null) {
            listener.onError(ERROR_NOT_CERTIFIED);
        }
    }
}
