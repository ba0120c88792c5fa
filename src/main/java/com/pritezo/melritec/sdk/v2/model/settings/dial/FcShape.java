/*
 * Describes a dial shape through four integers (shape, width, height, corners) and can travel
 * between Android components as a Parcelable. writeToParcel and CREATOR must handle the fields in
 * the same order. equals and hashCode both cover all four fields, so equal objects hash alike.
 */
package com.pritezo.melritec.sdk.v2.model.settings.dial;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import android.os.Parcel;
import android.os.Parcelable;

public final class FcShape implements Parcelable {
    public static final Parcelable.Creator<FcShape> CREATOR = new Parcelable.Creator<FcShape>() {
        @Override
        public FcShape createFromParcel(Parcel in) {
            // Reads back in the order writeToParcel wrote: shape, width, height, corners.
            return new FcShape(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public FcShape[] newArray(int size) {
            // The array comes back empty, with one null slot per requested element.
            return new FcShape[size];
        }
    };
    /**
     * This is the only mutable field. Since it feeds hashCode, it must not change while the object
     * sits in a hashed collection.
     */
    public int corners;
    public final int height;
    public final int shape;
    public final int width;

    public FcShape(int shape, int width, int height, int corners) {
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.corners = corners;
    }

    /**
     * Only the shape value 1 counts as a circle; no other value is interpreted here.
     */
    public final boolean isCircle() {
        return this.shape == 1;
    }

    public int hashCode() {
        // This is the usual base-31 fold. For shape 1, width 2, height 3 and corners 4, it
        // computes ((1*31+2)*31+3)*31+4 = 31810, and int overflow simply wraps.
        return (((((this.shape * 31) + this.width) * 31) + this.height) * 31) + this.corners;
    }

    public String toString() {
        // The prefix is built in sb, then corners and a closing parenthesis are handed to
        // StringBuilders.appendAndBuild for the final string.
        StringBuilder sb = new StringBuilder("FcShape(shape=");
        sb.append(this.shape);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", corners=");
        return StringBuilders.appendAndBuild(sb, this.corners, ')');
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The order written here is the order CREATOR reads back.
        Intrinsics.checkNotNullParameter(out, "parcel");
        out.writeInt(this.shape);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeInt(this.corners);
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null. Because the class is final, the
        // comparison stays symmetric.
        if (!(other instanceof FcShape)) {
            return false;
        }
        FcShape fcShape = (FcShape) other;
        return this.shape == fcShape.shape && this.width == fcShape.width && this.height == fcShape.height && this.corners == fcShape.corners;
    }
}
