/*
 * Callback for a parent fragment, which is told when the evaluate dialog has submitted an
 * evaluation.
 */
package aigc.result;

public interface EvaluateCallback {
    void onEvaluated();
}
