/*
 * Gson type token for BaseHttpBean<BaseResultBooleanBean>, used if the result token returns null.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ReportFirstLanguageFallbackType extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
