/*
 * Value object and RemindType variant that records whether automatic reconnection is allowed, plus
 * an integer custom type. Equality, hashing and the text form all come from those two fields.
 */
package ble.connection;

import androidx.viewbinding.ViewBindings;
import text.StringBuilders;

public final class ActiveDisconnect extends RemindType {
    public final boolean allowAutoReconnect;
    public final int customType;

    public ActiveDisconnect(boolean allowAutoReconnect, int customType) {
        this.allowAutoReconnect = allowAutoReconnect;
        this.customType = customType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A different object is equal only when it is also an ActiveDisconnect and both the
            // flag and customType match. The same instance falls through to true below.
            return (obj instanceof ActiveDisconnect) && this.allowAutoReconnect == ((ActiveDisconnect) obj).allowAutoReconnect && this.customType == ((ActiveDisconnect) obj).customType;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the flag (1 or 0) times 31 plus customType. For example, true with
        // customType 5 gives 36, and false with 5 gives 5.
        return ((this.allowAutoReconnect ? 1 : 0) * 31) + this.customType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActiveDisconnect(allowAutoReconnect=");
        builder.append(this.allowAutoReconnect);
        builder.append(", customType=");
        return StringBuilders.finish(builder, this.customType, ')');
    }
}
