/*
 * An empty marker interface that declares no members and carries only its type.
 */
package app.ecg.report;

public interface ComponentMarker {
}
