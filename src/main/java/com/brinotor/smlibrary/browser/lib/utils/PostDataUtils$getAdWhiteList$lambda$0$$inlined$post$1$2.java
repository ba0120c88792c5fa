/*
 * A second token for the same BaseHttpBean<List<String>> type, used only when the first token's
 * getType returns null.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;

import java.util.List;

public final class PostDataUtils$getAdWhiteList$lambda$0$$inlined$post$1$2 extends TypeToken<BaseHttpBean<List<String>>> {
}
