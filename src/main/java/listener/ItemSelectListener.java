/*
 * Callback that receives one int per event; the caller decides what the number means.
 */
package listener;

/**
 * Receives the values a source reports one at a time; StepCounter gives it the step-counter
 * sensor's running total after each accepted reading.
 */
public interface ItemSelectListener {
    void onItemSelected(int value);
}
