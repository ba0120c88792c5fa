/*
 * Holds one static int flag and, in its static initializer, builds an unmodifiable set of DataType
 * and AsrListener constants.
 */
package fitness.parcel;

import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public abstract class SupportedDataTypes {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant: reading it from another class initializes this class and runs the block, which
     * touches DataType's static fields and initializes that class too if needed.
     */
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        // The set is built here but not kept.
        Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                DataType.B, DataType.C, DataType.A, DataType.X, DataType.h,
                DataType.D, AsrListener.b, AsrListener.k, AsrListener.a, AsrListener.j,
                DataType.x, DataType.O, AsrListener.d, AsrListener.m, DataType.k,
                DataType.E_3, DataType.j, DataType.H, AsrListener.e, AsrListener.f,
                DataType.u, DataType.t, DataType.r, DataType.s, DataType.W,
                DataType.p, DataType.G, DataType.I, DataType.J, DataType.m,
                DataType.K, DataType.v, DataType.Q, DataType.z, DataType.S,
                DataType.g0, DataType.f0, DataType.i0, DataType.T, DataType.d0,
                DataType.k0, DataType.c0, DataType.j0, DataType.l0, DataType.a0,
                DataType.h0, DataType.e0, DataType.Y, DataType.Z, DataType.L,
                DataType.n, DataType.o, AsrListener.g, DataType.y, DataType.R,
                AsrListener.h, AsrListener.c, AsrListener.l, DataType.l, DataType.M,
                DataType.V, DataType.U, DataType.i, DataType.q, DataType.N,
                DataType.g, DataType.f, DataType.e, DataType.F, DataType.b0,
                AsrListener.i, DataType.w, DataType.P
        )));
    }
}
