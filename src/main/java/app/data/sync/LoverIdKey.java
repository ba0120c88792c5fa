/*
 * Int-keyed value object: two instances are equal exactly when their loversId values match.
 */
package app.data.sync;

public final class LoverIdKey {
    public final int loversId;

    public LoverIdKey(int loversId) {
        this.loversId = loversId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoverIdKey)) {
            return false;
        }
        return this.loversId == ((LoverIdKey) obj).loversId;
    }

    public int hashCode() {
        // The id itself is the hash, so id 7 hashes to 7; a LoverIdParams with the same id is
        // never equal, because of the type check.
        return this.loversId;
    }

    public String toString() {
        return "Params(loversId=" + this.loversId + ")";
    }
}
