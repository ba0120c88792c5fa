/*
 * Timestamped reading that exposes a primary and a secondary value as floats.
 */
package healthrecord;

public interface MeasureItem extends TimeStamped {

    float getSecondaryValue();

    float getPrimaryValue();
}
