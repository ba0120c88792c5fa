/*
 * An immutable record of a dial's numbers, versions, URLs, name and bin size, with equals,
 * hashCode and toString over all ten fields. Fields that may be null are compared null-safely and
 * hash as 0.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class UsedDialEntity {

    public final String projectNum;
    public final int dialNum;
    public final int lcd;
    public final String toolVersion;
    public final int binVersion;
    public final String imgUrl;
    public final String deviceImgUrl;
    public final String binUrl;
    public final String name;
    /**
     * binSize is a long and is folded into hashCode by XORing its high and low 32-bit halves.
     */
    public final long binSize;

    /**
     * Only projectNum, toolVersion and binUrl pass through Intrinsics.checkNotNullParameter. imgUrl, deviceImgUrl and name
     * may be null.
     */
    public UsedDialEntity(String projectNum, int dialNum, int lcd, String toolVersion, int binVersion, String imgUrl, String deviceImgUrl, String binUrl, String name, long binSize){
        Intrinsics.checkNotNullParameter(projectNum, "projectNum");
        Intrinsics.checkNotNullParameter(toolVersion, "toolVersion");
        Intrinsics.checkNotNullParameter(binUrl, "binUrl");
        this.projectNum = projectNum;
        this.dialNum = dialNum;
        this.lcd = lcd;
        this.toolVersion = toolVersion;
        this.binVersion = binVersion;
        this.imgUrl = imgUrl;
        this.deviceImgUrl = deviceImgUrl;
        this.binUrl = binUrl;
        this.name = name;
        this.binSize = binSize;
    }

    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if (!(o instanceof UsedDialEntity)) return false;
        UsedDialEntity other = (UsedDialEntity) o;
        String projectNum = other.projectNum;
        // The checks run in declaration order and the first mismatch returns false. The three
        // nullable strings go through Intrinsics.areEqual, so two nulls count as equal.
        if(!Intrinsics.areEqual(this.projectNum, projectNum)){
            return false;
        }else if(this.dialNum != other.dialNum){
            return false;
        }else if(this.lcd != other.lcd){
            return false;
        }else if(!Intrinsics.areEqual(this.toolVersion, other.toolVersion)){
            return false;
        }else if(this.binVersion != other.binVersion){
            return false;
        }else if(!Intrinsics.areEqual(this.imgUrl, other.imgUrl)){
            return false;
        }else if(!Intrinsics.areEqual(this.deviceImgUrl, other.deviceImgUrl)){
            return false;
        }else if(!Intrinsics.areEqual(this.binUrl, other.binUrl)){
            return false;
        }else if(!Intrinsics.areEqual(this.name, other.name)){
            return false;
        }else if(this.binSize != other.binSize){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // The local imgUrl is reused below to hold deviceImgUrl and then name, so each null check
        // applies to whichever field was last assigned to it.
        int hash = this.projectNum.hashCode();
        // Expands to ((projectNum*31 + dialNum)*31 + lcd)*31 + toolVersion, the same 31-step chain
        // written inline.
        hash = (31 * (hash * 31 + this.dialNum) + this.lcd) * 31 + this.toolVersion.hashCode();
        hash = (hash) * 31 + this.binVersion;
        String imgUrl = this.imgUrl;
        hash = hash * 31;
        hash += (imgUrl == null) ? 0 : imgUrl.hashCode();
        imgUrl = this.deviceImgUrl;
        hash = (hash) * 31;
        hash += (imgUrl == null) ? 0 : imgUrl.hashCode();
        // binUrl needs no null guard because the constructor rejects null for it.
        hash = ((hash) * 31) + this.binUrl.hashCode();
        imgUrl = this.name;
        hash = (hash) * 31;
        hash += (imgUrl == null) ? 0 : imgUrl.hashCode();
        // Example: binSize 1L<<32 folds to 1, so the last step adds 1 to hash*31.
        return (hash) * 31 + (int)(this.binSize ^ this.binSize >>> 32);
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder("UsedDialEntity(projectNum=").append(projectNum).append(", dialNum=").append(dialNum).append(", lcd=").append(lcd).append(", toolVersion=")
                .append(toolVersion).append(", binVersion=").append(binVersion).append(", imgUrl=").append(imgUrl).append(", deviceImgUrl=").append(deviceImgUrl).append(", binUrl=").append(binUrl).append(", name=").append(name).append(", binSize=");
        return StringBuilders.appendLongAndBuild(builder, ")", binSize);
    }

}
