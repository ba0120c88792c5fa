/*
 * Immutable setting that pairs an int mask with three boolean flags, with value-based equals and
 * hashCode.
 */
package healthrecord;

public final class SwitchEntry {

    /**
     * Stored as given; no bits are checked or combined here.
     */
    public final int mask;
    public final boolean needsGps;
    public final boolean showSteps;
    public final boolean showDistance;

    public SwitchEntry(int mask, boolean needsGps, boolean showSteps, boolean showDistance) {
        this.mask = mask;
        this.needsGps = needsGps;
        this.showSteps = showSteps;
        this.showDistance = showDistance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchEntry)) return false;
        SwitchEntry o = (SwitchEntry) other;

        if (this.mask != o.mask) return false;
        if (this.needsGps != o.needsGps) return false;
        if (this.showSteps != o.showSteps) return false;
        if (this.showDistance != o.showDistance) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean counts as 1 or 0. Example: mask 1, needsGps true, showSteps false and
        // showDistance true give ((1 * 31 + 1) * 31 + 0) * 31 + 1 = 30753.
        int result = mask * 31;
        result += (needsGps ? 1 : 0);
        result = result * 31;
        result += (showSteps ? 1 : 0);
        result = result * 31;
        result += (showDistance ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The printed prefix is Entry, not the class name, so log searches must use that text.
        StringBuilder sb = new StringBuilder("Entry(mask=");
        sb.append(mask);
        sb.append(", needsGps=");
        sb.append(needsGps);
        sb.append(", showSteps=");
        sb.append(showSteps);
        sb.append(", showDistance=");
        sb.append(showDistance);
        sb.append(")");
        return sb.toString();
    }
}
