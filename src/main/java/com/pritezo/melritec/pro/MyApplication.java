package com.pritezo.melritec.pro;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import dagger.hilt.internal.GeneratedComponentManager;

import sensor.AlarmEditable;

import system.SystemUtil;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import app.sync.MmkvStore;

import network.NetworkMonitor;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.manager.t_2;

import dagger.Lazy;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import androidx.hilt.work.HiltWorkerFactory;

import app.di.ConfigLoadJob;
import app.di.ConfigSyncJob;
import di.ProcessLifecycleManager;
import app.di.StartupSyncJob;

import app.dial.AndroidLogPrinter;
import app.dial.XlogLogger;

import app.flow2.StateReducer;

import healthrecord.Registry;
import healthrecord.SwitchEntry;

import app.mode.RemindType;

import app.connectivity.FormatUtils;
import connectivity.NetworkHolder;


import sport.SportTypeItem;

import kotlin.collections.CollectionsKt;

import encoding.Base64Util;

import app.core.CommonUtils;

import timber.log.Timber.DebugTree;
import log.LogHolder;
import log.Logger;

import app.jsbridge.AppJsKit;

import friend.DbUtil;

import androidx.multidex.MultiDex;

import http.HttpRequest;
import interceptor.RequestInterceptor;

import androidx.core.content.ContextCompat;

import preference.IntPreference;

import reflect.PropertyInfo;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.tencent.mars.xlog.Xlog;
import com.tencent.mmkv.MMKV;
import com.pritezo.melritec.pro.function.SportService;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager.NetworkCallback;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

public final class MyApplication extends Application implements GeneratedComponentManager<Object>, CameraXConfig.Provider, androidx.work.Configuration.Provider {

    public static MyApplication instance;

    public boolean coreInitialized = false;

    public NetworkMonitor networkMonitor;

    public Lazy applicationScope;

    public Lazy recordStorage;

    public Lazy healthStorage;

    public Lazy watchStorage;

    public Lazy sleepStorage;

    public Lazy dialStorage;

    public Lazy publicStorage;

    public Lazy fileStorage;

    public HiltWorkerFactory timePickerListener;

    public static ProcessLifecycleManager processLifecycleManager;

    /**
     * Created at field initialization so generatedComponent() and initDependencies() can reach the
     * component graph before any other onCreate work runs.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> DaggerMyApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(this)).build());

    public static final void initBaiduMap(MyApplication application) {
        if (!StringsKt.isBlank("YOUR_BAIDU_MAP_API_KEY")) {
            SDKInitializer.setAgreePrivacy(application, true);
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.setApiKey("YOUR_BAIDU_MAP_API_KEY");
            LocationClient.setKey("YOUR_BAIDU_MAP_API_KEY");
            SDKInitializer.initialize(application);
            SDKInitializer.setCoordType(CoordType.GCJ02);
        }
    }

    /**
     * Returns the activity at the top of the lifecycle manager's stack; valid only after onCreate
     * has assigned processLifecycleManager, otherwise it throws a NullPointerException.
     */
    public static Activity getCurrentActivity() {
        return (Activity) processLifecycleManager.activities.peek();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Logs and skips the patching itself when the VM loads multiple dex files already.
        MultiDex.install(this);
    }

    public final LiveData getNetworkLiveData() {
        return (LiveData) networkMonitor.liveData;
    }

