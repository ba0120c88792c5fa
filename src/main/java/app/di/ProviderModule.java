/*
 * Creates and holds the providers for one view-model component. The constructor makes a
 * ProviderFactory for every index from 0 to 32, each given the application component, this module
 * and a trailing 0. Seventeen of them (indices 1 to 5 and the odd indices 7 to 29) are stored as
 * they are. The other sixteen (even indices 0 to 28 except 2 and 4, plus 30, 31 and 32) are
 * wrapped in DoubleCheck.provider, so each produces one cached value per ProviderModule.
 * ScreenFactory reaches the plain ones through module.arg and hands them to view models as lazy
 * handles.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Implements Hilt's ViewModelComponent; all of its state is final and set once in the constructor.
 */
public final class ProviderModule implements ViewModelComponent, dagger.hilt.internal.GeneratedComponent {

    public final AppComponentImpl application;

    public final ProviderFactory firstProvider;

    public final ProviderFactory secondProvider;

    public final ProviderFactory thirdProvider;

    public final ProviderFactory fourthProvider;

    public final ProviderFactory fifthProvider;

    /**
     * Cached over index 0, not 6. The lazy field names are offset from the indices they wrap, so
     * check the constructor before relying on a name.
     */
    public final javax.inject.Provider lazySixthProvider;

    public final ProviderFactory seventhProvider;

    public final javax.inject.Provider lazyEighthProvider;

    public final ProviderFactory ninthProvider;

    public final javax.inject.Provider lazyTenthProvider;

    public final ProviderFactory eleventhProvider;

    public final javax.inject.Provider lazyTwelfthProvider;

    public final ProviderFactory thirteenthProvider;

    public final javax.inject.Provider lazyFourteenthProvider;

    public final ProviderFactory fifteenthProvider;

    public final javax.inject.Provider lazySixteenthProvider;

    public final ProviderFactory seventeenthProvider;

    public final javax.inject.Provider lazyEighteenthProvider;

    public final ProviderFactory nineteenthProvider;

    public final javax.inject.Provider lazyTwentiethProvider;

    public final ProviderFactory twentyFirstProvider;

    public final javax.inject.Provider lazyTwentySecondProvider;

    /**
     * Plain provider over index 23; ScreenFactory case 0 gives it to LoversUnbindViewModel as a
     * lazy handle.
     */
    public final ProviderFactory settingsItemProvider;

    public final javax.inject.Provider lazyTwentyThirdProvider;

    /**
     * Plain provider over index 25; ScreenFactory case 1 gives it to LoversAgreeRejectViewModel as
     * a lazy handle.
     */
    public final ProviderFactory hubProvider;

    /**
     * Plain provider over index 27; ScreenFactory case 2 gives it to LoversDateViewModel as a lazy
     * handle.
     */
    public final ProviderFactory alarmProvider;

    public final javax.inject.Provider lazyTwentyFourthProvider;

    /**
     * Plain provider over index 29; ScreenFactory case 3 gives it to SettingsViewModel as a lazy
     * handle.
     */
    public final ProviderFactory deviceProvider;

    public final javax.inject.Provider lazyTwentySixthProvider;

    /**
     * Cached over index 28.
     */
    public final javax.inject.Provider lazyTwentyEighthProviderCache;

    public final javax.inject.Provider lazyThirtiethProvider;

    public final javax.inject.Provider lazyThirtyFirstProvider;

    public final javax.inject.Provider lazyThirtySecondProvider;

    /**
     * Only creates and wraps providers; no get() is called here, so no dependency is built until
     * some provider is first asked for one.
     */
    public ProviderModule(AppComponentImpl application) {
        this.application = application;

        this.firstProvider = new ProviderFactory(application, this, 1, 0);
        this.secondProvider = new ProviderFactory(application, this, 2, 0);
        this.thirdProvider = new ProviderFactory(application, this, 3, 0);
        this.fourthProvider = new ProviderFactory(application, this, 4, 0);
        this.fifthProvider = new ProviderFactory(application, this, 5, 0);
        // DoubleCheck.provider memoizes: the first get() runs ProviderFactory index 0, and every
        // later get() on this field returns that same object for the life of this ProviderModule.
        this.lazySixthProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 0, 0)
        );

        this.seventhProvider = new ProviderFactory(application, this, 7, 0);
        this.lazyEighthProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 6, 0)
        );

        this.ninthProvider = new ProviderFactory(application, this, 9, 0);
        this.lazyTenthProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 8, 0)
        );

        this.eleventhProvider = new ProviderFactory(application, this, 11, 0);
        this.lazyTwelfthProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 10, 0)
        );

        this.thirteenthProvider = new ProviderFactory(application, this, 13, 0);
        this.lazyFourteenthProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 12, 0)
        );

        this.fifteenthProvider = new ProviderFactory(application, this, 15, 0);
        this.lazySixteenthProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 14, 0)
        );

        this.seventeenthProvider = new ProviderFactory(application, this, 17, 0);
        this.lazyEighteenthProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 16, 0)
        );

        this.nineteenthProvider = new ProviderFactory(application, this, 19, 0);
        this.lazyTwentiethProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 18, 0)
        );

        this.twentyFirstProvider = new ProviderFactory(application, this, 21, 0);
        this.lazyTwentySecondProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 20, 0)
        );

        this.settingsItemProvider = new ProviderFactory(application, this, 23, 0);
        this.lazyTwentyThirdProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 22, 0)
        );

        this.hubProvider = new ProviderFactory(application, this, 25, 0);
        this.lazyTwentyFourthProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 24, 0)
        );

        this.alarmProvider = new ProviderFactory(application, this, 27, 0);
        this.lazyTwentySixthProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 26, 0)
        );

        this.deviceProvider = new ProviderFactory(application, this, 29, 0);
        this.lazyTwentyEighthProviderCache = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 28, 0)
        );

        this.lazyThirtiethProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 30, 0)
        );

        this.lazyThirtyFirstProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 31, 0)
        );

        this.lazyThirtySecondProvider = dagger.internal.DoubleCheck.provider(
                new ProviderFactory(application, this, 32, 0)
        );
    }
}
