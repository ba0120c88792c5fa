/*
 * Sends the SDK's reports and data requests to the game server as JSON POST bodies, and keeps two
 * in-memory caches for the web game lists. Each report or fetch method first waits for either
 * SMGameClient.getBaseUrlStr or getUserInfo to call back. It then builds a body from
 * thirdPartName, and usually thirdPartKey and language plus any per-call value, logs it through
 * hideKey, and hands it to HttpClientUtils.post together with a result object. One-time and
 * once-a-day reports are skipped when LocalSave already records them. The two list fetchers share
 * static cache fields and in-flight flags: a cached result is delivered at once, and a second
 * fetch is held back while the first is pending.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.entity.SMGameListParent;
import com.brinotor.smlibrary.entity.SMGameUser;
import com.brinotor.smlibrary.listener.IUserInfoCallback;
import com.brinotor.smlibrary.utils.HttpClientUtils;
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.brinotor.smlibrary.utils.URLContent;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * 有些请求没有保证同一时间只有一个未结束的请求存在。
 * */
public final class PostDataUtils {

    /**
     * Set to true when a web game list request starts, and cleared by setSmWebGameList or by a
     * cache hit. While it is true, getWebGameList returns without requesting and without calling
     * back.
     */
    static boolean isGetWebGameList = false;
    /**
     * In-flight marker for getWebGameNewList. It is cleared by clearWebGameNewList or by a cache
     * hit, but not by setSmWebGamePair.
     */
    static boolean isGetWebNewGameList = false;

    /**
     * Cached result for getWebGameList. It counts as a hit only when its game list is non-null and
     * non-empty.
     */
    private static SMGameListParent smWebGameList;

    /**
     * Cached result for getWebGameNewList. Any non-null value is served as is, and
     * clearWebGameNewList sets it back to null to force a new request.
     */
    private static Pair smWebGamePair;

    /**
     * Single shared instance. All state and all methods are static, so the instance carries no
     * data of its own.
     */
    public static final PostDataUtils INSTANCE = new PostDataUtils();

    private PostDataUtils() {}

    public static final SMGameListParent getSmWebGameList() {
        return smWebGameList;
    }

    public static final void setSmWebGameList(SMGameListParent smWebGameList) {
        // Storing a result, even null, also clears the in-flight marker. The next getWebGameList
        // call may then fetch again if the cache is still unusable.
        isGetWebGameList = false;
        PostDataUtils.smWebGameList = smWebGameList;
    }

    public static final Pair getSmWebGamePair() {
        return smWebGamePair;
    }

    /**
     * Unlike setSmWebGameList, this leaves isGetWebNewGameList unchanged. The next
     * getWebGameNewList call clears that flag when it finds the stored pair.
     */
    public static final void setSmWebGamePair(Pair smWebGamePair) {
        PostDataUtils.smWebGamePair = smWebGamePair;
    }

    // 这两个网络请求没有保证唯一性，因为服务器的请求返回之前，可能会反复调用进来

