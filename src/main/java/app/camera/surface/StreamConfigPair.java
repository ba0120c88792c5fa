/*
 * Mutable holder for two StreamConfig values, both null until assigned.
 */
package app.camera.surface;

import session.StreamConfig;

public final class StreamConfigPair {
    public StreamConfig first;
    public StreamConfig second;
}
