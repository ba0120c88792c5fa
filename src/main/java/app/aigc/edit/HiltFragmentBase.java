/*
 * Serves as one shared base for many fragment screens: an index fixed in the constructor picks the
 * layout resource and, in every overridden callback, the switch branch that runs. On attach, a
 * branch wraps the host context once in a Hilt FragmentContextWrapper and then injects
 * dependencies a single time. Injection either calls an inject or mark method on the fragment
 * component, or copies values straight out of the application component. That component comes from
 * one FragmentComponentManager per instance, built lazily under a lock in generatedComponent.
 * getContext and onGetLayoutInflater hand out wrapped contexts tied to the fragment, and the view
 * model factory is routed through ViewModelFactories.
 */
package app.aigc.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcHomePageFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment;
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardFragment;
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeFragment;
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.CustomReminderFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.MedicationReminderFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.ReminderListFragment;
import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;
import com.pritezo.melritec.pro.ui.friend.FriendAddFragment;
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment;
import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;
import com.pritezo.melritec.pro.ui.friend.FriendInfoFragment;
import com.pritezo.melritec.pro.ui.friend.FriendListFragment;
import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment;
import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment;
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;
import com.pritezo.melritec.pro.ui.settings.assist.DeviceInfoFragment;
import com.pritezo.melritec.pro.ui.settings.assist.WeatherFragment;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import assist.AssistActionListener;
import assist.AssistComponent;
import assist.WeatherActionListener;

import app.imagepick.LazyViewModelFragment;

import callbacks.IndexedCallback;

import app.chat.DraviRelComponent;

import dagger.hilt.internal.Preconditions;

import app.download.ContextHelper;

import app.devicesettings.coroutines.BusinessCardComponent;
import app.devicesettings.coroutines.CollectionCodeComponent;
import app.devicesettings.coroutines.HardwareUpgradeComponent;

import app.di.AppComponentImpl;
import di.FragmentComponentImpl;

import app.feedback.FeedbackListComponent;

import app.friend.ActionMarker;
import app.friend.FriendActionsMarker;
import app.friend.FriendAddComponent;
import app.friend.FriendEcgComponent;
import app.friend.FriendInfoComponent;
import app.friend.FriendListComponent;
import app.friend.FriendSearchComponent;
import app.friend.SyncMarker;

import gps.hotstart.GpsHotStartComponent;

import app.reminder.CustomReminderComponent;
import app.reminder.MedicationReminderComponent;
import app.reminder.ReminderListComponent;

import scope.ScopeHolder;

import jalleren.AudioSelectComponent;
import jalleren.JalleRenComponent;

import oc.SportPushComponent;

import viewmodel.ViewModelFactories;

import app.sync3.WeatherRepository;

/**
 * Shared Hilt base for several fragments. The component index picks the layout of the fragment
 * and the way its dependencies are injected.
 */
public abstract class HiltFragmentBase extends LazyViewModelFragment implements GeneratedComponentManager<Object> {

    /**
     * Set once in the constructor and read by every switch in this class. Indices 0 to 23 have
     * their own cases almost everywhere, while 24 and any higher value fall to the default
     * branches, which in onAttach treat the fragment as a FeedbackListFragment. Each branch casts
     * this to one concrete fragment type, so a subclass must pass the index that matches its own
     * class.
     */
    public final int componentIndex;

    /**
     * Monitor for the one-time creation of componentManager in generatedComponent and in every
     * lazyComponent helper. It is final, so all threads lock the same object.
     */
    public final Object componentLock = new Object();

    /**
     * Created at most once per fragment instance by the double-checked blocks, the first time
     * generatedComponent runs. volatile makes the fully built manager visible to threads that read
     * it outside the lock; without it the unlocked null check could see a partly built object.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Wrapper returned by getContext. It is built from the host context the first time any
     * initComponentManager method runs while it is null, and then kept, since nothing in this
     * class clears it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set in the same step that creates componentContext, from what ContextHelper.isHiltWrapper
     * reports for the host context at that moment. getContext reads it: when it is true, the
     * cached wrapper keeps being returned even after super.getContext() has become null.
     */
    public boolean contextInitialized;

    /**
     * Keeps injection to one pass per instance. Each branch sets it to true before casting and
     * injecting, so a repeated attach injects nothing more, and neither does a case where both
     * onAttach overloads run for the same attach. If an injection throws, the flag stays true and
     * there is no retry.
     */
    public boolean injected = false;

