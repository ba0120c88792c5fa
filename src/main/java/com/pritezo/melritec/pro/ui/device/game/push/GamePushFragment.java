/*
 * Fragment that hosts the game push navigation graph; it gets injection through its Hilt base
 * class and installs the graph once the fragment is created.
 */
package com.pritezo.melritec.pro.ui.device.game.push;

import android.os.Bundle;

import com.pritezo.melritec.pro.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Navigation host for the game push screens (the game packets of the watch and a game's detail).
 */
@AndroidEntryPoint
public final class GamePushFragment extends Hilt_GamePushFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which restores the back stack of a recreated host.
        getNavController().setGraph(R.navigation.game_push_nav_graph);
    }
}
