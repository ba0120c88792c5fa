/*
 * Callbacks that a WheelView's listeners receive around a scroll.
 */
package wheel;

import com.github.rennelio.wheelview.WheelView;

/**
 * Scrolling listener for WheelView.
 */
public interface WheelScrollListener {
  void onScrollStart(WheelView wheel);

  void onScrollEnd(WheelView wheel);
}
