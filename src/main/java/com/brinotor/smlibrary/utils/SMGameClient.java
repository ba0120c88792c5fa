/*
 * Holds the SDK's process-wide state in one lazily made singleton plus static fields: the partner
 * key and name, the server base URL, the host's and the portal's user, the language, and the
 * host's listeners. Requests go through HttpClientUtils with a Gson-built JSON body, and answers
 * are parsed into BaseHttpBean and handed to the caller's callback. Game starts branch on type: H5
 * games go to the SDK's browser through startWebActivity, others to SMWebViewActivity, and
 * categories to SMGameListSubActivity. init should run first, since getLanguageContext uses the
 * stored context.
 */
package com.brinotor.smlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.brinotor.smlibrary.activity.SMGameListSubActivity;
import com.brinotor.smlibrary.activity.SMWebViewActivity;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils;
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.entity.SMGameListBannerParent;
import com.brinotor.smlibrary.entity.SMGameListParent;
import com.brinotor.smlibrary.entity.SMGameSensor;
import com.brinotor.smlibrary.entity.SMGameUser;
import com.brinotor.smlibrary.listener.Consumer;
import com.brinotor.smlibrary.listener.IGameGSensor;
import com.brinotor.smlibrary.listener.IGameListBannerCallback;
import com.brinotor.smlibrary.listener.IGameListItemClickListener;
import com.brinotor.smlibrary.listener.IGameOpenListener;
import com.brinotor.smlibrary.listener.IGameSensorListener;
import com.brinotor.smlibrary.listener.ILockListener;
import com.brinotor.smlibrary.listener.IUserInfoCallback;
import com.brinotor.smlibrary.listener.IVipPayClickListener;
import com.brinotor.smlibrary.utils.gson.GsonFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Entry of the motion-game SDK. The host app calls init once with its partner key and name, gives
 * the user (setUserInfo), the language and the G-sensor bridge (setGameGSensorListener), and feeds
 * each watch G-sensor sample through movePlayer; the SDK's pages read the shared state here.
 */
public class SMGameClient {

    /**
     * Host of the portal's server, joined with the URLContent paths. The tree does not hold it, so
     * it stays empty unless set: every request then fails and takes its failure path.
     */
    public static String baseUrl = "";
    /**
     * Sent as thirdPartKey and thirdPartName in the body of every request made here.
     */
    public static String thirdPartKey;
    public static String thirdPartName;
    /** Guards against a second game start while one is being opened. */
    public static boolean isClick = false;
    public static boolean isRefresh = false;

    /**
     * Application context kept by init; null until init runs.
     */
    private static Context sContext;
    /**
     * volatile so the double-checked getInstance publishes a fully built object to other threads.
     */
    private static volatile SMGameClient sInstance;

    /**
     * Set by the host; an empty or null value falls back to the system locale in getLanguage.
     */
    private String language;
    /** The host app's user, as given to setUserInfo. */
    private SMGameUser hostUser;
    /** The portal's user for it, once synced. */
    private volatile SMGameUser userInfo;
    private int showGameHeartRate;
    private int userAge;
    /**
     * Whether the motion center is unlocked for the user (VIP). Nothing in the tree reports an
     * unlock, so it stays locked.
     */
    private boolean unLockMotionCenter = false;
    private ILockListener iLockListener;
    private IVipPayClickListener iVipPayClickListener;
    private IGameListItemClickListener gameListItemClickListener;
    private IGameGSensor gameGSonsorListener;
    private IGameSensorListener gameSensorListener;

    private SMGameClient() {
    }

    public static void init(Context context, String key, String name) {
        // The application context is kept instead of the given one, so this static field holds no
        // activity.
        sContext = context.getApplicationContext();
        thirdPartKey = key;
        thirdPartName = name;
        // Creates the singleton now; calling init again only replaces context, key and name.
        getInstance();
    }

    public static SMGameClient getInstance() {
        // Double-checked: the first test skips locking once the instance exists, and the second
        // stops two threads that both saw null from each making one.
        if (sInstance == null) {
            synchronized (SMGameClient.class) {
                if (sInstance == null) {
                    sInstance = new SMGameClient();
                }
            }
        }
        return sInstance;
    }

    public static Context getContext() {
        return sContext;
    }

    public void setGameGSensorListener(IGameGSensor listener) {
        this.gameGSonsorListener = listener;
    }

    public IGameGSensor getGameGSonsorListener() {
        return gameGSonsorListener;
    }

    public void setGameSensorListener(IGameSensorListener listener) {
        this.gameSensorListener = listener;
    }

