/*
 * Provides the shared Android fragment behaviour for many screen fragments, chosen by an integer
 * type that each subclass passes to the constructor. The type picks the content layout and is kept
 * in dispatchId, which every override below branches on. On attach, a context wrapper is built
 * around the host context, and then the fragment's fields are filled from the application
 * component, or, for types without fields, the component and subclass are only cast.
 * generatedComponent lazily creates one FragmentComponentManager per instance under a lock, and
 * injectFragmentMembers uses it to reach providers. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out wrapped versions, so context, inflated views and
 * view models all go through the fragment's component.
 */
package app.sport.detail;

import app.devicesettings.coroutines.ActionMarkerEntryPoint;
import app.devicesettings.coroutines.AsrSessionEntryPoint;
import app.devicesettings.coroutines.BloodPressureAlarmEntryPoint;
import app.devicesettings.coroutines.DeviceFragmentCallbackEntryPoint;
import app.devicesettings.coroutines.DrinkWaterEntryPoint;
import app.devicesettings.coroutines.HeartRateAlarmEntryPoint;
import app.devicesettings.coroutines.LongTimeBrightDurationEntryPoint;
import app.devicesettings.coroutines.LoversComponentEntryPoint;
import app.devicesettings.coroutines.MoodSettingsEntryPoint;
import app.devicesettings.coroutines.NotificationEntryPoint;
import app.devicesettings.coroutines.ReadyMarkerEntryPoint;
import app.devicesettings.coroutines.ResultMarkerEntryPoint;
import app.devicesettings.coroutines.JalleRenErrorEntryPoint;

import app.reminder.DrinkWaterReminderEntryPoint;
import app.reminder.SedentaryReminderEntryPoint;
import app.melnorel.MelnoRelEntryPoint;
import app.policy.AskPolicyEntryPoint;
import app.policy.PrivacyPolicyEntryPoint;
import app.sync2.ConfigRepository;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.device2.DeviceManager;
import app.device2.NotificationRepositoryImpl;
import app.ui.callback.DialPushFragmentEntryPoint;
import app.imagepick.BaseFragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment;
import com.pritezo.melritec.pro.ui.device.settings.BloodPressureAlarmFragment;
import com.pritezo.melritec.pro.ui.device.settings.DrinkWaterFragment;
import com.pritezo.melritec.pro.ui.device.settings.HealthMonitorFragment;
import com.pritezo.melritec.pro.ui.device.settings.HeartRateAlarmFragment;
import com.pritezo.melritec.pro.ui.device.settings.LongTimeBrightDurationFragment;
import com.pritezo.melritec.pro.ui.device.settings.MoodSettingsFragment;
import com.pritezo.melritec.pro.ui.device.settings.NotificationDynamicFragment;
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment;
import com.pritezo.melritec.pro.ui.device.settings.NotificationOtherFragment;
import com.pritezo.melritec.pro.ui.device.settings.ProtectionReminderFragment;
import com.pritezo.melritec.pro.ui.device.settings.ScreenFragment;
import com.pritezo.melritec.pro.ui.device.settings.SedentaryFragment;
import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.DrinkWaterReminderFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.SedentaryReminderFragment;
import com.pritezo.melritec.pro.ui.policy.AskPolicyFragment;
import com.pritezo.melritec.pro.ui.policy.PrivacyPolicyFragment;
import com.pritezo.melritec.pro.ui.settings.AccountManageFragment;
import com.pritezo.melritec.pro.ui.settings.ExerciseGoalFragment;
import com.pritezo.melritec.pro.ui.settings.UnitFragment;
import com.pritezo.melritec.pro.ui.settings.UnitEntryPoint;
import com.pritezo.melritec.pro.ui.settings.AccountBindEntryPoint;
import com.pritezo.melritec.pro.ui.settings.SettingsCallbackEntryPoint;

/**
 * Abstract base that subclasses extend with a fixed type number. Implementing
 * GeneratedComponentManager lets Hilt code ask this fragment for its component through
 * generatedComponent(). A subclass must be the exact class that its type's branches cast to, for
 * example type 13 must be a NotificationFragment. Any other class makes those casts throw
 * ClassCastException during attach.
 */
public abstract class HiltFragmentBase extends BaseFragment2 implements dagger.hilt.internal.GeneratedComponentManager {

