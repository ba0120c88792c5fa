/*
 * Applies a list of trim descriptors to an android.graphics.Path, skipping null or hidden ones.
 */
package app.geo.model;

import android.graphics.Path;

import app.util.local.ThreadLocalValues;

import shapes.ContactsUiState;

import java.util.ArrayList;

import trim.CodecConfig;

/**
 * Aplica al trazado, en orden inverso, los recortes registrados.
 */
public final class PathTrimmer {

    public final ArrayList trims;

    public PathTrimmer(int variant) {
        switch (variant) {
            case 1:
                trims = new ArrayList();
                return;
            default:
                trims = new ArrayList();
                return;
        }
    }

    public void applyTrims(Path path) {
        ArrayList trims = this.trims;
        // Walks from the last element to the first, so the last trim added is applied first.
        for (int i = trims.size() - 1; i >= 0; i--) {
            ContactsUiState key = (ContactsUiState) trims.get(i);
            ThreadLocalValues threadLocalValues = CodecConfig.threadLocalValues;
            if (key != null && !key.hidden) {
                // Start and end are divided by 100 and offset by 360, so start 50 becomes 0.5 and
                // offset 90 becomes 0.25.
                CodecConfig.applyTrimPath(path, key.start.getValue() / 100.0f, key.end.getValue() / 100.0f, key.offset.getValue() / 360.0f);
            }
        }
    }
}
