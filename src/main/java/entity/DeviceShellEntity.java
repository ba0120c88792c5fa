/*
 * Associates a required project number with a long time value and an optional URL, as an immutable
 * value with field-wise equality.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class DeviceShellEntity {

    public final String projectNum;

    public final long time;

    public final String url;

    public DeviceShellEntity(String projectNum, long time, String url) {
        // projectNum must not be null, which lets hashCode call its hashCode without a check; url
        // may be null.
        Intrinsics.checkNotNullParameter(projectNum, "projectNum");
        this.projectNum = projectNum;
        this.time = time;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof DeviceShellEntity)) {
            return false;
        }
        DeviceShellEntity deviceShellEntity = (DeviceShellEntity) other;
        if (!Intrinsics.areEqual(this.projectNum, deviceShellEntity.projectNum)) {
            return false;
        }
        if (this.time != deviceShellEntity.time) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, deviceShellEntity.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.projectNum.hashCode() * 31;
        long timeValue = this.time;
        // projectNum hash times 31, plus the folded time, times 31, plus the url hash or 0; e.g. a
        // time of 7 adds 7.
        int hashTime = (hash + ((int) (timeValue ^ (timeValue >>> 32)))) * 31;
        String urlText = this.url;
        return hashTime + (urlText != null ? urlText.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceShellEntity(projectNum=").append(this.projectNum).append(", time=").append(this.time)
                .append(", url=");
        return StringBuilders.appendTail(this.url, ")", builder);
    }
}
