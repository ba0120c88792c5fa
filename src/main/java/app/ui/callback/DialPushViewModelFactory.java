/*
 * Factory that ignores the requested class and always builds a new DialPushSession from the
 * captured view model and kind.
 */
package app.ui.callback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.pritezo.melritec.pro.shared.data.device.DialRepository;

import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;

public final class DialPushViewModelFactory implements Factory {
    public final DialPushViewModel val$viewModel;
    public final int val$kind;
    public final DialRepository val$repository;

    public DialPushViewModelFactory(DialRepository dialRepository, DialPushViewModel dialPushViewModel, int i) {
        this.val$kind = i;
        this.val$repository = dialRepository;
        this.val$viewModel = dialPushViewModel;
    }

    @Override
    public ViewModel a(Class cls) {
        // getClass here only throws NullPointerException when the captured repository is null; the
        // repository is not passed on.
        this.val$repository.getClass();
        return new DialPushSession(this.val$viewModel, this.val$kind);
    }

    @Override
    public ViewModel b(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // The creation extras are ignored, so this path gives the same result as a.
        return a(cls);
    }
}
