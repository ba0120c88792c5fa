/*
 * Builds a LoversSelectDateDialogFragment whose bundle holds one parcelable Arguments under the
 * key parcelArgs. The three dates are stored as epoch milliseconds, alongside the given title.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Bundle;

import java.util.Date;

public final class LoversSelectDateDialogFactory {
    public static LoversSelectDateDialogFragment newInstance(
            LoversSelectDateDialogFactory factory,
            Date minDate,
            Date maxDate,
            Date selected,
            String title) {
        // Throws NullPointerException when factory is null; each date is also dereferenced below,
        // so none may be null.
        factory.getClass();
        LoversSelectDateDialogFragment fragment = new LoversSelectDateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs",
                new LoversSelectDateDialogFragment.Arguments(Long.valueOf(minDate.getTime()),
                        Long.valueOf(maxDate.getTime()), Long.valueOf(selected.getTime()), title, false));
        fragment.setArguments(bundle);
        return fragment;
    }
}
