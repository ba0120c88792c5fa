/*
 * Primary Gson type for ScrollTodayPostCallback: a BaseHttpBean with BaseResultBooleanBean data.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ScrollTodayTypeToken extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
