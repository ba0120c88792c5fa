/*
 * Asks the native model through NativeBridge whether a place id is risky. Throwables are routed to
 * CrashShieldHandler.
 */
package integrity;

import model.FeatureType;
import model.NativeBridge;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class IntegrityChecker {
    public static boolean checked;
    public static boolean enabled;
    public static final IntegrityChecker INSTANCE = new IntegrityChecker();

  /**
   * Runs the integrity detection model on the given input.
   */
  public boolean isRisky(String placeId) {
    // Returns false, without running the model, while the crash shield marks this instance.
    if (CrashShieldHandler.isObjectCrashing(this)) return false;
    final boolean disabled;
    try {
      disabled = CrashShieldHandler.isObjectCrashing(this);
    } catch (Throwable throwable) {
      CrashShieldHandler.handleThrowable(throwable, this);
      return false;
    }
    String result = null;
    if (!disabled) {
      try {
        // Thirty zero features are paired with placeId. A null result or the label "none" means
        // not risky; any other label means risky.
        float[] features = new float[30];
        for (int i = 0; i < features.length; ++i) features[i] = 0f;
        String[] results = NativeBridge.predict(FeatureType.MTML_INTEGRITY_DETECT, new float[][] {features}, new String[] {placeId});
        result = results == null ? "none" : results[0] == null ? "none" : results[0];
      } catch (Throwable throwable) {
        try {
          CrashShieldHandler.handleThrowable(throwable, this);
        } catch (Throwable nested) {
          CrashShieldHandler.handleThrowable(nested, this);
          return false;
        }
      }
    }

    return !"none".equals(result);
  }
}
