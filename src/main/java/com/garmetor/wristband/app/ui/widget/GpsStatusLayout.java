/*
 * Shows the GPS signal as either a status text or a strength icon in a horizontal, vertically
 * centred row inflated from a layout. A caller sets the level with setGpsSignal on the UI thread,
 * or from any thread with postGpsSignal, which stores it and posts a redraw. Both paths end in
 * updateGpsInfo, which maps the stored level to the visible view.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmetor.wristband.app.R;

public class GpsStatusLayout extends LinearLayout {

    private ImageView mImgGpsStatusSignal;
    private TextView mTvGpsStatus;
    /**
     * Written by postGpsSignal on the caller's thread and read later by the runnable on the UI
     * thread; volatile makes the write visible there, and several posts before one run all display
     * the latest value.
     */
    private volatile int mGpsSignal = 0;
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            updateGpsInfo();
        }
    };

    public GpsStatusLayout(Context context) {
        super(context);
        init();
    }

    public GpsStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GpsStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GpsStatusLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_gps_status_layout, this);
        mImgGpsStatusSignal = (ImageView) findViewById(R.id.img_gps_status_signal);
        mTvGpsStatus = (TextView) findViewById(R.id.tv_gps_status);
    }

    public void setGpsSignal(int gpsSignal) {
        mGpsSignal = gpsSignal;
        // Touches the child views directly, so it must run on the UI thread.
        updateGpsInfo();
    }

    public void postGpsSignal(int gpsSignal) {
        mGpsSignal = gpsSignal;
        // The same runnable instance is posted each time, so onDetachedFromWindow can remove every
        // pending update at once.
        post(mRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mRunnable);
    }

    private void updateGpsInfo() {
        // Levels at or below zero show text: 0 gives "...", and any negative value gives the
        // disabled string.
        if (mGpsSignal <= 0) {
            mImgGpsStatusSignal.setVisibility(View.GONE);
            mTvGpsStatus.setVisibility(View.VISIBLE);
            if (mGpsSignal == 0) {
                mTvGpsStatus.setText("...");
            } else {
                mTvGpsStatus.setText(R.string.gps_status_disabled);
            }
        } else {
            mImgGpsStatusSignal.setVisibility(View.VISIBLE);
            mTvGpsStatus.setVisibility(View.GONE);
            // Positive levels show an icon: 1 weak, 2 medium, and every value from 3 up strong,
            // e.g. 5 shows strong.
            if (mGpsSignal == 1) {
                mImgGpsStatusSignal.setImageResource(R.drawable.ic_gps_status_signal_weak);
            } else if (mGpsSignal == 2) {
                mImgGpsStatusSignal.setImageResource(R.drawable.ic_gps_status_signal_medium);
            } else {
                mImgGpsStatusSignal.setImageResource(R.drawable.ic_gps_status_signal_strong);
            }
        }
    }
}
