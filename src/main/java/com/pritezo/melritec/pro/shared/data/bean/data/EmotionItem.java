/*
 * Immutable value holding a long time and an int emotion; equality, hashing and toString all use
 * both fields, and Moshi is told to generate its JSON adapter.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EmotionItem {

    public final long time;
    public final int emotion;

    public EmotionItem(long time, int emotion) {
        this.time = time;
        this.emotion = emotion;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // Folds the long into an int by XORing its high and low 32-bit halves, then computes
        // hash*31+emotion; for time 5 and emotion 2 this gives 5*31+2 = 157.
        return (((int) (time ^ (time >>> 32))) * 31) + emotion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EmotionItem)) {
            return false;
        }
        EmotionItem that = (EmotionItem) o;
        if (this.time != that.time) {
            return false;
        }
        if (this.emotion != that.emotion) {
            return false;
        }
        return true;
    }

    @Override
    public final java.lang.String toString() {
        return "EmotionItem(time=" + time + ", emotion=" + emotion + ")";
    }
}
