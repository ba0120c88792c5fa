/*
 * Manages a ViewPager2 composite page transformer and its config. The constructor creates one
 * PagerConfig and shares it with a holder. setPageZoom swaps a single zoom-related transformer in
 * the composite, removing the previous one before adding its replacement.
 */
package app.pager;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.pager.ScaledPageTransformer;
import app.ui.pager.ZoomOutPageTransformer;

public final class PageTransformerController {
    public final PageConfigHolder configHolder;
    public final CompositePageTransformer transformers;
    public PagerConfig config;
    public MarginPageTransformer marginTransformer;
    public ViewPager2.PageTransformer currentTransformer;

    public PageTransformerController() {
        PagerConfig config = this.config = new PagerConfig();
        configHolder = new PageConfigHolder(config);
        transformers = new CompositePageTransformer();
    }

    public final PagerConfig getConfig() {
        // A fresh config is made only if the field was cleared; configHolder keeps the original
        // instance, so the two can diverge.
        if (config == null) {
            config = new PagerConfig();
        }
        return config;
    }

    public final void setPageZoom(boolean enabled) {
        ViewPager2.PageTransformer previous = this.currentTransformer;
        CompositePageTransformer transformers = this.transformers;
        // Removing first keeps at most one zoom transformer in the composite across repeated
        // calls.
        if (previous != null) {
            transformers.removeTransformer(previous);
        }
        if (enabled) {
            // Requires config to be non-null, since getClass on null throws NullPointerException
            // before any transformer is built.
            config.getClass();
            ScaledPageTransformer scaled = new ScaledPageTransformer();
            scaled.scale = 0.2F;
            this.currentTransformer = scaled;
        } else {
            // Disabling zoom installs ZoomOutPageTransformer instead of leaving the slot empty.
            this.currentTransformer = new ZoomOutPageTransformer();
        }
        transformers.addTransformer(this.currentTransformer);
    }
}
