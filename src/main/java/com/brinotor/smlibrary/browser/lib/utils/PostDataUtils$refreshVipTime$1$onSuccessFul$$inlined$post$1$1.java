/*
 * Captures the generic type BaseHttpBean<SmVipTimeBean> at runtime, so Gson can parse the VIP time
 * response envelope.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean;

public final class PostDataUtils$refreshVipTime$1$onSuccessFul$$inlined$post$1$1 extends TypeToken<BaseHttpBean<SmVipTimeBean>> {
}
