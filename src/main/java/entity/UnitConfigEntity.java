/*
 * Holds per-user unit settings as three integer codes for length, weight and temperature, stamped
 * with a modification time that it exposes through BaseEntity. equals and hashCode cover userId,
 * the three codes and lastModifyTime, but not the inherited serverId or syncFlag, so copies that
 * differ only in those still compare equal.
 */
package entity;

import text.StringBuilders;

public final class UnitConfigEntity extends BaseEntity{

    public final long userId;
    public final int length;
    public final int weight;
    public final int temperature;
    public final long lastModifyTime;

    /**
     * Takes lastModifyTime second, before the three unit codes, unlike the field order.
     */
    public UnitConfigEntity(long userId, long lastModifyTime, int length, int weight, int temperature) {
        this.userId = userId;
        this.length = length;
        this.weight = weight;
        this.temperature = temperature;
        this.lastModifyTime = lastModifyTime;
    }

    @Override
    public long getLastModifyTime(){
        return this.lastModifyTime;
    }

    @Override
    public boolean equals(Object o){
        if(o == this){
            return true;
        }else if(!(o instanceof UnitConfigEntity)){
            return false;
        }else {
            UnitConfigEntity other = (UnitConfigEntity) o;
            long userId = other.userId;
            if(this.userId != userId){
                return false;
            }else if(length != other.length){
                return false;
            }else if(weight != other.weight){
                return false;
            }else if(temperature != other.temperature){
                return false;
            }else if(lastModifyTime != other.lastModifyTime){
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode(){
        long userId = this.userId;
        // Example: userId 0, length 1, weight 2, temperature 3 and lastModifyTime 0 give
        // 31*(31*(31*0+1)+2)+3 = 1026, then 1026*31 + 0 = 31806.
        return (31 * (31 * (31 * (int)(userId ^ userId >>> 32) + length) + weight) + temperature) * 31 + (int)(lastModifyTime ^ lastModifyTime >>> 32);
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder("UnitConfigEntity(userId=").append(userId).append(", length=").append(length).append(", weight=")
                .append(weight).append(", temperature=").append(temperature).append(", lastModifyTime=");
        return StringBuilders.appendLongAndBuild(builder, ")", lastModifyTime);
    }
}
