/*
 * Captures the generic type BaseHttpBean<GameH5NewData> at runtime, so Gson can parse the H5
 * column response envelope.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.GameH5NewData;

public final class PostDataUtils$getWebGameNewList$lambda$2$$inlined$post$1$1 extends TypeToken<BaseHttpBean<GameH5NewData>> {
}
