/*
 * Immutable profile data (process id, nickname, sex code, birthday, height, weight and avatar)
 * with value equality over all seven fields. The constructor rejects only a null birthday;
 * ProfileUpdateAction reads these fields and formats the birthday before passing them on.
 */
package app.account;

import helpers.DateColumnBinder;
import text.StringBuilders;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileParams {
    public final Date birthday;
    public final float height;
    public final String avatar;
    public final String nickName;
    public final String processId;
    public final int sex;
    public final float weight;

    public ProfileParams(String processId, String nickName, int sex, Date birthday, float height, float weight, String avatar) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.processId = processId;
        this.nickName = nickName;
        this.sex = sex;
        this.birthday = birthday;
        this.height = height;
        this.weight = weight;
        this.avatar = avatar;
    }

    /**
     * Floats go through Float.compare rather than ==, so NaN equals NaN and 0.0f differs from
     * -0.0f.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileParams)) {
            return false;
        }
        ProfileParams profileParams = (ProfileParams) other;
        String otherProcessId = profileParams.processId;
        if (!Intrinsics.areEqual(this.processId, otherProcessId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, profileParams.nickName)) {
            return false;
        }
        if (this.sex != profileParams.sex) {
            return false;
        }
        // Date equality compares the millisecond instant, not the formatted day.
        if (!Intrinsics.areEqual(this.birthday, profileParams.birthday)) {
            return false;
        }
        if (Float.compare(this.height, profileParams.height) != 0) {
            return false;
        }
        if (Float.compare(this.weight, profileParams.weight) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, profileParams.avatar)) {
            return false;
        }
        return true;
    }

    /**
     * processId.hashCode() is called directly, so processId must be non-null; nickName, sex,
     * birthday and both floats are folded in with factor 31 through DateColumnBinder helpers, and
     * a null avatar adds 0 at the end.
     */
    public final int hashCode() {
        String str = this.processId;
        int hashCode = DateColumnBinder.mixDate((DateColumnBinder.mixString(str.hashCode() * 31, 31, this.nickName) + this.sex) * 31, 31, this.birthday);
        int mixFloat = DateColumnBinder.mixFloat(this.height, hashCode, 31);
        int mixFloat2 = DateColumnBinder.mixFloat(this.weight, mixFloat, 31);
        String str2 = this.avatar;
        return mixFloat2 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * The birthday appears in Date's default text form, not the yyyy/MM/dd form that
     * ProfileUpdateAction sends.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(processId=").append(this.processId).append(", nickName=").append(this.nickName);
        builder.append(", sex=").append(this.sex).append(", birthday=").append(this.birthday).append(", height=").append(this.height);
        builder.append(", weight=").append(this.weight).append(", avatar=");
        return StringBuilders.appendAndBuild(this.avatar, ")", builder);
    }
}
