/*
 * Serializable BaseSink built with 0 whose flag, label and date setters all do nothing, so values
 * written to it through these interfaces are dropped.
 */
package app.s3;

import checksum.BaseSink;
import checksum.FlagWriter;
import checksum.MetadataWriter;

import java.io.Serializable;
import java.util.Date;

public final class ObjectMetadata extends BaseSink implements MetadataWriter, FlagWriter, Serializable {
    @Override // checksum.FlagWriter
    public final void setFlag(boolean flag) {
    }

    @Override // checksum.MetadataWriter
    public final void setLabel(String str) {
    }

    @Override // checksum.MetadataWriter
    public final void setDate(Date date) {
    }

    public ObjectMetadata() {
        super(0);
    }
}
