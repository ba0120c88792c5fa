/*
 * Forces a LifecycleLazy to compute its value when the observed owner first reaches onStart, so
 * the lazily requested ViewModel is created at that point and not on first use. The stored value
 * is checked against UnsetMarker.INSTANCE, getValue runs only while it is unset, and the observer
 * then calls b(this) on the owner's lifecycle. Every other callback is empty.
 */
package com.airbnb.mvrx.navigation;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import exceptions.ViewModelAccessException;

import lazyvalue.LifecycleLazy;
import lazyvalue.UnsetMarker;

public final class navigationLifecycleAwareLazy$1 implements DefaultLifecycleObserver {
    public final LifecycleLazy $lazyDelegate;

    public navigationLifecycleAwareLazy$1(LifecycleLazy lazyDelegate) {
        this.$lazyDelegate = lazyDelegate;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        LifecycleLazy lazyDelegate = this.$lazyDelegate;
        try {
            // A value other than UnsetMarker.INSTANCE means the delegate has already computed, so
            // getValue is skipped.
            if ((lazyDelegate.storedValue != UnsetMarker.INSTANCE ? 1 : 0) == 0) {
                lazyDelegate.getValue();
            }
            owner.getLifecycle().b(this);
        } catch (IllegalStateException e) {
            throw new ViewModelAccessException("NavController is not always accessible before onViewCreated.\n\nDuring device re-configuration or launch after process death the NavController is not accessible and thus any\nNav Graph ViewModel is also not accessible. You will need to moving any ViewModel access to onViewCreated or later \nin the fragment views lifecycle to ensure the ViewModel can be accessed. ", e);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }
}
