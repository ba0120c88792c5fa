/*
 * Shares the PagerConfig the controller built at construction.
 */
package app.pager;

public final class PageConfigHolder {
    public final PagerConfig config;

    public PageConfigHolder(PagerConfig config) {
        this.config = config;
    }
}
