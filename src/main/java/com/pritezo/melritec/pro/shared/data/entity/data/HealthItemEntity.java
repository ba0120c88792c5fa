package com.pritezo.melritec.pro.shared.data.entity.data;

import com.pritezo.melritec.pro.model.utils.moshi.TimeField;

import com.squareup.moshi.Json;

import java.util.Date;

public abstract class HealthItemEntity {

    /**
     * Column names shared by the item tables: recordId is stored as the user id, sequence as the
     * upload flag.
     */
    public static final String FIELD_USER_ID = "user_id";

    public static final String FIELD_TIME = "time";

    public static final String FIELD_UPLOAD_FLAG = "upload_flag";

    public final long recordId;

    public final Date time;

    public final int sequence;

    public final int flags;

    public final int source;

    /**
     * The sequence, flags and source fields are excluded from JSON and exist only locally.
     */
    public HealthItemEntity(long recordId, @TimeField Date time, @Json(ignore = true) int sequence, @Json(ignore = true) int flags, @Json(ignore = true) int source) {
        this.recordId = recordId;
        this.time = time;
        this.sequence = sequence;
        this.flags = flags;
        this.source = source;
    }
}
