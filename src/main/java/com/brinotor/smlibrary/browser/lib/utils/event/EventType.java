/*
 * Enumerates tracked analytics events, each carrying a fixed integer code from 1 to 12 in
 * declaration order, read through getValue.
 */
package com.brinotor.smlibrary.browser.lib.utils.event;

public enum EventType {
    PAGE_VIEW(1),
    UNIQUE_VISITOR(2),
    EXIT_TO_EXTERNAL(3),
    RETURN_TO_APP(4),
    GUIDE_CONFIRM(5),
    SKIP_CLICK(6),
    APP_CLOSE(7),
    VIDEO_PLAY(8),
    VIDEO_COMPLETE(9),
    AVG_VIDEO_DURATION(10),
    AVG_PAGE_DURATION(11),
    PAGE_COMPLETE(12);
    
    private final int value;

    EventType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
