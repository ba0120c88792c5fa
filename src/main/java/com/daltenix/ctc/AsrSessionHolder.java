/*
 * Holds one shared AsrClient, whose construction at class load starts connecting.
 */
package com.daltenix.ctc;

public abstract class AsrSessionHolder {
    public static final AsrClient session = new AsrClient();
}
