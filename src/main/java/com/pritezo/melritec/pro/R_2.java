package com.pritezo.melritec.pro;

/**
 * Holds Android resource ID constants as plain static final ints. Each value follows the standard
 * 0xPPTTEEEE resource ID layout: package byte, type byte, then entry index. 0x7f is the
 * application package, so these IDs resolve only against this app's own resources.
 */
public final class R_2 {
  /**
   * All IDs in this class share the type byte 0x0b, so they belong to one resource type and differ
   * only in the low 16-bit entry index. Each value must stay unique here, or a lookup such as
   * findViewById or a navigation destination would resolve to the wrong entry.
   */
  public static final class id_2 {
    /**
     * These are compile-time constants, so javac copies the literal value into every class that
     * reads them. If a value here changes, every referencing class must be recompiled, or it keeps
     * using the old number. The values also have to match the compiled resource table packaged
     * with the app.
     */
    public static final int item_book=0x7f0b03ea;

    public static final int item_bp_private=0x7f0b03eb;

    public static final int item_bright_duration=0x7f0b03ec;

    public static final int item_brightness=0x7f0b03ed;

    public static final int item_business_card=0x7f0b03ee;

    public static final int item_call=0x7f0b03ef;

    public static final int item_clear_test_data=0x7f0b03f0;

    public static final int item_cloud_sync=0x7f0b03f1;

    public static final int item_collection_code=0x7f0b03f2;

    public static final int item_common=0x7f0b03f3;

    public static final int item_connect_help=0x7f0b03f4;

    public static final int item_contacts=0x7f0b03f5;

    public static final int item_cycle=0x7f0b03f6;

    public static final int item_database=0x7f0b03f7;

    public static final int item_dbp=0x7f0b03f8;

    public static final int item_dbp_lower=0x7f0b03f9;

    public static final int item_dbp_upper=0x7f0b03fa;

    public static final int item_detail_enabled=0x7f0b03fb;

    public static final int item_device_bind=0x7f0b03fc;

    public static final int item_device_info=0x7f0b03fd;

    public static final int item_device_log_switch=0x7f0b03fe;

    public static final int item_dial_component=0x7f0b03ff;

    public static final int item_dial_push=0x7f0b0400;

    public static final int item_diewei_switch=0x7f0b0401;

    public static final int item_ding_talk=0x7f0b0402;

    public static final int item_distance=0x7f0b0403;

    public static final int item_dnd=0x7f0b0404;

    public static final int item_drink_water=0x7f0b0405;

    public static final int item_duration=0x7f0b0406;

    public static final int item_dynamic_switch=0x7f0b0407;

    public static final int item_dynamic_value=0x7f0b0408;

    public static final int item_email=0x7f0b0409;

    public static final int item_enabled=0x7f0b040a;

    public static final int item_end_operation=0x7f0b040b;

    public static final int item_end_time=0x7f0b040c;

    public static final int item_epo_clear=0x7f0b040d;

    public static final int item_epo_push=0x7f0b040e;

    public static final int item_exercise_goal=0x7f0b040f;

    public static final int item_facebook=0x7f0b0410;

    public static final int item_faq=0x7f0b0411;

    public static final int item_feedback=0x7f0b0412;

    public static final int item_feishu=0x7f0b0413;

    public static final int item_find_device=0x7f0b0414;

    public static final int item_friends=0x7f0b0415;

    public static final int item_game=0x7f0b0416;

    public static final int item_game_push=0x7f0b0417;

    public static final int item_gmail=0x7f0b0418;

    public static final int item_gold_apple=0x7f0b0419;

    public static final int item_google_fit=0x7f0b041a;

    public static final int item_gosuslugi=0x7f0b041b;

    public static final int item_gpay=0x7f0b041c;

    public static final int item_gps_correction_switch=0x7f0b041d;

    public static final int item_gps_hot_start=0x7f0b041e;

    public static final int item_gps_time=0x7f0b041f;

    public static final int item_health_connect=0x7f0b0420;

