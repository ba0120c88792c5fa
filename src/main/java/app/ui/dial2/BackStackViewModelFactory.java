/*
 * Factory function that builds a Mavericks view model with DialComponentViewModel.State, scoped to
 * a navigation back-stack entry. Given a state factory and the entry, it resolves the view model
 * class, then packs the host activity, the fragment's arguments, the fragment, the entry and the
 * entry's saved-state registry into a FragmentViewModelContext. It asks MavericksViewModelProvider
 * for the instance, keyed by the key class name. The kind field only decides which fragment type
 * this.fragment is cast to: 0 edit, 1 component, and any other value list; otherwise the branches
 * match.
 */
package app.ui.dial2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.savedstate.SavedStateRegistry;

import com.airbnb.mvrx.FragmentViewModelContext;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksViewModelProvider;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentFragment;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentListFragment;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reflection.ClassMapping;

public final class BackStackViewModelFactory extends Lambda implements Function2 {
    public final int kind;
    /**
     * Both class references are Kotlin references, turned into Java classes through ClassMapping
     * on every call.
     */
    public final ClassReference viewModelClass;
    public final Fragment fragment;
    public final ClassReference keyClass;

    public BackStackViewModelFactory(ClassReference viewModelClass, Fragment fragment, ClassReference keyClass, int kind) {
        super(2);
        this.kind = kind;
        this.viewModelClass = viewModelClass;
        this.fragment = fragment;
        this.keyClass = keyClass;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                MavericksStateFactory stateFactory = (MavericksStateFactory) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                // Both arguments are null-checked first, so a null stops the call before any view
                // model work starts.
                Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                Class cls = ClassMapping.toJavaClass(this.viewModelClass);
                // The cast throws ClassCastException if the fragment given to the constructor does
                // not match this kind's type.
                Fragment fragment = (DialComponentEditFragment) this.fragment;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this factory must run only while the fragment has an activity.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Class<DialComponentViewModel.State> stateClass = DialComponentViewModel.State.class;
                Object args = t3.q_2.a(fragment);
                // The saved-state registry is taken from the back-stack entry rather than from the
                // fragment.
                SavedStateRegistry savedStateRegistry = backStackEntry.i.b;
                // The key class's Java name is passed as the lookup key, together with the state
                // class and the caller's state factory.
                return MavericksViewModelProvider.b(cls, stateClass, new FragmentViewModelContext(activity, args, fragment, backStackEntry, savedStateRegistry), ClassMapping.toJavaClass(this.keyClass).getName(), stateFactory, 16);
            }
            case 1: {
                MavericksStateFactory stateFactory = (MavericksStateFactory) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                Class cls = ClassMapping.toJavaClass(this.viewModelClass);
                Fragment fragment = (DialComponentFragment) this.fragment;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Class<DialComponentViewModel.State> stateClass = DialComponentViewModel.State.class;
                Object args = t3.q_2.a(fragment);
                SavedStateRegistry savedStateRegistry = backStackEntry.i.b;
                return MavericksViewModelProvider.b(cls, stateClass, new FragmentViewModelContext(activity, args, fragment, backStackEntry, savedStateRegistry), ClassMapping.toJavaClass(this.keyClass).getName(), stateFactory, 16);
            }
            // Any kind other than 0 or 1 ends up here, so an unexpected kind is treated as the
            // list fragment.
            default: {
                MavericksStateFactory stateFactory = (MavericksStateFactory) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                Class cls = ClassMapping.toJavaClass(this.viewModelClass);
                Fragment fragment = (DialComponentListFragment) this.fragment;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Class<DialComponentViewModel.State> stateClass = DialComponentViewModel.State.class;
                Object args = t3.q_2.a(fragment);
                SavedStateRegistry savedStateRegistry = backStackEntry.i.b;
                return MavericksViewModelProvider.b(cls, stateClass, new FragmentViewModelContext(activity, args, fragment, backStackEntry, savedStateRegistry), ClassMapping.toJavaClass(this.keyClass).getName(), stateFactory, 16);
            }
        }
    }
}
