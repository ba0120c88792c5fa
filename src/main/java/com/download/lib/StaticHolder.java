/*
 * Holds no members; the private constructor blocks instantiation from outside.
 */
package com.download.lib;

public final class StaticHolder {
    private StaticHolder() {
    }
}
