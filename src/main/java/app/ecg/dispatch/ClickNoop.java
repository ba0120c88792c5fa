/*
 * Implements many unrelated callback interfaces in one class, and the int kind given at
 * construction selects the branch each callback runs. The window-inset callbacks turn system-bar
 * and keyboard insets into view padding, and some return reduced insets for children. Predicate
 * and mapping callbacks filter values or pass them through, the logging callbacks forward to
 * Timber, a boolean callback switches on reporting features or static flags, and a surface
 * callback supplies a texture-backed Surface. The methods share no state beyond kind and the
 * statics that their branches read or set.
 */
package app.ecg.dispatch;

import E.S_2;
import E.U_2;
import E.g0_2;
import E.u0_2;

import R8.p_2;

import S1.s_2;

import T4.P_2;
import T4.y_2;

import U4.m_2;
import U4.n_2;

import app.disclosure.ResultCallback;

import app.log.LogPrinter;

import helpers.DateColumnBinder;

import errors.ExcludedException;

import app.bluetooth.receiver.D_2;
import app.bluetooth.receiver.t_2;
import app.bluetooth.receiver.u_2;
import app.bluetooth.receiver.w_2;

import app.viewtree.A0_2;
import app.viewtree.J0_2;
import app.viewtree.J_2;
import app.viewtree.b0_2;
import app.viewtree.w0_2;
import app.viewtree.x0_2;
import app.viewtree.z0_2;
import app.viewtree.z_2;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.View;

import com.polidea.rxandroidble3.internal.RxBleLog;
import com.pritezo.melritec.pro.ui.MainActivity;

import viewinsets.CoroutineConstants;
import viewinsets.PoiSearchFragment;

import logging.LogListener;

import java.util.List;
import java.util.WeakHashMap;

public final class ClickNoop implements t.a_2, PoiSearchFragment, z_2, ResultCallback, g0_2, LogPrinter, io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Predicate, LogListener, t_2 {
    /**
     * Selects the branch in each switch below. Values that match no case fall to that method's
     * default branch, so an unknown kind still runs some behavior.
     */
    public final int kind;

    public ClickNoop(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        // Kind 19 passes every value except p_2.c. Any other kind treats the value as a Throwable
        // and rejects only ExcludedException, so an IOException, for example, passes. A null
        // throwable throws from the Kotlin null check instead of returning.
        switch (this.kind) {
            case 19:
                return ((p_2) obj) != p_2.c;
            default:
                Throwable throwable = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                return !(throwable instanceof ExcludedException);
        }
    }

