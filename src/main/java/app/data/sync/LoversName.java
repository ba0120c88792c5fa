package app.data.sync;

import Ff.j_2;

public final class LoversName {
    public final String loversName;

    /**
     * Null is not checked here, so hashCode throws NullPointerException for a null name.
     */
    public LoversName(String loversName) {
        this.loversName = loversName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoversName)) {
            return false;
        }
        // Equality compares only the name string.
        if (!j_2.a(this.loversName, ((LoversName) obj).loversName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.loversName.hashCode();
    }

    public String toString() {
        return "Params(loversName=" + this.loversName + ")";
    }
}
