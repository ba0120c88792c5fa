package com.brinotor.smlibrary.browser.lib.utils.webinject;

/**
 * Enum representing the different types of DOM modifications
 */
public enum ModificationType {
    /**
     * Hide matched elements
     */
    HIDE,

    /**
     * Show matched elements
     */
    SHOW,

    /**
     * Replace text content of matched elements
     */
    REPLACE_CONTENT,

    /**
     * Modify CSS styles of matched elements
     */
    MODIFY_STYLE,

    /**
     * Remove matched elements from DOM
     */
    REMOVE,

    /**
     * Add a CSS class to matched elements
     */
    ADD_CLASS,

    /**
     * Remove a CSS class from matched elements
     */
    REMOVE_CLASS,

    /**
     * Set attribute value on matched elements
     */
    SET_ATTRIBUTE
}
