/*
 * Immutable value pairing a Baidu location fix with a heading in a float, with value-based
 * equality, hashing and a readable string form.
 */
package app.navi;

import kotlin.jvm.internal.Intrinsics;

import com.baidu.location.BDLocation;

public final class MyLocation {
    public final float direction;
    public final BDLocation location;

    public MyLocation(float direction, BDLocation location) {
        this.direction = direction;
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyLocation)) {
            return false;
        }
        MyLocation myLocation = (MyLocation) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // floatToIntBits hashing below.
        return Float.compare(this.direction, myLocation.direction) == 0 && Intrinsics.areEqual(this.location, myLocation.location);
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode() + (Float.floatToIntBits(this.direction) * 31);
    }

    @Override
    public final String toString() {
        return "MyLocation(direction=" + this.direction + ", location=" + this.location + ")";
    }
}
