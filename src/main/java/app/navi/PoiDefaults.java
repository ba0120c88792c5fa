/*
 * Supplies default objects for lazy initialisation. Each instance is a no-argument Kotlin function
 * whose invoke switches on its fixed type code and builds a new object on every call, such as a
 * cache file, a list, a map, a coroutine scope or a Ctc component. The 26 shared static instances
 * cover codes 1 to 26. Code 0 has no shared instance and is reached only through the constructor
 * that takes a fragment.
 */
package app.navi;

import kotlin.jvm.internal.Lambda;
import Pf.t0_2;
import kotlin.LazyThreadSafetyMode;
import com.daltenix.ctc.CtcContext;
import com.daltenix.ctc.CtcController;
import com.daltenix.ctc.CtcHandler;
import com.daltenix.ctc.CtcManager;
import com.daltenix.ctc.CtcMonitor;
import com.daltenix.ctc.CtcRegistry;
import com.daltenix.ctc.helper.resultUtils.Decoder;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class PoiDefaults extends Lambda implements Function0 {
    /**
     * Code 1 yields a File named report_cache.json under the external app cache path. Building the
     * File object does not create the file on disk.
     */
    public static final PoiDefaults reportCacheFile = new PoiDefaults(0, 1);
    public static final PoiDefaults eventChannel = new PoiDefaults(0, 2);
    public static final PoiDefaults items = new PoiDefaults(0, 3);
    public static final PoiDefaults backgroundScope = new PoiDefaults(0, 4);
    public static final PoiDefaults ctcContext = new PoiDefaults(0, 5);
    public static final PoiDefaults mainScope = new PoiDefaults(0, 6);
    public static final PoiDefaults messageChannel = new PoiDefaults(0, 7);
    public static final PoiDefaults commandChannel = new PoiDefaults(0, 8);
    public static final PoiDefaults pendingList = new PoiDefaults(0, 9);
    public static final PoiDefaults taskScope = new PoiDefaults(0, 10);
    public static final PoiDefaults records = new PoiDefaults(0, 11);
    public static final PoiDefaults ctcManager = new PoiDefaults(0, 12);
    public static final PoiDefaults ctcMonitor = new PoiDefaults(0, 13);
    public static final PoiDefaults ctcHandler = new PoiDefaults(0, 14);
    public static final PoiDefaults uiScope = new PoiDefaults(0, 15);
    public static final PoiDefaults decoder = new PoiDefaults(0, 16);
    public static final PoiDefaults cacheMap = new PoiDefaults(0, 17);
    public static final PoiDefaults ctcRegistry = new PoiDefaults(0, 18);
    public static final PoiDefaults callbackScope = new PoiDefaults(0, 19);
    public static final PoiDefaults dataChannel = new PoiDefaults(0, 20);
    public static final PoiDefaults history = new PoiDefaults(0, 21);
    public static final PoiDefaults syncScope = new PoiDefaults(0, 22);
    public static final PoiDefaults ctcController = new PoiDefaults(0, 23);
    public static final PoiDefaults resultChannel = new PoiDefaults(0, 24);
    public static final PoiDefaults queue = new PoiDefaults(0, 25);
    public static final PoiDefaults supervisorScope = new PoiDefaults(0, 26);
    /**
     * Picks the branch in invoke. Code 26 and any code not matched by a case go to the default
     * branch.
     */
    public final int type;

    /**
     * Every shared instance passes arity 0, which matches Function0.
     */
    public PoiDefaults(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so two calls on one instance give two separate objects. For example,
        // invoking mainScope twice creates two independent MainScopes, so a caller that wants one
        // value must wrap the instance in a lazy delegate.
        switch (this.type) {
            case 0:
                return new t8.a_2(1);
            case 1:
                return new File(PathUtils.getExternalAppCachePath(), "report_cache.json");
            case 2:
                return R4.b_2.a(0, 0, 7);
            case 3:
                return new ArrayList<>();
            case 4:
                // Codes 4, 10 and 22 each build a scope on the IO dispatcher, and codes 6, 15 and
                // 19 each build a MainScope.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
            case 5: {
                CtcContext context = new CtcContext();
                context.id = "";
                kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, mainScope);
                return context;
            }
            case 6:
                return kotlinx.coroutines.CoroutineScopeKt.MainScope();
            case 7:
                // Codes 7, 8, 20 and 24 pass identical arguments, while code 2 passes different
                // ones.
                return R4.b_2.a(Integer.MAX_VALUE, 0, 6);
            case 8:
                return R4.b_2.a(Integer.MAX_VALUE, 0, 6);
            case 9:
                return new ArrayList<>();
            case 10:
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
            case 11:
                return new ArrayList<>();
            case 12:
                return new CtcManager();
            case 13:
                return new CtcMonitor();
            case 14:
                return new CtcHandler();
            case 15:
                return kotlinx.coroutines.CoroutineScopeKt.MainScope();
            case 16:
                return new Decoder();
            case 17:
                return new HashMap<>();
            case 18:
                return new CtcRegistry();
            case 19:
                return kotlinx.coroutines.CoroutineScopeKt.MainScope();
            case 20:
                return R4.b_2.a(Integer.MAX_VALUE, 0, 6);
            case 21:
                return new ArrayList<>();
            case 22:
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
            case 23:
                return new CtcController();
            case 24:
                return R4.b_2.a(Integer.MAX_VALUE, 0, 6);
            case 25:
                return new ArrayList<>();
            default:
                // Reached by code 26, the supervisorScope instance, and by any unmatched code. It
                // builds a scope from a fresh t0_2 combined with the IO dispatcher.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ge.b_2.o(new t0_2(), kotlinx.coroutines.Dispatchers.getIO()));
        }
    }

    /**
     * The fragment argument is not stored, and the instance acts as code 0.
     */
    public PoiDefaults(PoiSearchFragment fragment) {
        super(0);
        this.type = 0;
    }
}
