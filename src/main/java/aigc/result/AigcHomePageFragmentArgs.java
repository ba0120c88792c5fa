/*
 * Holds the two navigation arguments for the AIGC home page: a device address string and an
 * FcShape. fromBundle reads them from a Bundle, leaving either one null when its key is absent.
 * equals, hashCode and toString all work over both fields, so two instances with equal fields are
 * interchangeable.
 */
package aigc.result;

import android.os.Bundle;
import android.os.Parcelable;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AigcHomePageFragmentArgs implements NavArgs {

    public final String deviceAddress;

    public final FcShape deviceShape;


    public AigcHomePageFragmentArgs(String str, FcShape fcShape) {
        this.deviceAddress = str;
        this.deviceShape = fcShape;
    }

    public static final AigcHomePageFragmentArgs fromBundle(Bundle bundle) {
        // The key check decides whether the address is read; a missing address stays null.
        // SafeArgs: the bundle must be non-null and read with this class's loader.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AigcHomePageFragmentArgs.class.getClassLoader());
        boolean hasAddress = bundle.containsKey("deviceAddress");
        FcShape deviceShape = null;
        String deviceAddress = hasAddress ? bundle.getString("deviceAddress") : null;
        if (bundle.containsKey("deviceShape")) {
            // FcShape is checked before reading. If it is neither Parcelable nor Serializable, the
            // read fails with UnsupportedOperationException, but only when the key is present.
            if (!Parcelable.class.isAssignableFrom(FcShape.class) && !Serializable.class.isAssignableFrom(FcShape.class)) {
                throw new UnsupportedOperationException(FcShape.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The stored object is cast as-is, so a value of another type under this key throws
            // ClassCastException.
            deviceShape = (FcShape) bundle.get("deviceShape");
        }
        return new AigcHomePageFragmentArgs(deviceAddress, deviceShape);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AigcHomePageFragmentArgs)) {
            return false;
        }
        // areEqual is null-safe, so two instances whose fields are both null count as equal.
        if (!Intrinsics.areEqual(this.deviceAddress, ((AigcHomePageFragmentArgs) other).deviceAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceShape, ((AigcHomePageFragmentArgs) other).deviceShape);
    }

    @Override
    public final int hashCode() {
        String str = this.deviceAddress;
        // Null fields add 0. For example, an address with hash 5 and a null shape give 5 * 31 + 0
        // = 155. Large hashes wrap around in int arithmetic.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        FcShape shape = this.deviceShape;
        return result + (shape != null ? shape.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", for example "AigcHomePageFragmentArgs(deviceAddress=null,
        // deviceShape=null)".
        return "AigcHomePageFragmentArgs(deviceAddress=" + this.deviceAddress + ", deviceShape=" + this.deviceShape + ")";
    }
}
