/*
 * Value holder for the three collections of a sport push, with equality, hash and text built from
 * all three.
 */
package app.sport.push;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters for a sport push: packets, pushable spaces and sport spaces.
 */
public final class SportPushParams {
    public final ArrayList packets;
    public final ArrayList pushableSpaces;
    public final List sportSpaces;

    public SportPushParams(ArrayList packets,
            ArrayList pushableSpaces, List sportSpaces) {
        // The lists are stored as given, so later changes to them change this object's equality
        // and hash.
        this.packets = packets;
        this.pushableSpaces = pushableSpaces;
        this.sportSpaces = sportSpaces;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof SportPushParams) {
            SportPushParams that = (SportPushParams) o;
            // Compares each collection through its own equals, so params built from separate lists
            // with equal contents are equal. A null field makes this and hashCode throw
            // NullPointerException.
            return packets
                    .equals(that.packets) && pushableSpaces.equals(
                    that.pushableSpaces) && sportSpaces.equals(that.sportSpaces);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = packets.hashCode();
        result = 31 * result + pushableSpaces.hashCode();
        result = 31 * result + sportSpaces.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SportPushParams(packets=" + packets + ", pushableSpaces=" + pushableSpaces
                + ", sportSpaces=" + sportSpaces + ")";
    }
}
