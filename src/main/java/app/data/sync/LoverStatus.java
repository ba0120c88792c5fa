/*
 * Value pair of a lover id and a status code, compared and hashed on both fields.
 */
package app.data.sync;

public final class LoverStatus {
    public final int loversId;
    public final int status;

    public LoverStatus(int loversId, int status) {
        this.loversId = loversId;
        this.status = status;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoverStatus)) {
            return false;
        }
        LoverStatus saveUserInfoValue = (LoverStatus) obj;
        if (this.loversId != saveUserInfoValue.loversId || this.status != saveUserInfoValue.status) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines as loversId*31 + status: (2, 5) gives 67. Different pairs can collide, such as
        // (1, 0) and (0, 31), both 31, which equals then tells apart.
        return (this.loversId * 31) + this.status;
    }

    public String toString() {
        return "Params(loversId=" + this.loversId + ", status=" + this.status + ")";
    }
}
