// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.PeripheralConnectionManager (vendor SDK, not published): the connection manager of one device address.
package com.realsil.sdk.bbpro;

import android.content.Context;

import com.realsil.sdk.bbpro.internal.BaseConnectionManager;

public class PeripheralConnectionManager extends BaseConnectionManager {

    public PeripheralConnectionManager(Context context, String address) {
        // The context and device address are handed to BaseConnectionManager unchanged; this class
        // adds nothing else.
        super(context, address);
    }
}
