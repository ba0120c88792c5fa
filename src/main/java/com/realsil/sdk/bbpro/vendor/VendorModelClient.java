// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.vendor.VendorModelClient (vendor SDK, not published): sends requests to one device; device authentication is not completed by this stand-in, so the device stays unverified.
package com.realsil.sdk.bbpro.vendor;

import com.realsil.sdk.bbpro.authentication.AuthenticationConfigure;
import com.realsil.sdk.bbpro.authrequest.StartAuthenticationReq;
import com.realsil.sdk.bbpro.core.BeeError;
import com.realsil.sdk.bbpro.core.peripheral.BluetoothPeripheral;
import com.realsil.sdk.bbpro.core.peripheral.PeripheralManager;
import com.realsil.sdk.bbpro.profile.AppReq;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each client is bound to one address for its whole life, and it keeps no peripheral reference.
 * Every request looks the peripheral up again, so the same client can be used across disconnects
 * and reconnects.
 */
public class VendorModelClient {

    private final String address;
    /**
     * CopyOnWriteArrayList lets callbacks be added or removed while another thread iterates over
     * them. registerCallback ignores null and any callback already in the list.
     */
    private final List<VendorModelCallback> callbacks = new CopyOnWriteArrayList<>();
    private AuthenticationConfigure authenticationConfigure;
    /**
     * volatile, so a thread calling isDeviceAuthenticationVerified sees the value that
     * authentication and destroy write.
     */
    private volatile boolean authenticationVerified;

    public VendorModelClient(String address) {
        this.address = address;
    }

    public void registerCallback(VendorModelCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCallback(VendorModelCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * The peripheral is fetched from PeripheralManager on every call. If there is no peripheral
     * for the address, req is never encoded and NOT_CONNECTED is returned. Otherwise the result of
     * sendVendorCommand is passed back unchanged.
     */
    public BeeError sendAppReq(AppReq req) {
        BluetoothPeripheral peripheral = PeripheralManager.getInstance().getPeripheral(address);
        if (peripheral == null) {
            return new BeeError(BeeError.NOT_CONNECTED);
        }
        return peripheral.sendVendorCommand(req.encode());
    }

    /**
     * Replaces any stored configuration, including with null. A later authentication(null), such
     * as autoAuth, uses whatever is stored here.
     */
    public void setupAuthenticationConfigure(AuthenticationConfigure config) {
        authenticationConfigure = config;
    }

    /** Starts authentication with the configured keys; without a configuration it is refused. */
    public BeeError authentication(AuthenticationConfigure config) {
        // A null argument keeps the stored configuration, and a non-null one replaces it before
        // the check below.
        if (config != null) authenticationConfigure = config;
        if (authenticationConfigure == null) {
            return new BeeError(BeeError.FAIL, "no authentication configuration");
        }
        // The flag is cleared before the start request is sent, so each new round reports
        // unverified even when the send fails.
        authenticationVerified = false;
        return sendAppReq(new StartAuthenticationReq.Builder().build());
    }

    /**
     * Uses only the stored configuration. For example, after setupAuthenticationConfigure(null)
     * this returns the FAIL error without sending anything.
     */
    public BeeError autoAuth() {
        return authentication(null);
    }

    /** True only after the device completed authentication, which this stand-in does not do. */
    public boolean isDeviceAuthenticationVerified() {
        return authenticationVerified;
    }

    /**
     * Clears the callbacks and the flag. The address and the stored configuration stay, so the
     * same client can be authenticated again.
     */
    public void destroy() {
        callbacks.clear();
        authenticationVerified = false;
    }
}
