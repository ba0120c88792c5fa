/*
 * Immutable UI state that holds one boolean, with value-based equality, hashing and a readable
 * string form.
 */
package app.ui.handlers;

public final class DeviceViewState {

    public final boolean promptProgress;

    public DeviceViewState(boolean promptProgress) {
        this.promptProgress = promptProgress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceViewState)) return false;
        DeviceViewState that = (DeviceViewState) o;
        return promptProgress == that.promptProgress;
    }

    @Override
    public final int hashCode() {
        // Equal states share a hash because the only field maps to either 1 or 0.
        return promptProgress ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "DeviceViewState(promptProgress=" + promptProgress + ")";
    }
}
