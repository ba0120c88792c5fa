/*
 * Value holder whose kind records the constructor used: 0 for empty, 1 for a key id string and 2
 * for any object. getValue returns the stored value for every kind, while toString prints the
 * value only for kind 2.
 */
package app.s3;

import kotlin.Lazy;

import java.io.Serializable;

public final class KmsKey implements Serializable, Lazy {
    public final int kind;
    public Object value;

    @Override // kotlin.Lazy
    public final Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 2:
                return String.valueOf(this.value);
            default:
                return super.toString();
        }
    }

    public KmsKey() {
        this.kind = 0;
    }

    public KmsKey(String str) {
        this.kind = 1;
        // Null, empty and whitespace-only ids are all rejected.
        if (str == null || str.trim().isEmpty()) {
            throw new IllegalArgumentException("AWS Key Management System Key id cannot be null");
        }
        this.value = str;
    }

    public KmsKey(Object obj) {
        this.kind = 2;
        this.value = obj;
    }
}
