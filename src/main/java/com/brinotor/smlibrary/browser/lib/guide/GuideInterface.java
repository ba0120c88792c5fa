/*
 * Declares no methods, so implementers take on no obligations through it.
 */
package com.brinotor.smlibrary.browser.lib.guide;

public interface GuideInterface {
}
