/*
 * Second token for BaseHttpBean<BaseResultBooleanBean>, used only when the first token's getType
 * returns null.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean;

public final class PostDataUtils$reportTodayFirstInCenter$lambda$3$$inlined$post$1$2 extends TypeToken<BaseHttpBean<BaseResultBooleanBean>> {
}
