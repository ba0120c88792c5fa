/*
 * Serialized form whose readResolve turns any deserialized copy back into
 * RandomHolder.defaultInstance.
 */
package app.random;

import java.io.Serializable;

public final class RandomSerializedSingleton implements Serializable {
    public static final RandomSerializedSingleton instance = new RandomSerializedSingleton();

    private final Object readResolve() {
        return RandomHolder.defaultInstance;
    }
}