  // Content layout for each fragment type.
  private static int layoutResource(int type) {
    // Static because it runs inside the constructor's super call, before any instance field
    // exists. Several types share an id: 7, 15 and 19 return the same value, as do 17 and 20.
    // Changing one of those shared values affects every type that maps to it.
    switch (type) {
      case 1: return 2131624134;
      case 2: return 2131624100;
      case 3: return 2131624146;
      case 4: return 2131624209;
      case 5: return 2131624187;
      case 6: return 2131624116;
      case 7: return 2131624136;
      case 8: return 2131624166;
      case 9: return 2131624168;
      case 10: return 2131624171;
      case 11: return 2131624177;
      case 12: return 2131624137;
      case 13: return 2131624178;
      case 14: return 2131624180;
      case 15: return 2131624136;
      case 16: return 2131624185;
      case 17: return 2131624186;
      case 18: return 2131624208;
      case 19: return 2131624136;
      case 20: return 2131624186;
      case 21: return 2131624110;
      case 22: return 2131624181;
      // Type 0 has no case of its own, so it gets this id, as does any type below 1 or above 22.
      // For example, type 22 returns its own case, but type 23 falls through to here.
      default: return 2131624198;
    }
  }

  /**
   * Set once in the constructor and never changed, so each instance follows the same branch in
   * every override for its whole life. The attach, context, inflater and view model paths all read
   * it. The same number also chose the layout, so layout and injection stay paired.
   */
  public final int dispatchId;


  // Created on first use, double-checked under the lock.
  public volatile FragmentComponentManager generatedComponentManager;

  // Guards creation of generatedComponentManager.
  public final Object lock;

  /**
   * Wrapper around the host context. It is created by the first ensureComponentManagerN call and
   * is not cleared afterwards, so a later getContext can return it even after the host context has
   * gone. onAttach(Activity) also compares it with the new activity.
   */
  public ContextWrapper componentManager;

  /**
   * Stays false until a wrapper is built, because it is read only in the same step that creates
   * componentManager. getContext relies on that default to return null before the first attach.
   */
  public boolean disableGetContextFix;

  /**
   * Turned on before the component is resolved, so a second onAttach on the same instance skips
   * injection. It is never reset, so fields set on the first attach are kept across later
   * attaches.
   */
  public boolean injected;

