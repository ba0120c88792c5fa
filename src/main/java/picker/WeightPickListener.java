/*
 * Callback that a WeightPickerDialog's parent fragment implements to receive the confirmed weight.
 */
package picker;

public interface WeightPickListener {
    void onWeightSelected(float weight);
}
