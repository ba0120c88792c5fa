/*
 * Draws a gradient shadow band along the straight edge from (centerX, centerY) to a
 * LineOperation's end point. The edge is measured for length and direction, a band of that length
 * is built on local axes, and the canvas is rotated and translated so the band lies over the edge.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import shadow.AckRegistry;

public final class EdgeShadow extends EdgeTreatment {
    public final LineOperation start;
    public final float centerX;
    public final float centerY;

    public EdgeShadow(LineOperation lineOperation, float centerX, float centerY) {
        this.start = lineOperation;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public final float angle() {
        // Slope angle in degrees through atan, within -90 to 90: start (10, 10) with center (0, 0)
        // gives 45. A vertical edge divides by zero and gives plus or minus 90.
        return (float) Math.toDegrees(Math.atan((start.y - centerY) / (start.x - centerX)));
    }

    @Override
    public void drawEdgeShadow(Matrix transform, AckRegistry guard, int angle, Canvas canvas) {
        // Edge length; for the same points, hypot(10, 10) is about 14.14.
        float edgeLength = (float) Math.hypot(start.y - centerY, start.x - centerX);
       RectF edgeShadowBounds = new RectF(0, 0, edgeLength, 0);
       Matrix rotated = this.matrix;
       rotated.set(transform);
       // Pre-operations act first on local points: rotate by angle(), then move to the center,
       // then apply transform.
       rotated.preTranslate(centerX, centerY);
       rotated.preRotate(angle());

       // Grow the bounds upwards by the shadow size and fill them with a vertical gradient.
       edgeShadowBounds.bottom += (float) angle;
       // With angle 8 the rectangle (0, 0, len, 0) becomes (0, 0, len, 8) and then (0, -8, len,
       // 0), so the band sits just above the local x axis.
       edgeShadowBounds.offset(0, -angle);
       // The shared static color array is overwritten with this guard's three colors before each
       // gradient is built.
       int[] edgeColors = AckRegistry.edgeColors;
       edgeColors[0] = guard.startColor;
       edgeColors[1] = guard.middleColor;
       edgeColors[2] = guard.endColor;
       Paint edgePaint = guard.edgePaint;
       edgePaint.setShader(new LinearGradient(edgeShadowBounds.left, edgeShadowBounds.top, edgeShadowBounds.left,
               edgeShadowBounds.bottom, edgeColors, AckRegistry.edgePositions, Shader.TileMode.CLAMP));
       // save and restore keep the concatenated matrix limited to this one rectangle.
       canvas.save();
       canvas.concat(rotated);
       canvas.drawRect(edgeShadowBounds, edgePaint);
       canvas.restore();
    }
}
