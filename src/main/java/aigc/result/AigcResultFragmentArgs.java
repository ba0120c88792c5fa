/*
 * Holds the five navigation arguments of the result screen: device address, device shape, task
 * result, edit parameters and event value, all required and non-null. fromBundle reads them in
 * that fixed order and throws at the first problem, so a bundle missing several keys reports only
 * the first one it reaches. equals, hashCode and toString cover all five fields, which gives the
 * class value semantics like a data class.
 */
package aigc.result;

import android.os.Parcelable;

import java.io.Serializable;


public final class AigcResultFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * All five fields are set once in the constructor; fromBundle makes sure each one is non-null,
     * but the constructor does no checks of its own.
     */
    public final java.lang.String deviceAddress;
    public final com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape deviceShape;
    public final java.lang.String eventValue;
    public final com.pritezo.melritec.pro.model.aigc.AigcEditParams editParams;
    public final com.pritezo.melritec.pro.model.aigc.AigcTaskResult taskResult;

    /**
     * The parameter order differs from the field order: taskResult comes before editParams and
     * eventValue is last, which matches the call in fromBundle.
     */
    public AigcResultFragmentArgs(java.lang.String deviceAddress2, com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape deviceShape2, com.pritezo.melritec.pro.model.aigc.AigcTaskResult taskResult2, com.pritezo.melritec.pro.model.aigc.AigcEditParams editParams2, java.lang.String eventValue2) {
        this.deviceAddress = deviceAddress2;
        this.deviceShape = deviceShape2;
        this.taskResult = taskResult2;
        this.editParams = editParams2;
        this.eventValue = eventValue2;
    }

    /**
     * Each key goes through up to three checks. The key must exist, or an IllegalArgumentException
     * reports it missing. For object types the class must be Parcelable or Serializable, or an
     * UnsupportedOperationException is thrown. The value must be non-null, or an
     * IllegalArgumentException reports the null.
     */
    public static final AigcResultFragmentArgs fromBundle(android.os.Bundle bundle) {
        com.pritezo.melritec.pro.model.aigc.AigcTaskResult aigcTaskResult;
        com.pritezo.melritec.pro.model.aigc.AigcEditParams aigcEditParams;
        // Fails when the key is absent, which is a separate case from a key that is present but
        // null.
        // SafeArgs: the bundle must be non-null and read with this class's loader.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any get, so stored Parcelable or Serializable values are
        // rebuilt with this class's loader.
        bundle.setClassLoader(AigcResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deviceAddress")) {
            // getString returns null both for a stored null and for a non-String value under the
            // key, and both cases are reported as a null value.
            java.lang.String string = bundle.getString("deviceAddress");
            if (string != null) {
                if (!bundle.containsKey("deviceShape")) {
                    throw new IllegalArgumentException("Required argument \"deviceShape\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape.class) || Serializable.class.isAssignableFrom(com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape.class)) {
                    java.lang.Object obj = bundle.get("deviceShape");
                    if (obj != null) {
                        // The cast throws ClassCastException if the key holds another type,
                        // because only presence and null are checked before it.
                        com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape deviceShape2 = (com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape) obj;
                        if (!bundle.containsKey("taskResult")) {
                            throw new IllegalArgumentException("Required argument \"taskResult\" is missing and does not have an android:defaultValue");
                        } else if (Parcelable.class.isAssignableFrom(com.pritezo.melritec.pro.model.aigc.AigcTaskResult.class) || Serializable.class.isAssignableFrom(com.pritezo.melritec.pro.model.aigc.AigcTaskResult.class)) {
                            java.lang.Object obj2 = bundle.get("taskResult");
                            if (obj2 != null) {
                                // Follows the same pattern as deviceShape: the key must be
                                // present, the class must pass the type test, the value must be
                                // non-null, and then it is cast.
                                aigcTaskResult = (com.pritezo.melritec.pro.model.aigc.AigcTaskResult) obj2;
                                if (!bundle.containsKey("editParams")) {
                                    throw new IllegalArgumentException("Required argument \"editParams\" is missing and does not have an android:defaultValue");
                                } else if (Parcelable.class.isAssignableFrom(com.pritezo.melritec.pro.model.aigc.AigcEditParams.class) || Serializable.class.isAssignableFrom(com.pritezo.melritec.pro.model.aigc.AigcEditParams.class)) {
                                    java.lang.Object obj3 = bundle.get("editParams");
                                    if (obj3 != null) {
                                        aigcEditParams = (com.pritezo.melritec.pro.model.aigc.AigcEditParams) obj3;
                                        if (!bundle.containsKey("eventValue")) {
                                            throw new IllegalArgumentException("Required argument \"eventValue\" is missing and does not have an android:defaultValue");
                                        } else {
                                            // eventValue is a plain String, so it skips the class
                                            // type test and only needs to be present and non-null;
                                            // an empty string passes.
                                            java.lang.String string2 = bundle.getString("eventValue");
                                            if (string2 != null) {
                                                // Reached only when all five keys pass. For example,
                                                // a bundle with every key set but eventValue null
                                                // ends at the throw below instead.
                                                AigcResultFragmentArgs aigcResultFragmentArgs = new AigcResultFragmentArgs(string, deviceShape2, aigcTaskResult, aigcEditParams, string2);
                                                return aigcResultFragmentArgs;
                                            }
                                            throw new IllegalArgumentException("Argument \"eventValue\" is marked as non-null but was passed a null value.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Argument \"editParams\" is marked as non-null but was passed a null value.");
                                    }
                                } else {
                                    throw new UnsupportedOperationException(com.pritezo.melritec.pro.model.aigc.AigcEditParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                }
                            } else {
                                throw new IllegalArgumentException("Argument \"taskResult\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new UnsupportedOperationException(com.pritezo.melritec.pro.model.aigc.AigcTaskResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"deviceShape\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
            }
        } else {
            // This is the outermost else, so a missing deviceAddress is the one reported even when
            // every other key is missing too.
            throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AigcResultFragmentArgs)) {
            return false;
        }
        AigcResultFragmentArgs aigcResultFragmentArgs = (AigcResultFragmentArgs) obj;
        // Intrinsics.areEqual is null-safe, and the fields are compared in the order
        // deviceAddress, deviceShape, taskResult, editParams, eventValue; the first mismatch
        // returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.deviceAddress, (java.lang.Object) aigcResultFragmentArgs.deviceAddress) || !kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.deviceShape, (java.lang.Object) aigcResultFragmentArgs.deviceShape) || !kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.taskResult, (java.lang.Object) aigcResultFragmentArgs.taskResult) || !kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.editParams, (java.lang.Object) aigcResultFragmentArgs.editParams) || !kotlin.jvm.internal.Intrinsics.areEqual((java.lang.Object) this.eventValue, (java.lang.Object) aigcResultFragmentArgs.eventValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so every field must be non-null here. With h for
        // each field hash, the result is (((h(a)*31+h(b))*31+h(c))*31+h(d))*31+h(e), which wraps
        // on int overflow.
        return (((((((this.deviceAddress.hashCode() * 31) + this.deviceShape.hashCode()) * 31) + this.taskResult.hashCode()) * 31) + this.editParams.hashCode()) * 31) + this.eventValue.hashCode();
    }

    @Override
    public java.lang.String toString() {
        // Prints the fields in constructor order; string concatenation renders a null field as
        // null.
        return "AigcResultFragmentArgs(deviceAddress=" + this.deviceAddress + ", deviceShape=" + this.deviceShape + ", taskResult=" + this.taskResult + ", editParams=" + this.editParams + ", eventValue=" + this.eventValue + ")";
    }
}
