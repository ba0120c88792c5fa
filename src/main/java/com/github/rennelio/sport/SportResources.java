/*
 * Groups four integer constants under a nested drawable class; neither class can be instantiated,
 * since both constructors are private.
 */
package com.github.rennelio.sport;

public final class SportResources {
    private SportResources() {
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int ic_current_location = 2131231305;
        public static final int ic_sport_end = 2131231559;
        public static final int ic_sport_center_point = 2131231541;
        public static final int ic_sport_start = 2131231573;
    }
}
