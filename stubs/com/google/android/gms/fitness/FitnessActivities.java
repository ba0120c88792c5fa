// Stand-in for Google Fit's com.google.android.gms.fitness.FitnessActivities (play-services-fitness is not served): activity names.
package com.google.android.gms.fitness;

public final class FitnessActivities {
    public static final String WALKING = "walking";
    public static final String RUNNING = "running";
    public static final String RUNNING_JOGGING = "running.jogging";
    public static final String SLEEP = "sleep";
    public static final String SLEEP_LIGHT = "sleep.light";
    public static final String SLEEP_DEEP = "sleep.deep";
    public static final String SLEEP_AWAKE = "sleep.awake";

    private FitnessActivities() {
    }
}
