/*
 * Keeps a static list of the windows that EasyWindow.show() registered, guarded by the class lock,
 * so a window can be recycled by its tag from anywhere; entries leave the list only through
 * EasyWindow.recycle().
 */
package com.brinotor.smlibrary.utils.window;

import java.util.ArrayList;
import java.util.List;

/**
 * The floating windows that are showing, so one can be removed by its tag.
 */
public final class EasyWindowManager {
    private static final List<EasyWindow> WINDOWS = new ArrayList<>();

    private EasyWindowManager() {
    }

    static synchronized void add(EasyWindow window) {
        if (!WINDOWS.contains(window)) {
            WINDOWS.add(window);
        }
    }

    static synchronized void remove(EasyWindow window) {
        WINDOWS.remove(window);
    }

    public static void recycleWindowByTag(String tag) {
        List<EasyWindow> matches = new ArrayList<>();
        // Matches are copied out under the lock and recycled after it, because recycle() calls
        // remove() on this list, which would break a loop still running over it.
        synchronized (EasyWindowManager.class) {
            for (EasyWindow window : WINDOWS) {
                if (tag != null && tag.equals(window.getWindowTag())) {
                    matches.add(window);
                }
            }
        }
        for (EasyWindow window : matches) {
            window.recycle();
        }
    }
}
