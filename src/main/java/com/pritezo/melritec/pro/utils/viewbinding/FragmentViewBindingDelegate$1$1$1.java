/*
 * The delegate adds this listener to each new view lifecycle. On that view's ON_DESTROY it writes
 * null into the delegate's binding field, so the next getValue binds the fragment's current view
 * through reflection instead of returning the old binding.
 */
package com.pritezo.melritec.pro.utils.viewbinding;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Added to each view lifecycle of the delegate's fragment; drops the cached binding when that view
 * is destroyed.
 */
public final class FragmentViewBindingDelegate$1$1$1 implements DefaultLifecycleObserver {

    public final FragmentViewBindingDelegate<?> delegate;

    public FragmentViewBindingDelegate$1$1$1(FragmentViewBindingDelegate<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        this.delegate.binding = null;
    }
}
