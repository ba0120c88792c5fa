/*
 * Describes a partner linked to a user: an identity ID, user and nick names, two date strings, an
 * avatar and a modification time. It extends BaseEntity and exposes that time through
 * getLastModifyTime. Equality and hashing cover all eight fields, and a null name, date or avatar
 * matches only another null.
 */
package entity;

import helpers.DateColumnBinder;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class LoverEntity extends BaseEntity {

    public final long userId;

    public final String identityId;

    public final String userName;

    public final String nickName;

    /**
     * Dates are kept as strings, so equality is textual and the same day written in two formats
     * counts as different.
     */
    public final String loverDate;

    public final String loverBindDate;

    public final String avatar;

    public final long lastModifyTime;

    public LoverEntity(long userId, String identityId, String userName,
            String nickName, String loverDate, String loverBindDate,
            String avatar, long lastModifyTime) {
        // Only identityId and nickName are null-checked; the other strings may be null, and equals
        // and hashCode handle that.
        Intrinsics.checkNotNullParameter(identityId, "identityId");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        this.userId = userId;
        this.identityId = identityId;
        this.userName = userName;
        this.nickName = nickName;
        this.loverDate = loverDate;
        this.loverBindDate = loverBindDate;
        this.avatar = avatar;
        this.lastModifyTime = lastModifyTime;
    }

    /**
     * Returns the final field, so the value seen through BaseEntity never changes after
     * construction.
     */
    @Override
    public long getLastModifyTime() {
        return this.lastModifyTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoverEntity)) {
            return false;
        }
        LoverEntity loverEntity = (LoverEntity) other;
        if (this.userId != loverEntity.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityId, loverEntity.identityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, loverEntity.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, loverEntity.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loverDate, loverEntity.loverDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loverBindDate, loverEntity.loverBindDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, loverEntity.avatar)) {
            return false;
        }
        if (this.lastModifyTime != loverEntity.lastModifyTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The chain starts with userId folded and multiplied by 31, mixed with identityId;
        // userName then adds its hash or 0 before the next multiplication by 31.
        int hash = DateColumnBinder.mixString(((int) (this.userId ^ (this.userId >>> 32))) * 31, 31, this.identityId);
        String name = this.userName;
        // nickName goes through mixString directly because the constructor requires it non-null,
        // while userName, loverDate, loverBindDate and avatar use explicit null-to-0 checks.
        int hashNick = DateColumnBinder.mixString((hash + (name != null ? name.hashCode() : 0)) * 31, 31, this.nickName);
        String date = this.loverDate;
        int hashDate = (hashNick + (date != null ? date.hashCode() : 0)) * 31;
        String bindDate = this.loverBindDate;
        int hashBindDate = (hashDate + (bindDate != null ? bindDate.hashCode() : 0)) * 31;
        String avatarUrl = this.avatar;
        int hashAvatar = (hashBindDate + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31;
        long modifyTime = this.lastModifyTime;
        // The folded modification time is added last with no further multiplication; e.g. a
        // lastModifyTime of 0 adds nothing.
        return hashAvatar + ((int) (modifyTime ^ (modifyTime >>> 32)));
    }

    @Override
    public String toString() {
        return StringBuilders.appendTailLong(new StringBuilder("LoverEntity(userId=").append(this.userId).append(", identityId=").append(this.identityId)
                .append(", userName=").append(this.userName).append(", nickName=").append(this.nickName).append(", loverDate=").append(this.loverDate)
                .append(", loverBindDate=").append(this.loverBindDate).append(", avatar=").append(this.avatar).append(", lastModifyTime="), ")", this.lastModifyTime);
    }
}
