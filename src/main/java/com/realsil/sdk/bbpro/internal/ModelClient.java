// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.internal.ModelClient (vendor SDK, not published): a feature model bound to a connection manager.
package com.realsil.sdk.bbpro.internal;

public abstract class ModelClient {

    /**
     * Null until setup runs, and getConnectionManager returns it as it is.
     */
    protected BaseConnectionManager connectionManager;

    /** Binds the model to the manager that carries its commands. */
    public void setup(BaseConnectionManager manager) {
        // A later setup call replaces the earlier binding, so the model follows only the latest
        // manager.
        this.connectionManager = manager;
    }

    public BaseConnectionManager getConnectionManager() {
        return connectionManager;
    }
}