    public static final int item_health_monitor=0x7f0b0421;

    public static final int item_heart_rate_alarm=0x7f0b0422;

    public static final int item_height=0x7f0b0423;

    public static final int item_hike=0x7f0b0424;

    public static final int item_hour_style=0x7f0b0425;

    public static final int item_identity_id=0x7f0b0426;

    public static final int item_info=0x7f0b0427;

    public static final int item_instagram=0x7f0b0428;

    public static final int item_interval=0x7f0b0429;

    public static final int item_kakao=0x7f0b042a;

    public static final int item_label=0x7f0b042b;

    public static final int item_latest=0x7f0b042c;

    public static final int item_length_imperial=0x7f0b042d;

    public static final int item_length_metric=0x7f0b042e;

    public static final int item_line=0x7f0b042f;

    public static final int item_linkedin=0x7f0b0430;

    public static final int item_local_dfu=0x7f0b0431;

    public static final int item_location=0x7f0b0432;

    public static final int item_log=0x7f0b0433;

    public static final int item_long_time_bright_duration=0x7f0b0434;

    public static final int item_lovers=0x7f0b0435;

    public static final int item_mark=0x7f0b0436;

    public static final int item_max=0x7f0b0437;

    public static final int item_messenger=0x7f0b0438;

    public static final int item_mode_menstruation=0x7f0b0439;

    public static final int item_mode_pregnancy=0x7f0b043a;

    public static final int item_mode_pregnancy_prepare=0x7f0b043b;

    public static final int item_modify_pwd=0x7f0b043c;

    public static final int item_momo=0x7f0b043d;

    public static final int item_mood_settings=0x7f0b043e;

    public static final int item_navi=0x7f0b043f;

    public static final int item_nickname=0x7f0b0440;

    public static final int item_no_operation=0x7f0b0441;

    public static final int item_none=0x7f0b0442;

    public static final int item_notification=0x7f0b0443;

    public static final int item_notification_help=0x7f0b0444;

    public static final int item_nucleic_acid_code=0x7f0b0445;

    public static final int item_other=0x7f0b0446;

    public static final int item_outlook=0x7f0b0447;

    public static final int item_ozon=0x7f0b0448;

    public static final int item_page_config=0x7f0b0449;

    public static final int item_paypal=0x7f0b044a;

    public static final int item_paytm=0x7f0b044b;

    public static final int item_phone=0x7f0b044c;

    public static final int item_phone_pe=0x7f0b044d;

    public static final int item_pregnancy_cycle=0x7f0b044e;

    public static final int item_pregnancy_due_date=0x7f0b044f;

    public static final int item_pregnancy_latest=0x7f0b0450;

    public static final int item_protection_reminder=0x7f0b0451;

    public static final int item_qq=0x7f0b0452;

    public static final int item_raw_command=0x7f0b0453;

    public static final int item_remind_advance=0x7f0b0454;

    public static final int item_remind_device=0x7f0b0455;

    public static final int item_remind_time=0x7f0b0456;

    public static final int item_remind_type=0x7f0b0457;

    public static final int item_reminder=0x7f0b0458;

    public static final int item_repeat=0x7f0b0459;

    public static final int item_reset=0x7f0b045a;

    public static final int item_sberbank=0x7f0b045b;

    public static final int item_sbp=0x7f0b045c;

    public static final int item_sbp_lower=0x7f0b045d;

    public static final int item_sbp_upper=0x7f0b045e;

    public static final int item_screen=0x7f0b045f;

    public static final int item_screen_off=0x7f0b0460;

    public static final int item_sedentary=0x7f0b0461;

    public static final int item_sensor_game=0x7f0b0462;

    public static final int item_settings=0x7f0b0463;

    public static final int item_sex=0x7f0b0464;

    public static final int item_shake_take_photos=0x7f0b0465;

    public static final int item_shutdown=0x7f0b0466;

    public static final int item_skip_auth=0x7f0b0467;

    public static final int item_skype=0x7f0b0468;

