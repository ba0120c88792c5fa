/*
 * Converts between text and objects, and reports a name.
 */
package sensor;

public interface Codec {
    Object decode(String text);

    String encode(Object value);

    String getName();
}
