/*
 * An empty interface used only as a type, with no declared members.
 */
package app.ecg.report;

public interface DetailComponentEntryPoint {
}
