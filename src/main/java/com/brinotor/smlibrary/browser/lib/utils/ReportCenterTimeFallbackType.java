/*
 * Gson type token for BaseHttpBean wrapping BaseResultBooleanBean, used when the result token
 * gives no type.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ReportCenterTimeFallbackType extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
