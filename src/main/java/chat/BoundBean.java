/*
 * Immutable value holding an agreement flag and an optional LoverFrom, with equals, hashCode and
 * toString built from both fields.
 */
package chat;

public final class BoundBean {

    public final boolean isAgree;

    public final LoverFrom loverFrom;

    public BoundBean(boolean isAgree, LoverFrom loverFrom) {
        this.isAgree = isAgree;
        this.loverFrom = loverFrom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundBean)) {
            return false;
        }
        BoundBean boundBean = (BoundBean) obj;
        if (this.isAgree != boundBean.isAgree) {
            return false;
        }
        // areEqual treats two null loverFrom values as equal, so two beans with the same flag and
        // no LoverFrom match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.loverFrom, boundBean.loverFrom);
    }

    @Override
    public final int hashCode() {
        boolean agree = this.isAgree;
        // The flag maps to 1 or 0 before scaling. True with a null loverFrom hashes to 31, and
        // false with a null loverFrom hashes to 0.
        int agreeHash = agree ? 1 : 0;
        if (agreeHash != 0) {
            agreeHash = 1;
        }
        int result = agreeHash * 31;
        LoverFrom loverFrom = this.loverFrom;
        return result + (loverFrom == null ? 0 : loverFrom.hashCode());
    }

    @Override
    public final String toString() {
        return "BoundBean(isAgree=" + this.isAgree + ", loverFrom=" + this.loverFrom + ")";
    }
}
