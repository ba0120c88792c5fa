package com.brinotor.smlibrary.browser.lib.utils.webinject;

/**
 * Enum representing CSS selector types
 */
public enum SelectorType {
    /**
     * Select by CSS ID (#id)
     */
    ID,

    /**
     * Select by CSS class (.class)
     */
    CLASS,

    /**
     * Select by tag name (div, p, etc.)
     */
    TAG,

    /**
     * Select by attribute [attr=value]
     */
    ATTRIBUTE,

    /**
     * Use raw CSS selector
     */
    CSS_SELECTOR
}
