/*
 * Builds an AdAlertFragment whose arguments bundle holds all five ad fields, packed into one
 * Arguments parcelable stored under the "parcelArgs" key.
 */
package com.pritezo.melritec.pro.ui.ad;

import android.os.Bundle;

public abstract class AdAlertFragmentFactory {
    public static AdAlertFragment newInstance(Integer id, String title, String content, Integer jumpType, String targetUrl) {
        AdAlertFragment fragment = new AdAlertFragment();
        Bundle args = new Bundle();
        args.putParcelable("parcelArgs", new AdAlertFragment.Arguments(id, title, content, jumpType, targetUrl));
        fragment.setArguments(args);
        return fragment;
    }
}
