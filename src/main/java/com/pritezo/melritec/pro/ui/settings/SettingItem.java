/*
 * Value object pairing a Theme with its display label. Equality compares kind by reference and
 * label by value. hashCode is kind.hashCode() * 31 + label.hashCode(), and toString returns the
 * label alone, so only the label shows wherever the item is turned into text.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.model.theme.Theme;
import kotlin.jvm.internal.Intrinsics;

public final class SettingItem {
    public final Theme kind;
    public final String label;

    public SettingItem(Theme kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingItem)) {
            return false;
        }
        SettingItem other = (SettingItem) o;
        Theme otherKind = other.kind;
        // Kinds are compared by reference, so two items with distinct but equal Theme objects are
        // unequal.
        if (this.kind != otherKind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so kind and label must be non-null for hashing.
        int result = this.kind.hashCode() * 31;
        return this.label.hashCode() + result;
    }
}
