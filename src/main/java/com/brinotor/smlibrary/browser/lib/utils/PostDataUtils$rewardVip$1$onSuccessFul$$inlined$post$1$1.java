/*
 * Captures BaseHttpBean<SmVipTimeBean> as a runtime type for Gson when parsing the VIP time reply.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean;

public final class PostDataUtils$rewardVip$1$onSuccessFul$$inlined$post$1$1 extends TypeToken<BaseHttpBean<SmVipTimeBean>> {
}
