/*
 * Four shared RemindType constants, named initial, retrying, reconnecting and completed, each
 * created once when the class loads.
 */
package ble.connection;

import androidx.viewbinding.ViewBindings;

public final class StatelessState extends RemindType {
    public static final StatelessState completed;
    public static final StatelessState initial;
    public static final StatelessState reconnecting;
    public static final StatelessState retrying;

    static {
        // Each constant is a separate instance. The class declares no fields, so the constants
        // differ only as objects.
        StatelessState statelessState = new StatelessState();
        initial = statelessState;
        StatelessState statelessState2 = new StatelessState();
        retrying = statelessState2;
        StatelessState statelessState3 = new StatelessState();
        reconnecting = statelessState3;
        StatelessState statelessState4 = new StatelessState();
        completed = statelessState4;
    }
}
