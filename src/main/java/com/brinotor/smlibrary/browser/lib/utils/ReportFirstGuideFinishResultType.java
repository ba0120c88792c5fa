/*
 * Gson type token naming BaseHttpBean<BaseResultBooleanBean> for parsing first-guide-finish report
 * responses.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class ReportFirstGuideFinishResultType extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
