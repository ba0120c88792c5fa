/*
 * Immutable value holding dial customization input: an optional default background Uri, an
 * optional style list, a required device address and an integer ability value. It follows Kotlin
 * data-class conventions, comparing all four fields in equals, folding them in the same order in
 * hashCode, and listing them in toString.
 */
package app.model.parcel;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import android.net.Uri;

import java.util.ArrayList;

import text.StringBuilders;

public final class DialCustomParams {
    public final Uri defaultBackgroundUri;
    public final ArrayList styles;
    public final String deviceAddress;
    public final int aigcAbility;

    public DialCustomParams(Uri defaultBackgroundUri, ArrayList styles, String deviceAddress, int aigcAbility) {
        // deviceAddress is the only argument checked; a null throws here, while the Uri and the
        // list may be null.
        Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
        this.defaultBackgroundUri = defaultBackgroundUri;
        this.styles = styles;
        this.deviceAddress = deviceAddress;
        this.aigcAbility = aigcAbility;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DialCustomParams)) {
            return false;
        } else {
            var other = (DialCustomParams) o;
            // defaultBackgroundUri and styles may be null, so they are compared null-safely.
            if (!Intrinsics.areEqual(this.defaultBackgroundUri, other.defaultBackgroundUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.styles, other.styles)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceAddress, other.deviceAddress)) {
                return false;
            } else {
                return this.aigcAbility == other.aigcAbility;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a 31 multiplier in declaration order, counting a null Uri or list
        // as 0 to stay consistent with the null-safe equals.
        int i = (this.defaultBackgroundUri == null ? 0 : this.defaultBackgroundUri.hashCode()) * 31;
        i = ((((this.styles == null ? 0 : this.styles.hashCode()) + i) * 31));
        // deviceAddress is folded in through combineHash, then aigcAbility is added as the last
        // term without a further multiply.
        return DateColumnBinder.combineHash(i, 31, this.deviceAddress) + this.aigcAbility;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialCustomParams(defaultBackgroundUri=");
        sb.append(this.defaultBackgroundUri);
        sb.append(", styles=");
        sb.append(this.styles);
        sb.append(", deviceAddress=");
        sb.append(this.deviceAddress);
        sb.append(", aigcAbility=");
        // Produces text such as DialCustomParams(defaultBackgroundUri=null, styles=null,
        // deviceAddress=..., aigcAbility=...) with the closing parenthesis appended after the
        // ability value.
        return StringBuilders.appendWithSuffix(sb, this.aigcAbility, ")");
    }
}
