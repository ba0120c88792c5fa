/*
 * A user profile record with contact details, body data, identity and flag fields, and a
 * modification time exposed through BaseEntity. The profile fields nickName, sex, birthday,
 * height, weight and avatar are mutable, while the identity and contact fields are final. All
 * fourteen of its own fields feed equals, hashCode and toString, but the inherited serverId and
 * syncFlag do not.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import app.core.CommonUtils;

public final class UserEntity extends BaseEntity{

    public final long userId;

    public final String phone;

    public final String email;

    /**
     * This field is not final and is part of equals and hashCode, so assigning it changes the
     * object's hash.
     */
    public String nickName;

    public int sex;

    public String birthday;

    public float height;

    public float weight;

    public String avatar;

    public final String identityId;

    public final int hasProfile;

    public final int hasPassword;

    public final int hasIdentity;

    public final long lastModifyTime;

    /**
     * Only nickName and birthday pass through Intrinsics.checkNotNullParameter. The remaining strings may be null, and
     * hashCode tolerates that.
     */
    public UserEntity(long userId, String phone, String email, String nickName, int sex, String birthday, float height, float weight, String avatar, String identityId, int hasProfile, int hasPassword, int hasIdentity, long lastModifyTime) {
        super();
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.userId = userId;
        this.phone = phone;
        this.email = email;
        this.nickName = nickName;
        this.sex = sex;
        this.birthday = birthday;
        this.height = height;
        this.weight = weight;
        this.avatar = avatar;
        this.identityId = identityId;
        this.hasProfile = hasProfile;
        this.hasPassword = hasPassword;
        this.hasIdentity = hasIdentity;
        this.lastModifyTime = lastModifyTime;
    }

    @Override
    public long getLastModifyTime() {
        return lastModifyTime;
    }

    @Override
    public boolean equals(Object o){
        if(this == o){
            return true;
        }else if(!(o instanceof UserEntity)){
            return false;
        }
        UserEntity other = (UserEntity) o;
        long userId = other.userId;
        if(this.userId != userId){
            return false;
        }else if(!Intrinsics.areEqual(this.phone, other.phone)){
            return false;
        }else if(!Intrinsics.areEqual(this.email, other.email)){
            return false;
        }else if(!Intrinsics.areEqual(this.nickName, other.nickName)){
            return false;
        }else if(this.sex != other.sex){
            return false;
        }else if(!Intrinsics.areEqual(this.birthday, other.birthday)){
            return false;
        }else if(Float.compare(this.height, other.height) != 0){
            return false;
        }else if(Float.compare(this.weight, other.weight) != 0){
            return false;
        }else if(!Intrinsics.areEqual(this.avatar, other.avatar)){
            return false;
        }else if(!Intrinsics.areEqual(this.identityId, other.identityId)){
            return false;
        }else if(this.hasProfile != other.hasProfile){
            return false;
        }else if(this.hasPassword != other.hasPassword){
            return false;
        }else if(this.hasIdentity != other.hasIdentity){
            return false;
        }else if(this.lastModifyTime != other.lastModifyTime){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        long userId = this.userId;
        // Folds userId's high and low 32-bit halves, so userId 1L<<32 folds to 1.
        int hash = (int)(userId ^ userId >>> 32);
        String phone = this.phone;
        hash = 31 * hash + ((phone == null) ? 0 : phone.hashCode());
        // The local phone is reused to hold email, then avatar and identityId, so each null check
        // applies to the field last assigned to it.
        phone = this.email;
        hash = 31 * hash + ((phone == null) ? 0 : phone.hashCode());
        // The trailing *31 readies the value for sex, which the next line adds; the same pattern
        // prepares for height after birthday.
        hash = ((hash * 31) + this.nickName.hashCode()) * 31;
        hash += this.sex;
        hash = ((hash * 31) + this.birthday.hashCode()) * 31;
        // Floats hash by their bit pattern, which is consistent with Float.compare in equals.
        hash += Float.floatToIntBits(this.height);
        hash = hash * 31 + Float.floatToIntBits(this.weight);
        phone = this.avatar;
        hash = hash * 31;
        hash += (phone == null) ? 0 : phone.hashCode();
        phone = this.identityId;
        hash = hash * 31;
        hash += (phone == null) ? 0 : phone.hashCode();
        // Adds hasProfile, hasPassword and hasIdentity in turn, then multiplies once more to leave
        // room for lastModifyTime on the next line.
        hash = (31 * (((((hash) * 31) + this.hasProfile) * 31) + this.hasPassword) + this.hasIdentity) * 31;
        return hash + (int)(this.lastModifyTime ^ this.lastModifyTime >>> 32);
    }

    @Override
    public String toString(){
        // These locals hold other fields than their names suggest: phone is nickName, height is
        // birthday, weight is height, avatar is weight and identityId is avatar. The printed
        // labels still match the true fields.
        String phone = this.nickName;
        int sex = this.sex;
        String height = this.birthday;
        float weight = this.height;
        float avatar = this.weight;
        String identityId = this.avatar;
        StringBuilder builder = new StringBuilder("UserEntity(userId=").append(userId).append(", phone=").append(this.phone);
        // The email and nickName values, with their labels, are handed to CommonUtils.appendAll
        // together with the builder before sex is appended.
        CommonUtils.appendAll(builder.append(", email="), this.email, ", nickName=", phone, ", sex=");
        builder = builder.append(sex).append(", birthday=").append(height).append(", height=").append(weight).append(", weight=").append(avatar).append(", avatar=").append(identityId).append(", identityId=");
        builder = builder.append(this.identityId).append(", hasProfile=").append(this.hasProfile).append(", hasPassword=").append(this.hasPassword).append(", hasIdentity=").append(this.hasIdentity).append(", lastModifyTime=");
        return StringBuilders.appendLongAndBuild(builder, ")", this.lastModifyTime);
    }

}