    public static final int item_sleep_raw=0x7f0b0469;

    public static final int item_slimming_test=0x7f0b046a;

    public static final int item_sms=0x7f0b046b;

    public static final int item_snapchat=0x7f0b046c;

    public static final int item_song_push=0x7f0b046d;

    public static final int item_sport_filter_switch=0x7f0b046e;

    public static final int item_sport_push=0x7f0b046f;

    public static final int item_start_time=0x7f0b0470;

    public static final int item_static_switch=0x7f0b0471;

    public static final int item_static_value=0x7f0b0472;

    public static final int item_strava=0x7f0b0473;

    public static final int item_strengthen_test=0x7f0b0474;

    public static final int item_telegram=0x7f0b0475;

    public static final int item_temperature_centigrade=0x7f0b0476;

    public static final int item_temperature_fahrenheit=0x7f0b0477;

    public static final int item_test_ability=0x7f0b0478;

    public static final int item_test_ability_offline=0x7f0b0479;

    public static final int item_test_delay1=0x7f0b047a;

    public static final int item_test_delay10=0x7f0b047b;

    public static final int item_test_delay3=0x7f0b047c;

    public static final int item_test_immediately=0x7f0b047d;

    public static final int item_test_js_debug=0x7f0b047e;

    public static final int item_test_mood=0x7f0b047f;

    public static final int item_test_weather=0x7f0b0480;

    /**
     * The entry indices are not contiguous, and item_test_weather to item_theme skips one value.
     * Never derive an ID by arithmetic on a neighbour, such as item_test_weather + 1; always
     * reference the named constant.
     */
    public static final int item_theme=0x7f0b0482;

    public static final int item_tiktok=0x7f0b0483;

    public static final int item_time=0x7f0b0484;

    public static final int item_turn_wrist_bright_duration=0x7f0b0486;

    public static final int item_turn_wrist_lighting=0x7f0b0487;

    public static final int item_twitter=0x7f0b0488;

    public static final int item_ui_info=0x7f0b0489;

    public static final int item_unit=0x7f0b048a;

    public static final int item_user=0x7f0b048b;

    public static final int item_version=0x7f0b048c;

    public static final int item_version_update=0x7f0b048d;

    public static final int item_viber=0x7f0b048e;

    public static final int item_vibrate=0x7f0b048f;

    public static final int item_vk=0x7f0b0490;

    public static final int item_wear_way=0x7f0b0491;

    public static final int item_weather=0x7f0b0492;

    public static final int item_wechat=0x7f0b0493;

    public static final int item_weight=0x7f0b0494;

    public static final int item_weight_imperial=0x7f0b0495;

    public static final int item_weight_metric=0x7f0b0496;

    public static final int item_whatsApp_business=0x7f0b0497;

    public static final int item_whatsapp=0x7f0b0498;

    public static final int item_wildberries=0x7f0b0499;

    public static final int item_women_health=0x7f0b049a;

    public static final int item_yandex_go=0x7f0b049b;

    public static final int item_yandex_maps=0x7f0b049c;

    public static final int item_yandex_market=0x7f0b049d;

    public static final int item_youtube=0x7f0b049e;

    public static final int item_zalo=0x7f0b049f;

    public static final int item_zalopay=0x7f0b04a0;

    public static final int item_zoom=0x7f0b04a1;

    /**
     * The jump from 0x7f0b04a1 to 0x7f0b04c9 shows again that ordering by name does not give
     * consecutive values. Treat each constant as an opaque key.
     */
    public static final int iv_action=0x7f0b04c9;

    public static final int iv_add=0x7f0b04ca;

    public static final int iv_answer_audio=0x7f0b04cb;

    public static final int iv_drag_handle=0x7f0b04d0;

    public static final int iv_ernie_bot_btn=0x7f0b04d1;

    public static final int iv_extended_sport_add=0x7f0b04d2;

    public static final int iv_header_bot=0x7f0b04d3;

    public static final int iv_icon=0x7f0b04d4;

    public static final int iv_location=0x7f0b04d5;

