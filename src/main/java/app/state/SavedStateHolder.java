/*
 * A view model that keeps a text string and a Bundle across configuration changes.
 */
package app.state;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public final class SavedStateHolder extends ViewModel {

    public String text;
    public Bundle bundle;
}
