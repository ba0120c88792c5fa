package com.daltenix.ctc;

public final class R {

    public static final class string {
        public static final int task_generation_failed_please_try_again_later = 2132084894;

        private string() {
        }
    }

    private R() {
    }
}
