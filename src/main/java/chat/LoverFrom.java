/*
 * Immutable record of an int uId and four strings, any of which may be null. equals, hashCode and
 * toString all cover the same five fields, so instances compare and hash by content. BoundBean
 * relies on this when it compares or hashes its own loverFrom.
 */
package chat;

import kotlin.jvm.internal.Intrinsics;


public final class LoverFrom {

    public final int uId;

    public final String identityId;

    public final String nickname;

    public final String userName;

    public final String avatar;

    /**
     * The constructor takes identityId before uId, which is the reverse of the field order used by
     * toString and hashCode. Callers must pass arguments in the constructor's order.
     */
    public LoverFrom(String identityId, int uId, String nickname, String userName, String avatar) {
        this.uId = uId;
        this.identityId = identityId;
        this.nickname = nickname;
        this.userName = userName;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoverFrom)) {
            return false;
        }
        LoverFrom loverFrom = (LoverFrom) obj;
        // The int is compared first, then each string with null-safe areEqual. The first mismatch
        // returns false.
        if (this.uId != loverFrom.uId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityId, loverFrom.identityId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.nickname, loverFrom.nickname)) {
            return Intrinsics.areEqual(this.userName, loverFrom.userName) && Intrinsics.areEqual(this.avatar, loverFrom.avatar);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds uId, identityId, nickname, userName and avatar in that order, multiplying by 31
        // between steps and using 0 for null. For example, uId 1 with all strings null gives 31⁴ =
        // 923521. Larger values wrap around silently in int arithmetic.
        int result = this.uId * 31;
        String identityId = this.identityId;
        result = (result + (identityId == null ? 0 : identityId.hashCode())) * 31;
        String nickname = this.nickname;
        result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String userName = this.userName;
        result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        String avatar = this.avatar;
        return result + (avatar != null ? avatar.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoverFrom(uId=");
        sb.append(this.uId);
        sb.append(", identityId=");
        sb.append(this.identityId);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", avatar=");
        return sb.append(this.avatar).append(")").toString();
    }
}
