/*
 * Hosts the alarm screens' navigation: the base class makes this a nav host and injects it, and
 * onCreate attaches the alarm graph. The child screens use this host as their view model owner,
 * and they reach the outer navigation through this host's parent.
 */
package com.pritezo.melritec.pro.ui.device.alarm;

import android.os.Bundle;

import com.pritezo.melritec.pro.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Navigation host for the alarm screens (the alarm list and an alarm's detail); the screens share
 * their view model through this host.
 */
@AndroidEntryPoint
public final class AlarmFragment extends Hilt_AlarmFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which restores the back stack of a recreated host.
        getNavController().setGraph(R.navigation.alarm_nav_graph);
    }
}
