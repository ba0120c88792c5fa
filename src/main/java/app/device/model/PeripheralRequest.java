/*
 * An immutable request value that is equal to another only when requestType matches.
 */
package app.device.model;

import text.Arrays2;
import text.StringBuilders;

public final class PeripheralRequest {

    public final int requestType;

    public PeripheralRequest(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PeripheralRequest) {
                PeripheralRequest other = (PeripheralRequest) o;
                if (this.requestType == other.requestType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fixed Arrays2.hashOf(1) term with requestType, so equal requests hash
        // equally.
        return Arrays2.hashOf(1) * 31 + this.requestType;
    }

    @Override
    public String toString() {
        // The peripheral label is a constant string; only requestType varies between instances.
        return StringBuilders.finish(StringBuilders.concat("FcPeripheralRequest(peripheral=", "BLOOD_GLUCOSE_METER", ", requestType="), this.requestType, ')');
    }
}
