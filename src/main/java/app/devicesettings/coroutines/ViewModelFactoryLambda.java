/*
 * Supplies, on demand, either a ViewModelProvider.Factory or a newly built model object for one of
 * many screens, with the integer kind choosing which branch invoke runs. Most kinds read a
 * ViewModelStoreOwner out of a kotlin.Lazy held in source and return that owner's default factory,
 * falling back to the default factory of the object held in target. Kinds 17, 20, 22, 23 and 25
 * instead pass the target fragment's activity and a lazily resolved NavBackStackEntry to H.o_2.b
 * and return its result. Kind 28 and the default branch build a model by invoking a function, hand
 * the model and the fragment to t3.q_2.b, and then return the model. Each call to invoke repeats
 * its branch's work; only the Lazy keeps its value once computed.
 */
package app.devicesettings.coroutines;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pritezo.melritec.pro.ui.device.settings.QrCodeSettingsFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.CustomReminderFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.DrinkWaterReminderFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.MedicationReminderFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.ReminderListFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.SedentaryReminderFragment;
import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;
import com.pritezo.melritec.pro.ui.friend.FriendAddFragment;
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment;
import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;
import com.pritezo.melritec.pro.ui.friend.FriendInfoFragment;
import com.pritezo.melritec.pro.ui.friend.FriendListFragment;
import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment;
import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment;
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment;

import oc.DraviRelViewModel2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jalleren.DeleteSongsDialogFragment;
import jalleren.SongItemDialogFragment;
import jalleren.JalleRenConfirmDialog;

