/*
 * Runnable that carries a kind, a target object and one int argument, and dispatches by kind to
 * one of several unrelated actions. The argument means something different per kind: a string
 * resource id, an audio focus change code, a stream volume, a sheet state, a camera error code or
 * a logged percent. target is cast to the type each branch expects, so kind and target class must
 * agree. The second constructor fixes kind 2. The third fixes kind 10, which has no case and
 * therefore runs the default branch.
 */
package app.ui.handlers;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.android.mltcode.paycertification.call.VerificationListener;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.brinotor.smlibrary.browser.lib.utils.AudioPlayer;
import com.brinotor.smlibrary.fragment.GameListFragment;
import com.pritezo.melritec.pro.ui.WebViewFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.dispatch5.CallbackDispatcher;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Argument comes first and kind second; swapping them compiles but dispatches to the wrong
     * branch.
     */
    public DispatchRunnable(int argument, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WebViewFragment fragment = (WebViewFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // A fragment no longer attached has no context, and then nothing is shown.
                if (context != null) {
                    Lf.e_2.P(context, fragment.getString(this.argument));
                }
                return;
            }
            case 1:
                com.android.mltcode.paycertificationapi.i_2.c((VerificationListener) this.target, this.argument);
                return;
            case 2: {
                AudioPlayer player = (AudioPlayer) this.target;
                AudioPlayer.h(this.argument, player);
                return;
            }
            case 3:
                GameListFragment.E((GameListFragment) this.target, this.argument);
                return;
            case 4: {
                g1.c_2 focusManager = ((g1.b_2) this.target).b;
                focusManager.getClass();
                int focusChange = this.argument;
                // Values follow AudioManager focus codes: -3 is a transient loss that allows
                // ducking, -2 a transient loss, -1 a permanent loss and 1 a gain. The nested tests
                // route each code to its own branch. Any other value, such as 2, only logs an
                // unknown type.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            Y0.f_2.v(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                        } else {
                            // On gain, b(2) runs before the listener call, whereas the -1 and -2
                            // branches call the listener first.
                            focusManager.b(2);
                            app.listener.A_2 focusListener = focusManager.c;
                            // Without a listener only the manager's own calls run.
                            if (focusListener != null) {
                                app.listener.D_2 player = focusListener.a;
                                player.j0(1, 1, player.K());
                            }
                        }
                    } else {
                        app.listener.A_2 focusListener = focusManager.c;
                        if (focusListener != null) {
                            app.listener.D_2 player = focusListener.a;
                            player.j0(-1, 2, player.K());
                        }
                        focusManager.a();
                        focusManager.b(1);
                    }
                } else if (focusChange != -2) {
                    focusManager.b(4);
                } else {
                    app.listener.A_2 focusListener = focusManager.c;
                    if (focusListener != null) {
                        app.listener.D_2 player = focusListener.a;
                        player.j0(0, 1, player.K());
                    }
                    focusManager.b(3);
                }
                return;
            }
            case 5:
                ((m0.c_2) this.target).i(this.argument);
                return;
            case 6: {
                AudioManager audioManager = (AudioManager) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioManager, "$audioManager");
                // 3 is the music stream
                audioManager.setStreamVolume(3, this.argument - 2, 0);
                return;
            }
            case 7: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = (View) behavior.o.get();
                // A null view reference makes this a no-op.
                if (view != null) {
                    behavior.u(view, this.argument, false);
                }
                return;
            }
            case 8:
                ((G.l_2) this.target).a(this.argument);
                return;
            case 9: {
                AbstractCollection sessions = (LinkedHashSet) this.target;
                int errorCode = this.argument;
                for (x.o0_2 session : (AbstractCollection<x.o0_2>) sessions) {
                    // Only error code 5 does any work. Other codes pass each session through
                    // getClass alone.
                    if (errorCode == 5) {
                        Object lock;
                        lock = session.p;
                        // Reading n() and q and closing the surfaces happen under the session's
                        // own lock, so they are not interleaved with other code holding it.
                        synchronized (lock) {
                            if (session.n() && session.q != null) {
                                session.l("Close DeferrableSurfaces for CameraDevice error.");
                                for (G.Q_2 surface : (ArrayList<G.Q_2>) session.q) {
                                    surface.a();
                                }
                            }
                            // continue leaves the synchronized block, releasing the lock, and
                            // moves to the next session.
                            continue;
                        }
                    }
                    session.getClass();
                }
                return;
            }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CallbackDispatcher) this.target, "$callback");
                // Logs the argument as a percent under a fixed tag, after requiring a non-null
                // callback.
                com.bumptech.glide.c_2.z("percent === " + this.argument, "VKKVKVKKVKVKVK");
                return;
        }
    }

    public DispatchRunnable(int argument, AudioPlayer player) {
        this.kind = 2;
        this.argument = argument;
        this.target = player;
    }

    /**
     * Kind 10 has no case in run, so these runnables take the default branch and only log the
     * percent.
     */
    public DispatchRunnable(CallbackDispatcher callback, long bytes, long totalBytes, int argument) {
        this.kind = 10;
        this.target = callback;
        this.argument = argument;
    }
}