    @Override
    public J0_2 applyInsetsCompat(View view, J0_2 insets, CoroutineConstants cd) {
        // Each branch reads the system-bar insets (type 7), adds the sides it uses to the padding
        // record cd and applies cd to the view. It then returns either the insets unchanged or a
        // copy with the used sides cleared, so nested views do not pad for them again.
        switch (this.kind) {
            case 1:
                androidx.core.graphics.Insets bars = insets.a.g(7);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bars, "insets.getInsets(WindowI…Compat.Type.systemBars())");
                int i = cd.top;
                int i2 = bars.top;
                // Kind 1 and the default add the bar top to the stored top: a base top of 16 and a
                // 24 px status bar give 40.
                cd.top = i + i2;
                cd.applyTo(view);
                return insets;
            default:
                androidx.core.graphics.Insets bars5 = insets.a.g(7);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bars5, "insets.getInsets(WindowI…Compat.Type.systemBars())");
                cd.top += bars5.top;
                cd.applyTo(view);
                return insets;
            case 6:
                boolean flag = MainActivity.flag;
                androidx.core.graphics.Insets bars2 = insets.a.g(7);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bars2, "insets.getInsets(WindowI…Compat.Type.systemBars())");
                cd.bottom += bars2.bottom;
                cd.applyTo(view);
                // The bottom was used as padding here, so the returned copy keeps left, top and
                // right but zeroes the system-bar bottom; bars of (0, 24, 0, 48) reach children as
                // (0, 24, 0, 0).
                androidx.core.graphics.Insets adjusted = androidx.core.graphics.Insets.of(bars2.left, bars2.top, bars2.right, 0);
                // The builder class is chosen by SDK level (30 and up, 29, or older), and each is
                // seeded from the incoming insets before the system-bar value is replaced.
                A0_2 builder = Build.VERSION.SDK_INT >= 30 ? new z0_2(insets) : Build.VERSION.SDK_INT >= 29 ? new x0_2(insets) : new w0_2(insets);
                builder.c(7, adjusted);
                return builder.b();
            case 7:
                boolean flag2 = MainActivity.flag;
                androidx.core.graphics.Insets bars3 = insets.a.g(7);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bars3, "insets.getInsets(WindowI…Compat.Type.systemBars())");
                WeakHashMap viewMap = b0_2.a;
                // Layout direction 1 is right-to-left: start and end take the opposite sides
                int i3 = J_2.d(view);
                cd.start += i3 == 1 ? bars3.right : bars3.left;
                cd.end += i3 == 1 ? bars3.left : bars3.right;
                cd.applyTo(view);
                // Start and end went into padding, so only the top survives in the returned
                // system-bar insets; bars of (48, 24, 0, 0) become (0, 24, 0, 0).
                androidx.core.graphics.Insets adjusted2 = androidx.core.graphics.Insets.of(0, bars3.top, 0, 0);
                A0_2 builder2 = Build.VERSION.SDK_INT >= 30 ? new z0_2(insets) : Build.VERSION.SDK_INT >= 29 ? new x0_2(insets) : new w0_2(insets);
                builder2.c(7, adjusted2);
                return builder2.b();
            case 11:
                androidx.core.graphics.Insets bars4 = insets.a.g(7);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bars4, "insets.getInsets(WindowI…Compat.Type.systemBars())");
                // Unlike kind 6, the bottom is assigned rather than added, so any bottom value cd
                // held before is replaced by the bar height.
                cd.bottom = bars4.bottom;
                WeakHashMap viewMap2 = b0_2.a;
                int i4 = J_2.d(view);
                cd.start += i4 == 1 ? bars4.right : bars4.left;
                cd.end += i4 == 1 ? bars4.left : bars4.right;
                cd.applyTo(view);
                // As in kind 7, the returned system-bar insets keep only the top, because bottom,
                // start and end were all turned into padding.
                androidx.core.graphics.Insets adjusted3 = androidx.core.graphics.Insets.of(0, bars4.top, 0, 0);
                A0_2 builder3 = Build.VERSION.SDK_INT >= 30 ? new z0_2(insets) : Build.VERSION.SDK_INT >= 29 ? new x0_2(insets) : new w0_2(insets);
                builder3.c(7, adjusted3);
                return builder3.b();
        }
    }

    @Override
    public void print(int i, String str, String str2) {
        switch (this.kind) {
            case 16:
                // Both branches are the same: the tag is set just before the call so that it
                // applies to this message, and the priority is raised by one, so an incoming 3 is
                // logged at 4.
                timber.log.Timber.Forest tree = timber.log.Timber.Forest;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "tag");
                tree.tag(str);
                tree.log(i + 1, str2);
                return;
            default:
                timber.log.Timber.Forest tree2 = timber.log.Timber.Forest;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "tag");
                tree2.tag(str);
                tree2.log(i + 1, str2);
                return;
        }
    }

    @Override
    public J0_2 onApplyWindowInsets(View view, J0_2 insets) {
        // Kind 2 copies the top of inset type 1 into the top padding and keeps the other sides.
        // Kind 3 leaves the view alone, and every other kind pads the bottom.
        switch (this.kind) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                int i = insets.a.g(1).top;
                view.setPadding(view.getPaddingLeft(), i, view.getPaddingRight(), view.getPaddingBottom());
                return insets;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                return insets;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                androidx.core.graphics.Insets ime = insets.a.g(8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ime, "insets.getInsets(WindowInsetsCompat.Type.ime())");
                androidx.core.graphics.Insets bars = insets.a.g(7);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bars, "insets.getInsets(WindowI…Compat.Type.systemBars())");
                // The bottom padding takes the larger of the keyboard and system-bar bottoms. With
                // the keyboard open at 800 over a 48 bar it is 800, and with the keyboard closed
                // it falls back to 48. The previous bottom padding is overwritten, not added to.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.max(ime.bottom, bars.bottom));
                return insets;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        // Kinds 0 and 9 map any list to null. Every other kind casts the value to s_2 and returns
        // it as it is, so a value of another type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                return null;
            }
            case 9: {
                List list = (List) obj;
                S_2 defaults = U_2.z;
                return null;
            }
            default:
                return (s_2) obj;
        }
    }

    @Override
    public void accept(Object obj) {
        b9.c_2 scanResult = (b9.c_2) obj;
        // Runs the same for every kind: each scan result is logged through RxBleLog only while
        // logging of scanned peripherals is enabled, and is otherwise dropped silently.
        if (RxBleLog.getShouldLogScannedPeripherals()) {
            RxBleLog.i("%s", scanResult);
        }
    }

    @Override
    public void b(boolean z) {
        // Every branch acts only when z is true; a false value returns with no effect.
        switch (this.kind) {
            case 24:
                // Kind 24 also requires P_2.b(), then registers three handlers built from h1.d_2
                // with 3, 4 and 5, against the crash, error and ANR report types in that order.
                if (z && P_2.b()) {
                    w_2 manager = w_2.a;
                    u_2 crashReport = u_2.CrashReport;
                    w_2.a(new h1.d_2(3), crashReport);
                    u_2 errorReport = u_2.ErrorReport;
                    w_2.a(new h1.d_2(4), errorReport);
                    u_2 anrReport = u_2.AnrReport;
                    w_2.a(new h1.d_2(5), anrReport);
                    return;
                }
                return;
            case 25:
                m_2 listener;
                // Kind 25 is skipped entirely once the crash shield marks n_2 as crashing.
                // Otherwise it adds a new m_2 to D_2.e before calling D_2.c(), and any throwable
                // goes to the crash shield instead of propagating.
                if (z && !com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(n_2.class)) {
                    try {
                        listener = new m_2();
                        D_2.e.add(listener);
                        D_2.c();
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, n_2.class);
                    }
                    return;
                }
                return;
            case 26:
                if (z) {
                    // Kinds 26, 27 and 28 only set the static flags y_2.l, y_2.m and y_2.n, and a
                    // later false never clears them.
                    y_2.l = true;
                    return;
                }
                return;
            case 27:
                if (z) {
                    y_2.m = true;
                    return;
                }
                return;
            case 28:
                if (z) {
                    y_2.n = true;
                    return;
                }
                return;
            default:
                if (z && !com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(V4.a_2.class)) {
                    try {
                        try {
                            // The default kind runs U4.c_2(4) through y_2.c(). An Exception there
                            // is swallowed, other throwables go to the crash shield under V4.a_2,
                            // and the branch is skipped once that class is marked crashing.
                            y_2.c().execute(new U4.c_2(4));
                            return;
                        } catch (Exception e) {
                            y_2 sdk = y_2.a;
                            return;
                        }
                    } catch (Throwable th2) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, V4.a_2.class);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onResult(boolean z) {
        switch (this.kind) {
            case 4:
                // Both branches log the permission outcome the same way, at info level, with the
                // boolean appended to the label.
                timber.log.Timber.Forest.i(DateColumnBinder.concat("record permission=", z));
                return;
            default:
                timber.log.Timber.Forest.i(DateColumnBinder.concat("record permission=", z));
                return;
        }
    }

    @Override
    public void d(u0_2 surfaceRequestInfo) {
        // Ignores kind: builds a new SurfaceTexture sized to the request's resolution and detaches
        // it from any GL context before wrapping it in a Surface. It then hands the surface to the
        // request, together with E.c_2.c() and a K.d_2 built from both the surface and the
        // texture.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceRequestInfo.b.getWidth(), surfaceRequestInfo.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        surfaceRequestInfo.a(surface, E.c_2.c(), new K.d_2(0, surface, surfaceTexture));
    }
}
