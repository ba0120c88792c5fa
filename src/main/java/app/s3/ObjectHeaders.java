/*
 * Serializable Response2 subtype that adds no members.
 */
package app.s3;

import java.io.Serializable;

import service.Response2;

public final class ObjectHeaders extends Response2 implements Serializable {
}
