/*
 * Step record built on BaseTimedEntity, which receives the user id, date and last-modified time.
 * It adds device, steps, distance and calories. flags and source are excluded from JSON, and a
 * second constructor fills them from a bit mask.
 */
package com.pritezo.melritec.pro.shared.data.entity.data;

import health.entity.BaseTimedEntity;

import com.squareup.moshi.Json;

import java.util.Date;

public final class StepRecordEntity extends BaseTimedEntity {

    public final String device;

    public final int steps;

    public final float distance;

    public final float calories;

    public final int flags;

    public final int source;

    // Defaults constructor: bit 0x80 of mask marks flags as defaulted
    public StepRecordEntity(long userId, Date date, String device, int steps, float distance, float calories, long lastModifyTime, int mask) {
        // Worked cases: a mask with 0x80 set gives flags 0, and a mask without it gives flags 1.
        // source is always 0 on this path.
        this(userId, date, device, steps, distance, calories, lastModifyTime, (mask & 0x80) != 0 ? 0 : 1, 0);
    }

    public StepRecordEntity(long userId, Date date, String device, int steps, float distance, float calories, long lastModifyTime, @Json(ignore = true) int flags, @Json(ignore = true) int source) {
        super(userId, date, lastModifyTime);
        this.device = device;
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.flags = flags;
        this.source = source;
    }
}
