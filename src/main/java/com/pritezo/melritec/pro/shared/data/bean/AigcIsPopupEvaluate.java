/*
 * Immutable holder for one integer, popup, marked for Moshi to generate its JSON adapter;
 * equality, hashing and the text form all rest on that single value.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AigcIsPopupEvaluate {

    public final int popup;

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("AigcIsPopupEvaluate(popup="), this.popup, ")");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The field itself is the hash, so two instances with the same popup always share a hash
        // code.
        return this.popup;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AigcIsPopupEvaluate)) {
            return false;
        }
        return this.popup == ((AigcIsPopupEvaluate) obj).popup;
    }

    public AigcIsPopupEvaluate(int popup) {
        this.popup = popup;
    }
}
