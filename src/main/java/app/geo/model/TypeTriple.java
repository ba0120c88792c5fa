/*
 * Immutable holder of two Class values and a TypeCodec; the constructor stores all three without
 * checks.
 */
package app.geo.model;

import load.TypeCodec;

public final class TypeTriple {
    public final Class first;
    public final Class second;
    public final TypeCodec codec;

    public TypeTriple(Class first, Class second, TypeCodec codec) {
        this.first = first;
        this.second = second;
        this.codec = codec;
    }
}
