// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.equalizer.EqModelClient (vendor SDK, not published): the equaliser model of one device.
package com.realsil.sdk.bbpro.equalizer;

public class EqModelClient {

    private final String address;
    private boolean destroyed;

    public EqModelClient(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
