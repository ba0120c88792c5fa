// Stand-in for the vendor payment-certification SDK's com.android.mltcode.paycertification.call.VerificationListener (not published).
package com.android.mltcode.paycertification.call;

public interface VerificationListener {
    void onSuccess();

    void onError(int code);

    void onUnknown(int code);
}
