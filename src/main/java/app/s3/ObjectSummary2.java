/*
 * Serializable Response2 holding a bucket name, an ETag and a key.
 */
package app.s3;

import java.io.Serializable;

import service.Response2;

public final class ObjectSummary2 extends Response2 implements Serializable {
    public String bucketName;

    public String eTag;

    public String key;
}
