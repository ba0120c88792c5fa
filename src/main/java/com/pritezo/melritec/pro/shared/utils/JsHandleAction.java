/*
 * Lists four health actions: analysis and suggest, each also in history form.
 */
package com.pritezo.melritec.pro.shared.utils;

public enum JsHandleAction {
    HEALTH_ANALYSIS,
    HEALTH_SUGGEST,
    HEALTH_ANALYSIS_HISTORY,
    HEALTH_SUGGEST_HISTORY,
}
