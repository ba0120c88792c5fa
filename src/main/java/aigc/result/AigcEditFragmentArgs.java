/*
 * Navigation arguments for the AIGC edit screen: a device address, the device's FcShape and an
 * AigcType. fromBundle rebuilds them from a Bundle. It requires each key to be present and
 * non-null, and it throws at the first one that is not. equals, hashCode and toString make the
 * object a value type compared field by field.
 */
package aigc.result;

import android.os.Bundle;

import com.pritezo.melritec.pro.model.aigc.AigcType;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import androidx.navigation.NavArgs;

public final class AigcEditFragmentArgs implements NavArgs {
    public final String deviceAddress;
    public final FcShape deviceShape;
    public final AigcType aigcType;

    public AigcEditFragmentArgs(String deviceAddress, FcShape deviceShape, AigcType aigcType) {
        this.deviceAddress = deviceAddress;
        this.deviceShape = deviceShape;
        this.aigcType = aigcType;
    }

    @SuppressWarnings("unchecked")
    public static final AigcEditFragmentArgs fromBundle(Bundle bundle) {
        String deviceAddress = null;
        FcShape deviceShape;
        AigcType aigcType;
        // Missing deviceAddress throws before the other keys are checked, so errors are reported
        // in field order.
        // SafeArgs: the bundle must be non-null and read with this class's loader.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AigcEditFragmentArgs.class.getClassLoader());
        // An absent key and a key mapped to null fail with different messages, so the caller can
        // tell which case happened.
        if (bundle.containsKey("deviceAddress")) {
            deviceAddress = bundle.getString("deviceAddress");
            if (deviceAddress == null) {
                throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
        }
        // The shape is read with Bundle.get and then cast, so a value of another type under this
        // key throws ClassCastException rather than IllegalArgumentException.
        if (bundle.containsKey("deviceShape")) {
            // check if object is Parcelable or Serializable also check if it is enum then its fine
            if (android.os.Parcelable.class.isAssignableFrom(FcShape.class) || java.io.Serializable.class.isAssignableFrom(FcShape.class)) {
                deviceShape = (FcShape) bundle.get("deviceShape");
                if (deviceShape == null) {
                    throw new IllegalArgumentException("Argument \"deviceShape\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(FcShape.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"deviceShape\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("aigcType")) {
            // check if object is Parcelable or Serializable also check if it is enum then its fine
            if (android.os.Parcelable.class.isAssignableFrom(AigcType.class) || java.io.Serializable.class.isAssignableFrom(AigcType.class)) {
                aigcType = (AigcType) bundle.get("aigcType");
                if (aigcType == null) {
                    throw new IllegalArgumentException("Argument \"aigcType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(AigcType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"aigcType\" is missing and does not have an android:defaultValue");
        }
        return new AigcEditFragmentArgs(deviceAddress, deviceShape, aigcType);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AigcEditFragmentArgs that = (AigcEditFragmentArgs) object;
        // Each field is compared behind a null guard, so two instances built directly with null
        // fields still compare equal.
        if (deviceAddress != null ? !deviceAddress.equals(that.deviceAddress) : that.deviceAddress != null) {
            return false;
        }
        if (deviceShape != null ? !deviceShape.equals(that.deviceShape) : that.deviceShape != null) {
            return false;
        }
        if (aigcType != null ? !aigcType.equals(that.aigcType) : that.aigcType != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based combination as the other value classes: field hashes 1, 2 and 3
        // give (2 + 31) * 31 + 3 = 1026. It calls hashCode on every field, so all fields must be
        // non-null.
        int result = deviceAddress.hashCode() * 31;
        result = (deviceShape.hashCode() + result) * 31;
        return aigcType.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AigcEditFragmentArgs("
                + "deviceAddress=" + deviceAddress
                + ", deviceShape=" + deviceShape
                + ", aigcType=" + aigcType
                + ")";
    }
}
