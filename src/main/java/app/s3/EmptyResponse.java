/*
 * A BaseSink built with 0 whose flag, label, date and reset methods all do nothing, so values
 * passed through these interfaces are discarded.
 */
package app.s3;

import checksum.BaseSink;
import checksum.FlagWriter;
import checksum.MetadataWriter;
import checksum.ResetWritable;

import java.util.Date;

public final class EmptyResponse extends BaseSink implements MetadataWriter, FlagWriter, ResetWritable {
    @Override // checksum.FlagWriter
    public final void setFlag(boolean flag) {
    }

    @Override // checksum.ResetWritable
    public final void reset() {
    }

    @Override // checksum.MetadataWriter
    public final void setLabel(String str) {
    }

    @Override // checksum.MetadataWriter
    public final void setDate(Date date) {
    }

    public EmptyResponse() {
        super(0);
    }
}
