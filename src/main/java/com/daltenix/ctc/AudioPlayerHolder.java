/*
 * Builds one shared Dispatcher at class load whose target is a new MediaPlayer configured with
 * media audio attributes.
 */
package com.daltenix.ctc;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import app.dispatch3.Dispatcher;

public abstract class AudioPlayerHolder {
    public static final Dispatcher playerHolder;

   static {
      Dispatcher holder = new Dispatcher();
      MediaPlayer player = new MediaPlayer();
      holder.target = player;
      // music content, media usage
      AudioAttributes attributes = (new AudioAttributes.Builder()).setContentType(2).setUsage(1).build();
      // Attributes must be set before the player is prepared for them to take effect.
      player.setAudioAttributes(attributes);
      String.valueOf(System.currentTimeMillis());
      playerHolder = holder;
   }
}
