/*
 * Function that, given a StateFactory, fetches a view model for a SignUpFragment's activity
 * through ViewModelProviderHelper.get. index picks the state class: 0 uses AuthCodeState and any
 * other value uses SignUpState. Both branches build a ViewModelContext from the activity, the
 * fragment's arguments and the fragment itself. They key the request by the Java class name of
 * stateClass. It must be invoked only while the fragment is attached, because requireActivity is
 * called on every invocation.
 */
package app.auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.flow2.StateFactory;
import app.flow2.StateReducer;
import app.flow2.ViewModelContext;
import app.flow2.ViewModelProviderHelper;

import com.pritezo.melritec.pro.ui.auth.SignUpFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class StateViewModelFactory extends Lambda implements Function1 {
    public final KClass viewModelClass;
    public final KClass stateClass;
    public final SignUpFragment fragment;
    /**
     * Fixed at construction. Only 0 is tested; every other value selects the SignUpState branch.
     */
    public final int index;

    public StateViewModelFactory(KClass viewModelClass, SignUpFragment signUpFragment, KClass stateClass, int index) {
        super(1);
        this.index = index;
        this.viewModelClass = viewModelClass;
        this.fragment = signUpFragment;
        this.stateClass = stateClass;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                StateFactory stateFactory = (StateFactory)obj;
                Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                // The Kotlin class is converted to a Java class because
                // ViewModelProviderHelper.get takes Class arguments.
                Class javaClass = JvmClassMappingKt.getJavaClass(viewModelClass);
                Fragment signUpFragment = fragment;
                // Throws IllegalStateException if the fragment is not attached to an activity.
                FragmentActivity requireActivity = signUpFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Class javaClass2 = AuthCodeState.class;
                // The fragment's arguments go into the context alongside the activity and
                // fragment.
                Object args = StateReducer.fragmentArgs(signUpFragment);
                return ViewModelProviderHelper.get(javaClass, javaClass2,
                        new ViewModelContext(requireActivity, args, signUpFragment),
                        JvmClassMappingKt.getJavaClass(stateClass).getName(), stateFactory, 0b10000);
            default:
                StateFactory stateFactory2 = (StateFactory)obj;
                Intrinsics.checkNotNullParameter(stateFactory2, "stateFactory");
                Class javaClass3 = JvmClassMappingKt.getJavaClass(viewModelClass);
                Fragment signUpFragment2 = fragment;
                FragmentActivity requireActivity2 = signUpFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                // Same steps as index 0, except the state class is SignUpState.
                Class javaClass4 = SignUpState.class;
                Object args2 = StateReducer.fragmentArgs(signUpFragment2);
                return ViewModelProviderHelper.get(javaClass3, javaClass4,
                        new ViewModelContext(requireActivity2, args2, signUpFragment2),
                        JvmClassMappingKt.getJavaClass(stateClass).getName(), stateFactory2, 0b10000);
        }
    }
}