  // Each ensureComponentManagerN creates the context wrapper once and reads the getContext fix flag.
  public void ensureComponentManager0() {
    // Unlike generatedComponentManager, there is no lock here. Once the wrapper exists, later
    // calls change neither field, so the flag keeps the value it had when the wrapper was first
    // created.
    if (componentManager == null) {
      {
        // Reads the host context through super, not this.getContext(). The override below calls
        // this method and returns componentManager, so calling it from here would re-enter this
        // method while the wrapper is still null.
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        // Reads the flag from the same host context and stores it next to the wrapper. getContext
        // therefore switches its null handling only after this first creation.
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  /**
   * Same body as ensureComponentManager0; type 3 is the caller that reaches it through attach and
   * getContext.
   */
  public void ensureComponentManager1() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  /**
   * Same body again, used by type 4. Each type's three callers use the same variant, so a type
   * always reads and writes the wrapper through a single method.
   */
  public void ensureComponentManager2() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  /**
   * Reached by type 0, not type 3. Every variant writes the same two fields, so this numbering
   * only changes which method runs, not the result.
   */
  public void ensureComponentManager3() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  /**
   * Type 1 uses this variant. That is the DialPacketParentFragment path, whose attach then injects
   * deviceManager.
   */
  public void ensureComponentManager4() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  /**
   * From here through ensureComponentManager21, the type number matches the method suffix. For
   * example, type 5 calls ensureComponentManager5.
   */
  public void ensureComponentManager5() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager6() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager7() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager8() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager9() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager10() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager11() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager12() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager13() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager14() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager15() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  /**
   * Type 16 (ScreenFragment) calls this variant from onAttach, onAttach(Activity) and getContext.
   */
  public void ensureComponentManager16() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager17() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager18() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager19() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager20() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  public void ensureComponentManager21() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  /**
   * Serves the final else branches: type 22 and any type outside 0 to 21, such as 23 or -1.
   */
  public void ensureComponentManager22() {
    if (componentManager == null) {
      {
        Context context = super.getContext();
        componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }
  }

  /**
   * The subclass chooses the layout and the dispatch branch with one number. For example, a
   * subclass that passes 13 gets layoutResource(13) for its content and the NotificationFragment
   * branches for injection.
   */
  public HiltFragmentBase(int type) {
    // Java requires the super call first, so the layout id must come from a static helper.
    // Instance state cannot be read at this point.
    super(layoutResource(type));
    this.dispatchId = type;
    // Created here so it exists before any generatedComponent call, which can happen as soon as
    // attach begins.
    lock = new Object();
    injected = false;
  }

  /**
   * Double-checked creation. The outer null test avoids taking the lock once the manager exists.
   * The inner test stops a second thread, which waited on the lock, from replacing a manager the
   * first thread just made.
   */
  private final Object lazyComponentSlot0() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Asks the manager for the component on every call. This method holds only the manager, not
    // the component itself.
    return generatedComponentManager.generatedComponent();
  }

  // Returns the generated component, creating its manager on first use.
  @Override
  public final Object generatedComponent() {
    // Types 0 to 21 each go to their own slot method. Every slot has the same body as the fallback
    // at the end, and all paths share generatedComponentManager and lock, so each instance gets at
    // most one manager whichever path runs.
    if (dispatchId == 0) {
      return lazyComponentSlot0();
    }
    if (dispatchId == 1) {
      return lazyComponentSlot1();
    }
    if (dispatchId == 2) {
      return lazyComponentSlot2();
    }
    if (dispatchId == 3) {
      return lazyComponentSlot3();
    }
    if (dispatchId == 4) {
      return lazyComponentSlot4();
    }
    if (dispatchId == 5) {
      return lazyComponentSlot5();
    }
    if (dispatchId == 6) {
      return lazyComponentSlot6();
    }
    if (dispatchId == 7) {
      return lazyComponentSlot7();
    }
    if (dispatchId == 8) {
      return lazyComponentSlot8();
    }
    if (dispatchId == 9) {
      return lazyComponentSlot9();
    }
    if (dispatchId == 10) {
      return lazyComponentSlot10();
    }
    if (dispatchId == 11) {
      return lazyComponentSlot11();
    }
    if (dispatchId == 12) {
      return lazyComponentSlot12();
    }
    if (dispatchId == 13) {
      return lazyComponentSlot13();
    }
    if (dispatchId == 14) {
      return lazyComponentSlot14();
    }
    if (dispatchId == 15) {
      return lazyComponentSlot15();
    }
    if (dispatchId == 16) {
      return lazyComponentSlot16();
    }
    if (dispatchId == 17) {
      return lazyComponentSlot17();
    }
    if (dispatchId == 18) {
      return lazyComponentSlot18();
    }
    if (dispatchId == 19) {
      return lazyComponentSlot19();
    }
    if (dispatchId == 20) {
      return lazyComponentSlot20();
    }
    if (dispatchId == 21) {
      return lazyComponentSlot21();
    }
    // The fallback, inlined, serves type 22 and any type above 21 or below 0.
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Type 1's path. It is first reached from injectFragmentMembers during attach, which builds the
   * manager before deviceManager is read.
   */
  private final Object lazyComponentSlot1() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot2() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot3() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot4() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot5() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot6() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot7() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot8() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Type 9's path (HeartRateAlarmFragment). The component it returns is then cast to
   * HeartRateAlarmEntryPoint.
   */
  private final Object lazyComponentSlot9() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot10() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot11() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot12() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot13() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot14() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot15() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot16() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot17() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot18() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot19() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  private final Object lazyComponentSlot20() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Type 21's path. Its caller in onAttach only casts the component to AskPolicyEntryPoint and
   * sets no fields.
   */
  private final Object lazyComponentSlot21() {
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  // Sets up the context wrapper and injects the fragment once. Fragments without
  // members to inject only have their component and type checked.
  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs first, so the host context exists before the wrapper reads it. For type
    // 0, the component is cast to DeviceManager2EntryPoint and the fragment to
    // SportDetailFragment. Either cast throws if the component or subclass does not match, and no
    // field is assigned here.
    if (dispatchId == 0) {
      super.onAttach(context);
      // Type 0 reads and creates the wrapper through variant 3. It must be built before
      // generatedComponent, so a component created afterwards sees an attached fragment.
      ensureComponentManager3();
      if (!injected) {
        injected = true;
        // Locals are cast and not used further. The cast itself is the only check that the
        // component and the subclass match type 0.
        DeviceManager2EntryPoint entryPoint = ((DeviceManager2EntryPoint) generatedComponent());
        SportDetailFragment fragment = ((SportDetailFragment) this);
      }
    } else if (dispatchId == 1) {
      super.onAttach(context);
      ensureComponentManager4();
      // Type 1 has fields, so its injection happens in injectFragmentMembers, which sets
      // deviceManager on DialPacketParentFragment once.
      injectFragmentMembers();
    } else if (dispatchId == 2) {
      super.onAttach(context);
      // Type 2 uses variant 0 and, like type 0, only casts: the component to
      // SettingsCallbackEntryPoint and the fragment to AccountManageFragment.
      ensureComponentManager0();
      if (!injected) {
        injected = true;
        SettingsCallbackEntryPoint entryPoint = ((SettingsCallbackEntryPoint) generatedComponent());
        AccountManageFragment fragment = ((AccountManageFragment) this);
      }
    } else if (dispatchId == 3) {
      super.onAttach(context);
      ensureComponentManager1();
      // Type 3 (ExerciseGoalFragment) receives four fields in injectFragmentMembers:
      // deviceSettings, goalRepository, sportRepository and deviceManager.
      injectFragmentMembers();
    } else if (dispatchId == 4) {
      super.onAttach(context);
      ensureComponentManager2();
      // Type 4 (UnitFragment) receives the same four fields as type 3, but takes deviceManager
      // from the provider rather than through getDeviceManager().
      injectFragmentMembers();
    } else if (dispatchId == 5) {
      super.onAttach(context);
      ensureComponentManager5();
      if (!injected) {
        injected = true;
        // Type 5 only casts to MelnoRelEntryPoint and MelnoRelCategoryFragment; the injected flag
        // still turns on, so a later attach skips even these casts.
        MelnoRelEntryPoint entryPoint = ((MelnoRelEntryPoint) generatedComponent());
        MelnoRelCategoryFragment fragment = ((MelnoRelCategoryFragment) this);
      }
    } else if (dispatchId == 6) {
      super.onAttach(context);
      ensureComponentManager6();
      // Types 6 to 18 all go through injectFragmentMembers. For example, type 6 sets deviceManager
      // on BloodPressureAlarmFragment.
      injectFragmentMembers();
    } else if (dispatchId == 7) {
      super.onAttach(context);
      ensureComponentManager7();
      injectFragmentMembers();
    } else if (dispatchId == 8) {
      super.onAttach(context);
      ensureComponentManager8();
      injectFragmentMembers();
    } else if (dispatchId == 9) {
      super.onAttach(context);
      ensureComponentManager9();
      injectFragmentMembers();
    } else if (dispatchId == 10) {
      super.onAttach(context);
      ensureComponentManager10();
      injectFragmentMembers();
    } else if (dispatchId == 11) {
      super.onAttach(context);
      ensureComponentManager11();
      injectFragmentMembers();
    } else if (dispatchId == 12) {
      super.onAttach(context);
      ensureComponentManager12();
      // Type 12 (NotificationDynamicFragment) receives both notificationRepository and
      // deviceManager.
      injectFragmentMembers();
    } else if (dispatchId == 13) {
      super.onAttach(context);
      ensureComponentManager13();
      injectFragmentMembers();
    } else if (dispatchId == 14) {
      super.onAttach(context);
      ensureComponentManager14();
      // Type 14 (NotificationOtherFragment) receives only notificationRepository, not
      // deviceManager.
      injectFragmentMembers();
    } else if (dispatchId == 15) {
      super.onAttach(context);
      ensureComponentManager15();
      injectFragmentMembers();
    } else if (dispatchId == 16) {
      super.onAttach(context);
      ensureComponentManager16();
      injectFragmentMembers();
    } else if (dispatchId == 17) {
      super.onAttach(context);
      ensureComponentManager17();
      injectFragmentMembers();
    } else if (dispatchId == 18) {
      super.onAttach(context);
      ensureComponentManager18();
      injectFragmentMembers();
    } else if (dispatchId == 19) {
      super.onAttach(context);
      ensureComponentManager19();
      if (!injected) {
        injected = true;
        // Type 19 only casts, to DrinkWaterReminderEntryPoint and DrinkWaterReminderFragment. It
        // shares its layout id with types 7 and 15 but follows its own injection path.
        DrinkWaterReminderEntryPoint entryPoint = ((DrinkWaterReminderEntryPoint) generatedComponent());
        DrinkWaterReminderFragment fragment = ((DrinkWaterReminderFragment) this);
      }
    } else if (dispatchId == 20) {
      super.onAttach(context);
      ensureComponentManager20();
      if (!injected) {
        injected = true;
        // Type 20 only casts, to SedentaryReminderEntryPoint and SedentaryReminderFragment, even
        // though type 17 (SedentaryFragment) with the same layout id gets deviceManager.
        SedentaryReminderEntryPoint entryPoint = ((SedentaryReminderEntryPoint) generatedComponent());
        SedentaryReminderFragment fragment = ((SedentaryReminderFragment) this);
      }
    } else if (dispatchId == 21) {
      super.onAttach(context);
      ensureComponentManager21();
      if (!injected) {
        injected = true;
        // Type 21 only casts, to AskPolicyEntryPoint and AskPolicyFragment.
        AskPolicyEntryPoint entryPoint = ((AskPolicyEntryPoint) generatedComponent());
        AskPolicyFragment fragment = ((AskPolicyFragment) this);
      }
    } else {
      super.onAttach(context);
      ensureComponentManager22();
      // Type 22 and any type outside 0 to 21 land here. injectFragmentMembers then takes its last
      // branch and sets configRepository on PrivacyPolicyFragment.
      injectFragmentMembers();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    if (dispatchId == 0) {
      super.onAttach(activity);
      // Passes when no wrapper exists yet, or when the existing wrapper's activity is this same
      // activity. For example, a fragment first attached to activity A and later to activity B
      // fails here with the message below, because componentManager still wraps A.
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      // Runs after the check, so on a first attach the check sees a null wrapper and passes. The
      // wrapper is then created from the host context.
      ensureComponentManager3();
      if (!injected) {
        injected = true;
        DeviceManager2EntryPoint entryPoint = ((DeviceManager2EntryPoint) generatedComponent());
        SportDetailFragment fragment = ((SportDetailFragment) this);
      }
    } else if (dispatchId == 1) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager4();
      // Same field injection as the Context overload. The injected flag turns this into nothing if
      // that overload already ran for type 1.
      injectFragmentMembers();
    } else if (dispatchId == 2) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      // Type 2 again pairs with variant 0, matching its Context branch, so both overloads write
      // the wrapper the same way.
      ensureComponentManager0();
      if (!injected) {
        injected = true;
        SettingsCallbackEntryPoint entryPoint = ((SettingsCallbackEntryPoint) generatedComponent());
        AccountManageFragment fragment = ((AccountManageFragment) this);
      }
    } else if (dispatchId == 3) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager1();
      // Type 3's injected state is shared with the other overload, so ExerciseGoalFragment fields
      // are set only once across both.
      injectFragmentMembers();
    } else if (dispatchId == 4) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager2();
      injectFragmentMembers();
    } else if (dispatchId == 5) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager5();
      if (!injected) {
        injected = true;
        MelnoRelEntryPoint entryPoint = ((MelnoRelEntryPoint) generatedComponent());
        MelnoRelCategoryFragment fragment = ((MelnoRelCategoryFragment) this);
      }
    } else if (dispatchId == 6) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager6();
      injectFragmentMembers();
    } else if (dispatchId == 7) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager7();
      injectFragmentMembers();
    } else if (dispatchId == 8) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager8();
      // Type 8 (HealthMonitorFragment), whose entry point is DeviceFragmentCallbackEntryPoint,
      // gets deviceManager.
      injectFragmentMembers();
    } else if (dispatchId == 9) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager9();
      injectFragmentMembers();
    } else if (dispatchId == 10) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager10();
      injectFragmentMembers();
    } else if (dispatchId == 11) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager11();
      injectFragmentMembers();
    } else if (dispatchId == 12) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager12();
      injectFragmentMembers();
    } else if (dispatchId == 13) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager13();
      // Type 13 (NotificationFragment) fills notificationRepository and deviceManager, as type 12
      // does.
      injectFragmentMembers();
    } else if (dispatchId == 14) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager14();
      injectFragmentMembers();
    } else if (dispatchId == 15) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager15();
      injectFragmentMembers();
    } else if (dispatchId == 16) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager16();
      injectFragmentMembers();
    } else if (dispatchId == 17) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager17();
      injectFragmentMembers();
    } else if (dispatchId == 18) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager18();
      injectFragmentMembers();
    } else if (dispatchId == 19) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager19();
      if (!injected) {
        injected = true;
        // For cast-only types, the check above is the only extra work this overload adds.
        DrinkWaterReminderEntryPoint entryPoint = ((DrinkWaterReminderEntryPoint) generatedComponent());
        DrinkWaterReminderFragment fragment = ((DrinkWaterReminderFragment) this);
      }
    } else if (dispatchId == 20) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager20();
      if (!injected) {
        injected = true;
        SedentaryReminderEntryPoint entryPoint = ((SedentaryReminderEntryPoint) generatedComponent());
        SedentaryReminderFragment fragment = ((SedentaryReminderFragment) this);
      }
    } else if (dispatchId == 21) {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager21();
      if (!injected) {
        injected = true;
        AskPolicyEntryPoint entryPoint = ((AskPolicyEntryPoint) generatedComponent());
        AskPolicyFragment fragment = ((AskPolicyFragment) this);
      }
    } else {
      super.onAttach(activity);
      dagger.hilt.internal.Preconditions.checkState(
          componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      ensureComponentManager22();
      // For types outside 0 to 21, the activity check and the PrivacyPolicyFragment injection run
      // in the same order as for the listed types.
      injectFragmentMembers();
    }
  }

  // Returns the context wrapper; null while detached unless the getContext fix is disabled.
  @Override
  public final Context getContext() {
    // Returns the wrapper instead of the host context, so code that asks the fragment for a
    // context reaches its component.
    if (dispatchId == 0) {
      // The first time through, disableGetContextFix is still false, so a null host context
      // returns null before any wrapper is built. Once the flag has been read as true, a detached
      // fragment skips this and returns the stored wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager3();
      // The same object on each call after creation, so code that keeps the result holds the
      // wrapper made on first attach.
      return componentManager;
    } else if (dispatchId == 1) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager4();
      // Type 1 uses variant 4, the same variant as its attach paths, so getContext never creates
      // the wrapper through a different route.
      return componentManager;
    } else if (dispatchId == 2) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager0();
      // Type 2's context comes through variant 0, matching both of its attach branches.
      return componentManager;
    } else if (dispatchId == 3) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager1();
      return componentManager;
    } else if (dispatchId == 4) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager2();
      return componentManager;
    } else if (dispatchId == 5) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager5();
      // From type 5 upward, the variant number equals the type. For example, type 17 reads the
      // wrapper through ensureComponentManager17.
      return componentManager;
    } else if (dispatchId == 6) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager6();
      return componentManager;
    } else if (dispatchId == 7) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager7();
      return componentManager;
    } else if (dispatchId == 8) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager8();
      return componentManager;
    } else if (dispatchId == 9) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager9();
      return componentManager;
    } else if (dispatchId == 10) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager10();
      return componentManager;
    } else if (dispatchId == 11) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager11();
      return componentManager;
    } else if (dispatchId == 12) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager12();
      return componentManager;
    } else if (dispatchId == 13) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager13();
      return componentManager;
    } else if (dispatchId == 14) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager14();
      return componentManager;
    } else if (dispatchId == 15) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager15();
      return componentManager;
    } else if (dispatchId == 16) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager16();
      return componentManager;
    } else if (dispatchId == 17) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager17();
      return componentManager;
    } else if (dispatchId == 18) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager18();
      return componentManager;
    } else if (dispatchId == 19) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager19();
      return componentManager;
    } else if (dispatchId == 20) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager20();
      return componentManager;
    } else if (dispatchId == 21) {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager21();
      return componentManager;
    } else {
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      ensureComponentManager22();
      // Type 22 and out-of-range types share variant 22 with their attach paths.
      return componentManager;
    }
  }

  // Clones the inflater into a context wrapper bound to this fragment.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call makes a new wrapper around the inflater rather than reusing componentManager.
    // Views inflated with the clone get a context tied to this fragment and not only to the host.
    if (dispatchId == 0) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext leaves the inflater from super unchanged, so other users of that inflater
      // keep their own context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 1) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 2) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 3) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 4) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 5) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 6) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 7) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 8) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 9) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 10) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 11) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 12) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 13) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 14) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 15) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 16) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 17) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 18) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 19) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 20) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else if (dispatchId == 21) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    } else {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Every type takes the same steps here, so this method does not depend on dispatchId.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
  }

  // Injects the fields of fragments that have members, once.
  public void injectFragmentMembers() {
    // Called from onAttach for types 1, 3, 4 and 6 to 18, and for any type outside 0 to 21. Any
    // type without its own branch here, including 0, 2, 5, 19, 20 and 21, whose onAttach branches
    // never call this method, falls into the final branch and is cast to PrivacyPolicyFragment.
    if (dispatchId == 1) {
      // Checked per branch, so whichever overload of onAttach runs first does the work, and the
      // other finds the flag already set.
      if (!injected) {
        injected = true;
        // The component comes from generatedComponent, so the first injection also creates the
        // FragmentComponentManager if nothing has yet.
        DialPushFragmentEntryPoint entryPoint = ((DialPushFragmentEntryPoint) generatedComponent());
        DialPacketParentFragment fragment = ((DialPacketParentFragment) this);
        // Each branch casts its entry point to AppComponent and reads its application field. The
        // fragment's fields come from that AppComponentImpl's providers.
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((DialPacketParentFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 3) {
      if (!injected) {
        injected = true;
        UnitEntryPoint entryPoint = ((UnitEntryPoint) generatedComponent());
        ExerciseGoalFragment fragment = ((ExerciseGoalFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        // ExerciseGoalFragment's three repositories come from static provide methods given
        // appComponentImpl, while deviceManager comes from getDeviceManager() on the instance.
        AppComponentImpl appComponentImpl = appComponent.application;
        ((ExerciseGoalFragment) fragment).deviceSettings = AppComponentImpl.provideDeviceSettings(appComponentImpl);
        ((ExerciseGoalFragment) fragment).goalRepository = AppComponentImpl.provideGoalRepository(appComponentImpl);
        ((ExerciseGoalFragment) fragment).sportRepository = AppComponentImpl.provideSportRepository(appComponentImpl);
        ((ExerciseGoalFragment) fragment).deviceManager = appComponentImpl.getDeviceManager();
      }
    } else if (dispatchId == 4) {
      if (!injected) {
        injected = true;
        AccountBindEntryPoint entryPoint = ((AccountBindEntryPoint) generatedComponent());
        UnitFragment fragment = ((UnitFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        // UnitFragment takes the same three static provides as type 3. Only deviceManager differs:
        // it is read from deviceManagerProvider and cast to DeviceManager.
        AppComponentImpl appComponentImpl = appComponent.application;
        ((UnitFragment) fragment).deviceSettings = AppComponentImpl.provideDeviceSettings(appComponentImpl);
        ((UnitFragment) fragment).goalRepository = AppComponentImpl.provideGoalRepository(appComponentImpl);
        ((UnitFragment) fragment).sportRepository = AppComponentImpl.provideSportRepository(appComponentImpl);
        ((UnitFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 6) {
      if (!injected) {
        injected = true;
        BloodPressureAlarmEntryPoint entryPoint = ((BloodPressureAlarmEntryPoint) generatedComponent());
        BloodPressureAlarmFragment fragment = ((BloodPressureAlarmFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        // Types 6 to 10 and 15 to 18 each set a single deviceManager field from
        // deviceManagerProvider. For example, type 10 sets it on LongTimeBrightDurationFragment.
        AppComponentImpl appComponentImpl = appComponent.application;
        ((BloodPressureAlarmFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 7) {
      if (!injected) {
        injected = true;
        DrinkWaterEntryPoint entryPoint = ((DrinkWaterEntryPoint) generatedComponent());
        DrinkWaterFragment fragment = ((DrinkWaterFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((DrinkWaterFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 8) {
      if (!injected) {
        injected = true;
        DeviceFragmentCallbackEntryPoint entryPoint = ((DeviceFragmentCallbackEntryPoint) generatedComponent());
        HealthMonitorFragment fragment = ((HealthMonitorFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((HealthMonitorFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 9) {
      if (!injected) {
        injected = true;
        HeartRateAlarmEntryPoint entryPoint = ((HeartRateAlarmEntryPoint) generatedComponent());
        HeartRateAlarmFragment fragment = ((HeartRateAlarmFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((HeartRateAlarmFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 10) {
      if (!injected) {
        injected = true;
        LongTimeBrightDurationEntryPoint entryPoint = ((LongTimeBrightDurationEntryPoint) generatedComponent());
        LongTimeBrightDurationFragment fragment = ((LongTimeBrightDurationFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((LongTimeBrightDurationFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 11) {
      if (!injected) {
        injected = true;
        MoodSettingsEntryPoint entryPoint = ((MoodSettingsEntryPoint) generatedComponent());
        MoodSettingsFragment fragment = ((MoodSettingsFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        // MoodSettingsFragment receives the DeviceManager in its field named job, not
        // deviceManager, so that name must match the subclass's field.
        AppComponentImpl appComponentImpl = appComponent.application;
        ((MoodSettingsFragment) fragment).job = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 12) {
      if (!injected) {
        injected = true;
        ReadyMarkerEntryPoint entryPoint = ((ReadyMarkerEntryPoint) generatedComponent());
        NotificationDynamicFragment fragment = ((NotificationDynamicFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        // Both notification types take notificationRepository from notificationRepositoryProvider,
        // cast to NotificationRepositoryImpl, before deviceManager.
        AppComponentImpl appComponentImpl = appComponent.application;
        ((NotificationDynamicFragment) fragment).notificationRepository = ((NotificationRepositoryImpl) appComponentImpl.notificationRepositoryProvider.get());
        ((NotificationDynamicFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 13) {
      if (!injected) {
        injected = true;
        NotificationEntryPoint entryPoint = ((NotificationEntryPoint) generatedComponent());
        NotificationFragment fragment = ((NotificationFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((NotificationFragment) fragment).notificationRepository = ((NotificationRepositoryImpl) appComponentImpl.notificationRepositoryProvider.get());
        ((NotificationFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 14) {
      if (!injected) {
        injected = true;
        JalleRenErrorEntryPoint entryPoint = ((JalleRenErrorEntryPoint) generatedComponent());
        NotificationOtherFragment fragment = ((NotificationOtherFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        // Only the repository is set for NotificationOtherFragment; there is no deviceManager
        // field here.
        AppComponentImpl appComponentImpl = appComponent.application;
        ((NotificationOtherFragment) fragment).notificationRepository = ((NotificationRepositoryImpl) appComponentImpl.notificationRepositoryProvider.get());
      }
    } else if (dispatchId == 15) {
      if (!injected) {
        injected = true;
        LoversComponentEntryPoint entryPoint = ((LoversComponentEntryPoint) generatedComponent());
        ProtectionReminderFragment fragment = ((ProtectionReminderFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((ProtectionReminderFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 16) {
      if (!injected) {
        injected = true;
        AsrSessionEntryPoint entryPoint = ((AsrSessionEntryPoint) generatedComponent());
        ScreenFragment fragment = ((ScreenFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((ScreenFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 17) {
      if (!injected) {
        injected = true;
        ActionMarkerEntryPoint entryPoint = ((ActionMarkerEntryPoint) generatedComponent());
        SedentaryFragment fragment = ((SedentaryFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((SedentaryFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else if (dispatchId == 18) {
      if (!injected) {
        injected = true;
        ResultMarkerEntryPoint entryPoint = ((ResultMarkerEntryPoint) generatedComponent());
        TurnWristLightingFragment fragment = ((TurnWristLightingFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((TurnWristLightingFragment) fragment).deviceManager = ((DeviceManager) appComponentImpl.deviceManagerProvider.get());
      }
    } else {
      // The catch-all branch. In normal attach it serves type 22 and ids outside 0 to 21, and sets
      // configRepository from configRepositoryProvider.
      if (!injected) {
        injected = true;
        PrivacyPolicyEntryPoint entryPoint = ((PrivacyPolicyEntryPoint) generatedComponent());
        PrivacyPolicyFragment fragment = ((PrivacyPolicyFragment) this);
        AppComponent appComponent = (AppComponent) entryPoint;
        AppComponentImpl appComponentImpl = appComponent.application;
        ((PrivacyPolicyFragment) fragment).configRepository = ((ConfigRepository) appComponentImpl.configRepositoryProvider.get());
      }
    }
  }

  /**
   * Every type returns Hilt's fragment factory built from this fragment, wrapping the factory from
   * super, so dispatchId does not change the result.
   */
  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    if (dispatchId == 0) {
      // The factory from super is passed in alongside this fragment, so Hilt's factory can draw on
      // it for view models it does not create itself.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 1) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 2) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 3) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 4) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 5) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 6) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 7) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 8) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 9) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 10) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 11) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 12) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 13) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 14) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 15) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 16) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 17) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 18) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 19) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 20) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else if (dispatchId == 21) {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    } else {
      // Type 22 and out-of-range ids get the same wrapped factory as the numbered types.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
      super.getDefaultViewModelProviderFactory());
    }
  }
}
