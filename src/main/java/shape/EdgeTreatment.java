/*
 * Base for edge shadow painters, each given its own scratch matrix and one abstract draw method.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import shadow.AckRegistry;

public abstract class EdgeTreatment {
    public static final Matrix tempMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void drawEdgeShadow(Matrix transform, AckRegistry guard, int angle, Canvas canvas);
}
