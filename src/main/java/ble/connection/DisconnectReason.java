package ble.connection;

/**
 * Reasons a connection ended, ranging from the initial state and an active close to authentication
 * failures and unknown errors.
 */
public enum DisconnectReason {
    INIT_STATE,
    ACTIVE_CLOSE,
    BT_DISABLED,
    DISCONNECT_TEMPORARY,
    DISCONNECT_DFU,
    AUTH_LOGIN_FAILED,
    AUTH_BIND_FAILED,
    AUTO_RECONNECT_DISABLED,
    ERROR_UNKNOWN;

    private DisconnectReason() {
    }
}
