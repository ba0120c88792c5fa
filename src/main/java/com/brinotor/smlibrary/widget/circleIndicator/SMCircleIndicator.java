/*
 * Subclasses the banner library's CircleIndicator without changes, only passing each constructor
 * through.
 */
package com.brinotor.smlibrary.widget.circleIndicator;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.indicator.CircleIndicator;

/**
 * The dots under the SDK's banners: the youth banner library's CircleIndicator.
 */
public class SMCircleIndicator extends CircleIndicator {

    public SMCircleIndicator(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public SMCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SMCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
