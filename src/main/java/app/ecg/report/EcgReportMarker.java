/*
 * Interface with no methods, used only as a marker type.
 */
package app.ecg.report;

public interface EcgReportMarker {
}