    public static final int iv_photo=0x7f0b04d9;

    public static final int iv_rebind=0x7f0b04dd;

    public static final int iv_refresh=0x7f0b04de;

    public static final int iv_reset_btn=0x7f0b04df;

    public static final int iv_sport_add=0x7f0b04e0;

    public static final int last_mood_time=0x7f0b04e7;

    public static final int last_mood_type=0x7f0b04e8;

    public static final int lay_finish_gn=0x7f0b04e9;

    /**
     * layout here is an ID entry in this type, not a layout file resource. A field with the same
     * name in another nested type would carry a different type byte and a different value.
     */
    public static final int layout=0x7f0b04ea;

    public static final int layoutAnim=0x7f0b04eb;

    public static final int layoutBottom=0x7f0b04ec;

    public static final int layoutMap=0x7f0b04ed;

    public static final int layoutPlayAudio=0x7f0b04ee;

    public static final int layout_action=0x7f0b04ef;

    public static final int layout_again=0x7f0b04f0;

    public static final int layout_ai_translate=0x7f0b04f1;

    public static final int layout_anime=0x7f0b04f2;

    public static final int layout_answer=0x7f0b04f3;

    public static final int layout_app=0x7f0b04f4;

    public static final int layout_audio=0x7f0b04f6;

    public static final int layout_auth_code=0x7f0b04f7;

    public static final int layout_autostart_permission_scroll=0x7f0b04f8;

    public static final int layout_autostart_permission_steps=0x7f0b04f9;

    public static final int layout_banner=0x7f0b04fa;

    public static final int layout_battery_optimization=0x7f0b04fb;

    public static final int layout_blood_pressure=0x7f0b04fc;

    public static final int layout_bottom=0x7f0b04fd;

    public static final int layout_bp=0x7f0b04fe;

    public static final int layout_btn_anime=0x7f0b04ff;

    public static final int layout_btn_image_text=0x7f0b0500;

    public static final int layout_btn_text=0x7f0b0501;

    public static final int layout_calorie=0x7f0b0502;

    public static final int layout_center_value=0x7f0b0503;

    public static final int layout_chart_container=0x7f0b0504;

    public static final int layout_connecting=0x7f0b0505;

    public static final int layout_contacts=0x7f0b0506;

    public static final int layout_container=0x7f0b0507;

    public static final int layout_content=0x7f0b0508;

    public static final int layout_count=0x7f0b0509;

    public static final int layout_date=0x7f0b050a;

    public static final int layout_dbp=0x7f0b050b;

    public static final int layout_detail=0x7f0b050c;

    public static final int layout_distance=0x7f0b050d;

    public static final int layout_ecg=0x7f0b050e;

    public static final int layout_empty=0x7f0b050f;

    public static final int layout_error=0x7f0b0510;

    public static final int layout_extended_selector=0x7f0b0511;

    public static final int layout_finished=0x7f0b0512;

    public static final int layout_first=0x7f0b0513;

    public static final int layout_health=0x7f0b0514;

    public static final int layout_health_analysis=0x7f0b0515;

    public static final int layout_health_suggest=0x7f0b0516;

    public static final int layout_heart_rate=0x7f0b0517;

    public static final int layout_image_content=0x7f0b0518;

    public static final int layout_image_select=0x7f0b0519;

    public static final int layout_image_text=0x7f0b051a;

    public static final int layout_img1=0x7f0b051b;

    public static final int layout_img2=0x7f0b051c;

    public static final int layout_img3=0x7f0b051d;

    public static final int layout_img4=0x7f0b051e;

    public static final int layout_info=0x7f0b051f;

    public static final int layout_legend_menstruation=0x7f0b0520;

    public static final int layout_legend_pregnancy=0x7f0b0521;

    public static final int layout_location_service=0x7f0b0522;

    public static final int layout_lock_process=0x7f0b0523;

    public static final int layout_map_container=0x7f0b0524;

    public static final int layout_map_data=0x7f0b0525;

    public static final int layout_map_function=0x7f0b0526;

