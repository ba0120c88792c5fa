/*
 * Declares an empty interface that has no methods or constants.
 */
package com.pritezo.melritec.pro.ui.ad;

public interface AdCallback {
}
