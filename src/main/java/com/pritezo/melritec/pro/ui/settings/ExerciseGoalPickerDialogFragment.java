/*
 * Builds a single-wheel picker dialog for the exercise distance goal. When the parent fragment
 * implements ExerciseGoalCallback, the wheel starts at the distance goal read from that parent.
 * Otherwise the wheel keeps its default. Both the callback and the wheel are handed to the OK
 * button's handler, so the handler may receive a null callback.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatDialogFragment;
import app.cache.MiscHelpers;
import entity.EcgSettings;
import app.sport.DialogClickHandler;
import units.DistanceUnits;
import wheel.WheelConfig;

import com.github.rennelio.wheellayout.OneWheelLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseGoalPickerDialogFragment extends AppCompatDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ExerciseGoalCallback callback;
        Fragment parentFragment = getParentFragment();
        // Any other parent, or no parent at all, leaves callback null. That skips presetting the
        // wheel below.
        if (parentFragment instanceof ExerciseGoalCallback) {
            callback = (ExerciseGoalCallback) parentFragment;
        } else {
            callback = null;
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        OneWheelLayout layout = new OneWheelLayout(requireContext, null, 6);
        String label = getString(2132084966);
        MiscHelpers miscHelpers = new MiscHelpers(20);
        layout.setConfig(new WheelConfig(1, 50, false, label, miscHelpers));
        if (callback != null) {
            // The cast expects every ExerciseGoalCallback parent to be an ExerciseGoalFragment;
            // any other implementer throws ClassCastException here.
            EcgSettings exerciseGoal = ((ExerciseGoalFragment) callback).exerciseGoal;
            // An uninitialised lateinit goal throws here instead of leaving the wheel at its
            // default.
            if (exerciseGoal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exerciseGoal");
                throw null;
            }
            int i = DistanceUnits.unit;
            // kilometres to miles, in half-mile steps
            layout.setValue((int) (ExerciseGoalFragment.convertDistance(0.6213712f * exerciseGoal.distanceKm) / 0.5f));
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(2132083282);
        // The OK handler is built from the possibly null callback and the wheel layout. It is
        // created once per dialog.
        return builder.f(layout)
                .c(android.R.string.ok, new DialogClickHandler(7, callback, layout))
                .b(android.R.string.cancel, null)
                .create();
    }
}
