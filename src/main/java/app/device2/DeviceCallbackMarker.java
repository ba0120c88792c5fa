/*
 * Declares no methods and serves only as a type tag.
 */
package app.device2;

public interface DeviceCallbackMarker {
}
