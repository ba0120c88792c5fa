/*
 * Per-ViewModel dependency scope built on top of the application component. It keeps the app
 * component and the SavedStateHandle, and creates sixty-one ProviderFactory objects numbered 0
 * through 60. Every factory receives the app component, this component, its index and the constant
 * 1, so a factory can reach both application-wide and ViewModel-level state. The index is the only
 * argument that varies between factories, and each field name repeats it. All factories exist as
 * soon as the constructor finishes.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * Implements De.f_2 and the Hilt generated-component marker. Every field is final and set in the
 * constructor, so the object holds no mutable state of its own.
 */
public final class ViewModelComponentImpl implements De.f_2, dagger.hilt.internal.GeneratedComponent {
    /**
     * Shared application graph, passed as the first argument to every factory below.
     */
    public final AppComponentImpl appComponent;
    /**
     * The SavedStateHandle for the ViewModel this component serves. It is stored as given, with no
     * null check.
     */
    public final SavedStateHandle owner;
    /**
     * Fields are declared in string order (provider1, provider10, provider11 ... provider2), while
     * the constructor assigns them in numeric order, so look fields up by number rather than by
     * position.
     */
    public final ProviderFactory provider0;
    public final ProviderFactory provider1;
    public final ProviderFactory provider10;
    public final ProviderFactory provider11;
    public final ProviderFactory provider12;
    public final ProviderFactory provider13;
    public final ProviderFactory provider14;
    public final ProviderFactory provider15;
    public final ProviderFactory provider16;
    public final ProviderFactory provider17;
    public final ProviderFactory provider18;
    public final ProviderFactory provider19;
    public final ProviderFactory provider2;
    public final ProviderFactory provider20;
    public final ProviderFactory provider21;
    public final ProviderFactory provider22;
    public final ProviderFactory provider23;
    public final ProviderFactory provider24;
    public final ProviderFactory provider25;
    public final ProviderFactory provider26;
    public final ProviderFactory provider27;
    public final ProviderFactory provider28;
    public final ProviderFactory provider29;
    public final ProviderFactory provider3;
    public final ProviderFactory provider30;
    public final ProviderFactory provider31;
    public final ProviderFactory provider32;
    public final ProviderFactory provider33;
    public final ProviderFactory provider34;
    public final ProviderFactory provider35;
    public final ProviderFactory provider36;
    public final ProviderFactory provider37;
    public final ProviderFactory provider38;
    public final ProviderFactory provider39;
    public final ProviderFactory provider4;
    public final ProviderFactory provider40;
    public final ProviderFactory provider41;
    public final ProviderFactory provider42;
    public final ProviderFactory provider43;
    public final ProviderFactory provider44;
    public final ProviderFactory provider45;
    public final ProviderFactory provider46;
    public final ProviderFactory provider47;
    public final ProviderFactory provider48;
    public final ProviderFactory provider49;
    public final ProviderFactory provider5;
    public final ProviderFactory provider50;
    public final ProviderFactory provider51;
    public final ProviderFactory provider52;
    public final ProviderFactory provider53;
    public final ProviderFactory provider54;
    public final ProviderFactory provider55;
    public final ProviderFactory provider56;
    public final ProviderFactory provider57;
    public final ProviderFactory provider58;
    public final ProviderFactory provider59;
    public final ProviderFactory provider6;
    public final ProviderFactory provider60;
    public final ProviderFactory provider7;
    public final ProviderFactory provider8;
    public final ProviderFactory provider9;

