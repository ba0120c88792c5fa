/*
 * Immutable value of four strings (device, project, oldPatch, newPatch) and an int count. Its
 * equals and hashCode cover all five fields, while matches tests only the four strings. The
 * JsonClass annotation makes Moshi serialize it through the generated FixPatchErrorJsonAdapter.
 */
package com.pritezo.melritec.pro.model.version;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FixPatchError {

    public final String device;
    public final String project;
    public final String oldPatch;
    public final String newPatch;

    public final int count;

    /**
     * Compares only the four strings and ignores count, so a record still matches after its count
     * changes. Each argument is the receiver of equals, so none may be null.
     */
    public boolean matches(String deviceAddress, String project, String oldPatch, String newPatch) {
        return deviceAddress.equals(this.device)
                && project.equals(this.project)
                && oldPatch.equals(this.oldPatch)
                && newPatch.equals(this.newPatch);
    }

    public FixPatchError(String device, String project, String oldPatch, String newPatch, int count) {
        this.device = device;
        this.project = project;
        this.oldPatch = oldPatch;
        this.newPatch = newPatch;
        this.count = count;
    }

    @Override
    public String toString() {
        return "FixPatchError(device=" + this.device + ", project=" + this.project + ", oldPatch=" + this.oldPatch + ", newPatch=" + this.newPatch + ", count=" + this.count + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FixPatchError fixPatchError)) return false;
        if (!Intrinsics.areEqual(this.device, fixPatchError.device)) return false;
        if (!Intrinsics.areEqual(this.project, fixPatchError.project)) return false;
        if (!Intrinsics.areEqual(this.oldPatch, fixPatchError.oldPatch)) return false;
        if (!Intrinsics.areEqual(this.newPatch, fixPatchError.newPatch)) return false;
        return this.count == fixPatchError.count;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, multiplying by 31 at each step, so
        // equal instances give equal hashes.
        int result = this.device.hashCode();
        result = result * 31 + project.hashCode();
        result = result * 31 + oldPatch.hashCode();
        result = result * 31 + newPatch.hashCode();
        result = result * 31 + count;
        return result;
    }
}
