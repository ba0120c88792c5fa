/*
 * Sets up the app process: the Hilt dependency component, file and console logging, sport-tracking
 * settings, the formatting locale, the sport switch registry, startup coroutines, network
 * monitoring and the MMKV key-value store. attachBaseContext installs multidex first. onCreate
 * then calls initDependencies, which resolves the coroutine scope, public storage and worker
 * factory and also runs the framework's onCreate, before any other step uses them. The static
 * instance and processLifecycleManager, the networkMonitor field and the Hilt worker factory are
 * shared state. getCurrentActivity, getNetworkLiveData and getWorkManagerConfiguration read that
 * state, so they only give meaningful results after onCreate has run.
 */
package com.pritezo.melritec.pro;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import dagger.hilt.internal.GeneratedComponentManager;

import com.github.rennelio.sport.SportManager;

import com.pritezo.melritec.pro.function.SportService;

import com.github.rennelio.tool.system.SystemUtil;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import app.sync.MmkvStore;

import network.NetworkMonitor;

import androidx.lifecycle.LiveData;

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

import healthrecord.Registry;
import healthrecord.SwitchEntry;

import com.pritezo.melritec.pro.files.AppLogger;

import com.pritezo.melritec.pro.utils.FormatterUtil;


import app.sport.SportTypeItem;

import kotlin.collections.CollectionsKt;

import timber.log.Timber.DebugTree;
import timber.log.Timber;

import app.jsbridge.AppJsKit;

import androidx.multidex.MultiDex;

import com.airbnb.mvrx.Mavericks;

import androidx.core.content.ContextCompat;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.tencent.mars.xlog.Xlog;
import com.tencent.mmkv.MMKV;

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
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

public final class MyApplication extends Application implements GeneratedComponentManager<Object>, CameraXConfig.Provider, androidx.work.Configuration.Provider {

    /**
     * Assigned in onCreate after dependencies are resolved; stays null until then.
     */
    public static MyApplication instance;

    /**
     * Guard so the component lookup and the provider wrapping in initDependencies happen only on
     * the first call.
     */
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

    /**
     * Hilt's worker factory, taken from the component in initDependencies and handed to
     * WorkManager in getWorkManagerConfiguration.
     */
    public HiltWorkerFactory timePickerListener;

    /**
     * Static so getCurrentActivity can reach it without an instance; assigned when onCreate
     * registers it as the lifecycle callback.
     */
    public static ProcessLifecycleManager processLifecycleManager;

    /**
     * The supplier only runs when generatedComponent is first called, so building the Dagger graph
     * is deferred past construction; later calls get the same component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> DaggerMyApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(this)).build());

    public static final void initBaiduMap(MyApplication application) {
        // Configures the map and location SDKs only when the key text is non-blank: privacy
        // consent and the key are set first, then initialize, then the GCJ02 coordinate type.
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
     * Throws NullPointerException if called before onCreate has assigned processLifecycleManager.
     */
    public static Activity getCurrentActivity() {
        return processLifecycleManager.activities.peek();
    }

