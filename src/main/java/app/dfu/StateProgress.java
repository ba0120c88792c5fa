/*
 * Value object pairing a state code with a progress number, which the dfu steps push through
 * DfuState.stateSubject. Every emission in these files uses -1 as the progress.
 */
package app.dfu;

import text.Arrays2;

public final class StateProgress {

    public final int state;

    public final int progress;

    public StateProgress(int state, int progress) {
        // Zero is rejected here, so equals, hashCode and toString never see a state of 0.
        if (state == 0) throw new NullPointerException("state");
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
        // The state is hashed through Arrays2.hashOf, multiplied by 31, then the progress is
        // added. Equal pairs therefore hash equally, as equals requires.
        return this.progress + (Arrays2.hashOf(this.state) * 31);
    }

    @Override
    public final String toString() {
        String stateName = Arrays2.nameOf(this.state);
        int progress = this.progress;
        StringBuilder sb = new StringBuilder("StateProgress(state=");
        sb.append(stateName);
        sb.append(", progress=");
        return sb.append(progress).append(')').toString();
    }
}
