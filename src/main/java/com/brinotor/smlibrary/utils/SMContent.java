/*
 * Holds integer codes for pop-up ad open actions and for dynamic banner display types.
 */
package com.brinotor.smlibrary.utils;

public class SMContent {

    // 弹窗广告的开启类型
    public static final int POP_AD_TYPE_OPEN_GAME = 1;//打开对应游戏
    public static final int POP_AD_TYPE_OPEN_ICON_SUB = 2;//打开某个图标的订阅
    public static final int POP_AD_TYPE_OPEN_BANNER = 3;//打开新的banner
    public static final int POP_AD_TYPE_OPEN_WEBVIEW = 4;//用webview打开某个link
    public static final int POP_AD_TYPE_OPEN_MOTION_CENTER = 5;//打开动感中心

    // 展示动态banner的类型  动感中心   视频播放  图片播放
    public static final int BANNER_TYPE_MOTION_CENTER = 3;
    public static final int BANNER_TYPE_VIDEO = 99;
    /**
     * BANNER_TYPE_IMG (98) and BANNER_TYPE_IMAGE (100) are separate codes.
     */
    public static final int BANNER_TYPE_IMG = 98;
    public static final int BANNER_TYPE_IMAGE = 100;


}