    public final Lazy getPublicStorage() {
        return publicStorage;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        // Camera2's default configuration; CameraX logs errors only (6 is Log.ERROR).
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).setMinimumLoggingLevel(Log.ERROR).build();
    }

    /**
     * Guarded by coreInitialized so the storage and scope fields are wrapped only once even if
     * called again; super.onCreate() still runs on every call.
     */
    public final void initDependencies() {
        if (!coreInitialized) {
            coreInitialized = true;
            // The component returned by the manager is cast to the concrete implementation to read
            // its provider fields directly.
            DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl appComponent = (DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) componentManager.generatedComponent();
            applicationScope = DoubleCheck.lazy(appComponent.applicationScopeProvider);
            publicStorage = DoubleCheck.lazy(appComponent.publicStorageProvider);
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Dependencies must be wired before the rest of onCreate, because applicationScope is used
        // below to launch startup jobs.
        initDependencies();
        instance = this;
        // Registered before any activity can start so the activity stack seen by
        // getCurrentActivity stays complete.
        registerActivityLifecycleCallbacks(processLifecycleManager = new ProcessLifecycleManager());

        //init logger
        long t1 = System.currentTimeMillis();
        File[] externalDirs = ContextCompat.getExternalFilesDirs(this, null);
        File externalDir;
        // With no external storage the log directory stays null and file logging falls back to
        // debug output.
        if (externalDirs.length == 0) {
            externalDir = null;
        } else {
            externalDir = externalDirs[0];
        }
        File logDir;
        if (externalDir != null) {
            logDir = new File(externalDir, "log");
            // A directory that cannot be created is treated like missing storage.
            if (!logDir.exists() && !logDir.mkdirs()) {
                logDir = null;
            }
        } else {
            logDir = null;
        }
        Xlog xlog;
        if (logDir != null) {
            String logtag;
            try {
                String processName = SystemUtil.getProcessName(this);
                String packageName = getPackageName();
                // Secondary processes are named package plus a separator plus suffix, so the
                // suffix becomes the log tag; for example "pkg:remote" gives "remote".
                if (processName != null && !processName.equals(packageName)) {
                    //移除processName中的包名及其后的分隔字符
                    logtag = processName.substring(packageName.length() + 1);
                } else {
                    logtag = "main";
                }
            } catch (Exception exception) {
                Logger logger = LogHolder.logger;
                logger.tag("SystemUtil");
                logger.error(exception);
                logtag = "main";
            }
            // The shared C++ runtime is loaded before marsxlog, which depends on it.
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
            xlog = new Xlog();
            xlog.appenderOpen(0, 0, getFilesDir().getAbsolutePath() + "/xlog", logDir.getAbsolutePath(), logtag, 0);
            xlog.setConsoleLogOpen(0L, false);
            // Caps each log file at 10485760 bytes, which is 10 MiB.
            xlog.setMaxFileSize(0L, 10485760L);
        } else {
            xlog = null;
        }
        RemindType.xlog = xlog;
        String treeName;
        // Without file logging only the debug tree is planted; otherwise both console and file
        // printers are used.
        if (xlog == null) {
            LogHolder.logger.plant(new DebugTree());
            treeName = "Timber.DebugTree";
        } else {
            Logger logger = LogHolder.logger;
            logger.plant(new AndroidLogPrinter());
            logger.plant(new XlogLogger());
            treeName = "ReleaseTree";
        }
        Logger logger = LogHolder.logger;
        logger.info(CommonUtils.concat("AppLogger init with %s time use %d , dir:", logDir != null ? logDir.getAbsolutePath() : null), treeName,
                System.currentTimeMillis() - t1);
        logger.info("App Version:%s", "2.6.4-2610081540");

        AlarmEditable alarmEditable = AlarmEditable.INSTANCE;
        // Authority and service class are set before the preference values so that later writes go
        // through this provider.
        AlarmEditable.authority = "com.pritezo.fitcloudpro.preferenceprovider";
        AlarmEditable.serviceClass = SportService.class;
        IntPreference restoreSportTime = AlarmEditable.restoreSportTimePreference;
        PropertyInfo[] properties = AlarmEditable.properties;
        // Writes 15 as the restore sport time, matching the value logged just below.
        restoreSportTime.setValue(alarmEditable, properties[0], 15);
        AlarmEditable.intervalPreference.setValue(alarmEditable, properties[1], 150);
        logger.tag("SportManager");
        logger.debug("init with authority=%s, serviceClass=%s, restoreSportTime=%d",
                "com.pritezo.fitcloudpro.preferenceprovider", SportService.class.getName(), 15);

        Locale locale;
        // From API 24 the locale comes from the locale list; older versions only expose a single
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        FormatUtils.setSystemLocale(locale);

        // rebuild the switch registry from the sport type list
        LinkedHashMap registered = Registry.entries;
        List defaultItems = SportTypeItem.defaultItems;
        List sportTypes = Base64Util.getSportTypes();
        // Presizes the list from the sport type count, falling back to 10 when the size is
        // unknown.
        int capacity = CollectionsKt.collectionSizeOrDefault(sportTypes, 10);
        ArrayList<SwitchEntry> switchEntries = new ArrayList<>(capacity);
        ListIterator iterator = sportTypes.listIterator(0);
        while (true) {
            ListIterator proxyIterator = iterator;
            if (!proxyIterator.hasNext()) {
                break;
            }
            SportTypeItem item = (SportTypeItem) proxyIterator.next();
            int type = item.type;
            boolean editable = item.editable;
            boolean enabled = item.enabled;
            boolean visible = item.visible;
            switchEntries.add(new SwitchEntry(type, enabled, visible, editable));
        }
        LinkedHashMap entries = Registry.entries;
        // Clearing first rebuilds the registry fresh on each start; putting into a LinkedHashMap
        // keeps list order, and a duplicate type keeps its first position but takes the last
        // entry's values.
        entries.clear();
        for (SwitchEntry entry : switchEntries) {
            entries.put(entry.type, entry);
        }

        // Startup sync, config loading and HTTP setup run only in the main process; other
        // processes launch only the config sync job, and only when a map key is set.
        if (Objects.equals(SystemUtil.getProcessName(this), getPackageName())) {
            Object scope = applicationScope.get();
            BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSyncJob(this));
            Object loadScope = applicationScope.get();
            BuildersKt.launch((CoroutineScope) loadScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ConfigLoadJob(this));
            RequestInterceptor requestInterceptor = new RequestInterceptor();
            // Request logging and database configuration follow the debuggable flag of the
            // installed build.
            boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            StateReducer.httpRequest = new HttpRequest(debug);
            StateReducer.interceptor = requestInterceptor;
            boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            DbUtil.config = new t_2(debuggable);
        } else if (!StringsKt.isBlank("YOUR_BAIDU_MAP_API_KEY")) {
            Object scope = applicationScope.get();
            BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSyncJob(this));
        }

        NetworkMonitor monitor = new NetworkMonitor(this);
        networkMonitor = monitor;
        int sdkInt = Build.VERSION.SDK_INT;
        kotlin.Lazy connectivityManager = monitor.connectivityManager;
        NetworkCallback callback = monitor.callback;
        // The default network callback needs API 24; older versions register a request that
        // filters on internet capability.
        if (sdkInt >= Build.VERSION_CODES.N) {
            ((ConnectivityManager) connectivityManager.getValue()).registerDefaultNetworkCallback(callback);
        } else {
            // 12 is NET_CAPABILITY_INTERNET
            NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
            ((ConnectivityManager) connectivityManager.getValue()).registerNetworkCallback(request, callback);
        }

        //init kv
        MMKV previousStore = MmkvStore.mmkv;
        // MMKV must be initialized before defaultMMKV() is called, and before the JS kit, which
        // comes after it.
        MMKV.initialize(this);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        AppJsKit.Companion.init(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refreshes the format locale whenever the system configuration changes, using the same
        // API-level split as in onCreate.
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        FormatUtils.setSystemLocale(locale);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Once the UI is hidden or memory gets tighter, the cached network data is dropped so it
        // can be reclaimed.
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            NetworkHolder.cache = null;
        }
    }

    public volatile boolean initialized;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * WorkManager builds the workers with Hilt's worker factory (their assisted factories); until
     * it is injected the default factory is used.
     */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        androidx.work.Configuration.Builder builder = new androidx.work.Configuration.Builder();
        if (timePickerListener != null) {
            builder.setWorkerFactory(timePickerListener);
        }
        return builder.build();
    }
}
