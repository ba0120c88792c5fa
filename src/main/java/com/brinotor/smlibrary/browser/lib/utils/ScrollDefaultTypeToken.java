/*
 * Gson type for BaseHttpBean of BaseResultBooleanBean, the parse fallback in ScrollPostCallback.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ScrollDefaultTypeToken extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
