/*
 * Implements HealthConnectWriter with fixed answers: every query returns false, every write,
 * prepare, flush and clear returns Unit.INSTANCE, and stop does nothing. No method changes any
 * state, so the methods can be called in any order and any number of times with the same results.
 */
package callback;

import android.content.Context;

import healthconnect.AgentHandler;
import healthconnect.CodecConfig;
import app.healthconnect.HealthConnectWriter;
import healthconnect.ParcelableBundleHelper;

import java.util.ArrayList;

import kotlin.Unit;

// No-op implementation: every call does nothing and reports a neutral result.
public final class StubHandler implements HealthConnectWriter {
    /**
     * Read by the switch in each method, but every switch has only a default branch, so no value
     * of index changes any result.
     */
    public final int index;

    public StubHandler(int index) {
        this.index = index;
    }

    @Override
    public final void stop() {
        switch (this.index) {
            default:
                return;
        }
    }

    private final void reset() {
        switch (this.index) {
            default:
                return;
        }
    }

    @Override
    public final Boolean isEnabled() {
        switch (this.index) {
            default:
                // Returns the boxed Boolean.FALSE to match the Boolean return type rather than a
                // primitive.
                return Boolean.FALSE;
        }
    }

    private final void release() {
        switch (this.index) {
            default:
                return;
        }
    }

    @Override
    public final Boolean isConnected() {
        switch (this.index) {
            default:
                return Boolean.FALSE;
        }
    }

    /**
     * All write methods ignore their list and context and return Unit.INSTANCE without writing anything.
     */
    @Override
    public final Object writeWithAgentHandler(ArrayList healthFactories, AgentHandler context) {
        switch (this.index) {
            default:
                // Neither argument is read, so a null or empty list ends in the same Unit result
                // as a full one.
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object writeWithBundleHelper(ArrayList healthFactories, ParcelableBundleHelper context) {
        switch (this.index) {
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object writeWithCodecConfig(ArrayList healthFactories, CodecConfig context) {
        switch (this.index) {
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Prepare, flush and clear also return Unit.INSTANCE and have no side effects.
     */
    @Override
    public final Object prepare() {
        switch (this.index) {
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object flush() {
        switch (this.index) {
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Boolean isSupported() {
        switch (this.index) {
            default:
                // Same fixed false answer as isEnabled, isConnected and isAvailable.
                return Boolean.FALSE;
        }
    }

    @Override
    public final Object clear() {
        switch (this.index) {
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Boolean isAvailable(Context context) {
        // The context is never inspected, so the answer is false for any Context, null included.
        switch (this.index) {
            default:
                return Boolean.FALSE;
        }
    }
}
