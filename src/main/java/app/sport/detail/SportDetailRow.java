/*
 * Mutable display strings for one sport detail list row, filled by SportDetailLoader.
 */
package app.sport.detail;

public final class SportDetailRow {
    public String range;
    public String hint;
    public String unit;
    public String value;
}