    public static final int layout_map_mode=0x7f0b0527;

    public static final int layout_menstruation_1=0x7f0b0528;

    public static final int layout_menstruation_2=0x7f0b0529;

    public static final int layout_miui_custom=0x7f0b052a;

    public static final int layout_mood=0x7f0b052b;

    public static final int layout_multi_column=0x7f0b052c;

    public static final int layout_oxygen=0x7f0b052e;

    public static final int layout_pace=0x7f0b052f;

    public static final int layout_permission=0x7f0b0530;

    public static final int layout_power_save=0x7f0b0531;

    public static final int layout_pregnancy_1=0x7f0b0532;

    public static final int layout_pregnancy_2=0x7f0b0533;

    public static final int layout_pressure=0x7f0b0534;

    public static final int layout_quick_en=0x7f0b0535;

    public static final int layout_quick_login=0x7f0b0536;

    public static final int layout_quick_sign_in=0x7f0b0537;

    public static final int layout_quick_zh=0x7f0b0538;

    public static final int layout_refresh_load=0x7f0b0539;

    public static final int layout_root=0x7f0b053a;

    public static final int layout_rssi=0x7f0b053d;

    public static final int layout_sbp=0x7f0b053e;

    public static final int layout_search_action=0x7f0b0540;

    public static final int layout_search_result=0x7f0b0541;

    public static final int layout_second=0x7f0b0542;

    public static final int layout_select=0x7f0b0543;

    public static final int layout_select_all=0x7f0b0544;

    public static final int layout_show=0x7f0b0545;

    public static final int layout_simple=0x7f0b0546;

    public static final int layout_sleep=0x7f0b0547;

    public static final int layout_sleep_time=0x7f0b0548;

    public static final int layout_sms=0x7f0b0549;

    public static final int layout_sport=0x7f0b054a;

    public static final int layout_sport_type=0x7f0b054b;

    public static final int layout_step=0x7f0b054c;

    public static final int layout_step_count=0x7f0b054d;

    public static final int layout_step_count_numbers=0x7f0b054e;

    public static final int layout_step_detail=0x7f0b054f;

    public static final int layout_step_rate=0x7f0b0550;

    public static final int layout_stop_resume=0x7f0b0551;

    public static final int layout_system=0x7f0b0552;

    public static final int layout_telephony=0x7f0b0553;

    public static final int layout_temperature=0x7f0b0554;

    public static final int layout_test=0x7f0b0555;

    public static final int layout_text=0x7f0b0556;

    public static final int layout_third=0x7f0b0557;

    public static final int layout_tips=0x7f0b0558;

    public static final int layout_tips_content=0x7f0b0559;

    public static final int layout_top=0x7f0b055a;

    public static final int layout_transfer=0x7f0b055d;

    public static final int layout_translation=0x7f0b055e;

    public static final int layout_upgrade_progress=0x7f0b055f;

    public static final int layout_user=0x7f0b0560;

    public static final int layout_user_info_column1=0x7f0b0561;

    public static final int layout_user_info_column2=0x7f0b0562;

    public static final int layout_value=0x7f0b0563;

    public static final int layout_vivo_custom=0x7f0b0564;

    public static final int layout_web_view=0x7f0b0565;

    public static final int layout_wh=0x7f0b0566;

    public static final int legendContainer=0x7f0b056e;

    public static final int line_chart=0x7f0b0577;

    public static final int listFragment=0x7f0b057a;

    public static final int list_loading_view=0x7f0b057d;

    public static final int ll_item1=0x7f0b0591;

    public static final int ll_item2=0x7f0b0592;

    public static final int ll_item3=0x7f0b0593;

    public static final int ll_item4=0x7f0b0594;

    public static final int ll_sport_info=0x7f0b0597;

    public static final int ll_time_view=0x7f0b0598;

    public static final int loading_view=0x7f0b059c;

    public static final int lock_btn=0x7f0b059e;

    public static final int logo_content=0x7f0b059f;

