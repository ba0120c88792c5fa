/*
 * Draws a watch-face preview. The measured width sets the height through the shape's ratio.
 * updateRects turns the view size, padding, shape and style settings into the dial box, the clip
 * path and the style image's box, and onDraw paints the background and then the style image inside
 * that clip. Every setter that changes one of those inputs calls updateRects before invalidating,
 * and onSizeChanged calls it again after layout, so the rects follow the current size. Setters
 * that only affect painting, such as the background bitmap or its scale type, just invalidate.
 */
package com.pritezo.melritec.sdk.v2.utils.dial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

/**
 * Preview of a custom watch face: the background image scaled into the dial's shape, with the
 * style image drawn over it against one edge (stylePosition). The style image is made for a dial
 * styleBaseOnWidth pixels wide and is scaled with the dial.
 */
public class DialView extends View {

    /**
     * FILTER_BITMAP_FLAG gives smooth filtering when the background and style bitmaps are scaled
     * into their rects.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Rebuilt in updateRects together with dialRect; onDraw clips to it so both images are cut to
     * the dial's outline.
     */
    private final Path clip = new Path();
    /** The dial area inside the padding, with the shape's aspect ratio. */
    private final Rect dialRect = new Rect();
    /** Where the style image is drawn. */
    private final Rect styleRect = new Rect();

    private FcShape shape;
    /**
     * The default fills the whole dial box, cropping whichever side of the background overflows.
     */
    private ImageView.ScaleType backgroundScaleType = ImageView.ScaleType.CENTER_CROP;
    private Bitmap backgroundBitmap;
    private Bitmap styleBitmap;
    /**
     * The dial width in pixels the style image was drawn for; 0 or less draws the style image at
     * its own pixel size.
     */
    private int styleBaseOnWidth;
    /**
     * Used when no position is set; the style image then sits against the bottom edge.
     */
    private DialDrawer.Position stylePosition = DialDrawer.Position.BOTTOM;

    public DialView(Context context) {
        super(context);
    }

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FcShape getShape() {
        return shape;
    }

    public void setShape(FcShape shape) {
        this.shape = shape;
        // requestLayout is needed because the measured height depends on the shape's ratio;
        // updateRects runs now with the current size, and onSizeChanged runs it again when the new
        // height arrives.
        requestLayout();
        updateRects();
        invalidate();
    }

    public ImageView.ScaleType getBackgroundScaleType() {
        return backgroundScaleType;
    }

    public void setBackgroundScaleType(ImageView.ScaleType scaleType) {
        this.backgroundScaleType = scaleType;
        invalidate();
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
        // Only invalidates, because no rect depends on the background; it is scaled at draw time.
        invalidate();
    }

    public Bitmap getStyleBitmap() {
        return styleBitmap;
    }

    public int getStyleBaseOnWidth() {
        return styleBaseOnWidth;
    }

    public void setStyleBitmap(Bitmap bitmap, int baseOnWidth) {
        // The bitmap and its base width are set together because the style box size depends on
        // both.
        this.styleBitmap = bitmap;
        this.styleBaseOnWidth = baseOnWidth;
        updateRects();
        invalidate();
    }

    /** The style image recoloured with color (its transparency kept), as the user picked it. */
    public void setStyleBitmap(Bitmap bitmap, int baseOnWidth, int color) {
        // A null bitmap clears the style image; otherwise the tinted copy is stored, never the
        // bitmap passed in.
        setStyleBitmap(bitmap == null ? null : tint(bitmap, color), baseOnWidth);
    }

    public DialDrawer.Position getStylePosition() {
        return stylePosition;
    }

    public void setStylePosition(DialDrawer.Position position) {
        this.stylePosition = position;
        updateRects();
        invalidate();
    }

    private static Bitmap tint(Bitmap source, int color) {
        // Drawing into a new ARGB_8888 bitmap of the same size leaves the source unchanged and
        // gives the result an alpha channel.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps each source pixel's alpha and takes the colour from color; for example, a
        // pixel at half opacity becomes color at half opacity, and fully transparent pixels stay
        // transparent.
        p.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(out).drawBitmap(source, 0f, 0f, p);
        return out;
    }

