package app.di;

/**
 * Holds an index and its owning component; nothing shown here reads either of them.
 */
public final class ProviderFactory2 {

    public final int index;

    public final RetainedComponentImpl component;

    public ProviderFactory2(RetainedComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }
}
