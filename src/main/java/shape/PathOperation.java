/*
 * Base for path steps; each instance owns a scratch matrix for the inverse transform.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathOperation {
    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix matrix, Path path);
}
