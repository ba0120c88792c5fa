/*
 * Immutable value that holds a crop's aspect ratio and output size as four ints, with equality,
 * hashing and text built from all four.
 */
package app.imagepick;

/**
 * Aspect ratio and output size for cropping an image.
 */
public final class CropParam {
  public final int aspectX;
  public final int aspectY;
  public final int outputX;
  public final int outputY;

  public CropParam(int aspectX, int aspectY, int outputX, int outputY) {
    this.aspectX = aspectX;
    this.aspectY = aspectY;
    this.outputX = outputX;
    this.outputY = outputY;
  }

  public String toString() {
    return "CropParam(aspectX="
        + this.aspectX
        + ", aspectY="
        + this.aspectY
        + ", outputX="
        + this.outputX
        + ", outputY="
        + this.outputY
        + ")";
  }

  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31 and wraps on int overflow. For (1,
    // 1, 200, 200) the running result goes 1, 32, 1192, 37152.
    int result = this.aspectX;
    result = result * 31 + this.aspectY;
    result = result * 31 + this.outputX;
    result = result * 31 + this.outputY;
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CropParam)) {
      return false;
    } else {
      CropParam it = (CropParam) other;
      // Checks the same four fields that hashCode uses, so equal params always hash alike.
      if (this.aspectX != it.aspectX) {
        return false;
      } else if (this.aspectY != it.aspectY) {
        return false;
      } else if (this.outputX != it.outputX) {
        return false;
      } else {
        return this.outputY == it.outputY;
      }
    }
  }
}
