package ble.connection;

/**
 * Three authentication modes, named BIND, LOGIN and AUTO.
 */
public enum AuthMode {
    BIND,
    LOGIN,
    AUTO;

    private AuthMode() {
    }
}
