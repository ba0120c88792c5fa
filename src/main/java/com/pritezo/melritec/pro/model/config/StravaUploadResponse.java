/*
 * Immutable upload result with a long id, three strings (id_str, external_id, status) and two
 * optional values, error and activity_id. Its generated adapter guarantees those three strings are
 * present and non-null. equals, hashCode and toString are written around that split: when hashing,
 * only error and activity_id are null-checked.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class StravaUploadResponse {
    public final String error;
    public final String external_id;
    public final long id;
    public final String id_str;
    public final String status;
    public final Long activity_id;

    /**
     * Constructor order is id, id_str, external_id, error, status, activity_id, matching the
     * adapter's call; error sits between external_id and status.
     */
    public StravaUploadResponse(long id, String id_str, String external_id, String error, String status, Long activity_id) {
        this.id = id;
        this.id_str = id_str;
        this.external_id = external_id;
        this.error = error;
        this.status = status;
        this.activity_id = activity_id;
    }

    @Override
    public String toString() {
        // id_str, external_id and status are wrapped in single quotes, but error and activity_id
        // are not, so a null there shows as plain null.
        return "StravaUploadResponse(id=" + this.id + ", id_str='" + this.id_str + "', external_id='" + this.external_id + "', error=" + this.error + ", status='" + this.status + "', activity_id=" + this.activity_id + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StravaUploadResponse)) {
            return false;
        }
        StravaUploadResponse stravaUploadResponse = (StravaUploadResponse) other;
        if (this.id != stravaUploadResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id_str, stravaUploadResponse.id_str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.external_id, stravaUploadResponse.external_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, stravaUploadResponse.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, stravaUploadResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activity_id, stravaUploadResponse.activity_id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-based combination starting from id folded to 32 bits (id=5 contributes 5 before the
        // first multiply); error and activity_id add 0 when null.
        int result = (((((int) (this.id ^ (this.id >>> 32)) * 31 + this.id_str.hashCode()) * 31 + this.external_id.hashCode()) * 31 + (this.error == null ? 0 : this.error.hashCode())) * 31 + this.status.hashCode()) * 31;
        Long activityId = this.activity_id;
        return result + (activityId == null ? 0 : activityId.hashCode());
    }
}
