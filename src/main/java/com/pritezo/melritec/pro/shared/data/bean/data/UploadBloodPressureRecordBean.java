/*
 * Immutable value holding a required date and a required list of detail entries, both checked
 * non-null on construction, with equality and hashing based on both.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.Date;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class UploadBloodPressureRecordBean {
    public final Date date;
    public final List detail;

    public UploadBloodPressureRecordBean(final Date date, final List detail) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.date = date;
        this.detail = detail;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadBloodPressureRecordBean)) {
            return false;
        }
        final UploadBloodPressureRecordBean uploadBloodPressureRecordBean = (UploadBloodPressureRecordBean)o;
        // The list comparison relies on List.equals, so two records match only when their detail
        // lists hold equal elements in the same order.
        return Intrinsics.areEqual(this.date, uploadBloodPressureRecordBean.date) && Intrinsics.areEqual(this.detail, uploadBloodPressureRecordBean.detail);
    }

    @Override
    public int hashCode() {
        // Both fields are non-null after construction, so neither needs a null guard here.
        return this.date.hashCode() * 31 + this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "UploadBloodPressureRecordBean(date=" + this.date + ", detail=" + this.detail + ")";
    }
}
