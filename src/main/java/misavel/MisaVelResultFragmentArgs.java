/*
 * Holds the five navigation arguments for a result screen and rebuilds them from a Bundle.
 * fromBundle checks deviceAddress, taskResult, id, eventValue and text in that order and throws on
 * the first that is absent or null, so a returned object always has all five fields set. equals,
 * hashCode and toString cover the same five fields, making two argument sets equal only when every
 * field matches.
 */
package misavel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;

import java.io.Serializable;

import helpers.DateColumnBinder;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class MisaVelResultFragmentArgs implements NavArgs {

    public final String deviceAddress;

    public final AigcTaskResult taskResult;

    public final String id;

    public final String eventValue;

    public final String text;

    public MisaVelResultFragmentArgs(String str, AigcTaskResult aigcTaskResult, String str2, String str3, String str4) {
        this.deviceAddress = str;
        this.taskResult = aigcTaskResult;
        this.id = str2;
        this.eventValue = str3;
        this.text = str4;
    }

    public static final MisaVelResultFragmentArgs fromBundle(Bundle bundle) {
        // SafeArgs: the bundle must be non-null and read with this class's loader.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The loader is set before any read so the AigcTaskResult stored under taskResult can be
        // resolved when the bundle is read with get.
        bundle.setClassLoader(MisaVelResultFragmentArgs.class.getClassLoader());
        // Absence and null are reported separately: a missing key and a key mapped to null give
        // different messages, both as IllegalArgumentException.
        if (!bundle.containsKey("deviceAddress")) {
            throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
        } else {
            String string = bundle.getString("deviceAddress");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("taskResult")) {
                throw new IllegalArgumentException("Required argument \"taskResult\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(AigcTaskResult.class) && !Serializable.class.isAssignableFrom(AigcTaskResult.class)) {
                throw new UnsupportedOperationException(AigcTaskResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // The untyped get is used so either a Parcelable or a Serializable value comes
                // back; a value of another type fails the cast with ClassCastException.
                AigcTaskResult aigcTaskResult = (AigcTaskResult) bundle.get("taskResult");
                if (aigcTaskResult == null) {
                    throw new IllegalArgumentException("Argument \"taskResult\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("id")) {
                    throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
                } else {
                    String string2 = bundle.getString("id");
                    if (string2 == null) {
                        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
                    } else if (!bundle.containsKey("eventValue")) {
                        throw new IllegalArgumentException("Required argument \"eventValue\" is missing and does not have an android:defaultValue");
                    } else {
                        String string3 = bundle.getString("eventValue");
                        if (string3 == null) {
                            throw new IllegalArgumentException("Argument \"eventValue\" is marked as non-null but was passed a null value.");
                        } else if (!bundle.containsKey("text")) {
                            throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
                        } else {
                            String string4 = bundle.getString("text");
                            // Only after all five values pass is the object built; for example a
                            // bundle with every key present but eventValue null throws on
                            // eventValue and never reads text.
                            if (string4 != null) {
                                return new MisaVelResultFragmentArgs(string, aigcTaskResult, string2, string3, string4);
                            }
                            throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
                        }
                    }
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MisaVelResultFragmentArgs)) {
            return false;
        }
        MisaVelResultFragmentArgs misaVelResultFragmentArgs = (MisaVelResultFragmentArgs) obj;
        // areEqual treats two nulls as equal, so these comparisons do not throw on null fields.
        if (!Intrinsics.areEqual(this.deviceAddress, misaVelResultFragmentArgs.deviceAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskResult, misaVelResultFragmentArgs.taskResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, misaVelResultFragmentArgs.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventValue, misaVelResultFragmentArgs.eventValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, misaVelResultFragmentArgs.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: the deviceAddress hash times
        // 31 plus the taskResult hash, times 31, then id and eventValue through combine, then the
        // text hash added last. Every field is dereferenced, so it throws if the object was built
        // directly with a null field; fromBundle never produces one.
        return this.text.hashCode() + DateColumnBinder.combine(DateColumnBinder.combine((this.taskResult.hashCode() + (this.deviceAddress.hashCode() * 31)) * 31, 31, this.id), 31, this.eventValue);
    }

    public final String toString() {
        // Produces the form MisaVelResultFragmentArgs(deviceAddress=..., taskResult=..., id=...,
        // eventValue=..., text=...), with taskResult rendered by its own toString.
        StringBuilder sb = new StringBuilder("MisaVelResultFragmentArgs(deviceAddress=");
        sb.append(this.deviceAddress);
        sb.append(", taskResult=");
        sb.append(this.taskResult);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", eventValue=");
        sb.append(this.eventValue);
        sb.append(", text=");
        return StringBuilders.appendAndGet(this.text, ")", sb);
    }
}
