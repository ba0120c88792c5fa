/*
 * Contract for objects that accept a RecognitionFlow through one setter.
 */
package shape;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(RecognitionFlow shapeAppearanceModel);
}
