/*
 * Starts smooth vertical scrolls of a WheelView through an Android Scroller and tells the wheel's
 * listeners when scrolling begins. The host's b field must hold the WheelView. The handler's queue
 * is cleared and reposted each time a scroll starts.
 */
package wheel;

import gesture.ScrollGestureListener;

import app.swipe.WeakHandler;

import android.content.Context;
import android.view.GestureDetector;
import android.widget.Scroller;

import androidx.core.widget.o_2;

import com.github.rennelio.wheelview.WheelView;

import java.util.Iterator;

/**
 * Drives the scrolling of a WheelView and notifies its listeners.
 */
public final class WheelScroller {

  public float velocity;
  public int offset;
  public Scroller scroller;
  public boolean scrolling;
  public final Context context;
  public final GestureDetector gestureDetector;

  public WheelScroller(Context context, o_2 host) {
    this.context = context;
    this.host = host;
    this.gestureDetector = new GestureDetector(context, new ScrollGestureListener(3, this));
    // Long press is disabled so that holding a finger on the wheel does not trigger a long-press
    // gesture.
    gestureDetector.setIsLongpressEnabled(false);
    scroller = new Scroller(context);
  }

   public final o_2 host;
  public final WeakHandler handler = new WeakHandler(WheelScroller.this);

  /**
   * Stops any running scroll and zeroes offset, then starts a 400 ms scroll of delta along y.
   * Pending messages 0 and 1 are dropped before message 0 is posted, so only one is queued.
   */
  public final void smoothScrollBy(int delta) {
    scroller.forceFinished(true);
    offset = 0;
    scroller.startScroll(0, 0, 0, delta, 400);
    handler.removeMessages(0);
    handler.removeMessages(1);
    handler.sendEmptyMessage(0);
    notifyScrollStart();
  }

  /**
   * Guarded by the scrolling flag, so listeners run only on the first call until the flag is
   * cleared.
   */
  public final void notifyScrollStart() {
    if (!scrolling) {
      scrolling = true;
      // Sets the wheel's u flag, then gives onScrollStart to each element of wheel.l. Every
      // element must be a WheelScrollListener.
      WheelView wheel = (WheelView) host.b;
      wheel.u = true;
      Iterator iterator = wheel.l.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          return;
        }
        ((WheelScrollListener) iterator.next()).onScrollStart(wheel);
      }
    }
  }
}
