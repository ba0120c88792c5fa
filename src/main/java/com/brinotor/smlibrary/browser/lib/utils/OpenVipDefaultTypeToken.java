package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

/**
 * Gson type token for the fallback parse shape, a BaseHttpBean wrapping a BaseResultBooleanBean;
 * the subclass keeps the generic type readable at runtime.
 */
public final class OpenVipDefaultTypeToken extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
