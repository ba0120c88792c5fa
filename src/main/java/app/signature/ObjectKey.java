/*
 * Wraps any non-null object as a cache key: equality and hashing follow the wrapped object, and
 * the disk cache digest receives the bytes of its string form in Key.CHARSET.
 */
package app.signature;

import app.util.Preconditions;

import java.security.MessageDigest;

import app.load.Key;

public final class ObjectKey implements Key {

  public final Object object;

  public ObjectKey(Object object) {
    Preconditions.checkNotNull(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof ObjectKey)) {
      ObjectKey objectKey = (ObjectKey) o;
      return object.equals(objectKey.object);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return object.hashCode();
  }

  @Override
  public final String toString() {
    return "ObjectKey{object=" + object + "}";
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Unequal objects whose toString output matches feed identical bytes to the digest.
    messageDigest.update(object.toString().getBytes(Key.CHARSET));
  }
}
