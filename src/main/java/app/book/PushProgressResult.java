/*
 * Value holder for a push progress number. Two instances are equal when their progress matches,
 * and hashCode is the progress itself, so equal objects hash alike.
 */
package app.book;

import text.StringBuilders;

public final class PushProgressResult {
    public final int progress;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PushProgressResult) && this.progress == ((PushProgressResult) obj).progress;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.progress;
    }

    @Override
    public String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("PushResult(progress="), this.progress, ")");
    }

    public PushProgressResult(int progress) {
        this.progress = progress;
    }
}
