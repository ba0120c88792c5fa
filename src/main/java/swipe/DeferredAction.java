/*
 * Runnable carrying one of four deferred actions, chosen by kind and fixed by whichever
 * constructor was used. The actions are: continuing a SwipeDismissBehavior settle, a transition
 * callback lookup on one of two z0_2 objects, a one-shot call of e on target, and resubmitting
 * itself to an executor. target and argument hold the action's two operands, and flag is its one
 * mutable bit.
 */
package swipe;

import draghelper.DragHelper;

import contacts.ContactsUiState;

import android.view.View;

import androidx.fragment.app.o0_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.p_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import bar.DismissListener;

import app.util3.Executor2;
import app.ui.dispatch.DispatchRunnable;
import signal.CancelSignal;
import androidx.core.view.ViewCompat;
import app.viewtree.ViewCompatTags;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {

    public final Object target;
    public final Object argument;
    /**
     * Meaning depends on kind: whether to dismiss once settling stops (0), which object's callback
     * to read (1), or whether the single call has already happened (2).
     */
    public boolean flag;
    // Selects which action run() performs.
    public final int kind;

    public DeferredAction(D_2 registry, p_2 event) {
        this.kind = 2;
        Intrinsics.checkNotNull(registry, "registry");
        Intrinsics.checkNotNull(event, "event");
        this.target = registry;
        this.argument = event;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) argument;
                DragHelper helper = behavior.a;
                View view = (View) target;
                // While the drag helper keeps settling, the same instance reposts itself for the
                // next animation frame. The dismiss listener is told only after settling ends, and
                // only when flag is set.
                if (helper != null && helper.continueSettling()) {
                    WeakHashMap tags = ViewCompatTags.tags;
                    ViewCompat.postOnAnimation(view, this);
                } else if (this.flag) {
                    DismissListener listener = behavior.b;
                    if (listener != null) {
                        listener.onDismiss(view);
                    }
                }
                break;
            case 1:
                z0_2 fragment = (z0_2) target;
                z0_2 other = (z0_2) argument;
                t0_2 transition = o0_2.a;
                // When flag is true the callback is read from argument, otherwise from target; the
                // returned value is not used.
                if (this.flag) {
                    other.c.getEnterTransitionCallback();
                } else {
                    fragment.c.getEnterTransitionCallback();
                }
                break;
            case 2:
                // flag makes this run once; later runs of the same instance do nothing.
                if (!this.flag) {
                    ((D_2) target).e((p_2) argument);
                    this.flag = true;
                    break;
                }
                break;
            default:
                // Kind 3 does no work here and instead hands a wrapper around itself to the
                // executor.
                DispatchRunnable runnable = new DispatchRunnable(7, this);
                ((Executor2) target).execute(runnable);
                break;
        }
    }

    public DeferredAction(SwipeDismissBehavior behavior, View view, boolean dispatched) {
        this.kind = 0;
        this.target = view;
        this.argument = behavior;
        this.flag = dispatched;
    }

    public DeferredAction(z0_2 fragment, z0_2 other, boolean dispatched, CancelSignal unused) {
        this.kind = 1;
        this.target = fragment;
        this.argument = other;
        this.flag = dispatched;
    }

    public DeferredAction(ContactsUiState state, Executor2 executor) {
        this.kind = 3;
        this.argument = state;
        this.flag = false;
        this.target = executor;
    }
}
