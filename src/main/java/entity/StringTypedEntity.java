/*
 * An immutable triple of user id, integer type and string data, compared, hashed and printed over
 * all three fields. data may be null; equals compares it null-safely and hashCode maps null to 0.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

/**
 * A string payload tagged with a user and an integer type. Unlike the other entities, the
 * constructor does not pass data through Intrinsics.checkNotNullParameter.
 */
public final class StringTypedEntity{

    public final long userId;
    public final int type;
    public final String data;

    /**
     * The parameter order is type, userId, data, which differs from the field and toString order
     * of userId, type, data.
     */
    public StringTypedEntity(int type, long userId, String data) {
        this.userId = userId;
        this.type = type;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringTypedEntity)){
            return false;
        }else {
            StringTypedEntity other = (StringTypedEntity) o;
            long userId = other.userId;
            if(this.userId != userId){
                return false;
            }else if(type != other.type){
                return false;
            }else if(!Intrinsics.areEqual(data, other.data)){
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        long userId = this.userId;
        // Example: userId 1 and type 2 give 31*1+2 = 33, and with null data the result is 33*31 =
        // 1023.
        int hash = 31 * (int)(userId ^ userId >>> 32) + type;
        String data = this.data;
        return hash * 31 + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder("StringTypedEntity(userId=").append(userId).append(", type=").append(type).append(", data=");
        return StringBuilders.appendStringAndBuild(data, ")", builder);
    }

}
