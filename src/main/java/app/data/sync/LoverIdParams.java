/*
 * Parameter object for LoverIdUseCase, carrying one loversId with value equality on that id.
 */
package app.data.sync;

public final class LoverIdParams {
    public final int loversId;

    public LoverIdParams(int loversId) {
        this.loversId = loversId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoverIdParams)) {
            return false;
        }
        return this.loversId == ((LoverIdParams) obj).loversId;
    }

    public int hashCode() {
        // Hash is the raw id; for example loversId 42 gives 42, so equal ids always share a hash.
        return this.loversId;
    }

    public String toString() {
        return "Params(loversId=" + this.loversId + ")";
    }
}
