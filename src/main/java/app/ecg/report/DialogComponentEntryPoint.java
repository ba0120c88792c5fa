/*
 * An empty interface that EcgHealthReportDialog casts its generated component to when attached.
 */
package app.ecg.report;

public interface DialogComponentEntryPoint {
}
