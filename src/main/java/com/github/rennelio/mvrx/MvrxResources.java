package com.github.rennelio.mvrx;

/**
 * Empty holder class that is never instantiated; it declares no resource identifiers.
 */
public final class MvrxResources {
    private MvrxResources() {
        // This utility class is not publicly instantiable.
    }
}
