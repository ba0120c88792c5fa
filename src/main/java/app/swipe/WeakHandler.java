/*
 * Message handler for four unrelated clients, each chosen by its constructor: a countdown view, a
 * wheel scroller's fling loop, dialog button messages and a GIF drawable. Three constructors bind
 * to the main looper, and the no-argument one binds to the calling thread's looper. Targets are
 * held through a WeakReference, so queued messages do not keep them alive. The countdown, wheel
 * and GIF branches return quietly once their target has been collected.
 */
package app.swipe;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Scroller;

import helpers.DateColumnBinder;

import com.github.rennelio.wheelview.WheelView;
import com.pritezo.melritec.pro.ui.widget.CountDownView;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import pl.droidsonroids.gif.GifDrawable;

import wheel.WheelScroller;
import wheel.WheelScrollListener;

public final class WeakHandler extends Handler {
    public final int mode;
    public WeakReference target;

    public WeakHandler() {
        // This constructor leaves target unset, so target must be assigned before a button message
        // arrives, because that branch reads it.
        super();
        this.mode = 2; // dialog button messages
    }

    public WeakHandler(GifDrawable gifDrawable) {
        super(Looper.getMainLooper());
        this.mode = 3; // GifDrawable
        this.target = new WeakReference<>(gifDrawable);
    }

    public WeakHandler(CountDownView countDownView) {
        super(Looper.getMainLooper());
        this.mode = 0; // CountDownView
        this.target = new WeakReference<>(countDownView);
    }

    public WeakHandler(WheelScroller wheelScroller) {
        super(Looper.getMainLooper());
        this.mode = 1; // WheelScroller
        this.target = new WeakReference<>(wheelScroller);
    }

    @Override
    public final void handleMessage(Message message) {
        int mode = this.mode;
        int what = message.what;
        switch (mode) {
            case 0:
                // Only message 1 counts down one step; other codes fall out of the switch and are
                // ignored.
                if (what != 1) {
                    break;
                }
                CountDownView view = (CountDownView) this.target.get();
                if (view != null) {
                    view.showCount(view.count - 1);
                    return;
                }
                return;
            case 1:
                WheelScroller wheelScroller = (WheelScroller) this.target.get();
                if (wheelScroller == null) {
                    return;
                }
                Scroller scroller = wheelScroller.scroller;
                scroller.computeScrollOffset();
                int currY = scroller.getCurrY();
                // The delta is the distance moved since the last tick; for example, offset 100 and
                // currY 130 give -30. It is passed to the host only when nonzero.
                int delta = wheelScroller.offset - currY;
                wheelScroller.offset = currY;
                androidx.core.widget.o_2 host = wheelScroller.host;
                if (delta != 0) {
                    host.t(delta);
                }
                // Forcing the finish within one pixel of the end keeps a sub-pixel remainder from
                // prolonging the loop.
                if (Math.abs(currY - scroller.getFinalY()) < 1) {
                    scroller.forceFinished(true);
                }
                if (!scroller.isFinished()) {
                    // Reposting the same code schedules the next tick, which forms the animation
                    // loop.
                    sendEmptyMessage(message.what);
                } else if (message.what == 0) {
                    // After a finished pass under code 0, a v beyond ±1 is handed to t.a. Pending
                    // 0 and 1 messages are then replaced by a single 1, so the next pass runs
                    // under code 1.
                    WheelView wheelView = (WheelView) host.b;
                    if (Math.abs(wheelView.v) > 1) {
                        int scrollOffset = wheelView.v;
                        wheelView.t.a(scrollOffset);
                    }
                    Handler handler = wheelScroller.handler;
                    handler.removeMessages(0);
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                } else if (wheelScroller.scrolling) {
                    // Finishing under code 1 notifies every scroll listener once if u is set, then
                    // clears v and the scrolling flag.
                    WheelView wheelView = (WheelView) host.b;
                    if (wheelView.u) {
                        Iterator iterator = wheelView.l.iterator();
                        while (iterator.hasNext()) {
                            ((WheelScrollListener) iterator.next()).onScrollEnd(wheelView);
                        }
                        wheelView.u = false;
                    }
                    wheelView.v = 0;
                    wheelView.invalidate();
                    wheelScroller.scrolling = false;
                }
                return;
            case 2:
                // Codes -1, -2 and -3 are the DialogInterface button codes, and obj is then the
                // click listener. Code 1 carries a dialog to dismiss, and any other code is
                // ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.target.get(), message.what);
                return;
            default:
                GifDrawable drawable = (GifDrawable) this.target.get();
                if (drawable == null) {
                    return;
                }
                // Code -1 redraws the GIF. For other codes, a non-empty h makes this branch throw
                // the value returned by iterationError.
                if (message.what == -1) {
                    drawable.invalidateSelf();
                    return;
                }
                Iterator listeners = drawable.h.iterator();
                if (listeners.hasNext()) {
                    throw DateColumnBinder.iterationError(listeners);
                }
        }
    }
}
