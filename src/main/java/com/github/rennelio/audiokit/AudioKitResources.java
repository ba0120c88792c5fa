package com.github.rennelio.audiokit;

/**
 * Empty holder class that is never instantiated; it declares no resource identifiers.
 */
public final class AudioKitResources {
    private AudioKitResources() {
        // This utility class is not publicly instantiable.
    }
}
