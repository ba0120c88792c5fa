/*
 * Zero-argument supplier over one AlarmDetailFragment whose variant picks the value. Variant 0
 * yields whether times use 24-hour form, cached in the fragment's view model. Variant 1 yields the
 * fragment's arguments bundle. Any other value yields the parent fragment. Variants 1 and above
 * throw instead of returning null.
 */
package app.alarm;

import app.data.dao.SyncTask;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.device.alarm.AlarmDetailFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlarmDetailLambda extends Lambda implements Function0 {
    public final int variant;
    public final AlarmDetailFragment fragment;

    public AlarmDetailLambda(AlarmDetailFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AlarmDetailFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    AlarmViewModel model = fragment.getViewModel();
                    // requireContext throws when the fragment is not attached, so variant 0 may
                    // only run while attached.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The 24-hour setting is read once and then cached in the view model
                    SyncTask syncTask = model.alarmComparator;
                    // A null first field means the setting has not been read yet. Once it is
                    // stored, later changes to the system clock format are not seen through this
                    // path while that SyncTask keeps the value.
                    Boolean cached = (Boolean) syncTask.first;
                    boolean booleanValue;
                    if (cached != null) {
                        booleanValue = cached;
                    } else {
                        booleanValue = DateFormat.is24HourFormat(context);
                        syncTask.first = booleanValue;
                    }
                    return booleanValue;
                }
            case 1:
                {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        // The message includes the fragment's toString so the failing instance can
                        // be identified.
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                }
            default:
                {
                    // requireParentFragment throws IllegalStateException when the fragment is not
                    // hosted by another fragment, so this variant needs a child fragment.
                    Fragment parentFragment = fragment.requireParentFragment();
                    Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment()");
                    return parentFragment;
                }
        }
    }
}
