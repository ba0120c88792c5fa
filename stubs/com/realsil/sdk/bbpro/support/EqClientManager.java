// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.support.EqClientManager (vendor SDK, not published): one EqModelClient per device address.
package com.realsil.sdk.bbpro.support;

import android.content.Context;

import com.realsil.sdk.bbpro.equalizer.EqModelClient;

import java.util.concurrent.ConcurrentHashMap;

public final class EqClientManager {

    private static volatile EqClientManager instance;

    private final ConcurrentHashMap<String, EqModelClient> clients = new ConcurrentHashMap<>();

    private EqClientManager() {
    }

    public static void initialize(Context context) {
        getInstance();
    }

    public static EqClientManager getInstance() {
        if (instance == null) {
            synchronized (EqClientManager.class) {
                if (instance == null) instance = new EqClientManager();
            }
        }
        return instance;
    }

    public EqModelClient getClient(String address) {
        String key = address == null ? "" : address;
        EqModelClient client = clients.get(key);
        if (client == null || client.isDestroyed()) {
            client = new EqModelClient(key);
            clients.put(key, client);
        }
        return client;
    }
}
