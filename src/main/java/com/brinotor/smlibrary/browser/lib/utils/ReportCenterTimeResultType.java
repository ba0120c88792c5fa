/*
 * Gson type token naming BaseHttpBean<BaseResultBooleanBean>, the shape the time request callback
 * parses responses into.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ReportCenterTimeResultType extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
