/*
 * Holds a growing list of track points and hands out snapshots of a list; clear empties the
 * instance list.
 */
package sensor;

import android.content.Context;

import com.github.rennelio.sport.entity.SportData;

import java.util.ArrayList;
import java.util.List;

import sport.SportSample;

/**
 * Keeps the track of the sport that the sport service records: the points in the order they were
 * taken ({@link #records}).
 */
public final class SportRecorder {

    public final Context context;

    public final ArrayList<SportSample> records = new ArrayList<>();

    public SportRecorder(Context context) {
        this.context = context;
    }

    /**
     * A copy of the track of {@code sportData} (the list handed out over the binder is not the one
     * that keeps growing).
     */
    public ArrayList<SportSample> getSamples(SportData sportData, List<SportSample> records) {
        // Makes a shallow copy of the records argument, not of the field, and does not read
        // sportData. The copy shares the points themselves, whose fields are all final.
        return new ArrayList<>(records);
    }

    public void clear() {
        records.clear();
    }
}
