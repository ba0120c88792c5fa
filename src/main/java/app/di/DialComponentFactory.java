/*
 * Builds a DialComponentViewModel from an incoming component state, fetching the device manager
 * and dial repository anew from the module's application component on every map call.
 */
package app.di;

import app.dravirel.mapping.ResultMapper;
import app.device2.DeviceManager;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentViewModel;

public final class DialComponentFactory implements ResultMapper {

    public final ProviderFactory module;

    public DialComponentFactory(ProviderFactory module) {
        this.module = module;
    }

    @Override
    public final app.flow2.L_2 map(app.flow2.D_2 state) {
        // A state of any other type throws ClassCastException here, before any dependency is
        // fetched.
        DialComponentViewModel.ComponentState componentState = (DialComponentViewModel.ComponentState) state;
        DialComponentViewModel dialComponentViewModel = new DialComponentViewModel(
                componentState,
                (DeviceManager) this.module.module.deviceManager.get(),
                AppComponentImpl.provideDialRepository(this.module.module)
        );
        return dialComponentViewModel;
    }
}
