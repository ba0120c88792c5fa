/*
 * Holds optional user attributes, any of which may be null: sex as an Integer, birthday as a
 * string, and height and weight as Floats. The constructor accepts nulls without checks, and
 * equals, hashCode and copy all treat null fields as ordinary values.
 */
package com.pritezo.melritec.pro.shared.data.report;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class User {

    public final Integer sex;

    public final String birthday;

    public final Float height;

    public final Float weight;

    public User(@Json(name = "sex") Integer sex, @Json(name = "birthday") String birthday, @Json(name = "height") Float height,
            @Json(name = "weight") Float weight) {
        super();
        this.sex = sex;
        this.birthday = birthday;
        this.height = height;
        this.weight = weight;
    }

    public String toString() {
        return "User(sex=" + this.sex + ", birthday=" + this.birthday + ", height=" + this.height + ", weight=" + this.weight + ")";
    }

    public int hashCode() {
        // Each null field counts as 0, and the running result is multiplied by 31 before each next
        // field is added. With sex 1 and the other fields null, the result goes 1, 31, 961, 29791.
        int result = this.sex == null ? 0 : this.sex.hashCode();
        result = result * 31 + (this.birthday == null ? 0 : this.birthday.hashCode());
        result = result * 31 + (this.height == null ? 0 : this.height.hashCode());
        result = result * 31 + (this.weight == null ? 0 : this.weight.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        // areEqual treats two nulls as equal, so two Users that both lack a field still match on
        // it.
        if (!Intrinsics.areEqual(this.sex, user.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, user.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, user.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, user.weight)) {
            return false;
        }
        return true;
    }

    public final User copy(@Json(name = "sex") Integer sex, @Json(name = "birthday") String birthday,
            @Json(name = "height") Float height, @Json(name = "weight") Float weight) {
        // Any argument may be null, and no values are taken from this instance to fill the gaps.
        return new User(sex, birthday, height, weight);
    }
}
