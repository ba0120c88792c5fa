/*
 * Zero-argument Kotlin function objects that each produce a brand-new DefaultFragment when
 * invoked, with prebuilt static instances for callers to pass around.
 */
package app.data.fetch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that returns a new DefaultFragment on each call; the five shared
 * instances differ only in their index and behave alike.
 */
public final class NewInstanceFactory extends Lambda implements Function0 {

    public final int index;

    public static final NewInstanceFactory firstFactory = new NewInstanceFactory(0, 0);
    public static final NewInstanceFactory secondFactory = new NewInstanceFactory(0, 1);
    public static final NewInstanceFactory thirdFactory = new NewInstanceFactory(0, 2);
    public static final NewInstanceFactory fourthFactory = new NewInstanceFactory(0, 3);
    public static final NewInstanceFactory fifthFactory = new NewInstanceFactory(0, 4);

    /**
     * arity goes to Lambda as the parameter count; every static instance passes 0, matching
     * invoke's empty parameter list.
     */
    public NewInstanceFactory(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indexes outside 0 to 3, including 4, take the default branch; every branch builds the
        // same type, so callers never share a fragment.
        switch (index) {
            case 0: return new DefaultFragment();
            case 1: return new DefaultFragment();
            case 2: return new DefaultFragment();
            case 3: return new DefaultFragment();
            default: return new DefaultFragment();
        }
    }
}
