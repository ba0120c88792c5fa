/*
 * Value pair of an integer type and an execute flag. Equality, hashing and text are all built from
 * both fields.
 */
package app.config;


public final class SyncAction {
    public final int type;
    public final boolean execute;

    public SyncAction(int type, boolean execute) {
        this.type = type;
        this.execute = execute;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncAction)) {
            return false;
        }
        SyncAction syncAction = (SyncAction) other;
        if (this.type != syncAction.type) {
            return false;
        }
        return this.execute == syncAction.execute;
    }

    public final int hashCode() {
        // For type 3 with execute true the hash is 3*31+1 = 94; with execute false it is 93.
        int i = this.type * 31;
        int i2 = this.execute ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        return i + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncAction(type=");
        sb.append(this.type);
        sb.append(", execute=");
        return text.StringBuilders.appendAndBuild(sb, this.execute, ')');
    }
}
