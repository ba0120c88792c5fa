/*
 * An immutable value holding a user id, an app name and an optional package name, with equality,
 * hashing and a text form over all three fields. The constructor rejects a null appName, so
 * hashCode can call appName.hashCode directly, while packageName may be null and hashes as 0.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class NotificationOtherEntity {

    public final long userId;
    public final String appName;
    public final String packageName;

    public NotificationOtherEntity(long userId, String appName, String packageName) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.userId = userId;
        this.appName = appName;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationOtherEntity)){
            return false;
        }else {
            NotificationOtherEntity other = (NotificationOtherEntity) o;
            long userId = other.userId;
            if(this.userId != userId){
                return false;
            }else if(!Intrinsics.areEqual(appName, other.appName)){
                return false;
            }else if(!Intrinsics.areEqual(packageName, other.packageName)){
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        long userId = this.userId;
        // Folds the 64-bit userId into an int by XORing its high and low halves. For example,
        // userId 1L<<32 folds to 1, so hash starts as 31*1 + appName.hashCode().
        int hash = 31 * (int)(userId ^ userId >>> 32) + appName.hashCode();
        return hash * 31 + (packageName == null ? 0 : packageName.hashCode());
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder("NotificationOtherEntity(userId=").append(userId).append(", appName=").append(appName).append(", packageName=");
        return StringBuilders.appendStringAndBuild(packageName, ")", builder);
    }

}
