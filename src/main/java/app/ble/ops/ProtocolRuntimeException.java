/*
 * Unchecked exception type that declares no members, so it carries no message or cause of its own.
 */
package app.ble.ops;

public final class ProtocolRuntimeException extends RuntimeException {
}
