/*
 * Identifies an object by bucket name and key, with equality and hashing over both fields and null
 * matching only null.
 */
package app.s3;

import java.io.Serializable;

public final class ObjectKeyPair implements Serializable {
    public String bucketName;

    public String objectKey;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObjectKeyPair objectKeyPair = (ObjectKeyPair) obj;
        String otherBucket = objectKeyPair.bucketName;
        String bucket = this.bucketName;
        // Both buckets must be null or equal before the keys are compared.
        if (bucket != null ? !bucket.equals(otherBucket) : otherBucket != null) {
            return false;
        }
        String otherKey = objectKeyPair.objectKey;
        String key = this.objectKey;
        if (key != null) {
            return key.equals(otherKey);
        }
        if (otherKey == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String bucket = this.bucketName;
        // The hash is 31 times the bucket hash plus the key hash, with null counting as 0. For
        // example, a null bucket and key "a" give 97.
        int bucketHash = (bucket != null ? bucket.hashCode() : 0) * 31;
        String key = this.objectKey;
        return bucketHash + (key != null ? key.hashCode() : 0);
    }
}
