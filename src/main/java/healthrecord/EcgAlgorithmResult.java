/*
 * Immutable pair of an average heart rate and a raw list of results, with value-based equals,
 * hashCode and toString.
 */
package healthrecord;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EcgAlgorithmResult {

    public final int hrAvg;
    public final ArrayList results;

    public EcgAlgorithmResult(int hrAvg, ArrayList results) {
        this.hrAvg = hrAvg;
        // Keeps the caller's list reference, so later changes to that list show up here and in
        // equals and hashCode.
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EcgAlgorithmResult)) return false;
        EcgAlgorithmResult o = (EcgAlgorithmResult) other;

        if (this.hrAvg != o.hrAvg) return false;
        if (!Intrinsics.areEqual(this.results, o.results)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: hrAvg 70 with a null results list gives 70 * 31 + 0 = 2170.
        int result = hrAvg * 31;
        return result + (results == null ? 0 : results.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EcgAlgorithmResult(hrAvg=");
        sb.append(hrAvg);
        sb.append(", results=");
        sb.append(results);
        sb.append(")");
        return sb.toString();
    }
}