    /**
     * One G-sensor sample of the watch for the given role: handed to the listening page (the guide)
     * and to the browser's motion control.
     */
    public void movePlayer(int roleId, int x, int y, int z) {
        // The int axes are widened to the three gravity floats; x, y and speed are always 0 here.
        SMGameSensor sensor = new SMGameSensor(x, y, z, 0f, 0f, 0f);
        // Read once into a local, so a listener cleared by another thread between the test and the
        // call cannot cause a null dereference.
        IGameSensorListener listener = gameSensorListener;
        if (listener != null) {
            listener.gameSensor(roleId, sensor);
        }
        // Runs whether or not a listener is set.
        SmActionUtils.notifySensorData(sensor);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /** The language set by the host, else "zh" for a Chinese system locale and "en" otherwise. */
    public String getLanguage() {
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        // For example, with no language set, a system language of zh gives zh and fr gives en; a
        // set value such as ja is returned as is.
        return Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage()) ? "zh" : "en";
    }

    /** The system locale's language. */
    public String getLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** The SDK's context with its resources in getLanguage(). */
    public Context getLanguageContext() {
        // Works on a copy of the configuration so the SDK context's own resources keep their
        // locale; needs init to have run, else sContext is null.
        Configuration configuration = new Configuration(sContext.getResources().getConfiguration());
        configuration.setLocale(new Locale(getLanguage()));
        return sContext.createConfigurationContext(configuration);
    }

    /** The host's user; the portal's user is synced from it on first need. */
    public void setUserInfo(String thirdUid, String nickName, String avatar) {
        this.hostUser = new SMGameUser(thirdUid, nickName, avatar);
        // Clearing the synced user makes the next getUserInfo sync the new host user, and lets an
        // answer still in flight for the old one go uncached.
        this.userInfo = null;
    }

    /** The portal's user once synced, else null. */
    public SMGameUser getUserInfo() {
        return userInfo;
    }

