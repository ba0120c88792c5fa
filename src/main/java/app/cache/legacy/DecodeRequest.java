/*
 * Extends CodecConfig with a public timestamp field, forwarding dataLength to the superclass
 * constructor.
 */
package app.cache.legacy;

import app.codec.CodecConfig;

public final class DecodeRequest extends CodecConfig {
    public long timestamp;

    public DecodeRequest(final int dataLength) {
        super(dataLength);
    }
}