    /**
     * Subclasses pass their fixed index; LazyViewModelFragment receives the matching layout id
     * before any field here is set.
     */
    public HiltFragmentBase(int componentIndex) {
        // layoutId is static because it has to run before this.componentIndex is assigned. For
        // example, index 17 passes 2131624155 and index 0 passes 2131624207.
        super(layoutId(componentIndex));
        this.componentIndex = componentIndex;
    }

    /**
     * Context setup for index 0, the TencentAigcHomePageFragment path. It builds the wrapper only
     * when none exists, so later calls from onAttach and getContext reuse the first one. It calls
     * super.getContext() rather than getContext(), because the override below would call back into
     * this method.
     */
    public void initComponentManager0() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag is taken from the same host context the wrapper wraps, and only at this
            // moment; a later host does not update it.
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context overload of attach. Every branch calls the superclass first, then makes sure the
     * wrapper exists, then injects. Indices 0, 1, 2, 12, 21, 22 and 23 hand injection to
     * injectFragment; the others cast the component and the fragment inline. The method is final,
     * so subclasses cannot change this sequence.
     */
    @Override
    public final void onAttach(Context context) {
        switch (componentIndex) {
            case 0:
                // In androidx, Fragment.onAttach(Context) also calls onAttach(Activity) when the
                // host has an activity. Because that overload is overridden below, it may already
                // have wrapped the context and injected by this point. The next two calls then do
                // nothing, because componentContext is set and injected is true.
                super.onAttach(context);
                initComponentManager0();
                injectFragment();
                return;

            case 1:
                super.onAttach(context);
                initComponentManager1();
                injectFragment();
                return;

            case 2:
                super.onAttach(context);
                initComponentManager2();
                injectFragment();
                return;

            case 3:
                super.onAttach(context);
                initComponentManager3();
                // Index 3 injects inline. The shared component is cast to BusinessCardComponent
                // and this to BusinessCardFragment; if either is another type, the cast throws
                // ClassCastException before any field is filled.
                if (!injected) {
                    injected = true;
                    ((BusinessCardComponent) generatedComponent()).injectBusinessCardFragment(
                            (BusinessCardFragment) this);
                }
                return;

            case 4:
                super.onAttach(context);
                initComponentManager4();
                if (!injected) {
                    injected = true;
                    ((CollectionCodeComponent) generatedComponent()).injectCollectionCodeFragment(
                            (CollectionCodeFragment) this);
                }
                return;

            case 5:
                super.onAttach(context);
                initComponentManager5();
                // Indices 5 through 10 follow the same inline pattern, each with its own component
                // interface and inject method.
                if (!injected) {
                    injected = true;
                    ((HardwareUpgradeComponent) generatedComponent()).injectHardwareUpgradeFragment(
                            (HardwareUpgradeFragment) this);
                }
                return;

            case 6:
                super.onAttach(context);
                initComponentManager6();
                if (!injected) {
                    injected = true;
                    ((CustomReminderComponent) generatedComponent()).injectCustomReminderFragment(
                            (CustomReminderFragment) this);
                }
                return;

            case 7:
                super.onAttach(context);
                initComponentManager7();
                if (!injected) {
                    injected = true;
                    ((MedicationReminderComponent) generatedComponent()).injectMedicationReminderFragment(
                            (MedicationReminderFragment) this);
                }
                return;

            case 8:
                super.onAttach(context);
                initComponentManager8();
                if (!injected) {
                    injected = true;
                    ((ReminderListComponent) generatedComponent()).injectReminderListFragment(
                            (ReminderListFragment) this);
                }
                return;

            case 9:
                super.onAttach(context);
                initComponentManager9();
                if (!injected) {
                    injected = true;
                    ((AudioSelectComponent) generatedComponent()).injectAudioSelectFragment(
                            (AudioSelectFragment) this);
                }
                return;

            case 10:
                super.onAttach(context);
                initComponentManager10();
                if (!injected) {
                    injected = true;
                    ((JalleRenComponent) generatedComponent()).injectJalleRenFragment(
                            (JalleRenFragment) this);
                }
                return;

            case 11:
                super.onAttach(context);
                initComponentManager11();
                if (!injected) {
                    injected = true;
                    // Index 11 does not call an inject method. It reaches the application
                    // component through the FragmentComponentImpl cast and calls
                    // AppComponentImpl's static sportPushRepository accessor.
                    SportPushComponent injector = (SportPushComponent) generatedComponent();
                    SportPushFragment fragment = (SportPushFragment) this;
                    AppComponentImpl.sportPushRepository(((FragmentComponentImpl) injector).appComponent);
                }
                return;

            case 12:
                super.onAttach(context);
                initComponentManager12();
                injectFragment();
                return;

            case 13:
                super.onAttach(context);
                initComponentManager13();
                if (!injected) {
                    injected = true;
                    ((FriendAddComponent) generatedComponent()).injectFriendAddFragment(
                            (FriendAddFragment) this);
                }
                return;

            case 14:
                super.onAttach(context);
                initComponentManager14();
                if (!injected) {
                    injected = true;
                    ((ActionMarker) generatedComponent()).markFriendDataFragment(
                            (FriendDataFragment) this);
                }
                return;

            case 15:
                super.onAttach(context);
                initComponentManager15();
                if (!injected) {
                    injected = true;
                    ((FriendEcgComponent) generatedComponent()).injectFriendEcgFragment(
                            (FriendEcgFragment) this);
                }
                return;

            case 16:
                super.onAttach(context);
                initComponentManager16();
                if (!injected) {
                    injected = true;
                    ((FriendInfoComponent) generatedComponent()).injectFriendInfoFragment(
                            (FriendInfoFragment) this);
                }
                return;

            case 17:
                super.onAttach(context);
                initComponentManager17();
                if (!injected) {
                    injected = true;
                    // Index 17 assigns friendRepository by hand through AppComponentImpl's static
                    // accessor. This depends on the generated component being a
                    // FragmentComponentImpl, since that cast exposes appComponent.
                    FriendListComponent injector = (FriendListComponent) generatedComponent();
                    ((FriendListFragment) this).friendRepository =
                            AppComponentImpl.friendRepository(((FragmentComponentImpl) injector).appComponent);
                }
                return;

            case 18:
                super.onAttach(context);
                initComponentManager18();
                if (!injected) {
                    injected = true;
                    ((SyncMarker) generatedComponent()).markFriendMsgFragment(
                            (FriendMsgFragment) this);
                }
                return;

            case 19:
                super.onAttach(context);
                initComponentManager19();
                if (!injected) {
                    injected = true;
                    ((FriendActionsMarker) generatedComponent()).markFriendRenameFragment(
                            (FriendRenameFragment) this);
                }
                return;

            case 20:
                super.onAttach(context);
                initComponentManager20();
                if (!injected) {
                    injected = true;
                    ((FriendSearchComponent) generatedComponent()).injectFriendSearchFragment(
                            (FriendSearchFragment) this);
                }
                return;

            case 21:
                super.onAttach(context);
                initComponentManager21();
                // Index 21 is handed to injectFragment, where AssistFragment receives its callback
                // and settings event state.
                injectFragment();
                return;

            case 22:
                super.onAttach(context);
                initComponentManager22();
                injectFragment();
                return;

            case 23:
                super.onAttach(context);
                initComponentManager23();
                // injectFragment has no case for index 23, so this call lands in its default
                // branch, which treats the fragment as a WeatherFragment.
                injectFragment();
                return;

            // Reached for index 24 and any larger value. As with index 17, the repository is
            // copied from the application component by a static accessor instead of an inject
            // method.
            default:
                super.onAttach(context);
                initComponentManager24();
                if (!injected) {
                    injected = true;
                    FeedbackListComponent injector = (FeedbackListComponent) generatedComponent();
                    ((FeedbackListFragment) this).feedbackRepository =
                            AppComponentImpl.feedbackRepository(((FragmentComponentImpl) injector).appComponent);
                }
        }
    }

