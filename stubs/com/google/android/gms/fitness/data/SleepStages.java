// Stand-in for Google Fit's com.google.android.gms.fitness.data.SleepStages (play-services-fitness is not served): the int values of a sleep segment's stage.
package com.google.android.gms.fitness.data;

public final class SleepStages {
    public static final int AWAKE = 1;
    public static final int SLEEP_LIGHT = 4;
    public static final int SLEEP_DEEP = 5;

    private SleepStages() {
    }
}