    /**
     * Answers with the portal's user, syncing the host's user with the server first when that has
     * not been done; without a host user, or when the sync fails, the answer is an error.
     */
    public void getUserInfo(final IUserInfoCallback callback) {
        // Read once because userInfo is volatile and may be replaced by another thread during this
        // call.
        SMGameUser user = userInfo;
        if (user != null) {
            callback.onSuccessFul(user);
            return;
        }
        // Snapshot of the host user; the reply below is cached only if this is still the current
        // one.
        final SMGameUser host = hostUser;
        if (host == null) {
            callback.onError("no user info");
            return;
        }
        // Sends the partner key and name with the host's three fields as one JSON body to the sync
        // path.
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartName", thirdPartName);
        params.put("thirdPartKey", thirdPartKey);
        params.put("thirdUid", host.getThirdUid());
        params.put("nickName", host.getNickName());
        params.put("avatar", host.getAvatar());
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds an SMGameUser
        // inside the wrapper.
        final Type type = new TypeToken<BaseHttpBean<SMGameUser>>() {
        }.getType();
        HttpClientUtils.post(baseUrl + URLContent.SYNC_USER, GsonFactory.getSingletonGson().toJson(params), new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                BaseHttpBean<?> bean = null;
                // Any parse failure is caught and leaves bean null, which is reported as an error
                // with a fixed message.
                try {
                    bean = GsonFactory.getSingletonGson().fromJson(result, type);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Also fails on a non-zero code or on data that is not a user, such as missing
                // data; both report the server's message.
                if (bean == null || bean.getCode() != 0 || !(bean.getData() instanceof SMGameUser)) {
                    callback.onError(bean == null ? "解析异常" : bean.getMsg());
                    return;
                }
                SMGameUser synced = (SMGameUser) bean.getData();
                // Identity check: if setUserInfo ran while the request was out, the answer is not
                // cached but still reaches this callback.
                if (hostUser == host) {
                    userInfo = synced;
                }
                callback.onSuccessFul(synced);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    void getInfo(IUserInfoCallback callback) {
        getUserInfo(callback);
    }

    public void setShowGameHeartRate(int showGameHeartRate) {
        this.showGameHeartRate = showGameHeartRate;
    }

    public int getShowGameHeartRate() {
        return showGameHeartRate;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public int getUserAge() {
        return userAge;
    }

    public boolean isUnLockMotionCenter() {
        return unLockMotionCenter;
    }

    public ILockListener getILockListener() {
        return iLockListener;
    }

    public void setILockListener(ILockListener listener) {
        this.iLockListener = listener;
    }

    public IVipPayClickListener getIVipPayClickListener() {
        return iVipPayClickListener;
    }

    public IGameListItemClickListener getGameListItemClickListener() {
        return gameListItemClickListener;
    }

    /** Calls back with the server's base URL as it stands. */
    public void getBaseUrlStr(Consumer<String> callback) {
        // Synchronous; the callback runs before this returns, with whatever baseUrl holds now.
        callback.accept(baseUrl);
    }

    public void getGameBannerList(IGameListBannerCallback callback) {
        // Answers with SMGameListBannerParent items.
        requestList(URLContent.BANNER_LIST, new TypeToken<BaseHttpBean<List<SMGameListBannerParent>>>() {
        }.getType(), callback);
    }

    public void getTypeGameList(IGameListBannerCallback callback) {
        // Answers with SMGameListParent items, one per category.
        requestList(URLContent.STYLE_TYPE_LIST, new TypeToken<BaseHttpBean<List<SMGameListParent>>>() {
        }.getType(), callback);
    }

    /**
     * Shared by both list requests: posts the partner key, name and language, parses the answer
     * into the given type, and sends every failure to callback.onError.
     */
    private void requestList(String path, final Type type, final IGameListBannerCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartName", thirdPartName);
        params.put("thirdPartKey", thirdPartKey);
        params.put("language", getLanguage());
        HttpClientUtils.post(baseUrl + path, GsonFactory.getSingletonGson().toJson(params), new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                BaseHttpBean<?> bean = null;
                try {
                    // As in getUserInfo, a parse failure leaves bean null.
                    bean = GsonFactory.getSingletonGson().fromJson(result, type);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    callback.onError("解析异常");
                } else if (bean.getCode() != 0) {
                    callback.onError(bean.getMsg());
                } else {
                    // The type token makes data a list or null; a success without data reaches
                    // onSuccessFul as null.
                    callback.onSuccessFul((List<?>) bean.getData());
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    public void startGame(SMGameInfo info, Activity activity) {
        startGame(info, activity, null);
    }

    /**
     * Opens a game once at a time: a game with a resource is opened after the user is known; the
     * listener gets the result on the UI thread.
     */
    public void startGame(SMGameInfo info, Activity activity, IGameOpenListener listener) {
        // While a start is in progress, a second call returns at once and its listener is never
        // called.
        if (isClick) {
            return;
        }
        isClick = true;
        // False for a null game or one without a resourceUrl; OpenGameConsumer gets that value
        // along with the listener.
        boolean isOpen = info != null && !TextUtils.isEmpty(info.getResourceUrl());
        new OpenGameConsumer(this, activity, listener, info).accept(isOpen);
    }

    static void startGame(SMGameClient client, SMGameInfo bean, Activity activity) {
        // H5 games go through startWebActivity with their gid, so the start is reported; others
        // open SMWebViewActivity with the url and the name as title, which getGname keeps
        // non-null.
        if (bean.isH5Game()) {
            client.startWebActivity(bean.getResourceUrl(), activity, true, bean.getGid());
            return;
        }
        Intent intent = new Intent(activity, SMWebViewActivity.class);
        intent.putExtra(SMWebViewActivity.EXTRA_URL, bean.getResourceUrl());
        intent.putExtra(SMWebViewActivity.EXTRA_TITLE, bean.getGname());
        activity.startActivity(intent);
    }

    public void startWebActivity(String url, Activity activity) {
        startWebActivity(url, activity, false, null);
    }

    /**
     * An H5 game opens in the SDK's browser (and its start is reported); any other link in the
     * plain web page.
     */
    public void startWebActivity(String url, Activity activity, boolean isH5Game, Integer gid) {
        // An empty or null url opens nothing, silently.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isH5Game) {
            // A null gid opens the game without reporting its start.
            if (gid != null) {
                PostDataUtils.reportStartH5Game(gid);
            }
            SmActionUtils.openBrowserAndLoad(activity, url, true);
            return;
        }
        Intent intent = new Intent(activity, SMWebViewActivity.class);
        intent.putExtra(SMWebViewActivity.EXTRA_URL, url);
        activity.startActivity(intent);
    }

    public void startGameListSub(SMGameListParent parent, Activity activity) {
        startGameListSub(parent, activity, false);
    }

    /** Opens the list of one category; isH5Game says its games open in the browser. */
    public void startGameListSub(SMGameListParent parent, Activity activity, boolean isH5Game) {
        // A null category opens nothing.
        if (parent == null) {
            return;
        }
        Intent intent = new Intent(activity, SMGameListSubActivity.class);
        // The category travels as a Parcelable extra, so its games are copied through their parcel
        // code.
        intent.putExtra(SMGameListSubActivity.EXTRA_LIST, parent);
        intent.putExtra(SMGameListSubActivity.EXTRA_IS_H5, isH5Game);
        activity.startActivity(intent);
    }
}
