/*
 * Empty abstract class that declares no members, so it cannot be instantiated directly.
 */
package app.ble.ops;

public abstract class SwitchMapHolder {
}
