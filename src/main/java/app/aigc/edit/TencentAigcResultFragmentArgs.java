/*
 * Navigation arguments for the Tencent AIGC result screen, built from either a Bundle or a
 * SavedStateHandle. Both factories require all six keys and reject null object values, throwing
 * IllegalArgumentException that names the first key at fault. The result is an immutable value
 * with field-by-field equals, hashCode and toString.
 */
package app.aigc.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TencentAigcResultFragmentArgs implements NavArgs {
	public final String deviceAddress;
	public final AigcTaskResult taskResult;
	public final String id;
	public final int imageCount;
	public final String eventValue;
	public final String text;

	/**
	 * Stores the values exactly as given; all validation lives in the two factory methods.
	 */
	public TencentAigcResultFragmentArgs(String deviceAddress, AigcTaskResult taskResult, String id, int imageCount, String eventValue, String text) {
		this.deviceAddress = deviceAddress;
		this.taskResult = taskResult;
		this.id = id;
		this.imageCount = imageCount;
		this.eventValue = eventValue;
		this.text = text;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TencentAigcResultFragmentArgs))
			return false;
		TencentAigcResultFragmentArgs other = (TencentAigcResultFragmentArgs) obj;
		if (!Intrinsics.areEqual(this.deviceAddress, other.deviceAddress))
			return false;
		if (!Intrinsics.areEqual(this.taskResult, other.taskResult))
			return false;
		if (!Intrinsics.areEqual(this.id, other.id))
			return false;
		if (this.imageCount != other.imageCount)
			return false;
		if (!Intrinsics.areEqual(this.eventValue, other.eventValue))
			return false;
		if (!Intrinsics.areEqual(this.text, other.text))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Data-class style hash: each step adds the next field and multiplies by 31, in the order
		// deviceAddress, taskResult, id, imageCount, eventValue, text, and imageCount adds its int
		// value directly.
		int result = this.deviceAddress.hashCode() * 31;
		result = (this.taskResult.hashCode() + result) * 31;
		result = (result + this.id.hashCode()) * 31;
		result = (result + this.imageCount) * 31;
		result = (result + this.eventValue.hashCode()) * 31;
		return this.text.hashCode() + result;
	}

	public String toString() {
		return "TencentAigcResultFragmentArgs(deviceAddress=" +
				this.deviceAddress +
				", taskResult=" +
				this.taskResult +
				", id=" +
				this.id +
				", imageCount=" +
				this.imageCount +
				", eventValue=" +
				this.eventValue +
				", text=" +
				this.text +
				")";
	}

	/**
	 * Checks the keys in the fixed order deviceAddress, taskResult, id, imageCount, eventValue,
	 * text, so the exception names the first one that is absent or null; the nested ifs place some
	 * throws after their branches.
	 */
	public static final TencentAigcResultFragmentArgs fromBundle(Bundle bundle) {
		String string;
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		// Set before any read so the Parcelable or Serializable taskResult can be rebuilt with
		// this class's loader.
		bundle.setClassLoader(TencentAigcResultFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("deviceAddress")) {
			string = bundle.getString("deviceAddress");
			if (string == null) {
				throw new IllegalArgumentException(
						"Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
			}
			AigcTaskResult aigcTaskResult;
			if (!bundle.containsKey("taskResult")) {
				throw new IllegalArgumentException(
						"Required argument \"taskResult\" is missing and does not have an android:defaultValue");
			}
			// Type check done at run time; if AigcTaskResult were neither Parcelable nor
			// Serializable, reading stops with UnsupportedOperationException before the value is
			// touched.
			if (Parcelable.class.isAssignableFrom(AigcTaskResult.class) ||
					Serializable.class.isAssignableFrom(AigcTaskResult.class)) {
				// bundle.get returns an untyped object; a value of another type fails this cast
				// with ClassCastException.
				aigcTaskResult = (AigcTaskResult) bundle.get("taskResult");
				if (aigcTaskResult == null) {
					throw new IllegalArgumentException(
							"Argument \"taskResult\" is marked as non-null but was passed a null value.");
				}
				if (bundle.containsKey("id")) {
					String idValue = bundle.getString("id");
					if (idValue == null) {
						throw new IllegalArgumentException(
								"Argument \"id\" is marked as non-null but was passed a null value.");
					}
					if (!bundle.containsKey("imageCount")) {
						throw new IllegalArgumentException(
								"Required argument \"imageCount\" is missing and does not have an android:defaultValue");
					}
					// imageCount is only checked for presence, and getInt yields 0 when the stored
					// value is not an int.
					int count = bundle.getInt("imageCount");
					if (!bundle.containsKey("eventValue")) {
						throw new IllegalArgumentException(
								"Required argument \"eventValue\" is missing and does not have an android:defaultValue");
					}
					String eventValueString = bundle.getString("eventValue");
					if (eventValueString == null) {
						throw new IllegalArgumentException(
								"Argument \"eventValue\" is marked as non-null but was passed a null value.");
					}
					if (!bundle.containsKey("text")) {
						throw new IllegalArgumentException(
								"Required argument \"text\" is missing and does not have an android:defaultValue");
					}
					String textString = bundle.getString("text");
					if (textString == null) {
						throw new IllegalArgumentException(
								"Argument \"text\" is marked as non-null but was passed a null value.");
					}
					return new TencentAigcResultFragmentArgs(string, aigcTaskResult, idValue, count, eventValueString, textString);
				}
				// Reached only when the id key is absent.
				throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
			}
			throw new UnsupportedOperationException(AigcTaskResult.class.getName() +
					" must implement Parcelable or Serializable or must be an Enum.");
		}
		// Reached only when deviceAddress, the first key checked, is absent.
		throw new IllegalArgumentException(
				"Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
	}

	/**
	 * The same arguments read from a ViewModel's SavedStateHandle (the navigation arguments of the
	 * screen); a missing or null value throws IllegalArgumentException naming it, like fromBundle.
	 */
	public static final TencentAigcResultFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
		Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
		String deviceAddress = (String) requireArgument(savedStateHandle, "deviceAddress");
		// Here the type check runs after deviceAddress is read and before taskResult, with no
		// class loader step.
		if (!Parcelable.class.isAssignableFrom(AigcTaskResult.class) &&
				!Serializable.class.isAssignableFrom(AigcTaskResult.class)) {
			throw new UnsupportedOperationException(AigcTaskResult.class.getName() +
					" must implement Parcelable or Serializable or must be an Enum.");
		}
		AigcTaskResult taskResult = (AigcTaskResult) requireArgument(savedStateHandle, "taskResult");
		String id = (String) requireArgument(savedStateHandle, "id");
		// Read boxed, so a missing or null imageCount is reported like the other keys, and a
		// non-Integer value fails the cast.
		Integer imageCount = (Integer) requireArgument(savedStateHandle, "imageCount");
		String eventValue = (String) requireArgument(savedStateHandle, "eventValue");
		String text = (String) requireArgument(savedStateHandle, "text");
		return new TencentAigcResultFragmentArgs(deviceAddress, taskResult, id, imageCount.intValue(), eventValue, text);
	}

	/**
	 * Tells a missing key apart from a key stored with null, giving each its own message; returns
	 * the value uncast for the caller to cast.
	 */
	private static Object requireArgument(SavedStateHandle savedStateHandle, String key) {
		if (!savedStateHandle.contains(key)) {
			throw new IllegalArgumentException(
					"Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
		}
		Object value = savedStateHandle.get(key);
		if (value == null) {
			throw new IllegalArgumentException(
					"Argument \"" + key + "\" is marked as non-null but was passed a null value.");
		}
		return value;
	}
}
