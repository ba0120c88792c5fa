/*
 * Single-method lookup contract that returns a string value for a key.
 */
package app.settings;

public interface ValueProvider {
    String get(String key);
}
