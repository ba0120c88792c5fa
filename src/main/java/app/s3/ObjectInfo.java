/*
 * Serializable request description naming a bucket, key, file, content headers, ACL, metadata and
 * two key holders.
 */
package app.s3;

import service.Response2;

import java.io.File;
import java.io.Serializable;

public final class ObjectInfo extends Response2 implements Serializable {
    public DeviceState acl;

    public String bucket;

    public boolean chunked;

    public String contentType;

    public String contentEncoding;

    public File file;

    public Headers2 metadata;

    public String key;

    public KmsKey sseKey;

    public KmsKey kmsKey;

    @Override // service.Response2
    public final ObjectInfo clone() {
        // metadata is replaced with the result of its own clone(), with null staying null. acl,
        // options, content type, encoding and sseKey are assigned by reference from this object.
        ObjectInfo objectInfo = (ObjectInfo) super.clone();
        objectInfo.options = this.options;
        Headers2 headers2 = this.metadata;
        objectInfo.acl = this.acl;
        objectInfo.metadata = headers2 == null ? null : headers2.clone();
        objectInfo.contentEncoding = this.contentEncoding;
        objectInfo.contentType = this.contentType;
        objectInfo.sseKey = this.sseKey;
        return objectInfo;
    }
}
