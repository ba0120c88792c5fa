/*
 * Holds a tile's width, height, offsets array, left, top, right and depth values plus a
 * FriendDatabase style in public final fields, all set once by the constructor.
 */
package app.layout;

import data.FriendDatabase;

public final class TileConfig {
    public final int width;
    public final int[] offsets;
    public final int height;
    public final int left;
    public final int top;
    public final int right;
    public final int depth;
    public final FriendDatabase style;

    /**
     * Height comes before offsets here, unlike the field order. The offsets array is stored by
     * reference, so the caller and this object share the same array.
     */
    public TileConfig(int width, int height, int[] offsets, int left, int top, int right, int depth, FriendDatabase style) {
        this.width = width;
        this.offsets = offsets;
        this.height = height;
        this.left = left;
        this.top = top;
        this.right = right;
        this.depth = depth;
        this.style = style;
    }
}
