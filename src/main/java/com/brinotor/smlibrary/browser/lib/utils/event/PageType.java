/*
 * Maps each guide page to a fixed int through getIndex.
 */
package com.brinotor.smlibrary.browser.lib.utils.event;

/**
 * The pages of the motion-center guide, numbered 1 to 8 in the order they are shown; the events
 * of a page are stored and reported under its index.
 */
public enum PageType {
    PAGE_1(1),
    PAGE_2(2),
    PAGE_3(3),
    PAGE_4(4),
    PAGE_5(5),
    PAGE_6(6),
    PAGE_7(7),
    PAGE_8(8);

    /**
     * Set per constant, and here always ordinal() + 1; reading this rather than ordinal() means a
     * reorder of the constants keeps each page's index.
     */
    private final int index;

    PageType(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
