/*
 * Pairs an ETag string with a part number, with no behavior.
 */
package app.s3;

public final class ObjectPart {
    public String etag;

    public int partNumber;
}
