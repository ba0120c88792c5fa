/*
 * Abstract base for per-user, timestamped health records stored through Room. It adds local
 * bookkeeping fields for upload and transform state. Every field is final and set once by the
 * constructor.
 */
package com.pritezo.melritec.pro.shared.data.entity.data;

import androidx.room.ColumnInfo;

import com.pritezo.melritec.pro.model.utils.moshi.TimeField;

import com.squareup.moshi.Json;

import java.util.Date;

public abstract class HealthItemEntity {

    /**
     * Column names shared by the item tables.
     */
    public static final String FIELD_USER_ID = "user_id";

    public static final String FIELD_TIME = "time";

    public static final String FIELD_UPLOAD_FLAG = "upload_flag";

    @ColumnInfo(name = FIELD_USER_ID)
    public final long userId;

    public final Date time;

    @ColumnInfo(name = FIELD_UPLOAD_FLAG)
    public final int uploadFlag;

    @ColumnInfo(name = "transform_flag")
    public final int transformFlag;

    @ColumnInfo(name = "upload_attempts")
    public final int uploadAttempts;

    /**
     * The uploadFlag, transformFlag and uploadAttempts fields are excluded from JSON and exist only locally.
     */
    public HealthItemEntity(long userId, @TimeField Date time, @Json(ignore = true) int uploadFlag, @Json(ignore = true) int transformFlag, @Json(ignore = true) int uploadAttempts) {
        this.userId = userId;
        this.time = time;
        this.uploadFlag = uploadFlag;
        this.transformFlag = transformFlag;
        this.uploadAttempts = uploadAttempts;
    }
}
