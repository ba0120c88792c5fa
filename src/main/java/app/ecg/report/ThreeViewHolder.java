/*
 * View holder carrying a fixed array of three view slots, each null until assigned.
 */
package app.ecg.report;

import android.view.View;

import app.widget.ViewHolderBase;

public final class ThreeViewHolder extends ViewHolderBase {
    public final View[] views = new View[3];
}
