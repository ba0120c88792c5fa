/*
 * Callback with a single method that is handed the View reported visible.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import android.view.View;

public interface OnViewVisibleListener {
    void visible(View view);
}
