package app.ui.callback;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.j0_2;

import app.di.DialRepository;

import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;

public final class DialPushViewModelFactory implements j0_2 {
    public final DialPushViewModel val$viewModel;
    public final int val$kind;
    public final DialRepository val$repository;

    public DialPushViewModelFactory(DialRepository dialRepository, DialPushViewModel dialPushViewModel, int i) {
        this.val$kind = i;
        this.val$repository = dialRepository;
        this.val$viewModel = dialPushViewModel;
    }

    @Override
    public g0_2 a(Class cls) {
        // The getClass call only forces a null check on the repository; the repository itself is
        // not used.
        this.val$repository.getClass();
        return new DialPushSession(this.val$viewModel, this.val$kind);
    }

    @Override
    public g0_2 b(Class cls, T0.d_2 extras) {
        // Creation extras are ignored; both paths build the same session.
        return a(cls);
    }
}
