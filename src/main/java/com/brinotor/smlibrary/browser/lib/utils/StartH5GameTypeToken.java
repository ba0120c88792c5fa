/*
 * Gson type describing a BaseHttpBean envelope that carries a BaseResultBooleanBean payload.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class StartH5GameTypeToken extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
