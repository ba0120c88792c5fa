// Stand-in for Baidu Location SDK's com.baidu.location.Address (Baidu LBS is not served): the postal address of a fix.
package com.baidu.location;

public final class Address {

    public final String country;
    public final String province;
    public final String city;
    public final String district;
    public final String town;
    public final String street;
    public final String address;

    Address(String country, String province, String city, String district, String town, String street, String address) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.town = town;
        this.street = street;
        this.address = address;
    }

    static final Address EMPTY = new Address(null, null, null, null, null, null, null);
}
