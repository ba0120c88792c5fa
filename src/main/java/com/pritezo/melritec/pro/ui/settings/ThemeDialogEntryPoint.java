/*
 * Interface without members that places no requirements on its implementers.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface ThemeDialogEntryPoint {
}
