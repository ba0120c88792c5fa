/*
 * Holds three required strings for a phone's model, brand and OS version, with value semantics:
 * equality and hashing cover all three fields, and copy builds a fresh instance through the same
 * null-checking path. The JsonClass annotation marks it for the generated PhoneJsonAdapter, whose
 * JSON keys match the Json names on the parameters.
 */
package com.pritezo.melritec.pro.shared.data.report;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import text.StringBuilders;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Phone {

    public final String phoneModel;

    public final String phoneBrand;

    public final String osVersion;

    public Phone(@Json(name = "phoneModel") String phoneModel,
            @Json(name = "phoneBrand") String phoneBrand,
            @Json(name = "osVersion") String osVersion) {
        super();
        // Each argument is rejected if null, so every field of a built Phone is non-null and
        // hashCode can call hashCode on the fields directly.
        Intrinsics.checkNotNullParameter(phoneModel, "phoneModel");
        Intrinsics.checkNotNullParameter(phoneBrand, "phoneBrand");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.phoneModel = phoneModel;
        this.phoneBrand = phoneBrand;
        this.osVersion = osVersion;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Phone(phoneModel=").append(this.phoneModel).append(", phoneBrand=")
                .append(this.phoneBrand).append(", osVersion=");
        return StringBuilders.appendAndBuild(this.osVersion, ")", builder);
    }

    public int hashCode() {
        // The model's hash times 31 is combined with the brand by the helper, and the OS version's
        // hash is added last; every input is a field compared in equals, so equal Phones get equal
        // hashes.
        int result = DateColumnBinder.mixHash(this.phoneModel.hashCode() * 31, 31, this.phoneBrand);
        return this.osVersion.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Phone)) {
            return false;
        }
        Phone phone = (Phone) other;
        // areEqual compares with equals, so two distinct Phone objects holding the same three
        // strings are equal.
        if (!Intrinsics.areEqual(this.phoneModel, phone.phoneModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneBrand, phone.phoneBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, phone.osVersion)) {
            return false;
        }
        return true;
    }

    public final Phone copy(@Json(name = "phoneModel") String phoneModel,
            @Json(name = "phoneBrand") String phoneBrand,
            @Json(name = "osVersion") String osVersion) {
        Intrinsics.checkNotNullParameter(phoneModel, "phoneModel");
        Intrinsics.checkNotNullParameter(phoneBrand, "phoneBrand");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        return new Phone(phoneModel, phoneBrand, osVersion);
    }

 }
