/*
 * Builds the SDK's home, home-search and search URLs by appending platform, version, language and
 * third-party name and key query pairs to two base URLs that callers can replace. Each getter
 * rebuilds the pair list on every call, so a change to the language or to the SMGameClient
 * third-party fields shows up on the next call.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.text.StringsKt;

import kotlin.Pair;

import com.brinotor.smlibrary.utils.SMGameClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class WebPageHelper {
    @NotNull
    public static final WebPageHelper INSTANCE = new WebPageHelper();

    @NotNull
    public static final String QUERY_UID_NAME = "smSubId";

    @NotNull
    private static String homeUrl = "https://browser.playportal.example/third/sdk/";

    @NotNull
    private static String homeSearchUrl = "https://browser.playportal.example/third/sdk/";

    private WebPageHelper() {
    }

    @NotNull
    public final List<? extends Pair> getQueryList() {
        // With isChina(), plat is 2 and language is "zh"; otherwise plat is 3 and language is
        // "en". A null third-party name or key is dropped, because addQuery skips null values.
        return Arrays.asList(new Pair[]{new Pair("plat", Integer.valueOf(SmStringExtKt.isChina() ? 2 : 3)), new Pair("ver", "2.0.0"), new Pair("language", SmStringExtKt.isChina() ? "zh" : "en"), new Pair("thirdname", SMGameClient.thirdPartName), new Pair("thirdKey", SMGameClient.thirdPartKey)});
    }

    @NotNull
    public static final String getHomeUrl() {
        String url = homeUrl;
        Collection queryList = INSTANCE.getQueryList();
        Pair[] pairs = (Pair[]) queryList.toArray(new Pair[0]);
        return SmStringExtKt.addQuery(url, Arrays.copyOf(pairs, pairs.length));
    }

    @NotNull
    public static final String getHomeSearchUrl() {
        String url = homeSearchUrl;
        Collection queryList = INSTANCE.getQueryList();
        Pair[] pairs = (Pair[]) queryList.toArray(new Pair[0]);
        return SmStringExtKt.addQuery(url, Arrays.copyOf(pairs, pairs.length));
    }

    @NotNull
    public static final String getSearchUrl(@NotNull String content) {
        // The search text is appended unencoded, and it is skipped if the home search URL already
        // contains "search=". A blank base URL makes both addQuery calls return "".
        return SmStringExtKt.addQuery(getHomeSearchUrl(), new Pair("search", content));
    }

    /**
     * The bare base URL gives false, because getHomeUrl adds the query pairs, so url must carry
     * them in the same order and with the same values. If homeUrl is blank, getHomeUrl returns "",
     * and every non-null url counts as home.
     */
    public static final boolean isHome(@Nullable String url) {
        // Checks whether the given url starts with the home URL.
        return url != null && StringsKt.startsWith(url, getHomeUrl(), false);
    }

    /**
     * The new value is used from the next getter call on; nothing is validated here.
     */
    public static final void setHomeUrl(@NotNull String url) {
        homeUrl = url;
    }

    public static final void setHomeSearchUrl(@NotNull String url) {
        homeSearchUrl = url;
    }
}
