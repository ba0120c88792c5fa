/*
 * Immutable value type holding six int values. Equality, hashing and the text form are all derived
 * from every field in declaration order, so two instances with the same six numbers are
 * interchangeable as map keys or set members.
 */
package app.dial.model;

import text.StringBuilders;

public final class DialComponent2 {
    public final int styleCurrent;
    public final int styleCount;
    public final int positionX;
    public final int positionY;
    public final int width;
    public final int height;

    public DialComponent2(int styleCurrent, int styleCount, int positionX, int positionY, int width, int height) {
        this.styleCurrent = styleCurrent;
        this.styleCount = styleCount;
        this.positionX = positionX;
        this.positionY = positionY;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns false at the first differing field. The instanceof test also rejects null and any
     * other type, so comparing with null never throws.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialComponent2)) {
            return false;
        }
        DialComponent2 other = (DialComponent2) o;
        if (styleCurrent != other.styleCurrent) {
            return false;
        }
        if (styleCount != other.styleCount) {
            return false;
        }
        if (positionX != other.positionX) {
            return false;
        }
        if (positionY != other.positionY) {
            return false;
        }
        if (width != other.width) {
            return false;
        }
        return height == other.height;
    }

    /**
     * Each step adds the next field and multiplies by 31, and int overflow wraps silently. For
     * example, styleCurrent 1 with every other field 0 gives 31 to the fifth power, 28629151,
     * while height 5 with the rest 0 gives just 5.
     */
    @Override
    public final int hashCode() {
        int result = styleCurrent * 31;
        result = (styleCount + result) * 31;
        result = (positionX + result) * 31;
        result = (positionY + result) * 31;
        result = (width + result) * 31;
        return height + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("FcDialComponent(styleCurrent=").append(styleCurrent)
                .append(", styleCount=").append(styleCount).append(", positionX=").append(positionX)
                .append(", positionY=").append(positionY).append(", width=").append(width)
                .append(", height="), height, ')');
    }
}
