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
        // Requires an exact class match; the class is final, so no subclass can reach here.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObjectKeyPair objectKeyPair = (ObjectKeyPair) obj;
        String str = objectKeyPair.bucketName;
        String str2 = this.bucketName;
        if (str2 != null ? !str2.equals(str) : str != null) {
            return false;
        }
        String str3 = objectKeyPair.objectKey;
        String str4 = this.objectKey;
        if (str4 != null) {
            return str4.equals(str3);
        }
        if (str3 == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.bucketName;
        // Gives 31*bucketHash + keyHash, with null as 0. For example, a null bucket and key hash 5
        // give 5, matching equals.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.objectKey;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }
}
