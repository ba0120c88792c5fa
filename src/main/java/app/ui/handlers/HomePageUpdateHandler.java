/*
 * Receives the values of twelve home page flows and writes each one into the home page fragment's
 * cards, with the kind fixed at construction choosing the branch of emit. Step, vital sign, mood,
 * sport and sleep values fill card text, while the device feature set and a three-field value
 * decide which cards, buttons and health shortcuts are shown. Every branch works through the
 * fragment's view binding, and the feature branch also rebuilds the fragment's healthTestFlags bit
 * set. Some views, such as the AI translate card and the health row, are written by more than one
 * branch, so the flow that emits last decides their state. The women's health branch may suspend
 * and hands that result back to the coroutine caller.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.pritezo.melritec.pro.databinding.DefaultModuleCardViewBinding;
import com.pritezo.melritec.pro.model.data.SportTotal;
import com.pritezo.melritec.pro.ui.HomePageFragment;
import com.pritezo.melritec.pro.ui.widget.module.DefaultModuleCardView;
import com.pritezo.melritec.pro.ui.widget.module.DefaultStepCardView;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import galtabex.GaltaBexHelper;
import helpers.DateColumnBinder;
import common.CardViewFactory;
import app.download.CoroutineUtils;
import app.device2.DeviceManagerImpl;
import feature.DeviceFeatures;
import app.connectivity.FormatUtils;
import app.util.helpers.HelperUtils;
import app.util.ByteUtil;
import health.entity.MoodEntity;
import healthrecord.AllRealtime;
import healthrecord.BloodPressureRecord;
import healthrecord.HeartRateRecord;
import healthrecord.OxygenRecord;
import healthrecord.PressureRecord;
import healthrecord.SleepRecord;
import healthrecord.StepRecord;
import app.exercise.goal.ExerciseGoalRepository;
import app.exercise.goal.UnitConfigRepository;
import settings.EcgSettings;
import settings.PpgSettings;
import sleep.SleepData;
import app.sync.MmkvStore;
import health.cycle.WomenHealthConfig;

public final class HomePageUpdateHandler implements kotlinx.coroutines.flow.FlowCollector {
    // Selects which home page flow this collector handles
    public final int kind;
    /**
     * All reads and writes go through this fragment: its view binding, its goal and unit
     * repositories, its device manager and its healthTestFlags field. Apart from kind, the handler
     * keeps no state of its own.
     */
    public final HomePageFragment fragment;

    /**
     * Each instance serves one flow. Its kind must match the type that flow emits, because every
     * branch casts value without checking it, and a mismatch throws ClassCastException.
     */
    public HomePageUpdateHandler(HomePageFragment homePageFragment, int kind) {
        this.kind = kind;
        this.fragment = homePageFragment;
    }

    /**
     * Runs once per emitted value on the collecting coroutine. It returns Unit in every case
     * except when the women's health update suspends. Then the COROUTINE_SUSPENDED marker is
     * returned so the coroutine machinery can resume it later.
     */
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                StepRecord stepRecord = (StepRecord) value;
                ExerciseGoalRepository exerciseGoalRepository = this.fragment.exerciseGoalRepository;
                // The goal and the unit flag are read from the current values of the state flows
                // at emit time. A goal change made between step emissions only shows on the card
                // after the next step value arrives.
                int stepGoal = ((EcgSettings) ((kotlinx.coroutines.flow.StateFlow) exerciseGoalRepository.stateFlow.a).getValue()).step;
                UnitConfigRepository unitConfigRepository = this.fragment.unitConfigRepository;
                boolean isMetric = ((PpgSettings) ((kotlinx.coroutines.flow.StateFlow) unitConfigRepository.stateFlow.a).getValue()).isMetric();
                DefaultStepCardView defaultStepCardView = this.fragment.getViewBind().layoutStep;
                float progress = 0.0f;
                int stepCount;
                float calorie;
                float distance;
                if (stepRecord != null) {
                    stepCount = stepRecord.step;
                    // Guards the division, so a goal of 0 leaves progress at 0. Example: 7500
                    // steps against a goal of 10000 gives 0.75, shown as 75. Progress is not
                    // clamped, so 12000 steps against 10000 gives 1.2 and a percent of 120.
                    if (stepGoal != 0) {
                        progress = (float) stepCount / stepGoal;
                    }
                    calorie = stepRecord.calorie;
                    distance = stepRecord.distance;
                } else {
                    // A null record shows zero steps, zero calories and zero distance, but the
                    // goal value is still written below.
                    distance = 0.0f;
                    stepCount = 0;
                    calorie = 0.0f;
                }
                defaultStepCardView.binding.tvCurrentStepCount.setText(FormatUtils.formatIndex(stepCount));
                defaultStepCardView.binding.stepProgressView.setProgress(progress);
                defaultStepCardView.binding.tvGoalPercent.setText((CharSequence) defaultStepCardView.getResources().getString(2132083483, Integer.valueOf((int) (progress * 100.0f))));
                TextView tvTotalConsumedValue = defaultStepCardView.binding.tvTotalConsumedValue;
                Locale locale = FormatUtils.systemLocale;
                // The calorie float is cut to an int by the cast, so 123.9 is shown as 123.
                HelperUtils.setFormattedText(new Object[]{(int) calorie}, 1, locale, "%d", tvTotalConsumedValue);
                defaultStepCardView.binding.tvTotalDistanceValue.setText((CharSequence) FormatUtils.formatDistanceOneDecimal(distance, isMetric));
                // The unit label is chosen with the same isMetric flag that was passed to the
                // distance formatter, so the number and its label always agree.
                if (isMetric) {
                    defaultStepCardView.binding.tvTotalDistanceUnit.setText(2132084959);
                } else {
                    defaultStepCardView.binding.tvTotalDistanceUnit.setText(2132084966);
                }
                defaultStepCardView.binding.tvTodayGoalValue.setText((CharSequence) FormatUtils.formatIndex(stepGoal));
                break;
            }
            case 1: {
                List list = (List) value;
                Collection collection = (Collection) list;
                // A null list, an empty list or a null picked record leaves the blood pressure
                // card as it was. Nothing is cleared.
                if (!(collection == null || collection.isEmpty())) {
                    BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) rf.m_2.j0(list);
                    if (bloodPressureRecord != null) {
                        DefaultModuleCardView defaultModuleCardView = this.fragment.getViewBind().layoutBloodPressure;
                        int dbp = bloodPressureRecord.dbp;
                        // Systolic and diastolic values are handed to the card's own setter, which
                        // does the formatting.
                        defaultModuleCardView.setBloodPressure(bloodPressureRecord.sbp, dbp);
                        break;
                    }
                }
                break;
            }
            case 2: {
                List list = (List) value;
                Collection collection = (Collection) list;
                // An empty or null list leaves the heart rate card unchanged. Unlike the mood
                // branch, it writes no placeholder.
                if (collection == null || collection.isEmpty()) break;
                Object object = rf.m_2.j0(list);
                HeartRateRecord heartRateRecord = (HeartRateRecord) object;
                this.fragment.getViewBind().layoutHeartRate.setHeartRate(heartRateRecord.heartRate);
                break;
            }
            case 3: {
                List list = (List) value;
                Collection collection = (Collection) list;
                if (collection == null || collection.isEmpty()) {
                    // For an empty list only a log line is written under this tag, and the oxygen
                    // card keeps its previous value.
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("HomepageFragment");
                    logger.i("\u8840\u6c27\u6570\u636e\u662f\u7a7a\u7684");
                    break;
                }
                Object object = rf.m_2.j0(list);
                OxygenRecord oxygenRecord = (OxygenRecord) object;
                this.fragment.getViewBind().layoutOxygen.setPercentValue(oxygenRecord.oxygen);
                break;
            }
            case 4: {
                List list = (List) value;
                Collection collection = (Collection) list;
                // An empty list writes a fixed placeholder resource into the mood card instead of
                // leaving the old text in place.
                if (collection == null || collection.isEmpty()) {
                    DefaultModuleCardView defaultModuleCardView = this.fragment.getViewBind().layoutMood;
                    defaultModuleCardView.binding.tvText1.setText((CharSequence) defaultModuleCardView.getContext().getString(2132084910));
                    break;
                }
                Object object = rf.m_2.j0(list);
                MoodEntity moodEntity = (MoodEntity) object;
                DefaultModuleCardView defaultModuleCardView = this.fragment.getViewBind().layoutMood;
                int mood = moodEntity.mood;
                // The mood integer is mapped to a string resource id by CoroutineUtils.moodTextRes
                // and then resolved against the card's context.
                defaultModuleCardView.binding.tvText1.setText((CharSequence) defaultModuleCardView.getContext().getString(CoroutineUtils.moodTextRes(mood)));
                break;
            }
            case 5: {
                List list = (List) value;
                Collection collection = (Collection) list;
                if (collection == null || collection.isEmpty()) break;
                Object object = rf.m_2.j0(list);
                PressureRecord pressureRecord = (PressureRecord) object;
                this.fragment.getViewBind().layoutPressure.setBloodPressureLevel(pressureRecord.pressure);
                break;
            }
            case 6: {
                SportTotal sportTotal = (SportTotal) value;
                // The sport card is made visible on every emission, including when the total count
                // is 0.
                this.fragment.getViewBind().layoutSport.setVisibility(0);
                DefaultModuleCardView defaultModuleCardView = this.fragment.getViewBind().layoutSport;
                UnitConfigRepository unitConfigRepository = this.fragment.unitConfigRepository;
                boolean isMetric = ((PpgSettings) ((kotlinx.coroutines.flow.StateFlow) unitConfigRepository.stateFlow.a).getValue()).isMetric();
                TextView textView = defaultModuleCardView.binding.tvText1;
                // Distance is converted from kilometres to miles for imperial units
                String string = sportTotal.count == 0 ? defaultModuleCardView.getContext().getString(2132084910) : (isMetric ? HelperUtils.concat4(defaultModuleCardView.getContext().getString(2132084439), ": ", FormatUtils.formatDecimal1(sportTotal.distance), defaultModuleCardView.getContext().getString(2132084959)) : HelperUtils.concat4(defaultModuleCardView.getContext().getString(2132084439), ": ", FormatUtils.formatDecimal1(sportTotal.distance * 0.6213712f), defaultModuleCardView.getContext().getString(2132084966)));
                // A count of 0 shows the same placeholder resource as an empty mood list.
                // Otherwise the text is a label, ": ", the distance and a unit. Example: 10 km
                // with imperial units becomes 10 * 0.6213712 = 6.213712 before formatting to one
                // decimal.
                textView.setText((CharSequence) string);
                break;
            }
            case 7: {
                DeviceFeatures deviceFeatures = (DeviceFeatures) value;
                // Reset first so the flags reflect only the current feature set. Bit 1 is heart
                // rate, 2 is oxygen, 4 is blood pressure, 0x20 is temperature and 0x40 is
                // pressure.
                this.fragment.healthTestFlags = 0;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. Each supported card also has
                // its title and icon set again, so a card keeps its labels after being hidden and
                // shown.
                if (deviceFeatures.isSupport(0)) {
                    this.fragment.getViewBind().layoutHeartRate.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding = this.fragment.getViewBind().layoutHeartRate.binding;
                    defaultModuleCardViewBinding.tvTitle.setText(2132083633);
                    defaultModuleCardViewBinding.imgIcon.setImageResource(2131231428);
                    this.fragment.healthTestFlags |= 1;
                } else {
                    this.fragment.getViewBind().layoutHeartRate.setVisibility(8);
                }
                if (deviceFeatures.isSupport(1)) {
                    this.fragment.getViewBind().layoutOxygen.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding = this.fragment.getViewBind().layoutOxygen.binding;
                    defaultModuleCardViewBinding.tvTitle.setText(2132083823);
                    defaultModuleCardViewBinding.imgIcon.setImageResource(2131231431);
                    this.fragment.healthTestFlags |= 2;
                } else {
                    this.fragment.getViewBind().layoutOxygen.setVisibility(8);
                }
                if (deviceFeatures.isSupport(2)) {
                    this.fragment.getViewBind().layoutBloodPressure.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding = this.fragment.getViewBind().layoutBloodPressure.binding;
                    defaultModuleCardViewBinding.tvTitle.setText(2132082976);
                    defaultModuleCardViewBinding.imgIcon.setImageResource(2131231426);
                    this.fragment.healthTestFlags |= 4;
                } else {
                    this.fragment.getViewBind().layoutBloodPressure.setVisibility(8);
                }
                if (deviceFeatures.isSupport(10)) {
                    this.fragment.getViewBind().layoutTemperature.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding = this.fragment.getViewBind().layoutTemperature.binding;
                    defaultModuleCardViewBinding.tvTitle.setText(2132084904);
                    defaultModuleCardViewBinding.imgIcon.setImageResource(2131231436);
                    this.fragment.healthTestFlags |= 0x20;
                } else {
                    this.fragment.getViewBind().layoutTemperature.setVisibility(8);
                }
                // The pressure card gets its default title in both branches. When feature 13 is
                // unsupported, the card is hidden only if b_2.n returns true for the device
                // manager. Otherwise its visibility is left as it was.
                if (deviceFeatures.isSupport(13)) {
                    this.fragment.getViewBind().layoutPressure.setVisibility(0);
                    this.fragment.getViewBind().layoutPressure.setDefaultTitle();
                    this.fragment.healthTestFlags |= 0x40;
                } else {
                    this.fragment.getViewBind().layoutPressure.setDefaultTitle();
                    if (android.support.v4.media.session.b_2.n(this.fragment.getDeviceManager())) {
                        this.fragment.getViewBind().layoutPressure.setVisibility(8);
                    }
                }
                View btnHealthTest = this.fragment.getViewBind().btnHealthTest;
                // Example: heart rate and blood pressure supported gives 1 | 4 = 5, so the button
                // is shown. A device with only ECG and sleep gives 0 and hides it, because the
                // ECG, sleep, mood and translate cards add no bit.
                btnHealthTest.setVisibility(this.fragment.healthTestFlags != 0 ? 0 : 8);
                if (deviceFeatures.isSupport(5)) {
                    this.fragment.getViewBind().layoutEcg.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding = this.fragment.getViewBind().layoutEcg.binding;
                    defaultModuleCardViewBinding.tvTitle.setText(2132083399);
                    defaultModuleCardViewBinding.imgIcon.setImageResource(2131231427);
                } else {
                    this.fragment.getViewBind().layoutEcg.setVisibility(8);
                }
                if (deviceFeatures.isSupport(23)) {
                    this.fragment.getViewBind().layoutSleep.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding = this.fragment.getViewBind().layoutSleep.binding;
                    defaultModuleCardViewBinding.tvTitle.setText(2132084286);
                    defaultModuleCardViewBinding.imgIcon.setImageResource(2131231434);
                } else {
                    this.fragment.getViewBind().layoutSleep.setVisibility(8);
                }
                if (deviceFeatures.isSupport(569)) {
                    this.fragment.getViewBind().layoutMood.setVisibility(0);
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding = this.fragment.getViewBind().layoutMood.binding;
                    defaultModuleCardViewBinding.tvTitle.setText(2132083729);
                    defaultModuleCardViewBinding.imgIcon.setImageResource(2131231430);
                } else {
                    this.fragment.getViewBind().layoutMood.setVisibility(8);
                }
                // The translate card shown here can be hidden again by the three-field branch when
                // its first field is false.
                if (deviceFeatures.isSupport(580)) {
                    this.fragment.getViewBind().layoutAiTranslate.setVisibility(0);
                    break;
                }
                this.fragment.getViewBind().layoutAiTranslate.setVisibility(8);
                break;
            }
            case 8: {
                qf.k triple = (qf.k) value;
                boolean isMltCloud = ((DeviceManagerImpl) this.fragment.getDeviceManager()).isPlatform("CHATGPT", "mltcloud");
                boolean isAdFlashChat = ((DeviceManagerImpl) this.fragment.getDeviceManager()).isPlatform("CHATGPT", "Adflash") && !GaltaBexHelper.initialized;
                // The chat button needs one of the three platform conditions, grouped by the ||
                // chain. It also needs triple.a to be true and triple.b to support feature 535,
                // since those are joined by && outside the group.
                boolean showChat = (isMltCloud && ((Boolean) triple.c).booleanValue() || isAdFlashChat || ((DeviceManagerImpl) this.fragment.getDeviceManager()).isPlatform("CHATGPT", "default")) && ((Boolean) triple.a).booleanValue() && ((DeviceFeatures) triple.b).isSupport(535);
                boolean testOffline = MmkvStore.getBoolean("MMKV_KEY_TEST_ABILITY_OFFLINE", false);
                View ivDraviRelBtn = this.fragment.getViewBind().ivDraviRelBtn;
                // The stored test-offline flag shows the chat button even when showChat is false.
                ivDraviRelBtn.setVisibility(showChat || testOffline ? 0 : 8);
                // Only the logged message differs between these two branches. Nothing on screen
                // changes here.
                if (((DeviceFeatures) triple.b).isSupport(548)) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("home");
                    logger.i("\u5f53\u524d\u804a\u5929\u5de5\u5177\uff1a\u6587\u5fc3\u4e00\u8a00");
                } else {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("home");
                    logger.i("\u5f53\u524d\u804a\u5929\u5de5\u5177\uff1aChat ai Gpt");
                }
                int chatIcon;
                // The conditions are checked in order, so when isAdFlashChat holds, its icon wins
                // even if feature 548 is supported.
                if (isAdFlashChat) {
                    chatIcon = 2131231368;
                } else if (((DeviceFeatures) triple.b).isSupport(548)) {
                    chatIcon = 2131231366;
                } else {
                    chatIcon = 2131231367;
                }
                this.fragment.getViewBind().ivDraviRelBtn.setImageResource(chatIcon);
                boolean isAdFlashHealth = ((DeviceManagerImpl) this.fragment.getDeviceManager()).isPlatform("AIHEALTH", "Adflash");
                View layoutHealthView = this.fragment.getViewBind().layoutHealth;
                Object enabledValue = triple.a;
                // This visibility is provisional. The health row's visibility is computed again
                // after the shortcut cards are rebuilt.
                layoutHealthView.setVisibility(isAdFlashHealth && ((Boolean) enabledValue).booleanValue() && !GaltaBexHelper.initialized ? 0 : 8);
                Boolean enabled = (Boolean) enabledValue;
                // A false first field hides the translate card no matter what the feature branch
                // set. Nothing in this branch makes it visible again.
                if (!enabled) {
                    View layoutAiTranslate = this.fragment.getViewBind().layoutAiTranslate;
                    layoutAiTranslate.setVisibility(8);
                }
                // adFlashPrimary is used only in the final visibility check of the health row.
                boolean adFlashPrimary = ((DeviceManagerImpl) this.fragment.getDeviceManager()).isAdFlashEnabled(1);
                boolean isAdFlashSlimming = ((DeviceManagerImpl) this.fragment.getDeviceManager()).isAdFlashEnabled(2);
                String string = DateColumnBinder.concat("isAdFlashSlimming == ", isAdFlashSlimming);
                String tag = this.fragment.tag;
                ByteUtil.log(string, tag);
                ByteUtil.log("isAdFlashHealth == " + isAdFlashHealth, tag);
                // The health row's cards are rebuilt only when the slimming flag is on. Otherwise
                // the existing children stay as they are.
                if (isAdFlashSlimming) {
                    if (!isAdFlashHealth) {
                        LinearLayout layoutHealth = this.fragment.getViewBind().layoutHealth;
                        HomePageLambda homePageLambda = new HomePageLambda(this.fragment, 0);
                        // Clearing the row first means repeated emissions do not stack cards.
                        // Without the health flag, only the diet card is created.
                        layoutHealth.removeAllViews();
                        Context context = layoutHealth.getContext();
                        MaterialCardView materialCardView = CardViewFactory.createCard(context, "dietView", 2131231365, 2132084840, homePageLambda);
                        boolean hasDietView = false;
                        Ff.a_2 children = new Ff.a_2(4, layoutHealth);
                        // Scans the row's children for a view tagged "dietView". The diet card is
                        // added only when no such view is found.
                        while (children.hasNext()) {
                            if (Objects.equals(((View) children.next()).getTag(), "dietView")) {
                                hasDietView = true;
                            }
                        }
                        if (!hasDietView) {
                            layoutHealth.addView((View) materialCardView);
                        }
                    } else {
                        LinearLayout layoutHealth = this.fragment.getViewBind().layoutHealth;
                        HomePageLambda healthLambda = new HomePageLambda(this.fragment, 1);
                        HomePageLambda dietLambda = new HomePageLambda(this.fragment, 2);
                        layoutHealth.removeAllViews();
                        Context context = layoutHealth.getContext();
                        // The health card is added before the diet card, so in the linear layout
                        // it comes first.
                        layoutHealth.addView((View) CardViewFactory.createCard(context, "healthView", 2131231363, 2132084839, healthLambda));
                        Context context2 = layoutHealth.getContext();
                        MaterialCardView materialCardView = CardViewFactory.createCard(context2, "dietView", 2131231365, 2132084840, dietLambda);
                        boolean hasDietView = false;
                        Ff.a_2 children = new Ff.a_2(4, layoutHealth);
                        while (children.hasNext()) {
                            if (Objects.equals(((View) children.next()).getTag(), "dietView")) {
                                hasDietView = true;
                            }
                        }
                        if (!hasDietView) {
                            layoutHealth.addView((View) materialCardView);
                        }
                    }
                }
                View layoutHealthFinal = this.fragment.getViewBind().layoutHealth;
                // This line decides the health row's final visibility and overrides the value set
                // earlier in this case. The row is hidden when none of the three AdFlash checks
                // hold, when triple.a is false, or once GaltaBexHelper is initialized. Because ||
                // binds looser than &&, any one of the last two hides it on its own.
                layoutHealthFinal.setVisibility(!isAdFlashHealth && !adFlashPrimary && !isAdFlashSlimming || !enabled.booleanValue() || GaltaBexHelper.initialized ? 8 : 0);
                View layoutHealthCheck = this.fragment.getViewBind().layoutHealth;
                // Logs the visibility that the final check left on the row, which helps trace how
                // the flags above combined.
                ByteUtil.log("viewBind.layoutHealth.isVisible == " + (layoutHealthCheck.getVisibility() == 0), tag);
                break;
            }
            case 9: {
                AllRealtime allRealtime = (AllRealtime) value;
                // Realtime values are handed to the fragment's static helper along with the
                // fragment itself.
                HomePageFragment.updateRealtime(this.fragment, allRealtime);
                break;
            }
            case 10: {
                SleepData sleepData = (SleepData) value;
                SleepRecord sleepRecord = sleepData.sleepRecord;
                // Any nonzero stage counts as sleep, including a record that holds only awake
                // time.
                boolean hasSleep = sleepRecord.deep + sleepRecord.light + sleepRecord.awake > 0;
                if (hasSleep) {
                    DefaultModuleCardView defaultModuleCardView = this.fragment.getViewBind().layoutSleep;
                    SleepRecord sleepRecord2 = sleepData.sleepRecord;
                    DefaultModuleCardViewBinding defaultModuleCardViewBinding = defaultModuleCardView.binding;
                    defaultModuleCardViewBinding.tvTitle.setText(2132084286);
                    TextView textView = defaultModuleCardViewBinding.tvText1;
                    Context context = defaultModuleCardView.getContext();
                    // The shown duration adds deep and light but leaves out awake. Example: 9000 +
                    // 18000 = 27000 gives 27000 / 3600 = 7 and 27000 % 3600 / 60 = 30, so 7 hours
                    // 30 minutes.
                    int second = sleepRecord2.deep + sleepRecord2.light;
                    String string = context.getString(2132084954, Integer.valueOf(second / 3600), Integer.valueOf(second % 3600 / 60));
                    textView.setText((CharSequence) string);
                    break;
                }
                // With no sleep recorded, a different title and text resource replace whatever the
                // card showed before.
                DefaultModuleCardViewBinding defaultModuleCardViewBinding = this.fragment.getViewBind().layoutSleep.binding;
                defaultModuleCardViewBinding.tvTitle.setText(2132084288);
                defaultModuleCardViewBinding.tvText1.setText(2132084291);
                break;
            }
            case 11: {
                WomenHealthConfig womenHealthConfig = (WomenHealthConfig) value;
                // The continuation is passed on so the helper can suspend inside this collector.
                Object object = HomePageFragment.updateWomenHealth(this.fragment, womenHealthConfig, continuation);
                if (object != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) break;
                return object;
            }
            // Any other kind casts value to Number and calls requireContext, keeping neither
            // result. The cast throws for a non-number value, and requireContext throws
            // IllegalStateException when the fragment is not attached.
            default: {
                ((Number) value).intValue();
                this.fragment.requireContext();
            }
        }
        // Every branch that completes without suspending reaches this return of Unit.
        return kotlin.Unit.INSTANCE;
    }
}
