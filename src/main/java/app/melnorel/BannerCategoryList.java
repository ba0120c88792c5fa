/*
 * Immutable holder for three lists whose equality, hash and string form are all computed field by
 * field over the three lists; any of the three may be null.
 */
package app.melnorel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BannerCategoryList {
    public final ArrayList bannerImgs;
    public final ArrayList bannerList;
    public final ArrayList categoryList;

    public BannerCategoryList(ArrayList bannerImgs, ArrayList bannerList, ArrayList categoryList) {
        this.bannerImgs = bannerImgs;
        this.bannerList = bannerList;
        this.categoryList = categoryList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BannerCategoryList) {
                BannerCategoryList other = (BannerCategoryList) obj;
                // Lists are compared with Intrinsics.areEqual, which treats two nulls as equal and
                // otherwise uses ArrayList.equals, meaning the same elements in the same order.
                if (Intrinsics.areEqual(this.bannerImgs, other.bannerImgs) && Intrinsics.areEqual(this.bannerList, other.bannerList) && Intrinsics.areEqual(this.categoryList, other.categoryList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList bannerImgs = this.bannerImgs;
        // The result is (h(bannerImgs)*31 + h(bannerList))*31 + h(categoryList), with a null list
        // counting as 0; hashes 1, 2 and 3 give (31+2)*31+3 = 1026, and three null lists give 0.
        int hash = (bannerImgs == null ? 0 : bannerImgs.hashCode()) * 31;
        ArrayList bannerList = this.bannerList;
        int hashWithBannerList = (hash + (bannerList == null ? 0 : bannerList.hashCode())) * 31;
        ArrayList categoryList = this.categoryList;
        return hashWithBannerList + (categoryList != null ? categoryList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BannerCategoryList(bannerImgs=" + this.bannerImgs + ", bannerList=" + this.bannerList + ", categoryList=" + this.categoryList + ")";
    }
}
