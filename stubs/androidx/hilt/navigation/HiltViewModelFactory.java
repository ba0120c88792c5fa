// Stand-in for androidx.hilt:hilt-navigation's androidx.hilt.navigation.HiltViewModelFactory (not served): hands on to Hilt's own view-model factory for a back-stack entry.
package androidx.hilt.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

public final class HiltViewModelFactory {

    private HiltViewModelFactory() {
    }

    public static ViewModelProvider.Factory create(Context context, NavBackStackEntry navBackStackEntry) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(
                        (Activity) c, navBackStackEntry, navBackStackEntry.getArguments(),
                        navBackStackEntry.getDefaultViewModelProviderFactory());
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: " + context);
    }
}
