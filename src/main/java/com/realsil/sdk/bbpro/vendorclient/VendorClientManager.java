// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.vendorclient.VendorClientManager (vendor SDK, not published): one VendorModelClient per device address.
package com.realsil.sdk.bbpro.vendorclient;

import android.content.Context;

import com.realsil.sdk.bbpro.vendor.VendorModelClient;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry that holds exactly one singleton and at most one client per key.
 */
public final class VendorClientManager {

    private static volatile VendorClientManager instance;

    private final ConcurrentHashMap<String, VendorModelClient> clients = new ConcurrentHashMap<>();

    private VendorClientManager() {
    }

    /**
     * Only makes sure the singleton exists, and repeated calls return the same one.
     */
    public static void initialize(Context context) {
        getInstance();
    }

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock ensure
     * racing threads build only one manager.
     */
    public static VendorClientManager getInstance() {
        if (instance == null) {
            synchronized (VendorClientManager.class) {
                if (instance == null) instance = new VendorClientManager();
            }
        }
        return instance;
    }

    public VendorModelClient getClient(String address) {
        // computeIfAbsent creates the client atomically on first use, so repeated calls return the
        // same client. A null address is stored under the same key as an empty one.
        return clients.computeIfAbsent(address == null ? "" : address, VendorModelClient::new);
    }
}
