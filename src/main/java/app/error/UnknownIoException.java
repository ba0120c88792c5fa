/*
 * IOException subtype with no fields, so it carries only its type and stack trace.
 */
package app.error;

import java.io.IOException;

public final class UnknownIoException extends IOException {
}