    /**
     * Runs before onCreate, so classes in secondary dex files can be loaded by the time onCreate
     * touches them.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Logs and skips the patching itself when the VM loads multiple dex files already.
        MultiDex.install(this);
    }

    /**
     * networkMonitor is created in onCreate, so calling this earlier dereferences null.
     */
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
     * Called at the start of onCreate and is where the framework's Application.onCreate is
     * reached, which is why onCreate itself has no super call.
     */
    public final void initDependencies() {
        if (!coreInitialized) {
            coreInitialized = true;
            // Builds the component through the supplier on first use; the cast gives access to the
            // generated providers.
            DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl appComponent = (DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) componentManager.generatedComponent();
            // DoubleCheck.lazy makes get() create the value on first use and return the same one
            // afterwards.
            applicationScope = DoubleCheck.lazy(appComponent.applicationScopeProvider);
            publicStorage = DoubleCheck.lazy(appComponent.publicStorageProvider);
            // Unlike the two lazies, the worker factory is obtained immediately so WorkManager can
            // use it as soon as it asks.
            timePickerListener = appComponent.hiltWorkerFactoryProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Must come first: applicationScope is read later in this method to launch coroutines.
        initDependencies();
        instance = this;
        // Registering and storing in one step makes getCurrentActivity usable for every activity
        // created afterwards.
        registerActivityLifecycleCallbacks(processLifecycleManager = new ProcessLifecycleManager());

        //init logger
        long t1 = System.currentTimeMillis();
        // Entries may be null when that storage is unavailable; only the first, primary entry is
        // used.
        File[] externalDirs = ContextCompat.getExternalFilesDirs(this, null);
        File externalDir;
        if (externalDirs.length == 0) {
            externalDir = null;
        } else {
            externalDir = externalDirs[0];
        }
        File logDir;
        if (externalDir != null) {
            logDir = new File(externalDir, "log");
            // If the directory can't be created, logDir becomes null and file logging is skipped
            // in favour of the debug tree.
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
                // A secondary process name is the package plus a separator and suffix, e.g.
                // package "com.pritezo.melritec.pro" and process "com.pritezo.melritec.pro:sport"
                // give tag "sport"; the main process or a null name gives "main", and a name too
                // short for the substring throws and falls back to "main" in the catch.
                if (processName != null && !processName.equals(packageName)) {
                    //移除processName中的包名及其后的分隔字符
                    logtag = processName.substring(packageName.length() + 1);
                } else {
                    logtag = "main";
                }
            } catch (Exception exception) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("SystemUtil");
                logger.e(exception);
                logtag = "main";
            }
            // Both native libraries must be loaded before any Xlog native method is called,
            // otherwise those calls fail with UnsatisfiedLinkError.
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
            xlog = new Xlog();
            // Buffered cache files go under internal storage's "xlog" directory, final log files
            // into logDir, named with logtag as prefix.
            xlog.appenderOpen(0, 0, getFilesDir().getAbsolutePath() + "/xlog", logDir.getAbsolutePath(), logtag, 0);
            xlog.setConsoleLogOpen(0L, false);
            // 10485760 bytes is 10 MiB (10 × 1024 × 1024).
            xlog.setMaxFileSize(0L, 10485760L);
        } else {
            xlog = null;
        }
        // Other code sees null here whenever file logging could not be set up.
        AppLogger.xlog = xlog;
        String treeName;
        // Without Xlog only a DebugTree is planted; otherwise two trees are planted, one for
        // Android log output and one writing through Xlog.
        if (xlog == null) {
            Timber.Forest.plant(new DebugTree());
            treeName = "Timber.DebugTree";
        } else {
            Timber.Forest logger = Timber.Forest;
            logger.plant(new AndroidLogPrinter());
            logger.plant(new XlogLogger());
            treeName = "ReleaseTree";
        }
        Timber.Forest logger = Timber.Forest;
        // Reports which tree set was chosen, the milliseconds spent since t1 and the log directory
        // path.
        logger.i("AppLogger init with %s time use %d , dir:" + (logDir != null ? logDir.getAbsolutePath() : null), treeName,
                System.currentTimeMillis() - t1);
        logger.i("App Version:%s", "2.6.4-2610081540");

        // The content authority, service class and timing values must be in place before
        // SportManager starts any tracking.
        SportManager.setAuthority("com.pritezo.fitcloudpro.preferenceprovider");
        SportManager.setServiceClass(SportService.class);
        SportManager.setRestoreSportTime(15);
        SportManager.setInterval(150);
        logger.tag("SportManager");
        logger.d("init with authority=%s, serviceClass=%s, restoreSportTime=%d",
                "com.pritezo.fitcloudpro.preferenceprovider", SportManager.getServiceClass(), 15);

        Locale locale;
        // API 24 added per-configuration locale lists; the first entry is the primary one, and
        // older releases expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        FormatterUtil.setSystemLocale(locale);

