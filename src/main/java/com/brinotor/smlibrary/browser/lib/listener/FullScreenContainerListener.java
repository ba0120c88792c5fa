/*
 * Callbacks for entering full screen with a given View and for leaving it.
 */
package com.brinotor.smlibrary.browser.lib.listener;

import android.view.View;

public interface FullScreenContainerListener {
    void onEnterFullScreen(View view);

    void onExitFullScreen();
}
