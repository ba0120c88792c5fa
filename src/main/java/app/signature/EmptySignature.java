/*
 * A singleton key that adds nothing to a disk cache digest, for entries needing no extra
 * signature.
 */
package app.signature;

import java.security.MessageDigest;

import app.load.Key;

public final class EmptySignature implements Key {

  public static final EmptySignature INSTANCE;

  static {
    INSTANCE = new EmptySignature();
  }

  @Override
  public final String toString() {
    return "EmptySignature";
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {}
}
