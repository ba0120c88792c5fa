package app.dfu;

/**
 * Value pairing a DFU state code with a progress, -1 when there is none.
 */
public final class StateProgress {

    public final int state;

    public final int progress;

    public StateProgress(int state, int progress) {
        // state must be non-null.
        Ad.a_2.C(state, "state");
        this.state = state;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof StateProgress) && this.state == ((StateProgress) other).state && this.progress == ((StateProgress) other).progress;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The state is converted to an int before hashing, keeping the hash consistent with
        // equals.
        return this.progress + (x.s_2.l(this.state) * 31);
    }

    @Override
    public final String toString() {
        String stateName = m0.a_2.v(this.state);
        int progress = this.progress;
        StringBuilder sb = new StringBuilder("StateProgress(state=");
        sb.append(stateName);
        sb.append(", progress=");
        return Y0.f_2.n(sb, progress, ')');
    }
}
