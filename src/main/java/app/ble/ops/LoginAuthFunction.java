/*
 * Maps a login step's input to its next result in one of two modes chosen by the constructor. Mode
 * 0 checks the device's login reply and, on success, sets the AuthManager's token from a stored
 * preference or a newly created one. Mode 1 turns a delay into a chained result built from the
 * FeatureConfig fetch and an UploadStep.
 */
package app.ble.ops;

import app.config.FeatureConfig;
import app.text.StringUtils;
import fc.packet.Packet;

/**
 * isRetry matters in both modes: it picks the exception for status 1 in mode 0 and is passed to
 * the upload step in mode 1.
 */
public final class LoginAuthFunction implements functions.Mapper {

    public final int mode;
    public final boolean isRetry;
    public final Object owner;
    public final Object session;

    /**
     * For mode 0, owner is the auth manager and session is the device operation whose address keys
     * the token.
     */
    public LoginAuthFunction(boolean isRetry, AuthManager owner, operations.DeviceOperation session) {
        this.mode = 0;
        this.isRetry = isRetry;
        this.owner = owner;
        this.session = session;
    }

    public LoginAuthFunction(FeatureConfig owner, boolean isRetry, gps.ScanContext session) {
        this.mode = 1;
        this.owner = owner;
        this.isRetry = isRetry;
        this.session = session;
    }

    @Override
    public final Object apply(Object arg) {
        switch (mode) {
            case 0: {
                Packet packet = (Packet) arg;
                byte[] data = packet.data;
                // The first byte is the login status, so a null or empty body is rejected before
                // it is read.
                if (data == null || data.length < 1) {
                    throw new errors.InvalidPacketException(packet);
                }
                byte status = data[0];
                timber.log.Timber.Forest log = timber.log.Timber.Forest;
                log.tag("Fc#AuthOperation");
                log.d("doLoginAuth result:%s", status);
                switch (status) {
                    case 0: {
                        AuthManager auth = (AuthManager) owner;
                        // A successful login clears ready, while a successful bind in
                        // BleStepFunction sets it.
                        auth.ready = false;
                        AuthManager auth2 = (AuthManager) owner;
                        String mac = ((operations.DeviceOperation) session).address;
                        // The key is the address without colons after the token2_ prefix, so
                        // AA:BB:CC gives token2_AABBCC; a null or empty stored value leads to a
                        // new token from createToken.
                        String key = "token2_" + StringUtils.replace(mac, ":", "");
                        String cached = auth2.prefs.getString(key, "");
                        String tokenValue;
                        if (cached == null || cached.length() == 0) {
                            tokenValue = auth2.createToken(mac);
                        } else {
                            tokenValue = cached;
                        }
                        auth2.token = tokenValue;
                        log.tag("Fc#AuthOperation");
                        log.d("Auth login:%s", ((AuthManager) owner).token == null ? null : "***");
                        return results.Done.INSTANCE;
                    }
                    case 1: {
                        // Status 1 raises ProtocolRuntimeException on a retry and AuthException
                        // with code 1 otherwise; any other non-zero status raises AuthException
                        // with -1.
                        if (isRetry) {
                            throw new ProtocolRuntimeException();
                        }
                        throw new errors.AuthException((byte) 1);
                    }
                    default: {
                        throw new errors.AuthException((byte) -1);
                    }
                }
            }
            default: {
                // Mode 1 reads the argument as a Number delay and hands it, with isRetry and the
                // scan context, to the UploadStep that maps the FeatureConfig fetch.
                long delay = ((Number) arg).longValue();
                reactive.CoroutineContextHolder ctx = ((FeatureConfig) owner).fetch();
                gps.UploadStep mapper = new gps.UploadStep(isRetry, delay, (gps.ScanContext) session);
                return new chains.ChainedResult(ctx, mapper, 0);
            }
        }
    }
}
