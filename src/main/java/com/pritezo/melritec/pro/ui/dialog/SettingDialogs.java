/*
 * Builds and shows the settings pickers: choice lists, integer selectors and time pickers. Each
 * picker gets a parcelable Arguments under "parcelArgs" and is shown through the calling
 * fragment's child fragment manager under a fixed tag. Because the dialog becomes a child of the
 * caller, its getParentFragment() is that caller, and that is where DialogClickListener looks for
 * ChoiceIntListener or IntSelectedListener to deliver results. The tag is all a parent has to tell
 * which setting a result belongs to, so tags must stay distinct. Every method resolves strings
 * through the fragment, so the fragment must be attached.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;

import app.connectivity.FormatUtils;
import config.ChoiceIntConfig;
import com.pritezo.melritec.sdk.v2.model.config.FcScreenVibrateConfig;

import java.util.Arrays;
import java.util.Locale;

public abstract class SettingDialogs {

    /**
     * Returns a dialog that is not yet shown, or null when the config has no options; the caller
     * picks the tag and shows it. numberIncrease decides how each label's number is formed, and
     * any value other than 0, 1 or 2 throws IllegalArgumentException before anything is built.
     */
    public static final ChoiceIntDialogFragment createChoiceDialog(Fragment fragment, ChoiceIntConfig config, int res, int numberIncrease, int title) {
        int[] options = config.getOptions();
        if (options == null || options.length == 0) {
            return null;
        }
        String[] labels;
        // Example with options {3, 5, 8} and a format string like "Level %d": mode 0 gives Level
        // 0, 1, 2 from the index; mode 1 gives Level 1, 2, 3 from the index plus one; mode 2 gives
        // Level 3, 5, 8 from the option itself.
        if (numberIncrease != 0) {
            if (numberIncrease != 1) {
                if (numberIncrease != 2) {
                    throw new IllegalArgumentException();
                }
                int length = options.length;
                labels = new String[length];
                for (int i = 0; i < length; i++) {
                    labels[i] = fragment.getString(res, Integer.valueOf(options[i]));
                }
            } else {
                int length = options.length;
                labels = new String[length];
                for (int i = 0; i < length; i++) {
                    labels[i] = fragment.getString(res, Integer.valueOf(i + 1));
                }
            }
        } else {
            int length = options.length;
            labels = new String[length];
            for (int i = 0; i < length; i++) {
                labels[i] = fragment.getString(res, Integer.valueOf(i));
            }
        }
        // config.value is handed over unchanged as the preselection.
        int selected = config.value;
        String titleText = fragment.requireContext().getString(title);
        ChoiceIntDialogFragment dialogFragment = new ChoiceIntDialogFragment();
        Bundle bundle = new Bundle();
        // No values array is passed, so DialogClickListener reports the tapped row index, not the
        // option value. There is one row per option.
        bundle.putParcelable("parcelArgs", new ChoiceIntDialogFragment.Arguments(labels, null, selected, titleText));
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Formats with FormatUtils.systemLocale rather than the default locale, so the digits follow
     * that locale's number symbols. Arrays.copyOf only yields an equal one-element varargs array.
     */
    public static String formatNumber(int number) {
        Locale locale = FormatUtils.systemLocale;
        return String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
    }

    /**
     * The numeric show*Dialog methods all follow one pattern: three fixed ints, the current value,
     * a title and a unit go to SelectIntDialogFragment.Arguments, and the result returns to the
     * caller under the given tag.
     */
    public static final void showDiastolicDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.setting_bh_diastolic_title);
        String unit = fragment.getString(R.string.unit_blood_pressure);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(20, 120, 1, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "dbp");
    }

    /**
     * The diastolic lower and upper thresholds use their own fixed ints and tags, so the parent
     * can keep them apart from "dbp".
     */
    public static final void showDiastolicLowerDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.setting_bh_threshold_d_lower_title);
        String unit = fragment.getString(R.string.unit_blood_pressure);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(40, 100, 1, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "dbp_lower");
    }

    public static final void showDiastolicUpperDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.setting_bh_threshold_d_upper_title);
        String unit = fragment.getString(R.string.unit_blood_pressure);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(60, 120, 1, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "dbp_upper");
    }

    /**
     * This method resolves both strings through requireContext(); it fails the same way as the
     * fragment.getString calls elsewhere if the fragment is detached.
     */
    public static final void showIntervalDialog(Fragment fragment, int value) {
        String title = fragment.requireContext().getString(R.string.setting_bh_interval_title);
        String unit = fragment.requireContext().getString(R.string.unit_minute);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(1, 6, 30, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "interval");
    }

    /**
     * value is passed unchanged. The result comes back through DialogClickListener's default
     * branch as minutes of the day, sent to an IntSelectedListener parent under tag "end_time".
     */
    public static final void showEndTimeDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.common_end_time);
        TimePickerDialogFragment dialogFragment = new TimePickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new TimePickerDialogFragment.Arguments(value, title));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "end_time");
    }

    /**
     * The exercise calorie and step dialogs share the first two fixed ints and differ in the
     * third, the unit and the tag.
     */
    public static final void showExerciseCalorieDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.set_exercise_calorie_title);
        String unit = fragment.getString(R.string.units_calorie);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(1, 50, 30, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "exercise_calorie");
    }

    public static final void showExerciseStepDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.set_exercise_step_title);
        String unit = fragment.getString(R.string.unit_step);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(1, 50, 1000, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "exercise_step");
    }

    public static final void showDynamicHeartRateDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.setting_hr_threshold_hr_title);
        String unit = fragment.getString(R.string.units_bpm);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(100, 200, 1, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "hr_dynamic");
    }

    /**
     * Static and dynamic heart rate dialogs use the same bpm unit, so only their tags, "hr_static"
     * and "hr_dynamic", tell the results apart.
     */
    public static final void showStaticHeartRateDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.setting_hr_silent_heart_time_title);
        String unit = fragment.getString(R.string.units_bpm);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(10, 15, 10, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "hr_static");
    }

    public static final void showSystolicDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.setting_bh_systolic_title);
        String unit = fragment.getString(R.string.unit_blood_pressure);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(50, 200, 1, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "sbp");
    }

    public static final void showSystolicLowerDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.setting_bh_threshold_s_lower_title);
        String unit = fragment.getString(R.string.unit_blood_pressure);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(60, 120, 1, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "sbp_lower");
    }

    public static final void showSystolicUpperDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.setting_bh_threshold_s_upper_title);
        String unit = fragment.getString(R.string.unit_blood_pressure);
        SelectIntDialogFragment dialogFragment = new SelectIntDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new SelectIntDialogFragment.Arguments(90, 180, 1, value, title, unit));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "sbp_upper");
    }

    /**
     * The values {0, 1} line up with the labels, so picking male reports 0 and female reports 1 to
     * onIntChosen with tag "sex". value preselects a row.
     */
    public static final void showSexDialog(Fragment fragment, int value) {
        String[] names = new String[]{fragment.requireContext().getString(R.string.common_male), fragment.requireContext().getString(R.string.common_female)};
        int[] values = new int[]{0, 1};
        String title = fragment.requireContext().getString(R.string.common_choose_sex);
        ChoiceIntDialogFragment createChoiceIntDialog = ChoiceIntDialogFactory.createChoiceIntDialog(
                title,
                value,
                values,
                names);
        createChoiceIntDialog.show(fragment.getChildFragmentManager(), "sex");
    }

    /**
     * Same as showEndTimeDialog but tagged "start_time", so a parent that handles both must branch
     * on the tag.
     */
    public static final void showStartTimeDialog(Fragment fragment, int value) {
        String title = fragment.getString(R.string.time_picker_title_start_time);
        TimePickerDialogFragment dialogFragment = new TimePickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelArgs", new TimePickerDialogFragment.Arguments(value, title));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragment.getChildFragmentManager(), "start_time");
    }

    /**
     * Exactly three options get the named labels from R.array.vibration_levels_3. Any other
     * non-empty count falls back to labels numbered from index 0, and a missing or empty option
     * list shows nothing. Both paths use the tag "vibrate".
     */
    public static final void showVibrationDialog(Fragment fragment, FcScreenVibrateConfig config) {
        ChoiceIntConfig choiceIntConfig = new ChoiceIntConfig(config.getBytes(), 31, 2);
        int[] options = choiceIntConfig.getOptions();
        if (options != null && options.length == 3) {
            String[] stringArray = fragment.getResources().getStringArray(R.array.vibration_levels_3);
            int selected = choiceIntConfig.value;
            String title = fragment.requireContext().getString(R.string.set_vibrate_title);
            ChoiceIntDialogFragment dialogFragment = new ChoiceIntDialogFragment();
            Bundle bundle = new Bundle();
            // values is null here as well, so the reported int is the row index 0, 1 or 2, not the
            // option value.
            bundle.putParcelable("parcelArgs", new ChoiceIntDialogFragment.Arguments(stringArray, null, selected, title));
            dialogFragment.setArguments(bundle);
            dialogFragment.show(fragment.getChildFragmentManager(), "vibrate");
            return;
        }
        // Mode 0 numbers the labels from the index, and createChoiceDialog returns null when there
        // are no options, hence the check below.
        ChoiceIntDialogFragment choiceDialog = createChoiceDialog(fragment, choiceIntConfig, R.string.unit_level_param, 0, R.string.set_vibrate_title);
        if (choiceDialog != null) {
            choiceDialog.show(fragment.getChildFragmentManager(), "vibrate");
        }
    }
}
