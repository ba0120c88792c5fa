/*
 * Consumer and ListenerEvent at once, carrying an int value and a kind. accept ignores kind and
 * sends the value, with the String it receives, to PostDataUtils.sendTypedReport. invoke applies
 * the value as a repeat mode, either on a ChatEndEvent (kind 1) or on a ConnectCoroutine (any
 * other kind).
 */
package com.brinotor.smlibrary.browser.lib.utils;

import player.ChatEndEvent;
import player.PlayerInfo;

import com.brinotor.smlibrary.listener.Consumer;

import events.ListenerEvent;
import playback.AckRegistry;
import playback.ConnectCoroutine;

public final class RepeatModeConsumer implements Consumer, ListenerEvent {
    public final int kind;
    public final int value;

    /**
     * The parameters come as (value, kind), the reverse of the field order.
     */
    public RepeatModeConsumer(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    /**
     * The registry and both player infos are not kept, and kind is fixed at 2, so invoke always
     * takes the ConnectCoroutine branch.
     */
    public RepeatModeConsumer(AckRegistry ackRegistry, int i, PlayerInfo playerInfo, PlayerInfo playerInfo2) {
        this.kind = 2;
        this.value = i;
    }

    @Override
    public void accept(Object obj) {
        PostDataUtils.sendTypedReport(this.value, (String) obj);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((ChatEndEvent) obj).onRepeatModeChanged(this.value);
                return;
            default:
                ConnectCoroutine connectCoroutine = (ConnectCoroutine) obj;
                int repeatMode = this.value;
                // A value of 1 also sets repeatOneUsed. Nothing here resets it, so it stays true
                // even after the mode changes again.
                if (repeatMode == 1) {
                    connectCoroutine.repeatOneUsed = true;
                }
                connectCoroutine.repeatMode = repeatMode;
                return;
        }
    }
}