    /** The height follows the width by the shape's ratio (square until a shape is set). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the spec's size is read, so the width is whatever the parent offers in any measure
        // mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        float ratio = shape != null && shape.width > 0 && shape.height > 0 ? (float) shape.height / shape.width : 1f;
        // For example, width 400 with no padding and a 240 by 280 shape gives a ratio of about
        // 1.167 and a height of 467; resolveSize then lets an EXACTLY spec override that height or
        // an AT_MOST spec cap it.
        int height = Math.round(inner * ratio) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRects();
    }

    private void updateRects() {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int availW = getWidth() - left - getPaddingRight();
        int availH = getHeight() - top - getPaddingBottom();
        // Before the first layout, width and height are 0, so updates from setters end here and
        // leave both rects empty until onSizeChanged supplies a real size.
        if (availW <= 0 || availH <= 0) {
            dialRect.setEmpty();
            styleRect.setEmpty();
            return;
        }
        int w = availW;
        int h = availH;
        if (shape != null && shape.width > 0 && shape.height > 0) {
            // Largest box of the shape's ratio that fits, centred.
            if ((long) availW * shape.height > (long) availH * shape.width) {
                w = availH * shape.width / shape.height;
            } else {
                h = availW * shape.height / shape.width;
            }
        }
        // set fixes only left and top; right and bottom are then added from them so the box is
        // exactly w by h.
        dialRect.set(left + (availW - w) / 2, top + (availH - h) / 2, 0, 0);
        dialRect.right = dialRect.left + w;
        dialRect.bottom = dialRect.top + h;

        clip.reset();
        // Without a shape the clip is a plain rectangle, because the corner radius falls back to
        // 0.
        RectF bounds = new RectF(dialRect);
        if (shape != null && shape.isCircle()) {
            clip.addOval(bounds, Path.Direction.CW);
        } else {
            // Corners are given in the shape's own pixel units and scaled to the drawn width; for
            // example, corners 40 on a 240-wide shape drawn 480 wide gives a 80 px radius.
            float corner = shape != null && shape.width > 0 ? shape.corners * (float) w / shape.width : 0f;
            clip.addRoundRect(bounds, corner, corner, Path.Direction.CW);
        }

        // Without a style image the dial box and clip stay valid; only the style box is cleared.
        if (styleBitmap == null) {
            styleRect.setEmpty();
            return;
        }
        // Example: base width 240 with a 480 px dial gives scale 2, so a 200 by 80 style image is
        // drawn 400 by 160. At BOTTOM it lands at sy = bottom - 160 and sx = left + 40.
        float scale = styleBaseOnWidth > 0 ? (float) w / styleBaseOnWidth : 1f;
        int sw = Math.round(styleBitmap.getWidth() * scale);
        int sh = Math.round(styleBitmap.getHeight() * scale);
        int sx = dialRect.left + (w - sw) / 2;
        int sy = dialRect.top + (h - sh) / 2;
        // Only one axis is pinned to the chosen edge; the other keeps its centred value, so TOP
        // and BOTTOM stay centred horizontally and LEFT and RIGHT stay centred vertically.
        switch (stylePosition) {
            case TOP:
                sy = dialRect.top;
                break;
            case BOTTOM:
                sy = dialRect.bottom - sh;
                break;
            case LEFT:
                sx = dialRect.left;
                break;
            case RIGHT:
                sx = dialRect.right - sw;
                break;
        }
        styleRect.set(sx, sy, sx + sw, sy + sh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The empty check also guards the clip path, which updateRects rebuilds only after it has
        // found a positive padded size.
        if (dialRect.isEmpty()) {
            return;
        }
        // save and restore limit the clip to these two images, so anything the View draws after
        // onDraw is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        // Drawing a recycled bitmap throws, so a recycled image is skipped instead of crashing the
        // draw.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            drawBackground(canvas, backgroundBitmap);
        }
        if (styleBitmap != null && !styleBitmap.isRecycled()) {
            // A null source rect draws the whole bitmap scaled into styleRect; any part past the
            // dial's outline is cut off by the clip.
            canvas.drawBitmap(styleBitmap, null, styleRect, paint);
        }
        canvas.restore();
    }

    private void drawBackground(Canvas canvas, Bitmap bitmap) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int w = dialRect.width();
        int h = dialRect.height();
        if (backgroundScaleType == ImageView.ScaleType.FIT_XY) {
            // FIT_XY stretches the bitmap to the dial box and ignores its aspect ratio.
            canvas.drawBitmap(bitmap, null, dialRect, paint);
            return;
        }
        float scale;
        // Example: a 100 by 50 bitmap in a 200 by 200 box gets scale max(2, 4) = 4 under
        // CENTER_CROP, drawn 400 by 200 at dx = left - 100. Every other type, such as FIT_CENTER,
        // gets min(2, 4) = 2, drawn 200 by 100 at dy = top + 50. CENTER keeps its pixel size.
        if (backgroundScaleType == ImageView.ScaleType.CENTER) {
            scale = 1f;
        } else if (backgroundScaleType == ImageView.ScaleType.CENTER_CROP) {
            scale = Math.max((float) w / bw, (float) h / bh);
        } else {
            scale = Math.min((float) w / bw, (float) h / bh);
        }
        float dw = bw * scale;
        float dh = bh * scale;
        // Centring can put dx or dy before the box edge when the image is larger than the box; the
        // clip path cuts off that overflow.
        float dx = dialRect.left + (w - dw) / 2f;
        float dy = dialRect.top + (h - dh) / 2f;
        canvas.drawBitmap(bitmap, null, new RectF(dx, dy, dx + dw, dy + dh), paint);
    }
}