/**
 * A zero-argument Kotlin function object whose three final fields are set once in a constructor
 * and only read by invoke, so a given instance always takes the same branch.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
   /**
    * Branch selector for invoke. Values 0 through 28 pick a specific case, and every other value,
    * including the 29 set by the two-argument constructor, falls to the default branch.
    */
   public final int kind;
   /**
    * Holds a fragment in most branches, cast to a different class for each kind. In kind 28 it
    * holds the Function1 that builds the model, and in the default branch a plain Fragment. A
    * value of the wrong type for the kind fails with ClassCastException inside invoke, not at
    * construction.
    */
   public final Object target;
   /**
    * For kinds 0 to 27 this is a kotlin.Lazy that yields a ViewModelStoreOwner or, for kinds 17,
    * 20, 22, 23 and 25, a NavBackStackEntry. For kind 28 it is the Fragment, and for the default
    * branch the Function2 model builder.
    */
   public final Object source;

   /**
    * Stores the three values without checking them against each other or against kind; a mismatch
    * only shows when invoke casts them.
    */
   public ViewModelFactoryLambda(int kind, Object target, Object source) {
      // Arity 0 matches Function0, because invoke takes no arguments.
      super(0);
      this.kind = kind;
      this.target = target;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            {
               // Reading the Lazy forces the owner to be resolved now, on the first invoke, rather
               // than when this object was created; later reads return the same owner.
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               // An owner that does not implement HasDefaultViewModelProviderFactory leaves
               // hasDefaultFactory null, and that sends control to the fragment fallback below.
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               // The short-circuit stops getDefaultViewModelProviderFactory from being called on
               // null, and the assignment inside the condition means a non-null owner factory
               // skips the fallback. An owner that implements the interface and returns a factory
               // yields that factory; a plain ViewModelStoreOwner yields the
               // SettingsHostFragment's own factory.
               if (hasDefaultFactory == null
                       || (factory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
                  factory = ((SettingsHostFragment) this.target).getDefaultViewModelProviderFactory();
               }
               // Throws NullPointerException with this message if both the owner and the fragment
               // gave null, so kind 0 never returns null.
               Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
               return factory;
            }
         case 1:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               // Same owner-first order as kind 0, written as an early return. There is no null
               // check after the fallback here, so the fragment's result is returned as it comes.
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Reached only when the owner lacks the interface or returned null from it. At that
               // point target must be a QrCodeSettingsFragment.
               factory = ((QrCodeSettingsFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 2:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               // Identical to kind 0 except that the fallback object is a SettingsOptionsFragment.
               if (hasDefaultFactory == null
                       || (factory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
                  factory = ((SettingsOptionsFragment) this.target).getDefaultViewModelProviderFactory();
               }
               // Gives kind 2 the same non-null guarantee that kind 0 has.
               Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
               return factory;
            }
         case 3:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               // Kind 3 mirrors kind 0 with a SettingsDetailFragment as the fallback, including
               // the null check that follows.
               if (hasDefaultFactory == null
                       || (factory = hasDefaultFactory.getDefaultViewModelProviderFactory()) == null) {
                  factory = ((SettingsDetailFragment) this.target).getDefaultViewModelProviderFactory();
               }
               Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
               return factory;
            }
         case 4:
            {
               // Kinds 4 to 16, 18, 19, 21, 24, 26 and 27 repeat this owner-first pattern. They
               // differ only in the class that target is cast to for the fallback.
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a CustomReminderFragment target. The owner's factory always wins
               // when it is non-null.
               factory = ((CustomReminderFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 5:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Used only when the owner gave no factory, and target must then be a
               // DrinkWaterReminderFragment.
               factory = ((DrinkWaterReminderFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 6:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // The cast to MedicationReminderFragment runs only when the owner supplied no
               // factory. A target of another type therefore goes unnoticed for as long as the
               // owner keeps providing one.
               factory = ((MedicationReminderFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 7:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a ReminderListFragment target, reached after both owner checks fail.
               factory = ((ReminderListFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 8:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a SedentaryReminderFragment target; it follows the same order as the
               // other reminder kinds, 4 to 7.
               factory = ((SedentaryReminderFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 9:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for an AudioSelectFragment target when the owner offers no default
               // factory.
               factory = ((AudioSelectFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 10:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Here the fallback target is a JalleRenConfirmDialog, and its own default factory
               // is returned as it comes.
               factory = ((JalleRenConfirmDialog) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 11:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a DeleteSongsDialogFragment target, used only if the owner's factory
               // is missing or null.
               factory = ((DeleteSongsDialogFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 12:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a SongItemDialogFragment target, following the same owner-first
               // order.
               factory = ((SongItemDialogFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 13:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a JalleRenFragment target, taken when the owner check above yields
               // nothing.
               factory = ((JalleRenFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 14:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // The target here is cast to DraviRelViewModel2, so it must be a type that exposes
               // getDefaultViewModelProviderFactory.
               factory = ((DraviRelViewModel2) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 15:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a DraviRelFragment target. Kind 14 casts to DraviRelViewModel2 at
               // the same step instead.
               factory = ((DraviRelFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 16:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a FriendAddFragment target, reached after the owner gives no
               // factory.
               factory = ((FriendAddFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 17:
            {
               // Resolves the hosting activity before touching the Lazy. requireActivity throws
               // IllegalStateException if the FriendDataFragment is not attached, so in that case
               // the back stack entry is never computed.
               FragmentActivity activity = ((FriendDataFragment) this.target).requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
               // The Lazy must yield a non-null NavBackStackEntry; a null fails here with the
               // "backStackEntry" message before H.o_2.b is reached.
               Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
               // Returns whatever H.o_2.b produces for this activity and entry, in that argument
               // order. Kind 18 serves the same fragment class through the owner-based path.
               return H.o_2.b(activity, entry);
            }
         case 18:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Same FriendDataFragment class as kind 17, but reached through the owner-first
               // factory path instead of the activity and back stack entry.
               factory = ((FriendDataFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 19:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a FriendEcgFragment target when the owner offers no default factory.
               factory = ((FriendEcgFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 20:
            {
               // Same activity-then-entry path as kind 17, for a FriendInfoFragment target.
               // requireActivity fails first if the fragment is detached.
               FragmentActivity activity = ((FriendInfoFragment) this.target).requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
               Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
               // The Lazy is read only after the activity lookup succeeds, so a detached fragment
               // never triggers the entry's computation.
               return H.o_2.b(activity, entry);
            }
         case 21:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Kind 21 is the owner-first counterpart of kind 20 for FriendInfoFragment.
               factory = ((FriendInfoFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 22:
            {
               // Activity-then-entry path for a FriendListFragment target. No owner-based kind
               // here casts to this class.
               FragmentActivity activity = ((FriendListFragment) this.target).requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
               Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
               // Same call and argument order as kinds 17 and 20. Only the fragment that supplies
               // the activity differs.
               return H.o_2.b(activity, entry);
            }
         case 23:
            {
               // Activity-then-entry path for a FriendMsgFragment target. Kind 24 is its
               // owner-first counterpart.
               FragmentActivity activity = ((FriendMsgFragment) this.target).requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
               Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
               return H.o_2.b(activity, entry);
            }
         case 24:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for the FriendMsgFragment target used when the owner gives no factory.
               factory = ((FriendMsgFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 25:
            {
               // Activity-then-entry path for a FriendRenameFragment target. Kind 26 handles the
               // same class through the owner.
               FragmentActivity activity = ((FriendRenameFragment) this.target).requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) ((kotlin.Lazy) this.source).getValue();
               Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
               return H.o_2.b(activity, entry);
            }
         case 26:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for the FriendRenameFragment target, reached only after both owner
               // checks fail.
               factory = ((FriendRenameFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 27:
            {
               ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
               HasDefaultViewModelProviderFactory hasDefaultFactory;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
               } else {
                  hasDefaultFactory = null;
               }
               ViewModelProvider.Factory factory;
               if (hasDefaultFactory != null) {
                  factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                  if (factory != null) {
                     return factory;
                  }
               }
               // Fallback for a FriendSearchFragment target, the last of the owner-first kinds.
               factory = ((FriendSearchFragment) this.target).getDefaultViewModelProviderFactory();
               return factory;
            }
         case 28:
            {
               // Kind 28 returns a model rather than a factory. A new Z_2 is created on every call
               // and passed to the Function1 held in target.
               app.flow2.Z_2 state = new app.flow2.Z_2();
               // The function's result must be an L_2, or this cast throws ClassCastException.
               app.flow2.L_2 model = (app.flow2.L_2) ((Function1) this.target).invoke(state);
               // In this kind source holds the fragment, the reverse of its role as a Lazy in
               // kinds 0 to 27.
               Fragment fragment = (Fragment) this.source;
               // The model, the fragment and a new t3.f_2 built from that fragment go to t3.q_2.b.
               // That call completes before the model is returned, so the caller only sees the
               // model after it.
               t3.q_2.b(model, fragment, new t3.f_2(fragment, null));
               return model;
            }
         default:
            {
               // Default branch, reached by kind 29 from the two-argument constructor or by any
               // other unmatched kind. target must be a Fragment and source a Function2.
               Fragment fragment = (Fragment) this.target;
               // back stack entry of the navigation graph 2131427872
               androidx.navigation.NavBackStackEntry entry = androidx.navigation.fragment.FragmentKt.findNavController(fragment).f(2131427872);
               // A new Z_2 is created on each call, as in kind 28, so repeated invoke calls never
               // share one.
               app.flow2.Z_2 state = new app.flow2.Z_2();
               // The builder receives the new Z_2 and then the back stack entry found above, and
               // its result must be an L_2.
               app.flow2.L_2 model = (app.flow2.L_2) ((Function2) (Lambda) this.source).invoke(state, entry);
               // Same handoff as kind 28, but with a u3.a_2 built from the fragment in place of
               // t3.f_2.
               t3.q_2.b(model, fragment, new u3.a_2(fragment, null));
               return model;
            }
      }
   }

   /**
    * Shortcut for the default branch. kind is fixed at 29, which matches no case label, and the
    * fragment and function take the target and source roles the default branch expects.
    */
   public ViewModelFactoryLambda(Fragment fragment, Function2 function) {
      super(0);
      this.kind = 29;
      this.target = fragment;
      // The cast requires the function to be a Kotlin Lambda subclass. Any other Function2
      // implementation throws ClassCastException here, at construction.
      this.source = (Lambda) function;
   }
}