    public static void reportOpenVip() {
        // The body is built only after getBaseUrlStr calls back, and the request URL is formed
        // from SMGameClient.baseUrl at that point.
        SMGameClient.getInstance().getBaseUrlStr(url -> {
            String openUrl = SMGameClient.baseUrl + URLContent.REPORT_OPEN_VIP;
            String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                    new Pair("thirdPartName", SMGameClient.thirdPartName),
                    new Pair("language",SMGameClient.getInstance().getLanguage()),
                    new Pair("thirdPartKey", SMGameClient.thirdPartKey)
            ));
            ReportOpenVipCallback callBackBean = new ReportOpenVipCallback();
            // The key is masked only in the log line; the unmasked body is what gets posted.
            LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
            // Fire-and-forget: the caller gets no result, and repeated calls made before the reply
            // each send their own request.
            HttpClientUtils.post(openUrl, postData, new OpenVipPostCallback(openUrl, postData, callBackBean));
        });
    }

    /**
     * gameId goes into the body next to the common partner fields. The outcome goes only to
     * StartH5GameResultCallback; nothing is returned to the caller.
     */
    public static void reportStartH5Game(int gameId) {
        SMGameClient.getInstance().getBaseUrlStr(url -> {
            String openUrl = SMGameClient.baseUrl + URLContent.REPORT_START_H5_GAME;
            String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                    new Pair("thirdPartName", SMGameClient.thirdPartName),
                    new Pair("language",SMGameClient.getInstance().getLanguage()),
                    new Pair("thirdPartKey", SMGameClient.thirdPartKey),
                    new Pair("gameId", gameId)
            ));
            StartH5GameResultCallback callBackBean = new StartH5GameResultCallback();
            LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
            HttpClientUtils.post(openUrl, postData, new PostDataUtils$reportStartH5Game$lambda$7$$inlined$post$1(openUrl, postData, callBackBean));
        });
    }

    /**
     * Sends up to two reports: the per-event bottom-scroll report on every call, and the daily
     * variant only while LocalSave says today's report has not been recorded. Each report fetches
     * user info separately.
     */
    public static void reportScrollBottom() {
        SMGameClient.getInstance().getUserInfo(new IUserInfoCallback() {
            @Override
            public void onSuccessFul(SMGameUser user) {
                // Without a user there is no uid to send, so the report is dropped silently;
                // onError below also does nothing.
                if (user == null) return;
                String openUrl = SMGameClient.baseUrl + URLContent.REPORT_BOTTOM_SCROLL;
                String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                        new Pair("thirdPartName", SMGameClient.thirdPartName),
                        new Pair("language",SMGameClient.getInstance().getLanguage()),
                        new Pair("thirdPartKey", SMGameClient.thirdPartKey),
                        new Pair("uid", user.getUid())
                ));
                ScrollBottomResultCallback callBackBean = new ScrollBottomResultCallback();
                LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
                HttpClientUtils.post(openUrl, postData, new ScrollBottomPostCallback(openUrl, postData, callBackBean));
            }

            @Override
            public void onError(String msg) {

            }
        });
        // The flag is only read here; this method does not set it, so whether later calls skip the
        // daily report depends on what LocalSave returns then.
        if(!LocalSave.INSTANCE.getTodayInScrollBottom()){
            SMGameClient.getInstance().getUserInfo(new IUserInfoCallback() {
                @Override
                public void onSuccessFul(SMGameUser user) {
                    if (user == null) return;
                    String openUrl = SMGameClient.baseUrl + URLContent.TODAY_REPORT_BOTTOM_SCROLL;
                    String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                            new Pair("thirdPartName", SMGameClient.thirdPartName),
                            new Pair("language",SMGameClient.getInstance().getLanguage()),
                            new Pair("thirdPartKey", SMGameClient.thirdPartKey),
                            new Pair("uid", user.getUid())
                    ));
                    ScrollBottomTodayResultCallback callBackBean = new ScrollBottomTodayResultCallback();
                    LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
                    HttpClientUtils.post(openUrl, postData, new ScrollBottomTodayPostCallback(openUrl, postData, callBackBean));
                }

                @Override
                public void onError(String msg) {

                }
            });
        }
    }

    /**
     * Follows the same two-step pattern as reportScrollBottom: REPORT_SCROLL is sent on every
     * call, and TODAY_REPORT_SCROLL is gated by LocalSave.getTodayInScroll.
     */
    public static void reportScroll() {
        SMGameClient.getInstance().getUserInfo(new IUserInfoCallback() {
            @Override
            public void onSuccessFul(SMGameUser user) {
                if (user == null) return;
                String openUrl = SMGameClient.baseUrl + URLContent.REPORT_SCROLL;
                String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                        new Pair("thirdPartName", SMGameClient.thirdPartName),
                        new Pair("language",SMGameClient.getInstance().getLanguage()),
                        new Pair("thirdPartKey", SMGameClient.thirdPartKey),
                        new Pair("uid", user.getUid())
                ));
                ScrollResultCallback callBackBean = new ScrollResultCallback();
                LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
                HttpClientUtils.post(openUrl, postData, new ScrollPostCallback(openUrl, postData, callBackBean));
            }

            @Override
            public void onError(String msg) {

            }
        });
        if(!LocalSave.INSTANCE.getTodayInScroll()){
            SMGameClient.getInstance().getUserInfo(new IUserInfoCallback() {
                @Override
                public void onSuccessFul(SMGameUser user) {
                    if (user == null) return;
                    String openUrl = SMGameClient.baseUrl + URLContent.TODAY_REPORT_SCROLL;
                    String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                            new Pair("thirdPartName", SMGameClient.thirdPartName),
                            new Pair("language",SMGameClient.getInstance().getLanguage()),
                            new Pair("thirdPartKey", SMGameClient.thirdPartKey),
                            new Pair("uid", user.getUid())
                    ));
                    ScrollTodayResultCallback callBackBean = new ScrollTodayResultCallback();
                    LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
                    HttpClientUtils.post(openUrl, postData, new ScrollTodayPostCallback(openUrl, postData, callBackBean));
                }

                @Override
                public void onError(String msg) {

                }
            });
        }
    }

    public static void reportFirstGuideFinish() {

        // One-time report: nothing is sent once LocalSave.getFirstGuideFinish returns true.
        if(!LocalSave.INSTANCE.getFirstGuideFinish()){
            SMGameClient.getInstance().getBaseUrlStr(url -> {
                String openUrl = SMGameClient.baseUrl + URLContent.REPORT_FINISH_GUIDE;
                String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                        new Pair("thirdPartName", SMGameClient.thirdPartName),
                        new Pair("language",SMGameClient.getInstance().getLanguage()),
                        new Pair("thirdPartKey", SMGameClient.thirdPartKey)
                ));
                ReportFirstGuideFinishCallback callBackBean = new ReportFirstGuideFinishCallback();
                LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
                HttpClientUtils.post(openUrl, postData, new ReportFirstGuideFinishRequestCallback(openUrl, postData, callBackBean));
            });
        }

    }

    public static void reportInCenter() {
        // Reports the first entry through REPORT_NEW_ADD, gated by getInMotionCenter.
        // reportTodayFirstInCenter is the per-day counterpart, using REPORT_IN_ADD and its own
        // LocalSave flag.
        if(!LocalSave.INSTANCE.getInMotionCenter()){
            SMGameClient.getInstance().getBaseUrlStr(url -> {
                String openUrl = SMGameClient.baseUrl + URLContent.REPORT_NEW_ADD;
                String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                        new Pair("thirdPartName", SMGameClient.thirdPartName),
                        new Pair("language",SMGameClient.getInstance().getLanguage()),
                        new Pair("thirdPartKey", SMGameClient.thirdPartKey)
                ));
                ReportInCenterCallback callBackBean = new ReportInCenterCallback();
                LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
                HttpClientUtils.post(openUrl, postData, new ReportInCenterRequestCallback(openUrl, postData, callBackBean));
            });
        }
    }

    public static void reportTodayFirstInCenter() {
        if(!LocalSave.INSTANCE.getTodayInMotionCenter()){
            SMGameClient.getInstance().getBaseUrlStr(url -> {
                String openUrl = SMGameClient.baseUrl + URLContent.REPORT_IN_ADD;
                String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                        new Pair("thirdPartName", SMGameClient.thirdPartName),
                        new Pair("language",SMGameClient.getInstance().getLanguage()),
                        new Pair("thirdPartKey", SMGameClient.thirdPartKey)
                ));
                PostDataUtils$reportTodayFirstInCenter$1$1 callBackBean = new PostDataUtils$reportTodayFirstInCenter$1$1();
                LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
                HttpClientUtils.post(openUrl, postData, new PostDataUtils$reportTodayFirstInCenter$lambda$3$$inlined$post$1(openUrl, postData, callBackBean));
            });
        }
    }

    public static void reportFirstLanguage() {
        // Both language reports post to REPORT_FINISH_LANGUAGE and differ only by type: 1 here and
        // 2 in reportFirstInLanguage. They send getLocaleLanguage instead of the getLanguage value
        // the other requests use.
        if(!LocalSave.INSTANCE.getFirstReportLanguage()){
            SMGameClient.getInstance().getBaseUrlStr(url -> {
                String openUrl = SMGameClient.baseUrl + URLContent.REPORT_FINISH_LANGUAGE;
                String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                        new Pair("type", Integer.valueOf(1)),
                        new Pair("thirdPartName", SMGameClient.thirdPartName),
                        new Pair("language",SMGameClient.getInstance().getLocaleLanguage()),
                        new Pair("thirdPartKey", SMGameClient.thirdPartKey)
                ));
                ReportFirstLanguageCallback callBackBean = new ReportFirstLanguageCallback();
                LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
                HttpClientUtils.post(openUrl, postData, new ReportFirstLanguageRequestCallback(openUrl, postData, callBackBean));
            });
        }
    }

    public static void reportFirstInLanguage() {
        // This report has its own LocalSave gate, separate from reportFirstLanguage, so each of
        // the two can be sent once.
        if(!LocalSave.INSTANCE.getFirstReportInLanguage()){
            SMGameClient.getInstance().getBaseUrlStr(url -> {
                String openUrl = SMGameClient.baseUrl + URLContent.REPORT_FINISH_LANGUAGE;
                String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                        new Pair("thirdPartName", SMGameClient.thirdPartName),
                        new Pair("type", Integer.valueOf(2)),
                        new Pair("language",SMGameClient.getInstance().getLocaleLanguage()),
                        new Pair("thirdPartKey", SMGameClient.thirdPartKey)
                ));
                ReportFirstInLanguageCallback callBackBean = new ReportFirstInLanguageCallback();
                LogExtKt.logE("url:" + openUrl + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
                HttpClientUtils.post(openUrl, postData, new ReportFirstInLanguageRequestCallback(openUrl, postData, callBackBean));
            });
        }
    }

    /**
     * Issues the request behind getWebGameList. The caller's callback is passed into the result
     * object so the response can reach it.
     */
    private static void postWebGameList(OnRequestCallBackBean requestCallBackBean, String baseUrl) {
        String url = SMGameClient.baseUrl + URLContent.WEB_GAME_LIST;
        String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                new Pair("thirdPartName", SMGameClient.thirdPartName),
                new Pair("language",SMGameClient.getInstance().getLanguage()),
                new Pair("thirdPartKey", SMGameClient.thirdPartKey)
        ));
        PostDataUtils$getWebGameList$1$1 callBackBean = new PostDataUtils$getWebGameList$1$1(requestCallBackBean);
        LogExtKt.logE("url:" + url + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
        HttpClientUtils.post(url, postData, new PostDataUtils$getWebGameList$lambda$1$$inlined$post$1(url, postData, callBackBean));
    }

    /**
     * Issues the request behind getWebGameNewList, posting the common fields to
     * BROWSER_COLUMN_LIST, with the caller's callback handed to the result object.
     */
    private static void postWebGameNewList(OnRequestCallBackBean call, String baseUrl) {
        String url = SMGameClient.baseUrl + URLContent.BROWSER_COLUMN_LIST;
        String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                new Pair("thirdPartName", SMGameClient.thirdPartName),
                new Pair("language",SMGameClient.getInstance().getLanguage()),
                new Pair("thirdPartKey", SMGameClient.thirdPartKey)
        ));
        PostDataUtils$getWebGameNewList$1$1 callBackBean = new PostDataUtils$getWebGameNewList$1$1(call);
        LogExtKt.logE("url:" + url + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
        HttpClientUtils.post(url, postData, new PostDataUtils$getWebGameNewList$lambda$2$$inlined$post$1(url, postData, callBackBean));
    }

    /**
     * Issues a new request on every call; unlike the game lists, there is no cache and no
     * in-flight guard here.
     */
    public static final void getAdWhiteList(OnRequestCallBackBean<List<String>> callback) {
        SMGameClient.getInstance().getBaseUrlStr(baseUrl -> fetchAdWhiteList(callback, baseUrl));
    }

    private static void fetchAdWhiteList(OnRequestCallBackBean requestCallBackBean, String baseUrl) {
        // Here the URL is built from the base URL that getBaseUrlStr passes in.
        String url = baseUrl + URLContent.AD_WHITE_LIST;
        // The fields are listed in a different order from the other bodies, but the same three
        // values are sent.
        String postData = JsonExtKt.toFastJson(MapsKt.mapOf(new Pair("thirdPartName", SMGameClient.thirdPartName),
                new Pair("thirdPartKey", SMGameClient.thirdPartKey), new Pair("language",
                        SMGameClient.getInstance().getLanguage())));
        PostDataUtils$getAdWhiteList$1$1 callBackBean = new PostDataUtils$getAdWhiteList$1$1(requestCallBackBean);
        LogExtKt.logE("url:" + url + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
        HttpClientUtils.post(url, postData, new PostDataUtils$getAdWhiteList$lambda$0$$inlined$post$1(url, postData, callBackBean));
    }

    /**
     * Serves the cached list when it holds at least one game; otherwise it starts one fetch unless
     * another is pending. Example: the cache holds an empty list and the flag is false, so the
     * flag becomes true and a request goes out. A second call made before setSmWebGameList runs
     * then returns with no callback.
     */
    public static final void getWebGameList(OnRequestCallBackBean<SMGameListParent> callback) {
        if (getSmWebGameList() != null) {
            SMGameListParent cached = getSmWebGameList();
            if (cached != null) {
                List<SMGameInfo> gameList = cached.getGameList();
                // A null or empty game list counts as a miss and falls through to the network
                // path.
                if (gameList != null && !gameList.isEmpty()) {
                    SMGameListParent current = getSmWebGameList();
                    callback.onSuccess(current);
                    // A hit also clears the in-flight marker, so a flag left over from an earlier
                    // request does not block fetches after the cache is later emptied.
                    isGetWebGameList = false;
                    return;
                }
            }
        }
        // A caller arriving while a fetch is pending gets no callback from this call and must call
        // again once the result is cached.
        if (isGetWebGameList) {
            return;
        }
        isGetWebGameList = true;
        SMGameClient.getInstance().getBaseUrlStr(baseUrl -> postWebGameList(callback, baseUrl));
    }

    /**
     * Drops the cached pair and the in-flight marker, so the next getWebGameNewList call fetches
     * afresh even if an earlier request is still outstanding.
     */
    public static final void clearWebGameNewList() {
        setSmWebGamePair(null);
        isGetWebNewGameList = false;
    }

    /**
     * Any non-null cached pair counts as a hit; unlike getWebGameList, there is no emptiness
     * check.
     */
    public static final void getWebGameNewList(OnRequestCallBackBean<Pair> callback) {
        Pair cached = smWebGamePair;
        if (cached != null) {
            callback.onSuccess(cached);
            isGetWebNewGameList = false;
            return;
        }
        // As in getWebGameList, a call made during a pending fetch returns without invoking the
        // callback.
        if (isGetWebNewGameList) {
            return;
        }
        isGetWebNewGameList = true;
        SMGameClient.getInstance().getBaseUrlStr(baseUrl -> postWebGameNewList(callback, baseUrl));
    }

    /**
     * Serves the VIP time stored in LocalSave for the current uid and asks the server only when
     * none is stored. A null user ends the call with no callback at all, while a failed user
     * lookup is passed to callback.onError.
     */
    public static final void refreshVipTime(OnRequestCallBackBean<SmVipTimeBean> callback) {
        SMGameClient.getInstance().getUserInfo(new IUserInfoCallback() {
            @Override
            public void onSuccessFul(SMGameUser user) {
                if (user == null) {
                    return;
                }
                SmVipTimeBean bean = LocalSave.getVipTimeBean(user.getUid());
                if (bean == null) {
                    // The body carries only thirdPartName and uid, without thirdPartKey or
                    // language.
                    String url = SMGameClient.baseUrl + URLContent.VIP_FREE_TIME;
                    String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                            new Pair("thirdPartName", SMGameClient.thirdPartName),
                            new Pair("uid", user.getUid())
                    ));
                    PostDataUtils$refreshVipTime$1$onSuccessFul$1 callBackBean = new PostDataUtils$refreshVipTime$1$onSuccessFul$1(user, callback);
                    // Logged without hideKey, since this body contains no thirdPartKey.
                    LogExtKt.logE("url:" + url + "\n\n参数：" + postData, "网络请求参数，请求前");
                    HttpClientUtils.post(url, postData, new PostDataUtils$refreshVipTime$1$onSuccessFul$$inlined$post$1(url, postData, callBackBean));
                    // The return keeps the request path from also delivering the null bean. The
                    // result object was given the user and the callback so it can report the
                    // response.
                    return;
                }
                callback.onSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * Always asks the server, with no LocalSave lookup; otherwise it follows the same user lookup
     * and error forwarding as refreshVipTime.
     */
    public static final void rewardVip(OnRequestCallBackBean<SmVipTimeBean> callback) {
        SMGameClient.getInstance().getUserInfo(new IUserInfoCallback() {
            @Override
            public void onSuccessFul(SMGameUser user) {
                if (user == null) {
                    return;
                }
                String url = SMGameClient.baseUrl + URLContent.REWARD_VIP;
                String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                        new Pair("thirdPartName", SMGameClient.thirdPartName),
                        new Pair("uid", user.getUid())
                ));
                PostDataUtils$rewardVip$1$onSuccessFul$1 callBackBean = new PostDataUtils$rewardVip$1$onSuccessFul$1(user, callback);
                LogExtKt.logE("url:" + url + "\n\n参数：" + postData, "网络请求参数，请求前");
                HttpClientUtils.post(url, postData, new PostDataUtils$rewardVip$1$onSuccessFul$$inlined$post$1(url, postData, callBackBean));
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * Same shape as rewardVip but posts to SIGN_GET_VIP; repeated calls each send a request.
     */
    public static final void sign(OnRequestCallBackBean<SmVipTimeBean> callback) {
        SMGameClient.getInstance().getUserInfo(new IUserInfoCallback() {
            @Override
            public void onSuccessFul(SMGameUser user) {
                if (user == null) {
                    return;
                }
                String url = SMGameClient.baseUrl + URLContent.SIGN_GET_VIP;
                String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                        new Pair("thirdPartName", SMGameClient.thirdPartName),
                        new Pair("uid", user.getUid())
                ));
                PostDataUtils$sign$1$onSuccessFul$1 callBackBean = new PostDataUtils$sign$1$onSuccessFul$1(user, callback);
                LogExtKt.logE("url:" + url + "\n\n参数：" + postData, "网络请求参数，请求前");
                HttpClientUtils.post(url, postData, new PostDataUtils$sign$1$onSuccessFul$$inlined$post$1(url, postData, callBackBean));
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * Reports a time span under the key second, boxed to Long for the JSON map. The value is sent
     * as given, with no range check, and the caller gets no result.
     */
    public static final void reportCenterTime(long second) {
        SMGameClient.getInstance().getBaseUrlStr(baseUrl -> {
            String url = SMGameClient.baseUrl + URLContent.REPORT_BROWSER_TIME;
            String postData = JsonExtKt.toFastJson(MapsKt.mapOf(
                    new Pair("thirdPartName", SMGameClient.thirdPartName),
                    new Pair("language",SMGameClient.getInstance().getLanguage()),
                    new Pair("thirdPartKey", SMGameClient.thirdPartKey),
                    new Pair("second", Long.valueOf(second))
            ));
            PostDataUtils$reportCenterTime$1$1 callBackBean = new PostDataUtils$reportCenterTime$1$1();
            LogExtKt.logE("url:" + url + "\n\n参数：" + hideKey(postData), "网络请求参数，请求前");
            HttpClientUtils.post(url, postData, new ReportCenterTimeRequestCallback(url, postData, callBackBean));
        });
    }

    // Masks the partner key so request bodies can be logged without exposing it
    private static String hideKey(String postData) {
        String key = SMGameClient.thirdPartKey;
        // An empty key is left alone because String.replace with an empty target inserts the
        // replacement between every character, turning "ab" into "***a***b***".
        if (postData == null || key == null || key.isEmpty()) {
            return postData;
        }
        // Every occurrence is masked, wherever it sits in the body. Example: key abc and body
        // {"thirdPartKey":"abc"} give {"thirdPartKey":"***"}.
        return postData.replace(key, "***");
    }
}
