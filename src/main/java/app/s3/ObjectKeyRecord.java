/*
 * BaseSink built with 0 holding a key; its setFlag calls are ignored.
 */
package app.s3;

import checksum.BaseSink;
import checksum.FlagWriter;

public final class ObjectKeyRecord extends BaseSink implements FlagWriter {
    public String key;

    @Override // checksum.FlagWriter
    public final void setFlag(boolean flag) {
    }

    public ObjectKeyRecord() {
        super(0);
    }
}
