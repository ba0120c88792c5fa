/*
 * Caches a ViewBinding per fragment view and forgets it when that view goes away. The constructor
 * wires two observers: one on the fragment lifecycle, and one on the view-owner LiveData. The
 * first subscribes to that LiveData between the fragment's onCreate and onDestroy. The second
 * attaches a clearing listener to every new view lifecycle. getValue returns the cached binding,
 * or else calls the binding class's static bind(View) on the current view.
 */
package com.pritezo.melritec.pro.utils.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate that binds a fragment's view to the generated binding class on first read
 * ({@code by FragmentViewBindingDelegate(FragmentXBinding::class.java, this)}). The binding is kept
 * until the fragment's view lifecycle is destroyed, then dropped, so a recreated view is bound
 * again.
 */
public final class FragmentViewBindingDelegate<T extends ViewBinding> implements ReadOnlyProperty<Fragment, T> {

    public final Class<T> bindingClass;

    public final Fragment fragment;

    /** Set on first read, cleared by {@link FragmentViewBindingDelegate$1$1$1} when the view is destroyed. */
    public T binding;

    public FragmentViewBindingDelegate(@NonNull Class<T> bindingClass, @NonNull Fragment fragment) {
        this.bindingClass = bindingClass;
        this.fragment = fragment;
        // Runs for each view the fragment creates, so a recreated view gets its own clearing
        // listener.
        final Observer<LifecycleOwner> viewLifecycleOwnerObserver = viewLifecycleOwner -> {
            // Null while the fragment has no view.
            if (viewLifecycleOwner != null) {
                viewLifecycleOwner.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$1$1(this));
            }
        };
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                FragmentViewBindingDelegate.this.fragment.getViewLifecycleOwnerLiveData().observeForever(viewLifecycleOwnerObserver);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // observeForever has no owner to end it, so it must be removed here, or the
                // LiveData keeps holding the delegate.
                FragmentViewBindingDelegate.this.fragment.getViewLifecycleOwnerLiveData().removeObserver(viewLifecycleOwnerObserver);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(@NonNull Fragment thisRef, @NonNull KProperty<?> property) {
        T current = this.binding;
        if (current != null) {
            return current;
        }
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        // DESTROYED is the only state below INITIALIZED, so this rejects a view lifecycle that has
        // already ended; a fragment with no view fails earlier, inside getViewLifecycleOwner.
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        try {
            Method bind = this.bindingClass.getMethod("bind", View.class);
            // bind is static, hence the null receiver.
            T created = (T) bind.invoke(null, thisRef.requireView());
            this.binding = created;
            return created;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + this.bindingClass.getName(), e);
        }
    }
}
