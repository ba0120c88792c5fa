/*
 * Immutable value describing one sleep record: a Date time and three int amounts for deep, light
 * and sober sleep. Equality, hashing and toString cover all four fields, and Moshi is told to
 * generate its JSON adapter.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import com.squareup.moshi.JsonClass;

import java.util.Date;

@JsonClass(generateAdapter = true)
public final class FriendSleepRecordBean {

    public final Date time;
    public final int deepSleep;
    public final int lightSleep;
    public final int soberSleep;

    public FriendSleepRecordBean(Date time, int deepSleep, int lightSleep, int soberSleep) {
        this.time = time;
        this.deepSleep = deepSleep;
        this.lightSleep = lightSleep;
        this.soberSleep = soberSleep;
    }

    @Override
    public final java.lang.String toString() {
        return "FriendSleepRecordBean(time=" + time + ", deepSleep=" + deepSleep + ", lightSleep=" + lightSleep + ", soberSleep=" + soberSleep + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof FriendSleepRecordBean)) {
                return false;
            }
            FriendSleepRecordBean that = (FriendSleepRecordBean) o;
            // Objects.equals lets two records whose time is null compare equal instead of
            // throwing.
            if (!java.util.Objects.equals(this.time, that.time)) {
                return false;
            }
            if (this.deepSleep != that.deepSleep) {
                return false;
            } else if (this.lightSleep != that.lightSleep) {
                return false;
            } else if (this.soberSleep != that.soberSleep) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((timeHash*31 + deepSleep)*31 + lightSleep)*31 + soberSleep;
        // because it calls time.hashCode() directly, a null time throws NullPointerException here.
        return ((((time).hashCode() * 31 + deepSleep) * 31 + lightSleep) * 31 + soberSleep);
    }
}
