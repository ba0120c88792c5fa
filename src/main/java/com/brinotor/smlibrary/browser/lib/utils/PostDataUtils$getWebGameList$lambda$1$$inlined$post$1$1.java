/*
 * Captures the generic type BaseHttpBean<List<SMGameInfo>> at runtime so Gson can rebuild the game
 * list envelope.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.entity.SMGameInfo;

import java.util.List;

public final class PostDataUtils$getWebGameList$lambda$1$$inlined$post$1$1 extends TypeToken<BaseHttpBean<List<SMGameInfo>>> {
}
