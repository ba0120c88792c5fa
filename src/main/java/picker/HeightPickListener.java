/*
 * Callback that a HeightPickerDialog's parent fragment implements to receive the confirmed height.
 */
package picker;

public interface HeightPickListener {
    void onHeightSelected(float height);
}
