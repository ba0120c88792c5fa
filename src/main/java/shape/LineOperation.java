/*
 * Path step that adds a straight line to (x, y), given in local coordinates, to a path held in
 * transformed coordinates.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public final void applyToPath(Matrix transform, Path path) {
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        // x and y stay 0 unless set, so an unset step draws to the local origin.
        path.lineTo(this.x, this.y);
        path.transform(transform);
    }
}