    /**
     * Context setup for index 1, the TencentAigcResultFragment path, called from both onAttach
     * overloads and from getContext. Every initComponentManager writes the same two fields, so
     * whichever runs first for an instance fixes the wrapper.
     */
    public void initComponentManager1() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context setup for index 24 and above, the FeedbackListFragment path, shared by the default
     * branches of onAttach and getContext.
     */
    public void initComponentManager24() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Activity overload of attach, with the same sequence as the Context overload plus a state
     * check between the superclass attach and the wrapper setup. Because componentContext is never
     * cleared, a fragment attached again keeps its first wrapper; the check makes sure that
     * wrapper still leads to the activity now attaching.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (componentIndex) {
            case 0:
                super.onAttach(activity);
                // Passes when no wrapper exists yet, or when the activity found by unwrapping the
                // existing wrapper is the same instance as the one passed in. Otherwise
                // Preconditions.checkState throws IllegalStateException with this message, for
                // example when a fragment kept across an activity recreation is attached to the
                // new activity.
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Runs only after the check, so a wrapper is built only when none existed before.
                initComponentManager0();
                injectFragment();
                return;

            case 1:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager1();
                injectFragment();
                return;

            case 2:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager2();
                injectFragment();
                return;

            case 3:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager3();
                if (!injected) {
                    injected = true;
                    ((BusinessCardComponent) generatedComponent()).injectBusinessCardFragment(
                            (BusinessCardFragment) this);
                }
                return;

            case 4:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager4();
                if (!injected) {
                    injected = true;
                    ((CollectionCodeComponent) generatedComponent()).injectCollectionCodeFragment(
                            (CollectionCodeFragment) this);
                }
                return;

            case 5:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager5();
                if (!injected) {
                    injected = true;
                    ((HardwareUpgradeComponent) generatedComponent()).injectHardwareUpgradeFragment(
                            (HardwareUpgradeFragment) this);
                }
                return;

            case 6:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager6();
                if (!injected) {
                    injected = true;
                    ((CustomReminderComponent) generatedComponent()).injectCustomReminderFragment(
                            (CustomReminderFragment) this);
                }
                return;

            case 7:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager7();
                if (!injected) {
                    injected = true;
                    ((MedicationReminderComponent) generatedComponent()).injectMedicationReminderFragment(
                            (MedicationReminderFragment) this);
                }
                return;

            case 8:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager8();
                if (!injected) {
                    injected = true;
                    ((ReminderListComponent) generatedComponent()).injectReminderListFragment(
                            (ReminderListFragment) this);
                }
                return;

            case 9:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager9();
                if (!injected) {
                    injected = true;
                    ((AudioSelectComponent) generatedComponent()).injectAudioSelectFragment(
                            (AudioSelectFragment) this);
                }
                return;

            case 10:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager10();
                if (!injected) {
                    injected = true;
                    ((JalleRenComponent) generatedComponent()).injectJalleRenFragment(
                            (JalleRenFragment) this);
                }
                return;

            case 11:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager11();
                if (!injected) {
                    injected = true;
                    SportPushComponent injector = (SportPushComponent) generatedComponent();
                    SportPushFragment fragment = (SportPushFragment) this;
                    AppComponentImpl.sportPushRepository(((FragmentComponentImpl) injector).appComponent);
                }
                return;

            case 12:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager12();
                injectFragment();
                return;

            case 13:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager13();
                if (!injected) {
                    injected = true;
                    ((FriendAddComponent) generatedComponent()).injectFriendAddFragment(
                            (FriendAddFragment) this);
                }
                return;

            case 14:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager14();
                if (!injected) {
                    injected = true;
                    ((ActionMarker) generatedComponent()).markFriendDataFragment(
                            (FriendDataFragment) this);
                }
                return;

            case 15:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager15();
                if (!injected) {
                    injected = true;
                    ((FriendEcgComponent) generatedComponent()).injectFriendEcgFragment(
                            (FriendEcgFragment) this);
                }
                return;

            case 16:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager16();
                if (!injected) {
                    injected = true;
                    ((FriendInfoComponent) generatedComponent()).injectFriendInfoFragment(
                            (FriendInfoFragment) this);
                }
                return;

            case 17:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager17();
                if (!injected) {
                    injected = true;
                    FriendListComponent injector = (FriendListComponent) generatedComponent();
                    ((FriendListFragment) this).friendRepository =
                            AppComponentImpl.friendRepository(((FragmentComponentImpl) injector).appComponent);
                }
                return;

            case 18:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager18();
                if (!injected) {
                    injected = true;
                    ((SyncMarker) generatedComponent()).markFriendMsgFragment(
                            (FriendMsgFragment) this);
                }
                return;

            case 19:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager19();
                if (!injected) {
                    injected = true;
                    ((FriendActionsMarker) generatedComponent()).markFriendRenameFragment(
                            (FriendRenameFragment) this);
                }
                return;

            case 20:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager20();
                if (!injected) {
                    injected = true;
                    ((FriendSearchComponent) generatedComponent()).injectFriendSearchFragment(
                            (FriendSearchFragment) this);
                }
                return;

            case 21:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager21();
                injectFragment();
                return;

            case 22:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager22();
                injectFragment();
                return;

            case 23:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager23();
                injectFragment();
                return;

            default:
                super.onAttach(activity);
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager24();
                if (!injected) {
                    injected = true;
                    FeedbackListComponent injector = (FeedbackListComponent) generatedComponent();
                    ((FeedbackListFragment) this).feedbackRepository =
                            AppComponentImpl.feedbackRepository(((FragmentComponentImpl) injector).appComponent);
                }
        }
    }

    /**
     * Returns the fragment component, creating its manager on first use. Every branch reaches the
     * same componentManager field, so the index only picks which identical helper runs. The
     * returned object is what onAttach and injectFragment cast to each screen's component type.
     */
    @Override
    public final Object generatedComponent() {
        switch (componentIndex) {
            case 0:
                return lazyComponent0();
            case 1:
                return lazyComponent1();
            case 2:
                return lazyComponent2();
            case 3:
                return lazyComponent3();
            case 4:
                return lazyComponent4();
            case 5:
                return lazyComponent5();
            case 6:
                return lazyComponent6();
            case 7:
                return lazyComponent7();
            case 8:
                return lazyComponent8();
            case 9:
                return lazyComponent9();
            case 10:
                return lazyComponent10();
            case 11:
                return lazyComponent11();
            case 12:
                return lazyComponent12();
            case 13:
                return lazyComponent13();
            case 14:
                return lazyComponent14();
            case 15:
                return lazyComponent15();
            case 16:
                return lazyComponent16();
            case 17:
                return lazyComponent17();
            case 18:
                return lazyComponent18();
            case 19:
                return lazyComponent19();
            case 20:
                return lazyComponent20();
            case 21:
                return lazyComponent21();
            case 22:
                return lazyComponent22();
            case 23:
                return lazyComponent23();
            default:
                // Double-checked locking: the unlocked read skips synchronization once the manager
                // exists, and the second read inside the lock stops two threads that both saw null
                // from building two managers.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // Delegates to FragmentComponentManager.generatedComponent, the Hilt call that
                // supplies the component for this fragment.
                return componentManager.generatedComponent();
        }
    }

    /**
     * Component lookup for index 16, which onAttach casts to FriendInfoComponent. The lock and the
     * volatile field are shared with every other lazyComponent helper, so whichever runs first
     * creates the single manager.
     */
    private Object lazyComponent16() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Overrides Fragment.getContext so callers receive the wrapper instead of the raw host
     * context. Example: before the first attach, super.getContext() is null and the flag is false,
     * so null comes back. After attach, the wrapper is built on the first request and the same
     * object is returned on every later one.
     */
    @Override
    public final Context getContext() {
        // Without a host context and without the wrapper fix flag there is nothing to wrap yet.
        switch (componentIndex) {
            case 0:
                // If the host context is null but the flag is true, the check fails and the cached
                // wrapper is returned. The flag is only ever set in the same step that creates
                // componentContext, so the wrapper is never null in that case.
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                // Builds the wrapper on demand if a context is requested while the host context
                // exists but no attach branch has created it yet.
                initComponentManager0();
                return componentContext;
            case 1:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager1();
                return componentContext;
            case 2:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager2();
                return componentContext;
            case 3:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager3();
                return componentContext;
            case 4:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager4();
                return componentContext;
            case 5:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager5();
                return componentContext;
            case 6:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager6();
                return componentContext;
            case 7:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager7();
                return componentContext;
            case 8:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager8();
                return componentContext;
            case 9:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager9();
                return componentContext;
            case 10:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager10();
                return componentContext;
            case 11:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager11();
                return componentContext;
            case 12:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager12();
                return componentContext;
            case 13:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager13();
                return componentContext;
            case 14:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager14();
                return componentContext;
            case 15:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager15();
                return componentContext;
            case 16:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager16();
                return componentContext;
            case 17:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager17();
                return componentContext;
            case 18:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager18();
                return componentContext;
            case 19:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager19();
                return componentContext;
            case 20:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager20();
                return componentContext;
            case 21:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager21();
                return componentContext;
            case 22:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager22();
                return componentContext;
            case 23:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager23();
                return componentContext;
            default:
                if (super.getContext() == null && !contextInitialized) {
                    return null;
                }
                initComponentManager24();
                return componentContext;
        }
    }

    /**
     * Context setup for index 18, the FriendMsgFragment path. The null check means a call after
     * attach leaves the existing wrapper and flag untouched.
     */
    public void initComponentManager18() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context setup for index 12, the DraviRelFragment path, used by both attach overloads before
     * injectFragment runs and by getContext.
     */
    public void initComponentManager12() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context setup for index 8, the ReminderListFragment path. Like the other setup methods, it
     * wraps super.getContext() to avoid re-entering the overridden getContext.
     */
    public void initComponentManager8() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 6, which onAttach casts to CustomReminderComponent. It creates
     * the shared manager only when none exists yet.
     */
    private Object lazyComponent6() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 21, the AssistFragment path. It runs before injectFragment so the
     * wrapper exists before the component is first requested.
     */
    public void initComponentManager21() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 4, which onAttach casts to CollectionCodeComponent. It relies on
     * the same double-checked pattern as generatedComponent's default branch.
     */
    private Object lazyComponent4() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 9, the AudioSelectFragment path, shared by both attach overloads and
     * getContext.
     */
    public void initComponentManager9() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 21, which injectFragment casts to AssistComponent before reading
     * appComponent through FragmentComponentImpl.
     */
    private Object lazyComponent21() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 2, the GpsHotStartFragment path. After the first call, later calls
     * leave componentContext as it is.
     */
    public void initComponentManager2() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 23, which injectFragment's default branch casts to
     * WeatherActionListener.
     */
    private Object lazyComponent23() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Component lookup for index 13, which onAttach casts to FriendAddComponent.
     */
    private Object lazyComponent13() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 20, the FriendSearchFragment path, shared by both attach overloads
     * and getContext.
     */
    public void initComponentManager20() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 11, which onAttach casts to SportPushComponent and then to
     * FragmentComponentImpl.
     */
    private Object lazyComponent11() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 16, the FriendInfoFragment path. The wrapper it builds is the one
     * the Activity overload later checks against a new activity.
     */
    public void initComponentManager16() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context setup for index 4, the CollectionCodeFragment path.
     */
    public void initComponentManager4() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    // Injects the fragments whose dependencies are set directly from the application component.
    public void injectFragment() {
        // Indices 0, 1, 2, 12, 21 and 22 are named here, and everything else goes to the default
        // WeatherFragment branch. onAttach only routes indices 0, 1, 2, 12, 21, 22 and 23 here, so
        // in use the default serves index 23. Every branch checks and sets injected first, so
        // calling this method again after attach does nothing.
        switch (componentIndex) {
            case 0:
                if (!injected) {
                    injected = true;
                    // Index 0 takes deviceManager from the application component's provider
                    // instead of calling an inject method. The FragmentComponentImpl cast is what
                    // exposes appComponent, so the AigcHomePageComponent cast must also succeed on
                    // that object.
                    AigcHomePageComponent injector = (AigcHomePageComponent) generatedComponent();
                    ((TencentAigcHomePageFragment) this).deviceManager =
                            ((FragmentComponentImpl) injector).appComponent.deviceManagerProvider.get();
                }
                return;

            case 1:
                if (!injected) {
                    injected = true;
                    // Index 1 fills TencentAigcResultFragment's deviceManager the same way, with
                    // AigcResultMarker as the component type it first casts to.
                    AigcResultMarker injector = (AigcResultMarker) generatedComponent();
                    ((TencentAigcResultFragment) this).deviceManager =
                            ((FragmentComponentImpl) injector).appComponent.deviceManagerProvider.get();
                }
                return;

            case 2:
                if (!injected) {
                    injected = true;
                    // Index 2 fills gpsHotStartManager from its own provider on the application
                    // component.
                    GpsHotStartComponent injector = (GpsHotStartComponent) generatedComponent();
                    ((GpsHotStartFragment) this).gpsHotStartManager =
                            ((FragmentComponentImpl) injector).appComponent.gpsHotStartManagerProvider.get();
                }
                return;

            case 12:
                if (!injected) {
                    injected = true;
                    // Index 12 fills DraviRelFragment's deviceManager from the same provider that
                    // indices 0, 1 and 22 use.
                    DraviRelComponent injector = (DraviRelComponent) generatedComponent();
                    ((DraviRelFragment) this).deviceManager =
                            ((FragmentComponentImpl) injector).appComponent.deviceManagerProvider.get();
                }
                return;

            case 21:
                if (!injected) {
                    injected = true;
                    // Index 21 first casts to reach appComponent, then gives AssistFragment a
                    // callback and its settings event state.
                    AssistComponent injector = (AssistComponent) generatedComponent();
                    AssistFragment fragment = (AssistFragment) this;
                    AppComponentImpl appComponent = ((FragmentComponentImpl) injector).appComponent;
                    ScopeHolder scopeHolder = appComponent.scopeHolder;
                    // The callback is created here on each injection rather than taken from the
                    // component. Because injection runs once per instance, each AssistFragment
                    // gets its own callback object.
                    fragment.callback = new IndexedCallback(9);
                    // The settings event state comes from a provider on the application component;
                    // what the provider returns depends on its scope.
                    fragment.settingsEventState = appComponent.settingsEventStateProvider.get();
                }
                return;

            case 22:
                if (!injected) {
                    injected = true;
                    // Index 22 casts to AssistActionListener and fills DeviceInfoFragment's
                    // deviceManager from the shared provider.
                    AssistActionListener injector = (AssistActionListener) generatedComponent();
                    ((DeviceInfoFragment) this).deviceManager =
                            ((FragmentComponentImpl) injector).appComponent.deviceManagerProvider.get();
                }
                return;

            // Used for index 23 and for any index other than the six named cases.
            default:
                if (!injected) {
                    injected = true;
                    WeatherActionListener injector = (WeatherActionListener) generatedComponent();
                    WeatherFragment fragment = (WeatherFragment) this;
                    AppComponentImpl appComponent = ((FragmentComponentImpl) injector).appComponent;
                    // weatherConfig comes through AppComponentImpl's static accessor rather than a
                    // provider field.
                    fragment.weatherConfig = AppComponentImpl.weatherConfig(appComponent);
                    // A new WeatherRepository is built for each injected fragment from the
                    // component's weather API and its database provider. Two WeatherFragment
                    // instances therefore hold separate repository objects even if the API and
                    // database behind them are shared.
                    fragment.weatherRepository = new WeatherRepository(appComponent.weatherApi(),
                            appComponent.appDatabaseProvider.get());
                    fragment.deviceManager = appComponent.deviceManagerProvider.get();
                }
        }
    }

    /**
     * Context setup for index 7, the MedicationReminderFragment path.
     */
    public void initComponentManager7() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 8, which onAttach casts to ReminderListComponent.
     */
    private Object lazyComponent8() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Component lookup for index 7, which onAttach casts to MedicationReminderComponent.
     */
    private Object lazyComponent7() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 5, the HardwareUpgradeFragment path, shared by both attach overloads
     * and getContext.
     */
    public void initComponentManager5() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context setup for index 3, the BusinessCardFragment path. It runs before the inline inject,
     * so the wrapper exists before the component is requested.
     */
    public void initComponentManager3() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 2, which injectFragment casts to GpsHotStartComponent.
     */
    private Object lazyComponent2() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Component lookup for index 3, which onAttach casts to BusinessCardComponent.
     */
    private Object lazyComponent3() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Component lookup for index 12, which injectFragment casts to DraviRelComponent.
     */
    private Object lazyComponent12() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 14, the FriendDataFragment path.
     */
    public void initComponentManager14() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 9, which onAttach casts to AudioSelectComponent.
     */
    private Object lazyComponent9() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Component lookup for index 19, which onAttach casts to FriendActionsMarker before calling
     * its mark method.
     */
    private Object lazyComponent19() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Gives views inflated for this fragment a context tied to the fragment. The superclass
     * inflater is taken first and then cloned around a new FragmentContextWrapper built from that
     * inflater, so the clone keeps the original inflater's setup but changes its context. Unlike
     * componentContext, a fresh wrapper is made on every call, and every index does the same
     * thing.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (componentIndex) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            case 1:
                LayoutInflater inflater0 = super.onGetLayoutInflater(bundle);
                return inflater0.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater0, this));
            case 2:
                LayoutInflater inflater1 = super.onGetLayoutInflater(bundle);
                return inflater1.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater1, this));
            case 3:
                LayoutInflater inflater2 = super.onGetLayoutInflater(bundle);
                return inflater2.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater2, this));
            case 4:
                LayoutInflater inflater3 = super.onGetLayoutInflater(bundle);
                return inflater3.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater3, this));
            case 5:
                LayoutInflater inflater4 = super.onGetLayoutInflater(bundle);
                return inflater4.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater4, this));
            case 6:
                LayoutInflater inflater5 = super.onGetLayoutInflater(bundle);
                return inflater5.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater5, this));
            case 7:
                LayoutInflater inflater6 = super.onGetLayoutInflater(bundle);
                return inflater6.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater6, this));
            case 8:
                LayoutInflater inflater7 = super.onGetLayoutInflater(bundle);
                return inflater7.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater7, this));
            case 9:
                LayoutInflater inflater8 = super.onGetLayoutInflater(bundle);
                return inflater8.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater8, this));
            case 10:
                LayoutInflater inflater9 = super.onGetLayoutInflater(bundle);
                return inflater9.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater9, this));
            case 11:
                LayoutInflater inflater10 = super.onGetLayoutInflater(bundle);
                return inflater10.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater10, this));
            case 12:
                LayoutInflater inflater11 = super.onGetLayoutInflater(bundle);
                return inflater11.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater11, this));
            case 13:
                LayoutInflater inflater12 = super.onGetLayoutInflater(bundle);
                return inflater12.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater12, this));
            case 14:
                LayoutInflater inflater13 = super.onGetLayoutInflater(bundle);
                return inflater13.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater13, this));
            case 15:
                LayoutInflater inflater14 = super.onGetLayoutInflater(bundle);
                return inflater14.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater14, this));
            case 16:
                LayoutInflater inflater15 = super.onGetLayoutInflater(bundle);
                return inflater15.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater15, this));
            case 17:
                LayoutInflater inflater16 = super.onGetLayoutInflater(bundle);
                return inflater16.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater16, this));
            case 18:
                LayoutInflater inflater17 = super.onGetLayoutInflater(bundle);
                return inflater17.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater17, this));
            case 19:
                LayoutInflater inflater18 = super.onGetLayoutInflater(bundle);
                return inflater18.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater18, this));
            case 20:
                LayoutInflater inflater19 = super.onGetLayoutInflater(bundle);
                return inflater19.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater19, this));
            case 21:
                LayoutInflater inflater20 = super.onGetLayoutInflater(bundle);
                return inflater20.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater20, this));
            case 22:
                LayoutInflater inflater21 = super.onGetLayoutInflater(bundle);
                return inflater21.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater21, this));
            case 23:
                LayoutInflater inflater22 = super.onGetLayoutInflater(bundle);
                return inflater22.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater22, this));
            default:
                LayoutInflater inflater23 = super.onGetLayoutInflater(bundle);
                return inflater23.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater23, this));
        }
    }

    /**
     * Component lookup for index 5, which onAttach casts to HardwareUpgradeComponent.
     */
    private Object lazyComponent5() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 19, the FriendRenameFragment path.
     */
    public void initComponentManager19() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context setup for index 23, the WeatherFragment path. It runs before injectFragment reaches
     * its default branch.
     */
    public void initComponentManager23() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context setup for index 17, the FriendListFragment path, shared by both attach overloads and
     * getContext.
     */
    public void initComponentManager17() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 15, which onAttach casts to FriendEcgComponent.
     */
    private Object lazyComponent15() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 22, the DeviceInfoFragment path.
     */
    public void initComponentManager22() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context setup for index 11, the SportPushFragment path.
     */
    public void initComponentManager11() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Context setup for index 13, the FriendAddFragment path.
     */
    public void initComponentManager13() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 20, which onAttach casts to FriendSearchComponent.
     */
    private Object lazyComponent20() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Every index returns the same thing: this fragment and the superclass default factory passed
     * to ViewModelFactories.fragmentFactory. The superclass factory is fetched again on each call,
     * and nothing is cached here.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (componentIndex) {
            case 0:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Component lookup for index 17, which onAttach casts to FriendListComponent and then to
     * FragmentComponentImpl.
     */
    private Object lazyComponent17() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Component lookup for index 14, which onAttach casts to ActionMarker.
     */
    private Object lazyComponent14() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 6, the CustomReminderFragment path.
     */
    public void initComponentManager6() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 10, which onAttach casts to JalleRenComponent.
     */
    private Object lazyComponent10() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Component lookup for index 18, which onAttach casts to SyncMarker.
     */
    private Object lazyComponent18() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Component lookup for index 1, which injectFragment casts to AigcResultMarker.
     */
    private Object lazyComponent1() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 10, the JalleRenFragment path.
     */
    public void initComponentManager10() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 22, which injectFragment casts to AssistActionListener.
     */
    private Object lazyComponent22() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context setup for index 15, the FriendEcgFragment path.
     */
    public void initComponentManager15() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextHelper.isHiltWrapper(super.getContext());
        }
    }

    /**
     * Component lookup for index 0, which injectFragment casts to AigcHomePageComponent. As with
     * every helper, only the first caller in an instance's life creates the manager.
     */
    private Object lazyComponent0() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Layout resource of each fragment; index 0 and any unlisted index use the last layout.
    private static int layoutId(int componentIndex) {
        // Maps the constructor index to the layout id handed to the superclass. Unlike the other
        // switches, 24 has its own case here, so index 24 gets 2131624149 while 25 and above get
        // the default.
        switch (componentIndex) {
            case 1:
                return 2131624105;
            case 2:
                return 2131624163;
            case 3:
                return 2131624118;
            case 4:
                return 2131624120;
            case 5:
                return 2131624165;
            case 6:
                return 2131624124;
            case 7:
                return 2131624204;
            case 8:
                return 2131624183;
            case 9:
                return 2131624112;
            case 10:
                return 2131624195;
            case 11:
                return 2131624200;
            case 12:
                return 2131624144;
            case 13:
                return 2131624151;
            case 14:
                return 2131624152;
            case 15:
                return 2131624153;
            case 16:
                return 2131624154;
            case 17:
                return 2131624155;
            case 18:
                return 2131624156;
            case 19:
                return 2131624158;
            case 20:
                return 2131624159;
            case 21:
                return 2131624111;
            case 22:
                return 2131624127;
            case 23:
                return 2131624210;
            // Index 24 is the lowest value that reaches the default branches everywhere else, yet
            // its layout is listed explicitly here.
            case 24:
                return 2131624149;
            default:
                return 2131624207;
        }
    }

}
