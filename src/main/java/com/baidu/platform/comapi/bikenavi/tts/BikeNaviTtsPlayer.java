/*
 * Speech player for bike and walk navigation that forwards all playback to a pluggable DeviceState
 * delegate. ready starts the delegate and registers a BikeNaviTtsListener with WNaviTTSPlayer, so
 * navigation speech requests come back through speakForListener. release stops the delegate,
 * unregisters the listener, releases the base player and sets the shared BaseTtsPlayer instance to
 * null. startTts does nothing while the delegate is null, so a delegate set after ready is not
 * started by it. speakWithNavi decides per navigation mode whether text is spoken, handed to
 * BookFragmentCallback, or skipped.
 */
package com.baidu.platform.comapi.bikenavi.tts;

import com.baidu.platform.comapi.walknavi.WalkNaviManager;
import com.baidu.platform.comapi.wnplatform.route.RouteResultHolder;
import com.baidu.platform.comapi.wnplatform.tts.BaseTtsPlayer;
import com.baidu.platform.comapi.wnplatform.tts.DeviceState;
import com.baidu.platform.comapi.wnplatform.voice.BookFragmentCallback;
import com.baidu.platform.comjni.jninative.tts.WNaviTTSPlayer;

public class BikeNaviTtsPlayer extends BaseTtsPlayer {

    private DeviceState delegate = null;

    @Override
    public boolean ready() {
        startTts();

        WNaviTTSPlayer.setTTSPlayerListener(new BikeNaviTtsListener(this));


        return true;
    }

    @Override
    public void release() {
        stopTts();

        WNaviTTSPlayer.setTTSPlayerListener(null);

        BaseTtsPlayer.releasePlayer();

        BaseTtsPlayer.instance = null;

        delegate = null;
    }

    @Override
    public void setDelegate(DeviceState device) {
        delegate = device;
    }

    /**
     * 请求开始播放语音流程
     */
    public void startTts() {
        if (null != delegate) {
            delegate.start();
        }
    }

    /**
     * 请求停止语音播放流程
     */
    public void stopTts() {
        if (null != delegate) {
            delegate.stop();
        }
    }

    /**
     * 获取语音引擎运行状态
     *
     * @return 代理返回的状态，无代理时返回0
     */
    public int getTtsState() {
        if (null != delegate) {
            return delegate.getState();
        }

        return 0;
    }

    /**
     * 设置语音播报内容
     *
     * @param text 待播放内容
     * @return 代理返回的状态，无代理时返回0
     */
    public int speak(String text, boolean approachTTS) {
        if (null != delegate) {
            return delegate.speak(text, approachTTS);
        }

        return 0;
    }

    /**
     * Static bridge used by BikeNaviTtsListener to reach the private speakWithNavi.
     */
    public static int speakForListener(BikeNaviTtsPlayer player, String content, int contentType) {
        return player.speakWithNavi(content, contentType);
    }

    /**
     * 导航使用
     *
     * @param text        播报文字
     * @param contentType 播报文字类型
     */
    private int speakWithNavi(String text, int contentType) {

        // Walk mode speaks every text directly, whatever its contentType.
        boolean run = WalkNaviManager.getInstance().getNaviMode() == WalkNaviManager.NAVI_MODE_WALK;
        if (run) {
            return speak(text, false);
        }

        if (WalkNaviManager.NAVI_MODE_BIKE == WalkNaviManager.getInstance().getNaviMode()) {
            // 类型1、2交由引导模块处理，不直接播报
            if (1 == contentType) {
                // The text itself is discarded; the stored calculation result from
                // RouteResultHolder is forwarded instead, and 1 is returned without speaking. Type
                // 2 does the same with the forecast result.
                BookFragmentCallback.getInstance().onCalcResult(RouteResultHolder.getInstance().getCalcResult());

                return 1;
            } else if (2 == contentType) {
                BookFragmentCallback.getInstance().onForecastResult(RouteResultHolder.getInstance().getForecastResult());
                return 1;
            }

            // For other types in bike mode, text is spoken only when BookFragmentCallback is not
            // busy; otherwise nothing is spoken and 0 is returned.
            boolean result = BookFragmentCallback.getInstance().isBusy();

            if (!result) {
                return speak(text, false);
            }
        } else {
            // Any mode other than walk or bike also speaks directly.
            return speak(text, false);
        }
        return 0;
    }

}
