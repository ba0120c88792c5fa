/*
 * Handles clicks for eleven different dialogs through one DialogInterface.OnClickListener, with
 * kind picking the branch. target holds the dialog or callback, and argument holds the input
 * widget or data that is read when the click arrives. Each branch reads the user's choice at click
 * time (wheel values, edited text, a mutable int ref, a file list) and converts it where needed.
 * It then hands the result to the dialog's listener or parent fragment, which updates its model
 * and views. The two distance branches also persist the new exercise goal. Most branches do
 * nothing when their host or listener is absent.
 */
package app.sport;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.c_2;
import com.github.rennelio.wheellayout.OneWheelLayout;
import com.pritezo.melritec.pro.model.data.SportGoal;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmDetailFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;
import com.pritezo.melritec.pro.ui.settings.ApplyExerciseGoalCopyLambda;
import com.pritezo.melritec.pro.ui.settings.ApplyExerciseGoalLambda;
import com.pritezo.melritec.pro.ui.settings.ExerciseGoalCallback;
import com.pritezo.melritec.pro.ui.settings.ExerciseGoalFragment;
import com.pritezo.melritec.pro.ui.settings.MetricDistanceCallback;
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity;

import java.io.File;
import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.alarm.AlarmLabelDialog;
import app.alarm.AlarmLabelHost;
import app.alarm.AlarmRepeatHost;
import app.alarm.RepeatDaysDialogFragment;
import app.alarm.data.AlarmItem;
import dialog.MultiChoiceDialogFragment;
import dialog.MultiChoiceHost;
import app.connectivity.FormatUtils;
import assist.FileChooserDialogFragment;
import app.goal.EcgSettings;
import app.disclosure.PermissionRequestDialog;
import picker.DatePickListener;
import picker.DatePickerDialog;
import picker.HeightPickListener;
import picker.HeightPickerDialog;
import app.exercise.goal.ExerciseGoalRepository;
import app.jsbridge.TimeUtils;
import app.wheel.DateSelection;
import app.wheel.TimeSelection;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    // Selects which dialog button action this listener performs
    public final int kind;
    /**
     * The dialog or callback a branch acts on; its runtime type must match the kind, since each
     * case casts it without checking.
     */
    public final Object target;
    /**
     * Read only inside onClick, so the value delivered is what the widget holds when the button is
     * pressed, not when the dialog was built.
     */
    public final Object argument;

    public DialogClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                DurationPickerDialog pickerDialog = (DurationPickerDialog) target;
                TimeSelection layout = (TimeSelection) argument;
                Context requireContext = pickerDialog.getContext();
                // Only a context implementing ContextHost receives the duration; it is then cast
                // to SportGoalActivity, so that must be the implementing class.
                ContextHost contextHost = requireContext instanceof ContextHost ? (ContextHost) requireContext : null;
                if (contextHost != null) {
                    int[] value = layout.getValue();
                    // getValue gives hours and minutes, and the result is in seconds, e.g. 1 hour
                    // 30 minutes gives (1*60+30)*60 = 5400.
                    int duration = (((value[0] * 60) + value[1]) * 60);
                    SportGoalActivity sportGoalActivity = (SportGoalActivity) contextHost;
                    SportGoal sportGoal = sportGoalActivity.goal;
                    if (sportGoal == null) {
                        // An uninitialized goal throws instead of silently dropping the choice;
                        // the alarm and exerciseGoal branches below follow the same pattern.
                        Intrinsics.throwUninitializedPropertyAccessException("goal");
                        throw null;
                    }
                    // The goal is replaced with a copy carrying the new duration, and the goal
                    // views are then redrawn from it.
                    sportGoalActivity.goal = SportGoal.copy(sportGoal, 2, 0.0f, duration, 5);
                    sportGoalActivity.refreshGoalViews();
                    break;
                }
                break;
            }

            case 1:
                DatePickerDialog datePickerDialog = (DatePickerDialog) target;
                DateSelection dateLayout = (DateSelection) argument;
                DatePickListener dateListener = datePickerDialog.listener;
                if (dateListener != null) {
                    dateListener.onDateSelected(d5.f_2.E(dateLayout.getDate(), null));
                    break;
                }
                break;

            case 2: {
                HeightPickerDialog heightDialog = (HeightPickerDialog) target;
                OneWheelLayout wheelLayout = (OneWheelLayout) argument;
                HeightPickListener heightPickListener = heightDialog.listener;
                if (heightPickListener != null) {
                    int value = wheelLayout.getValue();
                    int initMarker = TimeUtils.initMarker;
                    heightPickListener.onHeightSelected(value);
                    break;
                }
                break;
            }

            // Kind 3 comes from the two-argument constructor, and its TimeSelection holds feet and
            // inches.
            case 3: {
                TimeSelection heightLayout = (TimeSelection) argument;
                HeightPickerDialog heightDialog = (HeightPickerDialog) target;
                int[] value = heightLayout.getValue();
                HeightPickListener heightPickListener = heightDialog.listener;
                if (heightPickListener != null) {
                    int initMarker = TimeUtils.initMarker;
                    Intrinsics.checkNotNullParameter(value, "<this>");
                    // Feet and inches become total inches, divided by inches per centimetre to
                    // give centimetres, e.g. 5 ft 10 in gives 70 / 0.3937008 ≈ 177.8.
                    heightPickListener.onHeightSelected(((value[0] * 12) + value[1]) / 0.3937008f);
                    break;
                }
                break;
            }

            case 4: {
                PermissionRequestDialog permissionDialog = (PermissionRequestDialog) target;
                String requestKey = (String) argument;
                View negativeButton = permissionDialog.getNegativeButton();
                if (negativeButton != null) {
                    // The dialog's own negative button, if present, is clicked first, so its
                    // handler runs before the fragment result is posted.
                    negativeButton.callOnClick();
                }
                Intrinsics.checkNotNullExpressionValue(requestKey, "disableRequestKey");
                // An empty Bundle is posted under the given key, so the receiver learns only that
                // this key fired.
                androidx.fragment.app.FragmentKt.setFragmentResult(permissionDialog, requestKey, new Bundle());
                break;
            }

            case 5: {
                AlarmLabelDialog labelDialog = (AlarmLabelDialog) target;
                EditText editText = (EditText) argument;
                Fragment parentFragment = labelDialog.getParentFragment();
                AlarmLabelHost alarmHost = parentFragment instanceof AlarmLabelHost ? (AlarmLabelHost) parentFragment : null;
                if (alarmHost != null) {
                    // The label is taken exactly as typed, including an empty string.
                    String label = editText.getText().toString();
                    AlarmDetailFragment alarmDetailFragment = (AlarmDetailFragment) alarmHost;
                    AlarmItem alarmItem = alarmDetailFragment.alarm;
                    if (alarmItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alarm");
                        throw null;
                    }
                    // The alarm model and the label row are updated together so the screen matches
                    // the item.
                    alarmItem.label = label;
                    alarmDetailFragment.getBinding().itemLabel.getTextView().setText(label);
                    break;
                }
                break;
            }

            case 6: {
                RepeatDaysDialogFragment repeatDialog = (RepeatDaysDialogFragment) target;
                Ref.IntRef repeatRef = (Ref.IntRef) argument;
                Fragment parentFragment = repeatDialog.getParentFragment();
                AlarmRepeatHost alarmHost = parentFragment instanceof AlarmRepeatHost ? (AlarmRepeatHost) parentFragment : null;
                if (alarmHost != null) {
                    // element is read at click time, so it holds whatever value the ref carries
                    // when the button is pressed.
                    int repeat = repeatRef.element;
                    AlarmDetailFragment alarmDetailFragment = (AlarmDetailFragment) alarmHost;
                    AlarmItem alarmItem = alarmDetailFragment.alarm;
                    if (alarmItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alarm");
                        throw null;
                    }
                    alarmItem.repeat = repeat;
                    TextView textView = alarmDetailFragment.getBinding().itemRepeat.getTextView();
                    AlarmViewModel viewModel = alarmDetailFragment.getViewModel();
                    Context context = alarmDetailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    AlarmItem currentAlarm = alarmDetailFragment.alarm;
                    if (currentAlarm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alarm");
                        throw null;
                    }
                    int currentRepeat = currentAlarm.repeat;
                    // The repeat text is rebuilt from the alarm re-read after the update, using
                    // the view model's repeat formatter and the fragment's context.
                    textView.setText(viewModel.repeatFormatter.format(currentRepeat, context));
                    break;
                }
                break;
            }

            case 7: {
                OneWheelLayout layout = (OneWheelLayout) argument;
                ExerciseGoalCallback exerciseGoalCallback = (ExerciseGoalCallback) target;
                if (exerciseGoalCallback != null) {
                    // Each wheel step is half a mile, e.g. index 7 gives 3.5 miles.
                    float miles = layout.getValue() * 0.5f;
                    ExerciseGoalFragment exerciseGoalFragment = (ExerciseGoalFragment) exerciseGoalCallback;
                    EcgSettings goal = exerciseGoalFragment.exerciseGoal;
                    if (goal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exerciseGoal");
                        throw null;
                    }
                    int initMarker = TimeUtils.initMarker;
                    // Dividing by 0.6213712 miles per kilometre stores kilometres, e.g. 3.5 mi
                    // becomes about 5.63 km; the metric branch also stores kilometres.
                    exerciseGoalFragment.exerciseGoal = EcgSettings.copy(goal, 0, miles / 0.6213712f, 0, 5);
                    // runBlocking holds the click thread until the apply lambda finishes, so the
                    // display update and save below run only after it.
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ApplyExerciseGoalLambda(exerciseGoalFragment, null));
                    TextView distanceView = exerciseGoalFragment.getBinding().tvDistanceValue;
                    EcgSettings updatedGoal = exerciseGoalFragment.exerciseGoal;
                    if (updatedGoal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exerciseGoal");
                        throw null;
                    }
                    // The stored kilometres are turned back into miles for display, e.g. 5.63 km *
                    // 0.6213712 ≈ 3.5, before roundDistance rounds them.
                    float distance = ExerciseGoalFragment.roundDistance(updatedGoal.distance * 0.6213712f);
                    NumberFormat numberFormat = FormatUtils.decimal1Format;
                    if (numberFormat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("DECIMAL_1_FORMAT");
                        throw null;
                    }
                    // The rounded float is turned into a string and passed through c_2.q before
                    // one-decimal formatting.
                    String format = numberFormat.format(c_2.q(String.valueOf(distance)));
                    Intrinsics.checkNotNullExpressionValue(format, "DECIMAL_1_FORMAT.format(….toString().safeToDouble)");
                    distanceView.setText(format);
                    ExerciseGoalRepository repository = exerciseGoalFragment.getRepository();
                    long userId = exerciseGoalFragment.userId;
                    EcgSettings savedGoal = exerciseGoalFragment.exerciseGoal;
                    if (savedGoal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exerciseGoal");
                        throw null;
                    }
                    // The goal is saved after the display update, under the fragment's current
                    // userId.
                    repository.saveExerciseGoal(userId, savedGoal);
                    break;
                }
                break;
            }

            case 8: {
                OneWheelLayout layout = (OneWheelLayout) argument;
                MetricDistanceCallback metricCallback = (MetricDistanceCallback) target;
                if (metricCallback != null) {
                    // On the metric wheel each step is half a kilometre, stored without
                    // conversion, e.g. index 10 gives 5.0 km.
                    float kilometers = layout.getValue() * 0.5f;
                    ExerciseGoalFragment exerciseGoalFragment = (ExerciseGoalFragment) metricCallback;
                    EcgSettings goal = exerciseGoalFragment.exerciseGoal;
                    if (goal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exerciseGoal");
                        throw null;
                    }
                    exerciseGoalFragment.exerciseGoal = EcgSettings.copy(goal, 0, kilometers, 0, 5);
                    // Same order as the imperial branch: the apply lambda blocks first, then the
                    // display is updated, then the goal is saved.
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ApplyExerciseGoalCopyLambda(exerciseGoalFragment, null));
                    TextView distanceView = exerciseGoalFragment.getBinding().tvDistanceValue;
                    EcgSettings updatedGoal = exerciseGoalFragment.exerciseGoal;
                    if (updatedGoal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exerciseGoal");
                        throw null;
                    }
                    float distance = ExerciseGoalFragment.roundDistance(updatedGoal.distance);
                    NumberFormat numberFormat = FormatUtils.decimal1Format;
                    if (numberFormat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("DECIMAL_1_FORMAT");
                        throw null;
                    }
                    String format = numberFormat.format(c_2.q(String.valueOf(distance)));
                    Intrinsics.checkNotNullExpressionValue(format, "DECIMAL_1_FORMAT.format(….toString().safeToDouble)");
                    distanceView.setText(format);
                    ExerciseGoalRepository repository = exerciseGoalFragment.getRepository();
                    long userId = exerciseGoalFragment.userId;
                    EcgSettings savedGoal = exerciseGoalFragment.exerciseGoal;
                    if (savedGoal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exerciseGoal");
                        throw null;
                    }
                    repository.saveExerciseGoal(userId, savedGoal);
                    break;
                }
                break;
            }

            case 9:
                MultiChoiceDialogFragment choiceDialog = (MultiChoiceDialogFragment) target;
                Ref.IntRef flagsRef = (Ref.IntRef) argument;
                Fragment choiceParent = choiceDialog.getParentFragment();
                MultiChoiceHost multiChoiceHost = choiceParent instanceof MultiChoiceHost ? (MultiChoiceHost) choiceParent : null;
                if (multiChoiceHost != null) {
                    // The host receives the int the ref holds at click time.
                    multiChoiceHost.setFlags(flagsRef.element);
                    break;
                }
                break;

            default:
                // In the default branch, which is the index of the tapped item in files, so it
                // must lie within that array.
                FileChooserDialogFragment fileChooser = (FileChooserDialogFragment) target;
                String[] files = (String[]) argument;
                Context fileContext = fileChooser.requireContext();
                Intrinsics.checkNotNullExpressionValue(fileContext, "requireContext()");
                File file = new File(files[which]);
                // The chosen file is shared through a FileProvider content URI in a system
                // chooser, and any MIME type is allowed.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(fileContext, "com.pritezo.fitcloudpro.fileprovider", file));
                intent.addFlags(268435457);
                fileContext.startActivity(Intent.createChooser(intent, null));
                break;
        }
    }

    /**
     * Builds a handler fixed to kind 3; its parameters come in the reverse order from the general
     * constructor.
     */
    public DialogClickHandler(TimeSelection argument, HeightPickerDialog target) {
        this.kind = 3;
        this.argument = argument;
        this.target = target;
    }
}
