/*
 * Serializable Response2 with plain fields for bucket, key, file, offset, size, maxParts, retries
 * and uploadId, and no behavior.
 */
package app.s3;

import service.Response2;

import java.io.File;
import java.io.Serializable;

public final class ObjectSummary extends Response2 implements Serializable {
    public String bucket;

    public File file;

    public String key;

    public long offset;

    public int maxParts;

    public long size;

    public int retries;

    public String uploadId;
}
