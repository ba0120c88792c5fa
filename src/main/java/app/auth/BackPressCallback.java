/*
 * Back-press callback created with an initial enabled flag, which goes straight to
 * OnBackPressedCallback, and an int kind that is stored for the handler to read.
 */
package app.auth;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;

    public BackPressCallback(boolean z, int kind) {
        super(z);
        this.kind = kind;
    }

    private final void clearCache() {
    }

    private final void clearFragment() {
    }

    private final void clearListeners() {
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        int kind = this.kind;
    }
}
