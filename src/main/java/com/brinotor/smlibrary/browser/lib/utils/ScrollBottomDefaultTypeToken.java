/*
 * Gson type for a BaseHttpBean envelope with a BaseResultBooleanBean payload, used as the parse
 * fallback.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ScrollBottomDefaultTypeToken extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
