// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiCitySearchOption (Baidu LBS is not served).
package com.baidu.mapapi.search.poi;

public final class PoiCitySearchOption {

    String city;
    String keyword;
    boolean cityLimit = true;
    int pageNum;
    int pageCapacity = 10;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean limit) {
        this.cityLimit = limit;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int capacity) {
        this.pageCapacity = capacity;
        return this;
    }
}
