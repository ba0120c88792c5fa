/*
 * Serves two roles picked by kind: with kind 0 it handles clicks on the lovers-binding screen, and
 * any other kind takes a String and pushes a formatted date onto the UI thread. Both read the
 * fragment's current lover bean and then open child dialogs or post a UiRunnable, so they need the
 * fragment to be attached.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Bundle;
import android.view.View;

import app.runnable.UiRunnable;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversBean;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LoversBindCallback extends Lambda implements Function1 {
    public final int kind;
    public final LoversBindFragment fragment;

    public LoversBindCallback(LoversBindFragment loversBindFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = loversBindFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String string = null;
        switch (this.kind) {
            case 0: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                KProperty[] kPropertyArr = LoversBindFragment.$$delegatedProperties;
                LoversBindFragment loversBindFragment2 = this.fragment;
                // Unbinding needs the lover's uid; if lover or loverUid is null the click does
                // nothing.
                if (view.equals(loversBindFragment2.getViewBind().btnUnbind)) {
                    LoversBean loversBean = loversBindFragment2.lover;
                    if (loversBean != null) {
                        Number number = loversBean.loverUid;
                        if (number != null) {
                            int loverUid = number.intValue();
                            LoversUnbindWarningDialogFragment.Companion.getClass();
                            LoversUnbindWarningDialogFragment dialogFragment = new LoversUnbindWarningDialogFragment();
                            Bundle bundle = new Bundle();
                            // The uid reaches the warning dialog as a parcelable stored under the
                            // key parcelArgs in its arguments.
                            bundle.putParcelable("parcelArgs", new LoversUnbindWarningDialogFragment.Arguments(loverUid));
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(loversBindFragment2.getChildFragmentManager(), null);
                        }
                    }
                } else if (view.equals(loversBindFragment2.getViewBind().textSelectDate)) {
                    Calendar calendar = Calendar.getInstance();
                    Date date2 = new Date();
                    Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                    calendar.setTime(date2);
                    // Field 5 is Calendar.DAY_OF_MONTH; stepping back 36500 days puts the earliest
                    // date about 100 years before now, and the lenient Calendar rolls the negative
                    // day into earlier months and years.
                    calendar.set(5, calendar.get(5) - 36500);
                    Date time = calendar.getTime();
                    Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
                    // The earliest date and now are passed along with the display format string
                    // read from resources.
                    LoversSelectDateDialogFactory.createInstance(LoversSelectDateDialogFragment.Companion, time, date2, date2, loversBindFragment2.getString(R.string.lovers_date_format))
                            .show(loversBindFragment2.getChildFragmentManager(), null);
                } else if (view.equals(loversBindFragment2.getViewBind().imgSelectDate)) {
                    // The icon forwards its click to the date text, so both open the same picker
                    // through the branch above.
                    loversBindFragment2.getViewBind().textSelectDate.performClick();
                }
                return unit;
            }
            default: {
                String str = (String) obj;
                LoversBindFragment loversBindFragment4 = this.fragment;
                LoversBean loversBean2 = loversBindFragment4.lover;
                String str2 = loversBean2 != null ? loversBean2.createDate : null;
                String date;
                // A null or empty createDate falls back to today's date from the fragment, so a
                // lover without a creation date still gets a date shown.
                if (str2 != null && str2.length() != 0) {
                    LoversBean loversBean3 = loversBindFragment4.lover;
                    date = loversBean3 != null ? loversBean3.createDate : null;
                } else {
                    date = LoversBindFragment.today(loversBindFragment4);
                }
                // formatted stays null only when date is null.
                String formatted = date != null ? LoversBindFragment.formatChineseDate(loversBindFragment4, date) : string;
                // runOnUiThread runs the update at once when already on the main thread and posts
                // it otherwise; requireActivity throws if the fragment is detached.
                loversBindFragment4.requireActivity().runOnUiThread(new UiRunnable(loversBindFragment4, formatted, date, str, 4));
                return unit;
            }
        }
    }
}
