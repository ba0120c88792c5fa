/*
 * Holds the relative request paths, each under the smhl/outer/ prefix, and two absolute picture
 * addresses as shared string constants. The relative paths carry no host and no leading slash, so
 * a base address has to be joined to them before a request is made. Every field is public static
 * but not final, so any code may reassign one, and all later readers then see the new value.
 */
package com.brinotor.smlibrary.utils;

public class URLContent {
    /**
     * SIGN_INFO and SIGN_GET_VIP differ only by the already segment. Because the strings are this
     * close, swapping the two would still give a well-formed path.
     */
    public static String SIGN_INFO = "smhl/outer/already/sign/in";
    public static String SIGN_GET_VIP = "smhl/outer/sign/in";
    public static String COMP_GAME_START = "smhl/outer/comp/game/start";
    /**
     * Each NUM and DAILY pair shares one stem and differs only in its last segment. A wrong choice
     * within a pair still yields a valid-looking path.
     */
    public static String ENTRY_EXPOSURE_NUM = "smhl/outer/comp/entry/exposure/num";
    public static String ENTRY_EXPOSURE_DAILY = "smhl/outer/comp/entry/exposure/daily";
    public static String GAME_EXPOSURE_NUM = "smhl/outer/comp/game/exposure/num";
    public static String GAME_EXPOSURE_DAILY = "smhl/outer/comp/game/exposure/daily";
    public static String DAILY_ACTIVE_REPORT = "smhl/outer/comp/daily/active/report";
    public static String GET_POP_AD = "smhl/outer/pop";
    public static String USER_ADD_REPORT = "smhl/outer/comp/user/add/report";

    // ad list
    public static String AD_LIST = "smhl/outer/ad/list";

    // ad white list
    public static String AD_WHITE_LIST = "smhl/outer/ad/excuse";
    //icon list
    public static String ICON_LIST = "smhl/outer/icon/list";
    //game list
    public static String GAME_LIST = "smhl/outer/game/list";
    //banner list
    public static String BANNER_LIST = "smhl/outer/banner/list";

    //pop return
    public static String POP_OPE = "smhl/outer/comp/pop/ope";


    /**
     * REWARD_VIP points at finish/guide, while REPORT_FINISH_GUIDE below is a separate path under
     * browser. They are not interchangeable.
     */
    public static String REWARD_VIP = "smhl/outer/finish/guide";

    public static String REPORT_START_H5_GAME = "smhl/outer/browser/game/open/report";
    public static String REPORT_FINISH_GUIDE = "smhl/outer/browser/finish/guide/report";
    public static String REPORT_NEW_ADD = "smhl/outer/browser/new/add/report";
    public static String REPORT_IN_ADD = "smhl/outer/browser/in/report";



    public static String REPORT_BROWSER_TIME  = "smhl/outer/browser/time/report";
    public static String REPORT_OPEN_VIP  = "smhl/outer/browser/recharge/open/report";

    public static String VIP_FREE_TIME = "smhl/outer/get/free/time";

    public static String WEB_GAME_LIST = "smhl/outer/browser/h5/list";

    public static String REPORT_BOTTOM_SCROLL  = "smhl/outer/browser/scroll/bottom/report";
    /**
     * Each TODAY_ variant inserts a uv segment before report in the matching scroll path.
     */
    public static String TODAY_REPORT_BOTTOM_SCROLL = "smhl/outer/browser/scroll/bottom/uv/report";
    public static String REPORT_SCROLL  = "smhl/outer/browser/scroll/report";
    public static String TODAY_REPORT_SCROLL  = "smhl/outer/browser/scroll/uv/report";


    public static String REPORT_FINISH_LANGUAGE = "smhl/outer/language/report";
    public static String SYNC_USER = "smhl/outer/sync/user";

    //vip pic
    public static String VIP_PICTURE_CN = "https://assets.example/outer/vip.jpg";

    /**
     * Unlike the relative paths, both picture fields hold complete absolute addresses, so no base
     * host should be prepended to them.
     */
    public static String VIP_PICTURE_EN = "https://assets.example/outer/vip_en.jpg";

    public static String STYLE_TYPE_LIST = "smhl/outer/game/style/type/list";

    public static String TAG_GAME_LIST = "smhl/outer/tag/game/list";//小游戏分类

    public static String BROWSER_COLUMN_LIST = "smhl/outer/browser/column/list";
}