        // rebuild the switch registry from the sport type list
        List sportTypes = SportTypeItem.createFeatureList();
        // Uses the list's size when it is a collection, else 10, so the list below doesn't resize
        // while filling.
        int capacity = CollectionsKt.collectionSizeOrDefault(sportTypes, 10);
        ArrayList<SwitchEntry> switchEntries = new ArrayList<>(capacity);
        ListIterator iterator = sportTypes.listIterator(0);
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            SportTypeItem item = (SportTypeItem) iterator.next();
            int type = item.id;
            boolean editable = item.hasDistance;
            boolean enabled = item.hasGps;
            boolean visible = item.hasStep;
            // Constructor order is type, enabled, visible, editable, so GPS maps to enabled, steps
            // to visible and distance to editable.
            switchEntries.add(new SwitchEntry(type, enabled, visible, editable));
        }
        LinkedHashMap entries = Registry.entries;
        // Clearing first keeps entries from an earlier fill from surviving; the LinkedHashMap
        // keeps the sport list order.
        entries.clear();
        for (SwitchEntry entry : switchEntries) {
            // Entries sharing a mask overwrite earlier ones, keeping the first one's position in
            // iteration order.
            entries.put(entry.mask, entry);
        }

        // Only the process named after the package runs startup sync, config loading and Mavericks
        // setup; a null process name falls to the else branch.
        if (Objects.equals(SystemUtil.getProcessName(this), getPackageName())) {
            BuildersKt.launch((CoroutineScope) applicationScope.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSyncJob(this));
            // ConfigLoadJob runs on the default dispatcher, while StartupSyncJob keeps the scope's
            // own context.
            BuildersKt.launch((CoroutineScope) applicationScope.get(), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ConfigLoadJob(this));
            boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // Mavericks view models check their state updates in debug builds only.
            Mavericks.INSTANCE.initialize(debug, null, null);
            boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // The holder of this debug-mode setting (R8 names friend.DbUtil.config and
            // glide.manager.t_2) is not identified yet.
            // DbUtil.config = new t_2(debuggable);
        } else if (!StringsKt.isBlank("YOUR_BAIDU_MAP_API_KEY")) {
            BuildersKt.launch((CoroutineScope) applicationScope.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigSyncJob(this));
        }

        // Stored before registration so getNetworkLiveData has a monitor to read once callbacks
        // start.
        NetworkMonitor monitor = new NetworkMonitor(this);
        networkMonitor = monitor;
        int sdkInt = Build.VERSION.SDK_INT;
        kotlin.Lazy connectivityManager = monitor.connectivityManager;
        NetworkCallback callback = monitor.callback;
        // From API 24 the callback follows the system default network; earlier releases use a
        // request for any network with internet capability.
        if (sdkInt >= Build.VERSION_CODES.N) {
            ((ConnectivityManager) connectivityManager.getValue()).registerDefaultNetworkCallback(callback);
        } else {
            NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            ((ConnectivityManager) connectivityManager.getValue()).registerNetworkCallback(request, callback);
        }

        //init kv
        MMKV previousStore = MmkvStore.mmkv;
        // MMKV must be initialized before defaultMMKV is called, so these two lines must stay in
        // this order.
        MMKV.initialize(this);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        AppJsKit.Companion.init(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Recomputes the locale the same way onCreate does, so formatting follows a language
        // change at runtime.
        super.onConfigurationChanged(newConfig);
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        FormatterUtil.setSystemLocale(locale);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            // The cache dropped here (R8 name connectivity.NetworkHolder.cache) is not
            // identified yet.
            // NetworkHolder.cache = null;
        }
    }

    public volatile boolean initialized;

    @Override
    public final Object generatedComponent() {
        // Returns the same component that initDependencies reads its providers from.
        return componentManager.generatedComponent();
    }

    /**
     * WorkManager builds the workers with Hilt's worker factory (their assisted factories); until
     * it is injected the default factory is used.
     */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        androidx.work.Configuration.Builder builder = new androidx.work.Configuration.Builder();
        // The factory is set in initDependencies, so a configuration requested earlier falls back
        // to WorkManager's default.
        if (timePickerListener != null) {
            builder.setWorkerFactory(timePickerListener);
        }
        return builder.build();
    }
}