    /**
     * Stores the app component and the owner first, so both are set before any factory is built
     * with this component.
     */
    public ViewModelComponentImpl(AppComponentImpl appComponentImpl, DeviceState deviceState, SavedStateHandle owner) {
        // this is handed to the factories during construction, so fields assigned later in the
        // constructor are still null when an earlier factory is created.
        this.appComponent = appComponentImpl;
        // The owner handle is stored before the factories, so a factory that reads it through this
        // component sees the value.
        this.owner = owner;
        // Each call passes the app component, this, the index and 1. The index selects the
        // binding, so provider0 serves index 0, and so on up to provider60.
        this.provider0 = new ProviderFactory(appComponentImpl, this, 0, 1);
        this.provider1 = new ProviderFactory(appComponentImpl, this, 1, 1);
        this.provider2 = new ProviderFactory(appComponentImpl, this, 2, 1);
        this.provider3 = new ProviderFactory(appComponentImpl, this, 3, 1);
        this.provider4 = new ProviderFactory(appComponentImpl, this, 4, 1);
        this.provider5 = new ProviderFactory(appComponentImpl, this, 5, 1);
        this.provider6 = new ProviderFactory(appComponentImpl, this, 6, 1);
        this.provider7 = new ProviderFactory(appComponentImpl, this, 7, 1);
        this.provider8 = new ProviderFactory(appComponentImpl, this, 8, 1);
        this.provider9 = new ProviderFactory(appComponentImpl, this, 9, 1);
        // From index 10 the pattern continues unchanged. Adding a binding means a new field, a new
        // index after 60 and a matching line here.
        this.provider10 = new ProviderFactory(appComponentImpl, this, 10, 1);
        this.provider11 = new ProviderFactory(appComponentImpl, this, 11, 1);
        this.provider12 = new ProviderFactory(appComponentImpl, this, 12, 1);
        this.provider13 = new ProviderFactory(appComponentImpl, this, 13, 1);
        this.provider14 = new ProviderFactory(appComponentImpl, this, 14, 1);
        this.provider15 = new ProviderFactory(appComponentImpl, this, 15, 1);
        this.provider16 = new ProviderFactory(appComponentImpl, this, 16, 1);
        this.provider17 = new ProviderFactory(appComponentImpl, this, 17, 1);
        this.provider18 = new ProviderFactory(appComponentImpl, this, 18, 1);
        this.provider19 = new ProviderFactory(appComponentImpl, this, 19, 1);
        // Index 20 onward. Every factory here is a plain ProviderFactory with no DoubleCheck
        // wrapping, unlike three providers in the app component.
        this.provider20 = new ProviderFactory(appComponentImpl, this, 20, 1);
        this.provider21 = new ProviderFactory(appComponentImpl, this, 21, 1);
        this.provider22 = new ProviderFactory(appComponentImpl, this, 22, 1);
        this.provider23 = new ProviderFactory(appComponentImpl, this, 23, 1);
        this.provider24 = new ProviderFactory(appComponentImpl, this, 24, 1);
        this.provider25 = new ProviderFactory(appComponentImpl, this, 25, 1);
        this.provider26 = new ProviderFactory(appComponentImpl, this, 26, 1);
        this.provider27 = new ProviderFactory(appComponentImpl, this, 27, 1);
        this.provider28 = new ProviderFactory(appComponentImpl, this, 28, 1);
        this.provider29 = new ProviderFactory(appComponentImpl, this, 29, 1);
        this.provider30 = new ProviderFactory(appComponentImpl, this, 30, 1);
        this.provider31 = new ProviderFactory(appComponentImpl, this, 31, 1);
        this.provider32 = new ProviderFactory(appComponentImpl, this, 32, 1);
        this.provider33 = new ProviderFactory(appComponentImpl, this, 33, 1);
        this.provider34 = new ProviderFactory(appComponentImpl, this, 34, 1);
        this.provider35 = new ProviderFactory(appComponentImpl, this, 35, 1);
        this.provider36 = new ProviderFactory(appComponentImpl, this, 36, 1);
        this.provider37 = new ProviderFactory(appComponentImpl, this, 37, 1);
        this.provider38 = new ProviderFactory(appComponentImpl, this, 38, 1);
        this.provider39 = new ProviderFactory(appComponentImpl, this, 39, 1);
        // Index 40 onward. The fourth argument stays 1 for all sixty-one factories in this
        // component.
        this.provider40 = new ProviderFactory(appComponentImpl, this, 40, 1);
        this.provider41 = new ProviderFactory(appComponentImpl, this, 41, 1);
        this.provider42 = new ProviderFactory(appComponentImpl, this, 42, 1);
        this.provider43 = new ProviderFactory(appComponentImpl, this, 43, 1);
        this.provider44 = new ProviderFactory(appComponentImpl, this, 44, 1);
        this.provider45 = new ProviderFactory(appComponentImpl, this, 45, 1);
        this.provider46 = new ProviderFactory(appComponentImpl, this, 46, 1);
        this.provider47 = new ProviderFactory(appComponentImpl, this, 47, 1);
        this.provider48 = new ProviderFactory(appComponentImpl, this, 48, 1);
        this.provider49 = new ProviderFactory(appComponentImpl, this, 49, 1);
        this.provider50 = new ProviderFactory(appComponentImpl, this, 50, 1);
        this.provider51 = new ProviderFactory(appComponentImpl, this, 51, 1);
        this.provider52 = new ProviderFactory(appComponentImpl, this, 52, 1);
        this.provider53 = new ProviderFactory(appComponentImpl, this, 53, 1);
        this.provider54 = new ProviderFactory(appComponentImpl, this, 54, 1);
        this.provider55 = new ProviderFactory(appComponentImpl, this, 55, 1);
        this.provider56 = new ProviderFactory(appComponentImpl, this, 56, 1);
        this.provider57 = new ProviderFactory(appComponentImpl, this, 57, 1);
        this.provider58 = new ProviderFactory(appComponentImpl, this, 58, 1);
        this.provider59 = new ProviderFactory(appComponentImpl, this, 59, 1);
        // Last factory, index 60, the highest index in use.
        this.provider60 = new ProviderFactory(appComponentImpl, this, 60, 1);
    }
}
