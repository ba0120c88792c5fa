/*
 * Gson type token for BaseHttpBean<BaseResultBooleanBean>, used when the result token yields no
 * type.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ReportFirstInLanguageFallbackType extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
