/*
 * Immutable pair of a session id and a status code, with value-based equals, hashCode and
 * toString.
 */
package fc.sportdata;

import text.StringBuilders;

public final class SportRealTimeStatus {
    public final int sportTimeId;
    public final int sportStatus;

    public SportRealTimeStatus(int sportTimeId, int sportStatus) {
        this.sportTimeId = sportTimeId;
        this.sportStatus = sportStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportRealTimeStatus)) {
            return false;
        }
        SportRealTimeStatus sportRealTimeStatus = (SportRealTimeStatus) obj;
        // Two statuses are equal exactly when both ints match.
        if (this.sportTimeId != sportRealTimeStatus.sportTimeId) {
            return false;
        }
        return this.sportStatus == sportRealTimeStatus.sportStatus;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so sportTimeId 3 and status 1 hash to 3*31 +
        // 1 = 94.
        return Integer.hashCode(this.sportStatus) + (Integer.hashCode(this.sportTimeId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FcSportRealTimeStatus(sportTimeId=");
        sb.append(this.sportTimeId);
        sb.append(", sportStatus=");
        // appendClosing adds sportStatus and the closing parenthesis.
        return StringBuilders.appendClosing(sb, this.sportStatus, ')');
    }
}
