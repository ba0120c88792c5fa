/*
 * Static readers that take the typed Parcelable stored under the key "parcelArgs" out of a
 * dialog's argument Bundle, one reader per argument class. Each uses the Bundle.getParcelable
 * overload that takes a class. Callers in this package use them only on API 34 and above, fall
 * back to the untyped overload below that, and then cast the returned Object.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Bundle;

import com.pritezo.melritec.pro.model.version.AppUpgradeInfo;
import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo;

/**
 * Holds no state, and every reader uses the same "parcelArgs" key, so one bundle carries a single
 * argument object. A missing key or a value of the wrong class yields null.
 */
public abstract class BundleArguments {

    public static Object readChoiceArguments(Bundle bundle) {
        return bundle.getParcelable("parcelArgs", ChoiceIntDialogFragment.Arguments.class);
    }

    public static Object readDatePickerArguments(Bundle bundle) {
        return bundle.getParcelable("parcelArgs", DatePickerDialogFragment.Arguments.class);
    }

    public static Object readMessageArguments(Bundle bundle) {
        return bundle.getParcelable("parcelArgs", MessageDialogFragment.Arguments.class);
    }

    public static Object readSelectIntArguments(Bundle bundle) {
        return bundle.getParcelable("parcelArgs", SelectIntDialogFragment.Arguments.class);
    }

    public static Object readTimePickerArguments(Bundle bundle) {
        return bundle.getParcelable("parcelArgs", TimePickerDialogFragment.Arguments.class);
    }

    public static Object readAppUpgradeInfo(Bundle bundle) {
        return bundle.getParcelable("parcelArgs", AppUpgradeInfo.class);
    }

    public static Object readHardwareUpgradeInfo(Bundle bundle) {
        return bundle.getParcelable("parcelArgs", HardwareUpgradeInfo.class);
    }
}
