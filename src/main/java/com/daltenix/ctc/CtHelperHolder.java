/*
 * Holds one shared CtHelper, built once when the class is first loaded.
 */
package com.daltenix.ctc;

public abstract class CtHelperHolder {
    public static final CtHelper helper = new CtHelper(null);
}
