/*
 * Empty final class with no members; the private constructor prevents instantiation.
 */
package com.polidea.rxandroidble3;

public final class R_2 {
    private R_2() {
    }
}
