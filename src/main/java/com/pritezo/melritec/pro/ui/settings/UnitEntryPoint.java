/*
 * Interface with no members, so implementers take on no methods.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface UnitEntryPoint {
}
