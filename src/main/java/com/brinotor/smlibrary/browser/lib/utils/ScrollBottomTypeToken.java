/*
 * Primary Gson type for the scroll-bottom reply: a BaseHttpBean holding a BaseResultBooleanBean.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ScrollBottomTypeToken extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
