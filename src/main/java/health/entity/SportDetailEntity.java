/*
 * Immutable detail for one sport session, keyed by UUID and time, holding location points,
 * heart-rate samples and sport items. withLatLngs makes a copy with a new location list. Equality
 * covers all five fields.
 */
package health.entity;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class SportDetailEntity {
    public final UUID sportId;
    public final Date time;
    public final List latLngs;
    public final List heartRates;
    public final List items;

    public SportDetailEntity(UUID sportId, Date time, List latLngs, List heartRates, List items) {
        this.sportId = sportId;
        this.time = time;
        this.latLngs = latLngs;
        this.heartRates = heartRates;
        this.items = items;
    }

    /**
     * Builds a new entity and leaves the argument unchanged. sportId, time, heartRates and items
     * are shared by reference with the original, and list may be null.
     */
    public static SportDetailEntity withLatLngs(SportDetailEntity sportDetailEntity, List list) {
        UUID sportId = sportDetailEntity.sportId;
        Date date = sportDetailEntity.time;
        List heartRateList = sportDetailEntity.heartRates;
        List itemList = sportDetailEntity.items;
        return new SportDetailEntity(sportId, date, list, heartRateList, itemList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportDetailEntity)) return false;
        SportDetailEntity that = (SportDetailEntity) o;

        // sportId and time are dereferenced directly, so both must be non-null on this object. The
        // three lists may be null and compare with Objects.equals.
        if (!sportId.equals(that.sportId)) return false;
        if (!time.equals(that.time)) return false;
        if (!Objects.equals(this.latLngs, that.latLngs)) return false;
        if (!Objects.equals(this.heartRates, that.heartRates)) return false;
        return Objects.equals(this.items, that.items);
    }

    @Override
    public int hashCode() {
        // sportId and time must be non-null here as in equals; each null list adds 0 to the chain.
        int result = sportId.hashCode();
        result = 31 * result + time.hashCode();
        result = 31 * result + (latLngs != null ? latLngs.hashCode() : 0);
        result = 31 * result + (heartRates != null ? heartRates.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "SportDetailEntity(sportId=" + this.sportId + ", time=" + this.time + ", latLngs=" + this.latLngs + ", heartRates=" + this.heartRates + ", items=" + this.items + ")";
    }

}
