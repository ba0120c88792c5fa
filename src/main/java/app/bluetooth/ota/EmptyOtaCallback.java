/*
 * A final PeripheralHandler implementation that declares no members of its own.
 */
package app.bluetooth.ota;

import app.peripheral.PeripheralHandler;

public final class EmptyOtaCallback implements PeripheralHandler {
}
