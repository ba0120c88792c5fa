package app.di;

import mapping.ViewModelComponent;

/**
 * Creates every provider once, when the component is built; ScreenFactory reads them later through
 * arg.
 */
public final class ProviderModule implements ViewModelComponent, Fe.a_2 {

    public final AppComponentImpl application;

    public final ProviderFactory firstProvider;

    public final ProviderFactory secondProvider;

    public final ProviderFactory thirdProvider;

    public final ProviderFactory fourthProvider;

    public final ProviderFactory fifthProvider;

    public final of.a_2 lazySixthProvider;

    public final ProviderFactory seventhProvider;

    public final of.a_2 lazyEighthProvider;

    public final ProviderFactory ninthProvider;

    public final of.a_2 lazyTenthProvider;

    public final ProviderFactory eleventhProvider;

    public final of.a_2 lazyTwelfthProvider;

    public final ProviderFactory thirteenthProvider;

    public final of.a_2 lazyFourteenthProvider;

    public final ProviderFactory fifteenthProvider;

    public final of.a_2 lazySixteenthProvider;

    public final ProviderFactory seventeenthProvider;

    public final of.a_2 lazyEighteenthProvider;

    public final ProviderFactory nineteenthProvider;

    public final of.a_2 lazyTwentiethProvider;

    public final ProviderFactory twentyFirstProvider;

    public final of.a_2 lazyTwentySecondProvider;

    public final ProviderFactory settingsItemProvider;

    public final of.a_2 lazyTwentyThirdProvider;

    public final ProviderFactory hubProvider;

    public final ProviderFactory alarmProvider;

    public final of.a_2 lazyTwentyFourthProvider;

    public final ProviderFactory deviceProvider;

    public final of.a_2 lazyTwentySixthProvider;

    public final of.a_2 lazyTwentyEighthProviderCache;

    public final of.a_2 lazyThirtiethProvider;

    public final of.a_2 lazyThirtyFirstProvider;

    public final of.a_2 lazyThirtySecondProvider;

    /**
     * Each plain provider takes an odd index and is paired with a cached wrapper around the even
     * index next to it, for example 7 with 6 and 9 with 8. The only exception is the first
     * pairing: 1 to 5 are plain and 0 is wrapped. From index 30 on, only wrappers are created.
     */
    public ProviderModule(AppComponentImpl application) {
        this.application = application;

        // The final argument is 0 for every provider built in this class.
        this.firstProvider = new ProviderFactory(application, this, 1, 0);
        this.secondProvider = new ProviderFactory(application, this, 2, 0);
        this.thirdProvider = new ProviderFactory(application, this, 3, 0);
        this.fourthProvider = new ProviderFactory(application, this, 4, 0);
        this.fifthProvider = new ProviderFactory(application, this, 5, 0);
        // The wrapper built by Ge.b_2.a is stored, so each wrapped index gets a single wrapper per
        // ProviderModule.
        this.lazySixthProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 0, 0)
        );

        this.seventhProvider = new ProviderFactory(application, this, 7, 0);
        this.lazyEighthProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 6, 0)
        );

        this.ninthProvider = new ProviderFactory(application, this, 9, 0);
        this.lazyTenthProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 8, 0)
        );

        this.eleventhProvider = new ProviderFactory(application, this, 11, 0);
        this.lazyTwelfthProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 10, 0)
        );

        this.thirteenthProvider = new ProviderFactory(application, this, 13, 0);
        this.lazyFourteenthProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 12, 0)
        );

        this.fifteenthProvider = new ProviderFactory(application, this, 15, 0);
        this.lazySixteenthProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 14, 0)
        );

        this.seventeenthProvider = new ProviderFactory(application, this, 17, 0);
        this.lazyEighteenthProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 16, 0)
        );

        this.nineteenthProvider = new ProviderFactory(application, this, 19, 0);
        this.lazyTwentiethProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 18, 0)
        );

        this.twentyFirstProvider = new ProviderFactory(application, this, 21, 0);
        this.lazyTwentySecondProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 20, 0)
        );

        this.settingsItemProvider = new ProviderFactory(application, this, 23, 0);
        this.lazyTwentyThirdProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 22, 0)
        );

        this.hubProvider = new ProviderFactory(application, this, 25, 0);
        this.lazyTwentyFourthProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 24, 0)
        );

        this.alarmProvider = new ProviderFactory(application, this, 27, 0);
        this.lazyTwentySixthProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 26, 0)
        );

        this.deviceProvider = new ProviderFactory(application, this, 29, 0);
        this.lazyTwentyEighthProviderCache = Ge.b_2.a(
                new ProviderFactory(application, this, 28, 0)
        );

        // Indices 30 to 32 exist only in wrapped form and have no plain counterpart.
        this.lazyThirtiethProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 30, 0)
        );

        this.lazyThirtyFirstProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 31, 0)
        );

        this.lazyThirtySecondProvider = Ge.b_2.a(
                new ProviderFactory(application, this, 32, 0)
        );
    }
}
