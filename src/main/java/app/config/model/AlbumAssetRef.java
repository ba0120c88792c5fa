/*
 * Immutable value of three FcShape fields with data-class style equals, hashCode and toString. The
 * constructor rejects nulls, so equals and hashCode can call into the fields directly.
 */
package app.config.model;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import kotlin.jvm.internal.Intrinsics;

/**
 * The watch's album configuration: the three image shapes the watch takes for an album picture, as
 * its dial-shape answer carries them (app/config/PacketParser.kt DIAL_SHAPE_PARSER, in packet
 * order). The album screen crops and scales pictures to {@link #shape}; its list tiles take their
 * corner from the height/width ratio of {@link #previewShape}. No caller in the tree reads
 * {@link #thirdShape}.
 */
public final class AlbumAssetRef {
    public final FcShape shape;
    public final FcShape previewShape;
    public final FcShape thirdShape;

    public AlbumAssetRef(FcShape shape, FcShape previewShape, FcShape thirdShape) {
        // Each check throws, naming the parameter, so none of the three fields is ever null.
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(previewShape, "previewShape");
        Intrinsics.checkNotNullParameter(thirdShape, "thirdShape");
        this.shape = shape;
        this.previewShape = previewShape;
        this.thirdShape = thirdShape;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof AlbumAssetRef)) {
            return false;
        }
        AlbumAssetRef ref = (AlbumAssetRef) other;
        // Fields are compared position by position, so the same three shapes in a different order
        // are a different value.
        return shape.equals(ref.shape) && previewShape.equals(ref.previewShape) && thirdShape.equals(ref.thirdShape);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order over exactly the fields that equals compares, so
        // equal objects always hash alike.
        return (((shape.hashCode() * 31) + previewShape.hashCode()) * 31) + thirdShape.hashCode();
    }

    @Override
    public String toString() {
        return "AlbumAssetRef(shape=" + shape + ", previewShape=" + previewShape + ", thirdShape=" + thirdShape + ")";
    }
}