    public static final int longTimeBrightDurationFragment=0x7f0b05a2;

    public static final int loversBindFragment=0x7f0b05a5;

    public static final int loversFragment=0x7f0b05a6;

    /**
     * main and main_nav are distinct entries with distinct values even though the names overlap.
     * Code must not assume one can be derived from the other.
     */
    public static final int main=0x7f0b05aa;

    public static final int main_nav=0x7f0b05ab;

    public static final int max_mood_tip=0x7f0b05c9;

    public static final int medicationReminderFragment=0x7f0b05cc;

    public static final int menu_add_friend=0x7f0b05cd;

    public static final int menu_cancel=0x7f0b05ce;

    public static final int menu_connect_help=0x7f0b05cf;

    public static final int menu_delete=0x7f0b05d1;

    public static final int menu_done=0x7f0b05d2;

    public static final int menu_export_gpx=0x7f0b05d3;

    public static final int menu_export_kml=0x7f0b05d4;

    public static final int menu_export_lng_lat=0x7f0b05d5;

    public static final int menu_export_tcx=0x7f0b05d6;

    public static final int menu_export_track=0x7f0b05d7;

    public static final int menu_friend_delete=0x7f0b05d8;

    public static final int menu_friend_msg=0x7f0b05d9;

    public static final int menu_friend_rename=0x7f0b05da;

    public static final int menu_group_main=0x7f0b05db;

    public static final int menu_help=0x7f0b05dc;

    public static final int menu_more=0x7f0b05de;

    public static final int menu_open_browser=0x7f0b05df;

    public static final int menu_qr_code_scanner=0x7f0b05e0;

    public static final int menu_save=0x7f0b05e1;

    public static final int menu_settings=0x7f0b05e2;

    public static final int menu_share=0x7f0b05e3;

    public static final int menu_skip=0x7f0b05e4;

    public static final int menu_switch=0x7f0b05e5;

    public static final int message=0x7f0b05e6;

    public static final int mineFragment=0x7f0b05ec;

    public static final int modifyPwdFragment=0x7f0b05f3;

    public static final int moodDetailFragment=0x7f0b05fa;

    public static final int moodFragment=0x7f0b05fb;

    public static final int moodSettingsFragment=0x7f0b05fc;

    public static final int mood_total=0x7f0b05fd;

    public static final int nav_home=0x7f0b0622;

    public static final int nav_host=0x7f0b0623;

    public static final int nav_profile=0x7f0b0625;

    public static final int nav_settings=0x7f0b0626;

    public static final int nav_sport=0x7f0b0627;

    public static final int navigationView=0x7f0b0628;

    public static final int negativeBtn=0x7f0b0630;

    public static final int no_parse=0x7f0b063a;

    public static final int notificationDynamicFragment=0x7f0b064d;

    public static final int notificationFragment=0x7f0b064e;

    public static final int notificationHelpFragment=0x7f0b064f;

    public static final int notificationOtherFragment=0x7f0b0650;

    public static final int other_devices_recycler_view=0x7f0b065c;

    public static final int other_settings_layout=0x7f0b065d;

    public static final int oxygenDetailFragment=0x7f0b0661;

    public static final int oxygenFragment=0x7f0b0662;

    public static final int pace_item_view=0x7f0b0663;

    public static final int permissionDes=0x7f0b0675;

    public static final int permissionExplain=0x7f0b0676;

    public static final int permissionIcon=0x7f0b0677;

    public static final int permissionInfo=0x7f0b0678;

    public static final int permissionMore=0x7f0b0679;

    public static final int permissionText=0x7f0b067a;

    public static final int permissionsFragment=0x7f0b067b;

    public static final int pieChart=0x7f0b067d;

    public static final int positiveBtn=0x7f0b0686;

    public static final int pressureDetailFragment=0x7f0b0690;

    public static final int pressureFragment=0x7f0b0691;

    public static final int privacyPolicyFragment=0x7f0b0693;

