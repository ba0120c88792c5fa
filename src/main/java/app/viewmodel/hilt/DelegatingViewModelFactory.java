/*
 * View model factory that routes each request by the requested class's fully qualified name. Names
 * in the Hilt name collection go to a HiltViewModelFactory, and every other class goes to the
 * wrapped default factory. Both creation methods, with and without CreationExtras, apply the same
 * rule.
 */
package app.viewmodel.hilt;

import D7.V_2;

import Lf.e_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Activity;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.di.ThemeUtils;
import app.di.ViewModelEntryComponent;

public final class DelegatingViewModelFactory implements Factory {

    public final Factory defaultFactory;
    public final HiltViewModelFactory hiltFactory;
    public final V_2 hiltViewModelClassNames;

    public DelegatingViewModelFactory(V_2 hiltViewClassNames, Factory defaultFactory, ThemeUtils themeUtils) {
        this.hiltViewModelClassNames = hiltViewClassNames;
        this.defaultFactory = defaultFactory;
        this.hiltFactory = new HiltViewModelFactory(themeUtils);
    }

    public static DelegatingViewModelFactory fromActivity(Activity activity, e0_2 defaultFactory) {
        HiltEntryPoint hiltEntryPoint = (HiltEntryPoint) e_2.t(activity, HiltEntryPoint.class);
        ViewModelEntryComponent component;
        // The entry point found for the activity is cast to ViewModelEntryComponent. That
        // component supplies both the class names and the locale and color holders wrapped in
        // ThemeUtils; an entry point of another type fails with ClassCastException.
        return new DelegatingViewModelFactory((component = (ViewModelEntryComponent) hiltEntryPoint).getViewModelClassNames(), defaultFactory, new ThemeUtils(component.localeHolder, component.colorHolder));
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel a(Class cls) {
        return this.hiltViewModelClassNames.contains(cls.getName()) ? this.hiltFactory.a(cls) : this.defaultFactory.a(cls);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel b(Class modelClass, CreationExtras creationExtras) {
        if (!this.hiltViewModelClassNames.contains(modelClass.getName())) {
            return this.defaultFactory.b(modelClass, creationExtras);
        }
        return this.hiltFactory.b(modelClass, creationExtras);
    }
}
