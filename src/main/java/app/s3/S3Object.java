/*
 * Holds an object's bucket, key, metadata and content stream. Closing it closes the stream if one
 * is set, and setFlag is ignored.
 */
package app.s3;

import stream.BaseInputStream;

import checksum.FlagWriter;

import text.StringBuilders;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;

public final class S3Object implements Closeable, Serializable, FlagWriter {
    public Headers2 metadata;

    /**
     * Being transient, the stream is skipped during serialization, so a deserialized instance has
     * null content and close does nothing.
     */
    public transient ObjectContentStream objectContent;

    public String bucket;

    public String key;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        BaseInputStream baseInputStream = this.objectContent;
        if (baseInputStream != null) {
            baseInputStream.close();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("S3Object [key=");
        sb.append(this.key);
        sb.append(",bucket=");
        // A null bucket is shown as <Unknown>, while a null key is appended as the text null.
        return StringBuilders.build(this.bucket == null ? "<Unknown>" : this.bucket, "]", sb);
    }

    @Override // checksum.FlagWriter
    public final void setFlag(boolean flag) {
    }
}
