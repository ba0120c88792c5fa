/*
 * A fallback token for BaseHttpBean<GameH5NewData>, instantiated only when the first token's
 * getType returns null.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.bean.GameH5NewData;

public final class PostDataUtils$getWebGameNewList$lambda$2$$inlined$post$1$2 extends TypeToken<BaseHttpBean<GameH5NewData>> {
}
