/*
 * Path step that appends an elliptical arc, defined in its own coordinate space, to a Path held in
 * transformed coordinates.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcOperation extends PathOperation {
    /**
     * One RectF shared by all instances and overwritten just before each arcTo, so no rectangle is
     * allocated per call.
     */
    public static final RectF bounds = new RectF();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix transform, Path path) {
        Matrix inverse = this.matrix;
        // The path is mapped back to local space with the inverse of transform, the arc is added
        // there, and transform is applied again, so bounds and angles are read in local
        // coordinates.
        transform.invert(inverse);
        path.transform(inverse);
        bounds.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo false joins the arc to the current point with a line instead of starting a
        // new contour.
        path.arcTo(bounds, this.startAngle, this.sweepAngle, false);
        path.transform(transform);
    }
}
