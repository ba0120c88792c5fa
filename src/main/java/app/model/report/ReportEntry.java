/*
 * Holder for one report entry's texts and link, with summary defaulting to empty and both indices
 * to -1.
 */
package app.model.report;

public final class ReportEntry {

    public String title;
    public String subtitle;
    public String summary = "";
    public String link;
    public int startIndex = -1;
    public int endIndex = -1;
}
