/*
 * Holds a single string value with no behavior.
 */
package app.s3;

public final class ObjectTag {
    public String value;
}
