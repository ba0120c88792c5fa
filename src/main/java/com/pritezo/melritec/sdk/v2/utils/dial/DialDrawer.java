/*
 * Holds the edge positions used to place the style image on a custom dial; the class itself is
 * never instantiated and only carries the Position enum.
 */
package com.pritezo.melritec.sdk.v2.utils.dial;

/**
 * Drawing of a custom watch face: where the style image (the time and data layer) sits on the
 * background.
 */
public final class DialDrawer {

    private DialDrawer() {
    }

    /**
     * Edge of the dial the style image is placed against; the values of the dv_style_position
     * attribute (top, bottom, left, right).
     */
    public enum Position {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT;

        /** The position whose ordinal was written to a parcel. */
        public static Position fromOrdinal(int ordinal) {
            // Ordinals 0 to 3 map to TOP, BOTTOM, LEFT, RIGHT in declaration order, so reordering
            // the constants changes what an ordinal already written to a parcel reads back as; an
            // out-of-range value such as 4 or -1 is rejected here with IllegalArgumentException
            // rather than an array index error.
            Position[] values = values();
            if (ordinal < 0 || ordinal >= values.length) {
                throw new IllegalArgumentException("No position with ordinal " + ordinal);
            }
            return values[ordinal];
        }
    }
}
