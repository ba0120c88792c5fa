/*
 * Packs x, y, u, v quads into a fixed float array, advancing position by four per put; overflowing
 * capacity throws ArrayIndexOutOfBoundsException.
 */
package app.render.buffer;

public final class FloatWriter {

    public final boolean enabled;

    public final float[] data;
    public float scale = 1f;
    public int position = 0;

    public FloatWriter(int capacity, boolean enabled) {
        this.data = new float[capacity];
        this.enabled = enabled;
    }

    public final void put(float x, float y, float u, float v) {
        data[position++] = x;
        data[position++] = y;
        data[position++] = u;
        data[position++] = v;
    }
}
