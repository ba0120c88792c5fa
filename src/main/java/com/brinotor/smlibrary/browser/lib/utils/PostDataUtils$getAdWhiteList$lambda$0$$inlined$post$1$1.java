/*
 * Captures the generic type BaseHttpBean<List<String>> at runtime, so Gson can parse the response
 * into the wrapped string list.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;

import java.util.List;

public final class PostDataUtils$getAdWhiteList$lambda$0$$inlined$post$1$1 extends TypeToken<BaseHttpBean<List<String>>> {
}
