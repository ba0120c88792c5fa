/*
 * An immutable value for a horizontal band that runs from xStart to xEnd at centerY, with a fixed
 * half height of 0.15 and a colour. It has value-based equality, hashing and text form.
 */
package app.connectivity;

import helpers.DateColumnBinder;
import text.StringBuilders;

public final class Bridge {

    @Override
    public final boolean equals(Object o_) {

        if (this == o_) {
            return true;
        }
        if (!(o_ instanceof Bridge)) {
            return false;
        }
        var o = (Bridge) o_;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f. The constant
        // half-height term always matches.
        return Float.compare(this.xStart, o.xStart) == 0 && Float.compare(this.xEnd, o.xEnd) == 0 && Float.compare(this.centerY, o.centerY) == 0 && Float.compare(0.15f, 0.15f) == 0 && this.color == o.color;
    }

    public Bridge(float xStart, float xEnd, float centerY, int color) {
        this.xStart = xStart;
        this.xEnd = xEnd;
        this.centerY = centerY;
        this.color = color;
    }

    @Override
    public final int hashCode() {
        // Feeds xStart, xEnd, centerY and then the constant 0.15 through the helper with
        // multiplier 31, and adds the colour last.
        return DateColumnBinder.combineFloatHash(0.15f, DateColumnBinder.combineFloatHash(this.centerY, DateColumnBinder.combineFloatHash(this.xEnd, Float.floatToIntBits(this.xStart) * 31, 31), 31), 31) + this.color;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Bridge(xStart=").append(this.xStart).append(", xEnd=").append(this.xEnd).append(", centerY=").append(this.centerY).append(", halfHeight=0.15, color="), this.color, ")");
    }

    public final int color;
    public final float centerY;
    public final float xEnd;
    public final float xStart;
}
