/*
 * Item decoration that draws debug lines over a carousel RecyclerView, one line per entry in
 * keylines. The stroke width is read from a Material dimension at draw time.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
  public final Paint paint = new Paint();
  public final List<Keyline> keylines = Collections.unmodifiableList(new ArrayList<Keyline>());

  public CarouselDebugDecoration() {
    paint.setStrokeWidth(5);
    paint.setColor(Color.MAGENTA);
  }

  @Override
  public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);
    // The width is reread from resources on every draw, replacing the 5 set in the constructor.
    paint.setStrokeWidth(
        parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

    for (Keyline keyline : keylines) {
      // A blend ratio of 0 returns the first color, so every line is magenta.
      paint.setColor(
          ColorUtils.blendARGB(
              Color.MAGENTA, Color.BLUE, 0f));
      // Each line runs at x 0 from the top padding down to the height minus the bottom padding.
      // The layout manager must be a CarouselLayoutManager or the cast throws.
      float lineTop = ((CarouselLayoutManager) parent.getLayoutManager()).getPaddingTop();
      float lineBottom =
          ((CarouselLayoutManager) parent.getLayoutManager()).getHeight()
              - ((CarouselLayoutManager) parent.getLayoutManager()).getPaddingBottom();
      c.drawLine(0, lineTop, 0, lineBottom, paint);
    }
  }
}
