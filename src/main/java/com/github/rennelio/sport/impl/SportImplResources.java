/*
 * Declares a final class with only a private constructor, so it cannot be instantiated and has no
 * members.
 */
package com.github.rennelio.sport.impl;

public final class SportImplResources {
    private SportImplResources() {
    }
}
