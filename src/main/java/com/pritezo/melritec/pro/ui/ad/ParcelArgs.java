/*
 * Reads the dialog's Arguments under "parcelArgs" with the class-typed Bundle.getParcelable
 * overload.
 */
package com.pritezo.melritec.pro.ui.ad;

import android.os.Bundle;

public abstract class ParcelArgs {

    // Typed lookup of the dialog arguments, used on newer Android versions
    public static Object parcelableArgs(Bundle bundle) {
        return bundle.getParcelable("parcelArgs", AdAlertFragment.Arguments.class);
    }


}
