/*
 * Response2 subtype that adds no members.
 */
package app.s3;

import service.Response2;

public final class PartMetadata extends Response2 {
}
