/*
 * Declares no members; implementing it adds only a type to a class.
 */
package app.devicebind;

public interface DeviceSpecifyTag {
}
