/*
 * Pairs a project number string with a list of sport attributes. Equality is by value over both.
 */
package health.entity;

import java.util.List;
import java.util.Objects;

public final class SportAttrInfoEntity {
    public final String projectNum;
    public final List sportAttr;

    public SportAttrInfoEntity(String projectNum, List sportAttr) {
        this.projectNum = projectNum;
        this.sportAttr = sportAttr;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportAttrInfoEntity)) {
            return false;
        }
        SportAttrInfoEntity sportAttrInfoEntity = (SportAttrInfoEntity) obj;
        if (!Objects.equals(this.projectNum, sportAttrInfoEntity.projectNum)) {
            return false;
        }
        // Two null lists count as equal here.
        return Objects.equals(this.sportAttr, sportAttrInfoEntity.sportAttr);
    }

    public final int hashCode() {
        // projectNum must be non-null for hashCode, while a null sportAttr contributes 0. equals
        // accepts null in both fields.
        int hashCode = this.projectNum.hashCode() * 31;
        List list = this.sportAttr;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "SportAttrInfoEntity(projectNum=" + this.projectNum + ", sportAttr=" + this.sportAttr + ")";
    }
}
