/*
 * Primary Gson type for ScrollPostCallback, a BaseHttpBean wrapping BaseResultBooleanBean.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ScrollTypeToken extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
