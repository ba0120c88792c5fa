/*
 * Callback adapter that BikeNaviTtsPlayer.ready registers with WNaviTTSPlayer. Play requests go
 * through BikeNaviTtsPlayer.speakForListener to the owning player, and state queries go to the
 * owner's getTtsState.
 */
package com.baidu.platform.comapi.bikenavi.tts;

import com.baidu.platform.comapi.wnplatform.tts.TtsPlayerListener;

/**
 * 骑行导航语音代理
 *
 */
class BikeNaviTtsListener implements TtsPlayerListener {

    /**
     * Player that every call is forwarded to; fixed at construction.
     */
    final BikeNaviTtsPlayer owner;

    public BikeNaviTtsListener(final BikeNaviTtsPlayer aOwner) {
        owner = aOwner;
    }

    /**
     * 播放TTS文本
     *
     * @see com.baidu.platform.comapi.wnplatform.tts.TtsPlayerListener#playTTSText(java.lang.String,
     *int, int)
     */
    @Override
    public int playTTSText(String content, final int playPriority, int contentType) {

        // playPriority is dropped; only the content and contentType reach the player.
        return BikeNaviTtsPlayer.speakForListener(owner, content, contentType);
    }

    /**
     * 获取语音引擎状态
     *
     * @see com.baidu.platform.comapi.wnplatform.tts.TtsPlayerListener#getTTSState()
     */
    @Override
    public int getTTSState() {

        return owner.getTtsState();
    }
}