    /**
     * progress, progressBar and progress_bar are three separate IDs: 0x7f0b0694, 0x7f0b0695 and
     * 0x7f0b0697. Code looking up one of them will not find a view tagged with another, so the
     * exact name used in a layout must match the one used in code.
     */
    public static final int progress=0x7f0b0694;

    public static final int progressBar=0x7f0b0695;

    public static final int progress_bar=0x7f0b0697;

    public static final int progress_dot_view=0x7f0b0699;

    public static final int protectionReminderFragment=0x7f0b069b;

    public static final int qrCodeSettingsFragment=0x7f0b06ac;

    public static final int rb_day=0x7f0b06b2;

    public static final int rb_month=0x7f0b06b3;

    public static final int rb_week=0x7f0b06b4;

    public static final int recordTime=0x7f0b06b5;

    public static final int recordWaveViewLeft=0x7f0b06b6;

    public static final int recordWaveViewRight=0x7f0b06b7;

    public static final int recycler_view=0x7f0b06bc;

    public static final int recycler_view_category=0x7f0b06bd;

    public static final int recycler_view_horizontal=0x7f0b06be;

    public static final int recycler_view_item=0x7f0b06bf;

    public static final int refresh_layout=0x7f0b06c2;

    public static final int rel_bot_bg=0x7f0b06c3;

    public static final int remaining_seconds=0x7f0b06ca;

    public static final int reminderFragment=0x7f0b06cb;

    public static final int reminderListFragment=0x7f0b06cc;

    public static final int resetPwdFragment=0x7f0b06ce;

    public static final int retry=0x7f0b06d0;

    public static final int rg_data=0x7f0b06d3;

    public static final int rim=0x7f0b06db;

    public static final int rl_avatar=0x7f0b06e3;

    public static final int rl_toolbar=0x7f0b06e7;

    /**
     * root and layout_root (0x7f0b053a) are separate entries. A lookup must use the one the layout
     * actually assigns.
     */
    public static final int root=0x7f0b06e8;

    public static final int rv_extended_sport_types=0x7f0b06fc;

    public static final int rv_my_sports=0x7f0b0706;

    public static final int rv_optional_sports=0x7f0b0707;

    public static final int rv_sport_types=0x7f0b0708;

    public static final int scan_code_layout=0x7f0b070f;

    public static final int scan_code_layout_bottom=0x7f0b0710;

    public static final int scan_code_layout_top=0x7f0b0711;

    public static final int scan_devices_recycler_view=0x7f0b0712;

    public static final int screenFragment=0x7f0b0724;

    public static final int scroll_view=0x7f0b0729;

    public static final int sedentaryFragment=0x7f0b0746;

    public static final int segment_sleep_list_view=0x7f0b0748;

    public static final int select_color_parent=0x7f0b074a;

    public static final int sendLayout=0x7f0b074e;

    public static final int melnoRelCategoryFragment=0x7f0b074f;

    public static final int melnoRelDetailFragment=0x7f0b0750;

    public static final int melnoRelListFragment=0x7f0b0751;

    public static final int settingsFragment=0x7f0b075d;

    public static final int sheetRoot=0x7f0b0762;

    public static final int signInFragment=0x7f0b0768;

    public static final int signUpFragment=0x7f0b0769;

    public static final int signal_view=0x7f0b076a;

    public static final int sleepFragment=0x7f0b076f;

    public static final int sleep_average=0x7f0b0770;

    public static final int sleep_day_view=0x7f0b0771;

    public static final int sleep_nap_content=0x7f0b0772;

    public static final int sleep_nap_tip=0x7f0b0773;

    public static final int slide_lock=0x7f0b0775;

    public static final int jalleRenFragment=0x7f0b078f;

    public static final int space_reset=0x7f0b0796;

    public static final int sportFragment=0x7f0b079f;

    public static final int sportHistoryFragment=0x7f0b07a0;

    public static final int sportPushFragment=0x7f0b07a1;

    public static final int sport_motion_rl=0x7f0b07a2;

    public static final int sport_rl=0x7f0b07a3;
  }
}
