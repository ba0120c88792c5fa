/*
 * Immutable holder for a single integer, show_type, marked for Moshi to generate its JSON adapter;
 * equals, hashCode and toString all depend on that one field and nothing else.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AigcAbilityBean {

    public final int show_type;

    @Override // java.lang.Object
    public final String toString() {
        // The shared helper is given the class prefix, the field value and a closing parenthesis
        // to build the text.
        return StringBuilders.appendAndBuild(new StringBuilder("AigcAbilityBean(show_type="), this.show_type, ")");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.show_type;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AigcAbilityBean)) {
            return false;
        }
        return this.show_type == ((AigcAbilityBean) obj).show_type;
    }

    public AigcAbilityBean(int show_type) {
        this.show_type = show_type;
    }
}
