package com.github.rennelio.local.bdmap.china;

/**
 * Empty holder class that is never instantiated; it declares no resource identifiers.
 */
public final class BdMapChinaResources {
    private BdMapChinaResources() {
        // This utility class is not publicly instantiable.
    }
}
