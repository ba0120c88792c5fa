/*
 * Immutable pair of an int lcd value and a possibly null shape, with equality and hash over both
 * fields.
 */
package app.dial.model;

import kotlin.jvm.internal.Intrinsics;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

public final class LcdShape {
    public final int lcd;
    public final FcShape shape;

    public LcdShape(int lcd, FcShape shape) {
        this.lcd = lcd;
        this.shape = shape;
    }

    /**
     * Equal when lcd matches and both shapes are equal or both null. For example, lcd 2 with a
     * null shape hashes to 62 and equals any other such pair.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LcdShape)) {
            return false;
        }
        LcdShape other = (LcdShape) o;
        if (lcd != other.lcd) {
            return false;
        }
        if (!Intrinsics.areEqual(shape, other.shape)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null shape hashes as 0, consistent with the null-aware equals.
        return (shape == null ? 0 : shape.hashCode()) + lcd * 31;
    }

    @Override
    public final String toString() {
        return "FcLcdShape(lcd=" + lcd + ", shape=" + shape + ")";
    }
}
