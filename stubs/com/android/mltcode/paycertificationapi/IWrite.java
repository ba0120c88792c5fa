// Stand-in for the vendor payment-certification SDK's com.android.mltcode.paycertificationapi.IWrite (not published): sends bytes to the watch.
package com.android.mltcode.paycertificationapi;

public interface IWrite {
    boolean onWrite(byte[] data);
}
