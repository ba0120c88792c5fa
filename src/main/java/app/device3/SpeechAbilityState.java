/*
 * Holds speech ability state: the mode (starting at TEXT), an enabled flag (starting true) and a
 * player reference (starting null) are static atomics shared by every instance, while only the
 * connector is per instance.
 */
package app.device3;

import app.connector.FcConnector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechAbilityState {
    public static final AtomicReference<SpeechMode> modeRef = new AtomicReference<>(SpeechMode.TEXT);

    public static final AtomicBoolean enabledFlag = new AtomicBoolean(true);

    public static final AtomicReference playerRef = new AtomicReference<>(null);

    public final FcConnector connector;

    public SpeechAbilityState(FcConnector connector) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
    }
}
