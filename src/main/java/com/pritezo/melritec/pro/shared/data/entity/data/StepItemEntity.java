package com.pritezo.melritec.pro.shared.data.entity.data;

import com.pritezo.melritec.pro.model.utils.moshi.TimeField;

import com.squareup.moshi.Json;

import java.util.Date;

/**
 * Immutable step sample with time, device, step count, distance and calories. flags is excluded
 * from JSON and kept only locally.
 */
public final class StepItemEntity {

    public final long recordId;

    public final Date time;

    public final String device;

    public final int step;

    public final float distance;

    public final float calorie;

    public final int flags;

    public StepItemEntity(long recordId, @TimeField Date time, String device, int step, float distance, float calorie, @Json(ignore = true) int flags) {
        this.recordId = recordId;
        this.time = time;
        this.device = device;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.flags = flags;
    }
}
