/*
 * Empty type that the generated component is cast to before the cast to AppComponent.
 */
package com.pritezo.melritec.pro.ui.dialog;

public interface HiltEntryPoint {
}
