/*
 * Holds the int constants that name Android resources, with one nested class for each resource
 * type: view ids, layouts, menus, mipmaps, navigation graphs, raw files, strings, styles,
 * styleable attribute tables and XML files. Platform lookups take these values, for example
 * findViewById, setContentView, getString, obtainStyledAttributes or a navigation graph lookup.
 * Every resource id here follows the platform's 0xPPTTEEEE packing: package byte 0x7f, then a type
 * byte that is the same within one nested class, then a 16-bit entry index. For example,
 * 0x7f0b03ea is type 0x0b, entry 0x03ea. All the fields are static final with constant
 * initializers, so Java inlines their values into any class that reads them, and a changed value
 * only reaches those classes once they are recompiled.
 */
package com.pritezo.melritec.pro;

/**
 * Serves only as a namespace, so code names a value through its nested class, as in
 * R_2.layout.fragment_sport. The same simple name can appear in two nested classes with different
 * values. For example, loading_view is 0x7f0b059c in id_2 but 0x7f0e01a5 in layout. The qualifier
 * therefore decides which resource a lookup receives, and an id_2 value passed where a layout is
 * expected does not name a layout.
 */
public final class R_2 {
  /**
   * View and destination ids, all with type byte 0x0b. The entries appear in rising id order even
   * where the names break alphabetical order. The ids are not consecutive: item_test_weather is
   * 0x7f0b0480 and the next entry, item_theme, is 0x7f0b0482. So no id may be computed by adding
   * an offset to a neighbour.
   */
  public static final class id_2 {
    /**
     * Worked split of the packed value: 0x7f0b03ea is package 0x7f, type 0x0b and entry 0x03ea,
     * which is decimal 1002. The top byte 0x7f is below 0x80, so this id and every other id in the
     * class is a positive int, and ordering by value has no sign effects.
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

    /**
     * item_dbp, item_dbp_lower and item_dbp_upper are three separate ids (0x7f0b03f8, 0x7f0b03f9,
     * 0x7f0b03fa). A view tagged with one is not found by looking up another.
     */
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

    /**
     * The paired metric and imperial ids sit next to each other here (0x7f0b042d and 0x7f0b042e),
     * but the pairs elsewhere are in name order, not grouped by unit.
     */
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

    /**
     * item_sbp_lower and item_sbp_upper follow item_sbp at 0x7f0b045d and 0x7f0b045e, the same
     * layout as the dbp trio above, though the two groups are 0x64 entries apart.
     */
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

    /**
     * The delay suffixes 1, 10 and 3 are listed by name, so the ids run 0x7f0b047a, 0x7f0b047b,
     * 0x7f0b047c in that order. The number in the name does not predict the id.
     */
    public static final int item_test_delay1=0x7f0b047a;

    public static final int item_test_delay10=0x7f0b047b;

    public static final int item_test_delay3=0x7f0b047c;

    public static final int item_test_immediately=0x7f0b047d;

    public static final int item_test_js_debug=0x7f0b047e;

    public static final int item_test_mood=0x7f0b047f;

    public static final int item_test_weather=0x7f0b0480;

    /**
     * item_theme is 0x7f0b0482, two past item_test_weather (0x7f0b0480), so an index walk of plus
     * one from the previous entry would land on a value this class does not list.
     */
    public static final int item_theme=0x7f0b0482;

    public static final int item_tiktok=0x7f0b0483;

    public static final int item_time=0x7f0b0484;

    /**
     * item_turn_wrist_bright_duration is 0x7f0b0486, again two past item_time at 0x7f0b0484.
     */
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
     * The iv_ ids start at 0x7f0b04c9, 0x28 past item_zoom (0x7f0b04a1). Counting entries from
     * item_book therefore does not give an entry's offset.
     */
    public static final int iv_action=0x7f0b04c9;

    public static final int iv_add=0x7f0b04ca;

    public static final int iv_answer_audio=0x7f0b04cb;

    /**
     * iv_drag_handle is 0x7f0b04d0, five past iv_answer_audio (0x7f0b04cb), so the iv_ group is
     * not dense either.
     */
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
     * This view id named layout (0x7f0b04ea) has nothing to do with the nested class layout below.
     * R_2.id_2.layout cannot stand in for a layout resource.
     */
    public static final int layout=0x7f0b04ea;

    /**
     * layoutAnim, layoutBottom, layoutMap and layoutPlayAudio use camel case, while the
     * neighbouring ids use underscores. layoutBottom (0x7f0b04ec) and layout_bottom (0x7f0b04fd)
     * are different ids, and a lookup must use the exact spelling the view carries.
     */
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

    /**
     * The four layout_img ids run 0x7f0b051b to 0x7f0b051e with a step of one, so for these shown
     * values layout_img1 plus n-1 gives layout_imgn for n from 1 to 4.
     */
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

    /**
     * layout_oxygen is 0x7f0b052e, two past layout_multi_column (0x7f0b052c), one of several
     * single-entry gaps in this class.
     */
    public static final int layout_oxygen=0x7f0b052e;

    public static final int layout_pace=0x7f0b052f;

    public static final int layout_permission=0x7f0b0530;

    public static final int layout_power_save=0x7f0b0531;

    public static final int layout_pregnancy_1=0x7f0b0532;

    public static final int layout_pregnancy_2=0x7f0b0533;

    public static final int layout_pressure=0x7f0b0534;

    /**
     * layout_quick_en and layout_quick_zh are separate ids at 0x7f0b0535 and 0x7f0b0538, with the
     * two quick sign-in ids between them in name order.
     */
    public static final int layout_quick_en=0x7f0b0535;

    public static final int layout_quick_login=0x7f0b0536;

    public static final int layout_quick_sign_in=0x7f0b0537;

    public static final int layout_quick_zh=0x7f0b0538;

    public static final int layout_refresh_load=0x7f0b0539;

    public static final int layout_root=0x7f0b053a;

    /**
     * layout_rssi is 0x7f0b053d, three past layout_root at 0x7f0b053a.
     */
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

    /**
     * The same name, layout_upgrade_progress, appears as R_2.layout.layout_upgrade_progress with
     * value 0x7f0e0196. The two values belong to different resource types and are not
     * interchangeable.
     */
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

    /**
     * ll_item1 to ll_item4 are consecutive (0x7f0b0591 to 0x7f0b0594), while ll_sport_info jumps
     * to 0x7f0b0597.
     */
    public static final int ll_item1=0x7f0b0591;

    public static final int ll_item2=0x7f0b0592;

    public static final int ll_item3=0x7f0b0593;

    public static final int ll_item4=0x7f0b0594;

    public static final int ll_sport_info=0x7f0b0597;

    public static final int ll_time_view=0x7f0b0598;

    /**
     * This view id (0x7f0b059c) shares its name with R_2.layout.loading_view (0x7f0e01a5). The
     * first one finds a view in a hierarchy; the second one is what an inflater loads.
     */
    public static final int loading_view=0x7f0b059c;

    public static final int lock_btn=0x7f0b059e;

    public static final int logo_content=0x7f0b059f;

    public static final int longTimeBrightDurationFragment=0x7f0b05a2;

    public static final int loversBindFragment=0x7f0b05a5;

    public static final int loversFragment=0x7f0b05a6;

    public static final int main=0x7f0b05aa;

    public static final int main_nav=0x7f0b05ab;

    public static final int max_mood_tip=0x7f0b05c9;

    public static final int medicationReminderFragment=0x7f0b05cc;

    /**
     * The menu_ ids in this class are ids of items or groups (type 0x0b). R_2.menu.menu_cancel
     * (0x7f100000) is instead a whole menu resource with the same simple name as menu_cancel
     * below.
     */
    public static final int menu_add_friend=0x7f0b05cd;

    /**
     * R_2.id_2.menu_cancel is 0x7f0b05ce. R_2.menu.menu_cancel is 0x7f100000. The class qualifier
     * picks which one code gets.
     */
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

    /**
     * nav_home, nav_host, nav_profile, nav_settings and nav_sport skip 0x7f0b0624 between nav_host
     * and nav_profile, so the five are not a contiguous block.
     */
    public static final int nav_home=0x7f0b0622;

    public static final int nav_host=0x7f0b0623;

    public static final int nav_profile=0x7f0b0625;

    public static final int nav_settings=0x7f0b0626;

    public static final int nav_sport=0x7f0b0627;

    public static final int navigationView=0x7f0b0628;

    /**
     * negativeBtn (0x7f0b0630) and positiveBtn (0x7f0b0686) are far apart in value. Nothing links
     * the pair except their names.
     */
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
     * progress, progressBar and progress_bar are three distinct ids (0x7f0b0694, 0x7f0b0695,
     * 0x7f0b0697). A view tagged with one of them is not returned by a lookup of the others.
     */
    public static final int progress=0x7f0b0694;

    public static final int progressBar=0x7f0b0695;

    public static final int progress_bar=0x7f0b0697;

    public static final int progress_dot_view=0x7f0b0699;

    public static final int protectionReminderFragment=0x7f0b069b;

    public static final int qrCodeSettingsFragment=0x7f0b06ac;

    /**
     * rb_day, rb_month and rb_week are consecutive at 0x7f0b06b2 to 0x7f0b06b4 in name order, not
     * in day, week, month order.
     */
    public static final int rb_day=0x7f0b06b2;

    public static final int rb_month=0x7f0b06b3;

    public static final int rb_week=0x7f0b06b4;

    public static final int recordTime=0x7f0b06b5;

    /**
     * recordWaveViewLeft and recordWaveViewRight are consecutive ids (0x7f0b06b6, 0x7f0b06b7) and
     * differ only by their last word.
     */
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
     * root (0x7f0b06e8) is separate from layout_root (0x7f0b053a) and sheetRoot (0x7f0b0762).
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

    /**
     * These three names break alphabetical order but keep rising ids: sendLayout 0x7f0b074e, then
     * 0x7f0b074f, 0x7f0b0750, 0x7f0b0751, then settingsFragment 0x7f0b075d.
     */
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

    /**
     * Listed among the s names by its value: 0x7f0b078f falls between slide_lock (0x7f0b0775) and
     * space_reset (0x7f0b0796).
     */
    public static final int jalleRenFragment=0x7f0b078f;

    public static final int space_reset=0x7f0b0796;

    public static final int sportFragment=0x7f0b079f;

    public static final int sportHistoryFragment=0x7f0b07a0;

    public static final int sportPushFragment=0x7f0b07a1;

    public static final int sport_motion_rl=0x7f0b07a2;

    public static final int sport_rl=0x7f0b07a3;

        /**
         * The constructor sits in the middle of the field list, but its position inside a class
         * body has no effect in Java. The fields after it still belong to id_2, and the private
         * access only stops the class from being instantiated outside R_2.
         */
        private id_2() {
        }

        /**
         * These ids resume at 0x7f0b0a4b, far past sport_rl (0x7f0b07a3). A range test bounded by
         * item_book and sport_rl would leave out every id from here down.
         */
        public static final int view_pager_indicator = 0x7f0b0a4b;
        public static final int view_place_holder = 0x7f0b0a4c;
        public static final int view_prompt_img = 0x7f0b0a4d;
        public static final int view_prompt_text = 0x7f0b0a4e;
        public static final int view_select = 0x7f0b0a4f;
        public static final int view_stub_sporting_root = 0x7f0b0a50;
        public static final int view_time = 0x7f0b0a51;
        /**
         * The Fragment-suffixed names here (weatherFragment 0x7f0b0a6d onward) are view or
         * destination ids in the same type 0x0b as plain views. The suffix does not put them in a
         * separate type.
         */
        public static final int weatherFragment = 0x7f0b0a6d;
        public static final int webViewFragment = 0x7f0b0a6e;
        public static final int web_view_wrapper = 0x7f0b0a71;
        public static final int wechatSportFragment = 0x7f0b0a73;
        public static final int whDetailFragment = 0x7f0b0a75;
        public static final int whHomePageFragment = 0x7f0b0a76;
        public static final int whSettingsFragment = 0x7f0b0a77;
        /**
         * wheel_am_pm, wheel_hour and wheel_minute are consecutive (0x7f0b0a78 to 0x7f0b0a7a) and
         * close the class with its highest id.
         */
        public static final int wheel_am_pm = 0x7f0b0a78;
        public static final int wheel_hour = 0x7f0b0a79;
        public static final int wheel_minute = 0x7f0b0a7a;
  }

    /**
     * Layout resource ids, type byte 0x0e. These values are what an inflater or setContentView
     * takes. They are not ids of views inside a layout.
     */
    public static final class layout {
        private layout() {
        }

        /**
         * 0x7f0e0022 splits into package 0x7f, type 0x0e and entry 0x22, which is decimal 34.
         */
        public static final int activity_album = 0x7f0e0022;
        public static final int activity_ask_policy = 0x7f0e0023;
        public static final int activity_auth = 0x7f0e0024;
        public static final int activity_camera = 0x7f0e0025;
        /**
         * activity_device_qr_code is 0x7f0e0027, two past activity_camera (0x7f0e0025). Layout ids
         * also have gaps.
         */
        public static final int activity_device_qr_code = 0x7f0e0027;
        public static final int activity_ecg_health_report = 0x7f0e0028;
        public static final int activity_main = 0x7f0e0029;
        public static final int activity_map_location = 0x7f0e002a;
        /**
         * activity_sport_detail jumps to 0x7f0e0033 from activity_map_location at 0x7f0e002a.
         */
        public static final int activity_sport_detail = 0x7f0e0033;
        public static final int activity_sport_goal = 0x7f0e0034;
        public static final int activity_sport_manage = 0x7f0e0035;
        public static final int activity_sporting = 0x7f0e0036;
        public static final int activity_strava = 0x7f0e0037;
        public static final int activity_video_player = 0x7f0e0038;
        public static final int album_dialog = 0x7f0e0039;
        public static final int app_alert_select_dialog_singlechoice = 0x7f0e003a;
        public static final int bg_run_huawei_step2 = 0x7f0e003f;
        public static final int bg_run_miui_step2 = 0x7f0e0040;
        public static final int bg_run_miui_step3 = 0x7f0e0041;
        public static final int bg_run_oppo_step3 = 0x7f0e0042;
        public static final int bg_run_samsung_step2 = 0x7f0e0043;
        public static final int bg_run_samsung_step6 = 0x7f0e0044;
        public static final int bg_run_smartisan_step3 = 0x7f0e0045;
        public static final int bg_run_smartisan_step4 = 0x7f0e0046;
        public static final int bg_run_vivo_step4 = 0x7f0e0047;
        public static final int book_dialog = 0x7f0e0048;
        /**
         * count_down_view is 0x7f0e0053, while book_dialog just above is 0x7f0e0048.
         */
        public static final int count_down_view = 0x7f0e0053;
        public static final int custom_layout_sport_start_type = 0x7f0e0055;
        public static final int default_module_card_view = 0x7f0e0056;
        public static final int default_step_card_view = 0x7f0e0057;
        /**
         * The dialog_ layouts start at 0x7f0e006c, well after default_step_card_view at
         * 0x7f0e0057.
         */
        public static final int dialog_aigc_evaluate = 0x7f0e006c;
        public static final int dialog_aigc_image = 0x7f0e006d;
        public static final int dialog_alert_ad = 0x7f0e006e;
        public static final int dialog_audio_device_tips = 0x7f0e006f;
        public static final int dialog_auth_code_help = 0x7f0e0070;
        public static final int dialog_bottom_action = 0x7f0e0071;
        public static final int dialog_device_connect = 0x7f0e0072;
        public static final int dialog_dial_bg_select = 0x7f0e0073;
        public static final int dialog_dial_custom_dfu = 0x7f0e0074;
        public static final int dialog_dial_packet_dfu = 0x7f0e0075;
        public static final int dialog_dial_select_color = 0x7f0e0076;
        public static final int dialog_ecg_health_report = 0x7f0e0077;
        public static final int dialog_ecg_result = 0x7f0e0078;
        public static final int dialog_ecg_start = 0x7f0e0079;
        public static final int dialog_ernie_language = 0x7f0e007a;
        public static final int dialog_export_sport = 0x7f0e007b;
        public static final int dialog_game_dfu = 0x7f0e007c;
        public static final int dialog_google_fit = 0x7f0e007d;
        public static final int dialog_gps_hot_start_update = 0x7f0e007e;
        public static final int dialog_health_alarm_tips = 0x7f0e007f;
        public static final int dialog_health_calendar = 0x7f0e0080;
        public static final int dialog_lovers_agree_reject = 0x7f0e0081;
        public static final int dialog_lovers_apply_edit = 0x7f0e0082;
        public static final int dialog_lovers_search_result = 0x7f0e0083;
        public static final int dialog_lovers_select_date = 0x7f0e0084;
        public static final int dialog_lovers_warning = 0x7f0e0085;
        public static final int dialog_lovers_warning_single_button = 0x7f0e0086;
        public static final int dialog_phone_number_disclosure = 0x7f0e0087;
        public static final int dialog_sport_dfu = 0x7f0e0089;
        public static final int dialog_version_update = 0x7f0e008a;
        public static final int edit_text_alert_dialog = 0x7f0e008b;
        public static final int ernice_popupwindow = 0x7f0e008c;
        /**
         * The fragment_ layouts start at 0x7f0e00a1, after ernice_popupwindow at 0x7f0e008c. The
         * names are used exactly as spelled.
         */
        public static final int fragment_about = 0x7f0e00a1;
        public static final int fragment_abs_health_detail = 0x7f0e00a2;
        public static final int fragment_account_delete = 0x7f0e00a3;
        public static final int fragment_account_manage = 0x7f0e00a4;
        /**
         * fragment_galtabex_aigc_edit (0x7f0e00a5) comes before fragment_aigc_edit (0x7f0e00a7).
         * Here too the entries follow rising ids, not names.
         */
        public static final int fragment_galtabex_aigc_edit = 0x7f0e00a5;
        public static final int fragment_galtabex_aigc_result = 0x7f0e00a6;
        public static final int fragment_aigc_edit = 0x7f0e00a7;
        public static final int fragment_aigc_home_page = 0x7f0e00a8;
        public static final int fragment_aigc_result = 0x7f0e00a9;
        public static final int fragment_alarm_detail = 0x7f0e00aa;
        public static final int fragment_alarm_list = 0x7f0e00ab;
        public static final int fragment_album = 0x7f0e00ac;
        public static final int fragment_album_crop = 0x7f0e00ad;
        public static final int fragment_ask_policy = 0x7f0e00ae;
        public static final int fragment_assist = 0x7f0e00af;
        public static final int fragment_audio_select = 0x7f0e00b0;
        public static final int fragment_base_health = 0x7f0e00b1;
        public static final int fragment_bg_run_settings = 0x7f0e00b2;
        public static final int fragment_bind_lovers = 0x7f0e00b3;
        public static final int fragment_blood_pressure_alarm = 0x7f0e00b4;
        public static final int fragment_book = 0x7f0e00b5;
        public static final int fragment_business_card = 0x7f0e00b6;
        public static final int fragment_camera = 0x7f0e00b7;
        public static final int fragment_collection_code = 0x7f0e00b8;
        public static final int fragment_common_web = 0x7f0e00b9;
        public static final int fragment_connect_help = 0x7f0e00ba;
        public static final int fragment_contacts = 0x7f0e00bb;
        public static final int fragment_custom_reminder = 0x7f0e00bc;
        public static final int fragment_device = 0x7f0e00bd;
        public static final int fragment_device_bind = 0x7f0e00be;
        public static final int fragment_device_info = 0x7f0e00bf;
        public static final int fragment_device_specify = 0x7f0e00c0;
        public static final int fragment_dial_category_detail = 0x7f0e00c1;
        public static final int fragment_dial_component_edit = 0x7f0e00c2;
        public static final int fragment_dial_component_list = 0x7f0e00c3;
        public static final int fragment_dial_custom = 0x7f0e00c4;
        public static final int fragment_dial_packet_list = 0x7f0e00c5;
        public static final int fragment_dial_packet_parent = 0x7f0e00c6;
        public static final int fragment_diet_input = 0x7f0e00c7;
        public static final int fragment_drink_water = 0x7f0e00c8;
        public static final int fragment_dynamic_notification = 0x7f0e00c9;
        public static final int fragment_ecg = 0x7f0e00ca;
        public static final int fragment_ecg_detail = 0x7f0e00cb;
        public static final int fragment_ecg_detail_report = 0x7f0e00cc;
        public static final int fragment_ecg_help = 0x7f0e00cd;
        public static final int fragment_edit_identity_id = 0x7f0e00ce;
        public static final int fragment_edit_user = 0x7f0e00cf;
        public static final int fragment_ernie_bot = 0x7f0e00d0;
        public static final int fragment_exercise = 0x7f0e00d1;
        public static final int fragment_exercise_goal = 0x7f0e00d2;
        public static final int fragment_feedback = 0x7f0e00d3;
        public static final int fragment_feedback_chat = 0x7f0e00d4;
        public static final int fragment_feedback_list = 0x7f0e00d5;
        public static final int fragment_fill_user = 0x7f0e00d6;
        public static final int fragment_friend_add = 0x7f0e00d7;
        public static final int fragment_friend_data = 0x7f0e00d8;
        public static final int fragment_friend_ecg = 0x7f0e00d9;
        public static final int fragment_friend_info = 0x7f0e00da;
        public static final int fragment_friend_list = 0x7f0e00db;
        public static final int fragment_friend_msg = 0x7f0e00dc;
        public static final int fragment_friend_pre_search = 0x7f0e00dd;
        public static final int fragment_friend_rename = 0x7f0e00de;
        public static final int fragment_friend_search = 0x7f0e00df;
        public static final int fragment_game_detail = 0x7f0e00e0;
        public static final int fragment_game_packet_list = 0x7f0e00e1;
        public static final int fragment_game_packet_parent = 0x7f0e00e2;
        public static final int fragment_gps_hot_start = 0x7f0e00e3;
        public static final int fragment_guide_bg_run = 0x7f0e00e4;
        public static final int fragment_hardware_upgrade = 0x7f0e00e5;
        public static final int fragment_health_monitor = 0x7f0e00e6;
        public static final int fragment_health_parse_mid_page = 0x7f0e00e7;
        public static final int fragment_heart_rate_alarm = 0x7f0e00e8;
        public static final int fragment_home_page = 0x7f0e00e9;
        public static final int fragment_image_preview = 0x7f0e00ea;
        public static final int fragment_long_time_bright_duration = 0x7f0e00eb;
        public static final int fragment_lovers = 0x7f0e00ec;
        public static final int fragment_mine = 0x7f0e00ed;
        public static final int fragment_modify_pwd = 0x7f0e00ee;
        public static final int fragment_mood = 0x7f0e00ef;
        public static final int fragment_mood_detail = 0x7f0e00f0;
        public static final int fragment_mood_settings = 0x7f0e00f1;
        public static final int fragment_notification = 0x7f0e00f2;
        public static final int fragment_notification_help = 0x7f0e00f3;
        public static final int fragment_notification_other = 0x7f0e00f4;
        public static final int fragment_privacy_policy = 0x7f0e00f5;
        public static final int fragment_qr_code_settings = 0x7f0e00f6;
        public static final int fragment_reminder_list = 0x7f0e00f7;
        public static final int fragment_reset_pwd = 0x7f0e00f8;
        public static final int fragment_screen = 0x7f0e00f9;
        public static final int fragment_sedentary = 0x7f0e00fa;
        public static final int fragment_sensor_game_category = 0x7f0e00fb;
        public static final int fragment_sensor_game_detail = 0x7f0e00fc;
        public static final int fragment_sensor_game_list = 0x7f0e00fd;
        public static final int fragment_settings = 0x7f0e00fe;
        public static final int fragment_sign_in = 0x7f0e00ff;
        public static final int fragment_sign_up = 0x7f0e0100;
        public static final int fragment_sleep = 0x7f0e0101;
        /**
         * fragment_song_push is 0x7f0e0103, two past fragment_sleep (0x7f0e0101).
         */
        public static final int fragment_song_push = 0x7f0e0103;
        public static final int fragment_sport = 0x7f0e0104;
        public static final int fragment_sport_chart = 0x7f0e0105;
        public static final int fragment_sport_detail = 0x7f0e0106;
        public static final int fragment_sport_history = 0x7f0e0107;
        public static final int fragment_sport_push = 0x7f0e0108;
        public static final int fragment_sport_track = 0x7f0e0109;
        public static final int fragment_strava_auth = 0x7f0e010a;
        public static final int fragment_strava_connect = 0x7f0e010b;
        public static final int fragment_take_medication = 0x7f0e010c;
        public static final int fragment_temperature = 0x7f0e010d;
        public static final int fragment_tencent_aigc_edit = 0x7f0e010e;
        public static final int fragment_tencent_aigc_home_page = 0x7f0e010f;
        public static final int fragment_turn_wrist_lighting = 0x7f0e0110;
        public static final int fragment_unit = 0x7f0e0111;
        public static final int fragment_weather = 0x7f0e0112;
        public static final int fragment_web_view = 0x7f0e0113;
        public static final int fragment_wechat_sport = 0x7f0e0114;
        public static final int fragment_wh_detail = 0x7f0e0115;
        public static final int fragment_wh_home_page = 0x7f0e0116;
        public static final int fragment_wh_settings = 0x7f0e0117;
        /**
         * Layout names can repeat view id names. For example, R_2.layout.item_book is 0x7f0e0121
         * while R_2.id_2.item_book is 0x7f0b03ea.
         */
        public static final int item_ad_banner = 0x7f0e0119;
        public static final int item_galtabex_aigc_algorithm = 0x7f0e011a;
        public static final int item_aigc_algorithm = 0x7f0e011b;
        public static final int item_alarm_list = 0x7f0e011c;
        public static final int item_alarm_tips = 0x7f0e011d;
        public static final int item_album = 0x7f0e011e;
        public static final int item_audio_info = 0x7f0e011f;
        public static final int item_base_health = 0x7f0e0120;
        /**
         * item_book here is a layout. The view id with the same name is 0x7f0b03ea in id_2.
         */
        public static final int item_book = 0x7f0e0121;
        public static final int item_contacts_list = 0x7f0e0123;
        public static final int item_contacts_tips = 0x7f0e0124;
        public static final int item_device_feature_group = 0x7f0e0126;
        public static final int item_device_feature_item = 0x7f0e0127;
        public static final int item_device_specify = 0x7f0e0128;
        public static final int item_dial_category_section = 0x7f0e0129;
        public static final int item_dial_color = 0x7f0e012a;
        public static final int item_dial_component = 0x7f0e012b;
        public static final int item_dial_component_style = 0x7f0e012c;
        public static final int item_dial_custom = 0x7f0e012d;
        public static final int item_dial_custom_grid_add = 0x7f0e012e;
        public static final int item_dial_custom_grid_preview = 0x7f0e012f;
        public static final int item_dial_packet = 0x7f0e0130;
        public static final int item_dial_space_packet = 0x7f0e0131;
        public static final int item_directory_info = 0x7f0e0132;
        public static final int item_ernie_bot = 0x7f0e0133;
        public static final int item_feedback = 0x7f0e0134;
        public static final int item_feedback_chat_clint = 0x7f0e0135;
        public static final int item_feedback_chat_finish = 0x7f0e0136;
        public static final int item_feedback_chat_manager = 0x7f0e0137;
        public static final int item_friend_list = 0x7f0e0138;
        public static final int item_friend_msg = 0x7f0e0139;
        public static final int item_game_banner = 0x7f0e013a;
        public static final int item_game_category = 0x7f0e013b;
        public static final int item_game_list = 0x7f0e013c;
        public static final int item_game_packet = 0x7f0e013d;
        public static final int item_game_skin = 0x7f0e013e;
        public static final int item_game_space_skin = 0x7f0e013f;
        public static final int item_notification_other = 0x7f0e0142;
        public static final int item_other_device_data = 0x7f0e0143;
        public static final int item_other_device_none = 0x7f0e0144;
        public static final int item_other_device_title = 0x7f0e0145;
        public static final int item_paging_load_state = 0x7f0e0146;
        public static final int item_reminder_list = 0x7f0e0147;
        public static final int item_scan_device = 0x7f0e0148;
        public static final int item_sleep_segment_nap = 0x7f0e0149;
        /**
         * item_song_info is 0x7f0e0157, a jump of 0x0e past item_sleep_segment_nap at 0x7f0e0149.
         */
        public static final int item_song_info = 0x7f0e0157;
        public static final int item_sport_chart_pace = 0x7f0e0158;
        public static final int item_sport_detail_list = 0x7f0e0159;
        public static final int item_sport_history_header = 0x7f0e015a;
        public static final int item_sport_history_info_addview = 0x7f0e015b;
        public static final int item_sport_history_record = 0x7f0e015c;
        public static final int item_sport_history_separator = 0x7f0e015d;
        public static final int item_sport_manage = 0x7f0e015e;
        public static final int item_sport_manage_grid = 0x7f0e015f;
        public static final int item_sport_manage_header = 0x7f0e0160;
        public static final int item_sport_space_skin = 0x7f0e0161;
        public static final int item_sport_type_add = 0x7f0e0162;
        public static final int item_sport_type_selector = 0x7f0e0163;
        public static final int item_sport_ui_category = 0x7f0e0164;
        public static final int item_sport_ui_item = 0x7f0e0165;
        public static final int item_temperature = 0x7f0e0166;
        public static final int item_time_addview = 0x7f0e0167;
        /**
         * The layout_ entries in this class are layout files. Many share a prefix with view ids in
         * id_2, but layout_sleep_time here (0x7f0e018b) and R_2.id_2.layout_sleep_time
         * (0x7f0b0548) are different resources.
         */
        public static final int layout_app_notification = 0x7f0e0168;
        public static final int layout_bar_chart_marker = 0x7f0e0169;
        public static final int layout_base_health_content = 0x7f0e016a;
        public static final int layout_base_health_detail_info = 0x7f0e016b;
        public static final int layout_base_marker_view = 0x7f0e016c;
        public static final int layout_base_mood_health_content = 0x7f0e016d;
        public static final int layout_blood_pressure_detail_tips = 0x7f0e016e;
        public static final int layout_device_bind = 0x7f0e0170;
        public static final int layout_dial_component_style = 0x7f0e0171;
        public static final int layout_ecg_detail = 0x7f0e0172;
        public static final int layout_ecg_report_header_view1 = 0x7f0e0173;
        public static final int layout_ecg_report_header_view2 = 0x7f0e0174;
        public static final int layout_ecg_tips_view1 = 0x7f0e0175;
        public static final int layout_ecg_tips_view2 = 0x7f0e0176;
        public static final int layout_ecg_tips_view3 = 0x7f0e0177;
        public static final int layout_exericse_card = 0x7f0e0178;
        public static final int layout_friend_add_mark = 0x7f0e0179;
        public static final int layout_friend_data_info = 0x7f0e017a;
        public static final int layout_heart_rate_detail_tips = 0x7f0e017b;
        public static final int layout_home_page_card_health_connect = 0x7f0e017c;
        public static final int layout_home_page_guide = 0x7f0e017d;
        public static final int layout_home_page_refresh_view = 0x7f0e017e;
        public static final int layout_oxygen_des = 0x7f0e017f;
        public static final int layout_oxygen_detail_tips = 0x7f0e0180;
        /**
         * layout_pressure_detail_tips is 0x7f0e018a, ten past layout_oxygen_detail_tips
         * (0x7f0e0180).
         */
        public static final int layout_pressure_detail_tips = 0x7f0e018a;
        public static final int layout_sleep_time = 0x7f0e018b;
        public static final int layout_sport_heart_rate = 0x7f0e018c;
        public static final int layout_sport_pace = 0x7f0e018d;
        public static final int layout_sport_start_type = 0x7f0e018e;
        public static final int layout_sport_step_rate = 0x7f0e018f;
        public static final int layout_sporting_map_container = 0x7f0e0190;
        public static final int layout_sporting_root = 0x7f0e0191;
        public static final int layout_temperature_content = 0x7f0e0193;
        public static final int layout_temperature_detail_info = 0x7f0e0194;
        public static final int layout_temperature_detail_tips = 0x7f0e0195;
        public static final int layout_upgrade_progress = 0x7f0e0196;
        /**
         * A layout with the same name as the view id R_2.id_2.loading_view (0x7f0b059c), but its
         * own value, 0x7f0e01a5.
         */
        public static final int loading_view = 0x7f0e01a5;
        public static final int nav_header = 0x7f0e01da;
        public static final int permission_dialog_item = 0x7f0e01ea;
        public static final int permissions_dialog_content = 0x7f0e01eb;
        public static final int popup_webview_add = 0x7f0e01ee;
        public static final int prompt_progress_layout = 0x7f0e01ef;
        public static final int prompt_toast_layout = 0x7f0e01f0;
        public static final int sport_detail_track_addview = 0x7f0e0218;
        public static final int text_view_sport_tab_center = 0x7f0e021b;
        public static final int text_view_sport_tab_end = 0x7f0e021c;
        public static final int text_view_sport_tab_start = 0x7f0e021d;
        public static final int view_emotion_marker = 0x7f0e0228;
        public static final int view_gps_signal = 0x7f0e0229;
    }

    /**
     * Menu resource ids, type byte 0x10. All twenty entries run from 0x7f100000 to 0x7f100013 with
     * no gap, so here each entry equals 0x7f100000 plus its position in the list, counted from
     * zero.
     */
    public static final class menu {
        private menu() {
        }

        public static final int menu_cancel = 0x7f100000;
        public static final int menu_device_bind = 0x7f100001;
        public static final int menu_done = 0x7f100002;
        public static final int menu_feedback_list = 0x7f100003;
        public static final int menu_friend_action = 0x7f100004;
        public static final int menu_friend_list = 0x7f100005;
        public static final int menu_help = 0x7f100006;
        /**
         * menu_main_bottom_nav, menu_main_bottom_sport_nav and menu_main_sport_bottom_nav are
         * three separate menus (0x7f100007, 0x7f100008, 0x7f100009). The last two differ only in
         * word order, so a lookup must match the spelling exactly.
         */
        public static final int menu_main_bottom_nav = 0x7f100007;
        public static final int menu_main_bottom_sport_nav = 0x7f100008;
        public static final int menu_main_sport_bottom_nav = 0x7f100009;
        public static final int menu_more = 0x7f10000a;
        public static final int menu_privacy_police = 0x7f10000b;
        public static final int menu_save = 0x7f10000c;
        public static final int menu_settings = 0x7f10000d;
        public static final int menu_share = 0x7f10000e;
        public static final int menu_share_settings = 0x7f10000f;
        public static final int menu_sleep = 0x7f100010;
        public static final int menu_sport_detail = 0x7f100011;
        public static final int menu_wh_settings = 0x7f100012;
        /**
         * nav_menu is the highest menu id, 0x7f100013, entry 19.
         */
        public static final int nav_menu = 0x7f100013;
    }

    /**
     * Mipmap ids, type byte 0x11, dense from entry 0 to entry 3.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_feedback_manager_header = 0x7f110000;
        public static final int ic_header_menu = 0x7f110001;
        /**
         * ic_launcher (0x7f110002) and ic_launcher_foreground (0x7f110003) are separate resources
         * with separate ids.
         */
        public static final int ic_launcher = 0x7f110002;
        public static final int ic_launcher_foreground = 0x7f110003;
    }

    /**
     * Navigation graph ids, type byte 0x12. The eleven entries run 0x7f120000 to 0x7f12000a
     * without gaps.
     */
    public static final class navigation {
        private navigation() {
        }

        public static final int alarm_nav_graph = 0x7f120000;
        public static final int ask_policy_nav_graph = 0x7f120001;
        public static final int auth_nav_graph = 0x7f120002;
        public static final int camera_nav_graph = 0x7f120003;
        public static final int dial_component_nav_graph = 0x7f120004;
        public static final int dial_push_nav_graph = 0x7f120005;
        public static final int friend_nav_graph = 0x7f120006;
        public static final int game_push_nav_graph = 0x7f120007;
        /**
         * main_nav_graph (0x7f120008) is a graph resource. R_2.id_2.main_nav (0x7f0b05ab) is a
         * view or destination id, and the two are not interchangeable.
         */
        public static final int main_nav_graph = 0x7f120008;
        public static final int reminder_nav_graph = 0x7f120009;
        public static final int strava_nav_graph = 0x7f12000a;
    }

    /**
     * Raw resource ids, type byte 0x14.
     */
    public static final class raw {
        private raw() {
        }

        public static final int beep_once = 0x7f140000;
        public static final int beep_shutter = 0x7f140001;
        public static final int beep_twice = 0x7f140002;
        /**
         * ecg is entry 4 (0x7f140004), while the three beep entries are 0 to 2. The raw ids listed
         * here are therefore not dense, and no entry 3 appears.
         */
        public static final int ecg = 0x7f140004;
    }

    /**
     * String resource ids, type byte 0x15. Part of the list uses hex literals and the rest uses
     * decimal literals. Both forms give the same kind of int, and the decimal values continue the
     * same numbering.
     */
    public static final class string {
        /**
         * 0x7f15001b splits into package 0x7f, type 0x15 and entry 0x1b, which is decimal 27.
         */
        public static final int about_us_module = 0x7f15001b;
        public static final int account_auth_code = 0x7f15001c;
        public static final int account_auth_code_tips1 = 0x7f15001d;
        public static final int account_auth_code_tips2 = 0x7f15001e;
        public static final int account_auth_code_tips_email = 0x7f15001f;
        public static final int account_auth_error = 0x7f150020;
        public static final int account_bind_email = 0x7f150021;
        public static final int account_bind_phone = 0x7f150022;
        public static final int account_create = 0x7f150023;
        public static final int account_delete = 0x7f150024;
        public static final int account_delete_confirm = 0x7f150025;
        public static final int account_delete_dialog_msg1 = 0x7f150026;
        public static final int account_delete_dialog_msg2 = 0x7f150027;
        public static final int account_delete_success = 0x7f150028;
        public static final int account_email = 0x7f150029;
        public static final int account_email_and_phone_number = 0x7f15002a;
        public static final int account_forget_pwd = 0x7f15002b;
        public static final int account_manage = 0x7f15002c;
        public static final int account_modify_email = 0x7f15002d;
        public static final int account_modify_password = 0x7f15002e;
        public static final int account_modify_phone = 0x7f15002f;
        public static final int account_modify_pwd_success = 0x7f150030;
        /**
         * account_new_password_six_to_sixteen and account_password_six_to_sixteen are separate
         * strings (0x7f150031, 0x7f150038), and so is the _valid variant at 0x7f150039.
         */
        public static final int account_new_password_six_to_sixteen = 0x7f150031;
        public static final int account_no_app = 0x7f150032;
        public static final int account_no_bind = 0x7f150033;
        public static final int account_old_password = 0x7f150034;
        public static final int account_or = 0x7f150035;
        public static final int account_other_sign_in = 0x7f150036;
        public static final int account_password = 0x7f150037;
        public static final int account_password_six_to_sixteen = 0x7f150038;
        public static final int account_password_six_to_sixteen_valid = 0x7f150039;
        public static final int account_phone_number = 0x7f15003a;
        public static final int account_request_auth_code = 0x7f15003b;
        public static final int account_sign_in = 0x7f15003c;
        public static final int account_sign_out = 0x7f15003d;
        public static final int account_sign_out_prompt = 0x7f15003e;
        public static final int account_sign_up = 0x7f15003f;
        public static final int account_use_directly = 0x7f150040;
        public static final int action_add = 0x7f150041;
        public static final int action_agree = 0x7f150042;
        public static final int action_choose_photo = 0x7f150043;
        public static final int action_commit = 0x7f150044;
        public static final int action_completed = 0x7f150045;
        public static final int action_delete = 0x7f150046;
        public static final int action_edit = 0x7f150047;
        public static final int action_grant = 0x7f150048;
        public static final int action_help = 0x7f150049;
        public static final int action_loves = 0x7f15004a;
        public static final int action_more = 0x7f15004b;
        public static final int action_next = 0x7f15004c;
        public static final int action_open_in_browser = 0x7f15004d;
        public static final int action_retry = 0x7f15004e;
        public static final int action_save = 0x7f15004f;
        public static final int action_search = 0x7f150050;
        public static final int action_select_all = 0x7f150051;
        public static final int action_setting = 0x7f150052;
        public static final int action_share = 0x7f150053;
        public static final int action_skip = 0x7f150054;
        public static final int action_sort = 0x7f150055;
        public static final int action_start = 0x7f150056;
        public static final int action_take_photo = 0x7f150057;

        /**
         * The number at the end of each sensor_game_title name is part of the name only. Ids step
         * by one from 0x7f150615, while the suffixes jump, so a suffix cannot be turned into an id
         * by arithmetic.
         */
        public static final int sensor_game_title_3025 = 0x7f150615;
        public static final int sensor_game_title_3026 = 0x7f150616;
        public static final int sensor_game_title_3027 = 0x7f150617;
        public static final int sensor_game_title_3028 = 0x7f150618;
        public static final int sensor_game_title_3029 = 0x7f150619;
        /**
         * The suffix jumps from 3029 to 3040 while the id only moves from 0x7f150619 to
         * 0x7f15061a.
         */
        public static final int sensor_game_title_3040 = 0x7f15061a;
        public static final int sensor_game_title_3043 = 0x7f15061b;
        /**
         * Another suffix jump, 3043 to 3071, with ids still one apart (0x7f15061b, 0x7f15061c).
         */
        public static final int sensor_game_title_3071 = 0x7f15061c;
        public static final int sensor_game_title_3074 = 0x7f15061d;
        public static final int sensor_game_title_3075 = 0x7f15061e;
        public static final int sensor_game_title_3076 = 0x7f15061f;
        public static final int sensor_game_title_3077 = 0x7f150620;
        public static final int sensor_game_title_3078 = 0x7f150621;
        public static final int sensor_game_title_3079 = 0x7f150622;
        public static final int sensor_game_title_3080 = 0x7f150623;
        public static final int sensor_game_title_3081 = 0x7f150624;
        public static final int sensor_game_title_3082 = 0x7f150625;
        public static final int sensor_game_title_3083 = 0x7f150626;
        public static final int sensor_game_title_3084 = 0x7f150627;
        public static final int sensor_game_title_3085 = 0x7f150628;
        public static final int sensor_game_title_3086 = 0x7f150629;
        public static final int sensor_game_title_3087 = 0x7f15062a;
        public static final int sensor_game_title_3088 = 0x7f15062b;
        public static final int sensor_game_title_3089 = 0x7f15062c;
        public static final int sensor_game_title_3090 = 0x7f15062d;
        /**
         * settings_module is 0x7f15062e, directly after sensor_game_title_3090 (0x7f15062d), even
         * though the names come from different groups.
         */
        public static final int settings_module = 0x7f15062e;
        public static final int settings_theme_battery_saver = 0x7f15062f;
        public static final int settings_theme_dark = 0x7f150630;
        public static final int settings_theme_flow_system = 0x7f150631;
        public static final int settings_theme_light = 0x7f150632;
        public static final int settings_theme_title = 0x7f150633;
        /**
         * sleep_average_month is 0x7f15063a, seven past settings_theme_title (0x7f150633).
         */
        public static final int sleep_average_month = 0x7f15063a;
        public static final int sleep_average_week = 0x7f15063b;
        public static final int sleep_avg_sleep_time = 0x7f15063c;
        public static final int sleep_deep_sleep = 0x7f15063d;
        public static final int sleep_last_night = 0x7f15063e;
        public static final int sleep_light_sleep = 0x7f15063f;
        public static final int sleep_module = 0x7f150640;
        public static final int sleep_sober = 0x7f150641;
        public static final int sleep_tips_monitor = 0x7f150642;
        public static final int sleep_tips_no_data = 0x7f150643;
        public static final int slimming_duration = 0x7f150644;
        /**
         * sport_add jumps to 0x7f150690 from slimming_duration at 0x7f150644.
         */
        public static final int sport_add = 0x7f150690;
        public static final int sport_average_step_rate = 0x7f150691;
        public static final int sport_avg_heart_rate = 0x7f150692;
        public static final int sport_avg_pace = 0x7f150693;
        public static final int sport_avg_speed = 0x7f150694;
        public static final int sport_avg_speed2 = 0x7f150695;
        public static final int sport_avg_step_length = 0x7f150696;
        public static final int sport_calories = 0x7f150697;
        public static final int sport_chart = 0x7f150698;
        public static final int sport_climb = 0x7f150699;
        public static final int sport_consumes = 0x7f15069a;
        public static final int sport_continue = 0x7f15069b;
        public static final int sport_cumulative = 0x7f15069c;
        public static final int sport_cumulative_count = 0x7f15069d;
        public static final int sport_detail = 0x7f15069e;
        public static final int sport_distance = 0x7f15069f;
        public static final int sport_distance2 = 0x7f1506a0;
        public static final int sport_duration = 0x7f1506a1;
        public static final int sport_goal = 0x7f1506a2;
        public static final int sport_goal_distance = 0x7f1506a3;
        public static final int sport_goal_has_completed_percentage = 0x7f1506a4;
        public static final int sport_goal_none = 0x7f1506a5;
        public static final int sport_goal_setting = 0x7f1506a6;
        public static final int sport_goal_time = 0x7f1506a7;
        public static final int sport_gps_disabled_msg = 0x7f1506a8;
        public static final int sport_gps_weak_msg = 0x7f1506a9;
        public static final int sport_heart_rate_aerobic = 0x7f1506aa;
        public static final int sport_heart_rate_anaerobic = 0x7f1506ab;
        public static final int sport_heart_rate_hiit = 0x7f1506ac;
        public static final int sport_heart_rate_interval = 0x7f1506ad;
        public static final int sport_heart_rate_maximal = 0x7f1506ae;
        public static final int sport_heart_rate_warm_up = 0x7f1506af;
        public static final int sport_history_record = 0x7f1506b0;
        public static final int sport_manage_max_tip = 0x7f1506b1;
        public static final int sport_manage_min_tip = 0x7f1506b2;
        public static final int sport_manage_my_sports = 0x7f1506b3;
        public static final int sport_manage_optional_sports = 0x7f1506b4;
        public static final int sport_manage_save = 0x7f1506b5;
        public static final int sport_manage_title = 0x7f1506b6;
        public static final int sport_max_heart_rate = 0x7f1506b7;
        public static final int sport_max_pace = 0x7f1506b8;
        /**
         * The per-kilometre and per-mile strings come as neighbouring pairs, here 0x7f1506b9 and
         * 0x7f1506ba. The same holds for sport_per_km and sport_per_mi below.
         */
        public static final int sport_max_pace_per_km = 0x7f1506b9;
        public static final int sport_max_pace_per_mi = 0x7f1506ba;
        public static final int sport_max_step_rate = 0x7f1506bb;
        public static final int sport_min_pace = 0x7f1506bc;
        public static final int sport_no_type_selected = 0x7f1506bd;
        public static final int sport_pace = 0x7f1506be;
        public static final int sport_pace_unknown = 0x7f1506bf;
        public static final int sport_pause = 0x7f1506c0;
        public static final int sport_per_km = 0x7f1506c1;
        public static final int sport_per_mi = 0x7f1506c2;
        public static final int sport_push_repeat = 0x7f1506c3;
        public static final int sport_records = 0x7f1506c4;
        public static final int sport_slide_open_keyguard = 0x7f1506c5;
        public static final int sport_sporting = 0x7f1506c6;
        public static final int sport_step_count = 0x7f1506c7;
        public static final int sport_step_per_minute = 0x7f1506c8;
        public static final int sport_step_rate = 0x7f1506c9;
        public static final int sport_steps = 0x7f1506ca;
        public static final int sport_stop = 0x7f1506cb;
        public static final int sport_stop_warning_message_distance = 0x7f1506cc;
        public static final int sport_stop_warning_message_time = 0x7f1506cd;
        public static final int sport_stop_warning_title = 0x7f1506ce;
        public static final int sport_swim_efficiency = 0x7f1506cf;
        public static final int sport_swim_stroke_rate = 0x7f1506d0;
        public static final int sport_swim_strokes = 0x7f1506d1;
        public static final int sport_swim_style = 0x7f1506d2;
        public static final int sport_swim_trips = 0x7f1506d3;
        public static final int sport_time_unit_hour = 0x7f1506d4;
        public static final int sport_time_unit_minute = 0x7f1506d5;
        public static final int sport_times_per_minute = 0x7f1506d6;
        public static final int sport_total_distance = 0x7f1506d7;
        public static final int sport_total_duration = 0x7f1506d8;
        public static final int sport_total_times = 0x7f1506d9;
        public static final int sport_track = 0x7f1506da;
        /**
         * sport_type_bb through sport_type_walk are consecutive (0x7f1506db to 0x7f1506e0) in name
         * order.
         */
        public static final int sport_type_bb = 0x7f1506db;
        public static final int sport_type_climb = 0x7f1506dc;
        public static final int sport_type_id = 0x7f1506dd;
        public static final int sport_type_ride = 0x7f1506de;
        public static final int sport_type_run = 0x7f1506df;
        public static final int sport_type_walk = 0x7f1506e0;
        /**
         * The nine sport_ui_category entries run 0x7f1506e1 to 0x7f1506e9 with a step of one. For
         * n from 0 to 8, 0x7f1506e1 plus n is sport_ui_category_00n among these values, for
         * example n = 5 gives 0x7f1506e6.
         */
        public static final int sport_ui_category_000 = 0x7f1506e1;
        public static final int sport_ui_category_001 = 0x7f1506e2;
        public static final int sport_ui_category_002 = 0x7f1506e3;
        public static final int sport_ui_category_003 = 0x7f1506e4;
        public static final int sport_ui_category_004 = 0x7f1506e5;
        public static final int sport_ui_category_005 = 0x7f1506e6;
        public static final int sport_ui_category_006 = 0x7f1506e7;
        public static final int sport_ui_category_007 = 0x7f1506e8;
        public static final int sport_ui_category_008 = 0x7f1506e9;
        /**
         * The 119 sport_ui_type entries are dense from 0x7f1506ea (000) to 0x7f150760 (118), so
         * 0x7f1506ea plus n gives sport_ui_type_n. For example, n = 42 gives 0x7f1506ea + 0x2a =
         * 0x7f150714, which matches sport_ui_type_042 below.
         */
        public static final int sport_ui_type_000 = 0x7f1506ea;
        public static final int sport_ui_type_001 = 0x7f1506eb;
        public static final int sport_ui_type_002 = 0x7f1506ec;
        public static final int sport_ui_type_003 = 0x7f1506ed;
        public static final int sport_ui_type_004 = 0x7f1506ee;
        public static final int sport_ui_type_005 = 0x7f1506ef;
        public static final int sport_ui_type_006 = 0x7f1506f0;
        public static final int sport_ui_type_007 = 0x7f1506f1;
        public static final int sport_ui_type_008 = 0x7f1506f2;
        public static final int sport_ui_type_009 = 0x7f1506f3;
        public static final int sport_ui_type_010 = 0x7f1506f4;
        public static final int sport_ui_type_011 = 0x7f1506f5;
        public static final int sport_ui_type_012 = 0x7f1506f6;
        public static final int sport_ui_type_013 = 0x7f1506f7;
        public static final int sport_ui_type_014 = 0x7f1506f8;
        public static final int sport_ui_type_015 = 0x7f1506f9;
        public static final int sport_ui_type_016 = 0x7f1506fa;
        public static final int sport_ui_type_017 = 0x7f1506fb;
        public static final int sport_ui_type_018 = 0x7f1506fc;
        public static final int sport_ui_type_019 = 0x7f1506fd;
        public static final int sport_ui_type_020 = 0x7f1506fe;
        public static final int sport_ui_type_021 = 0x7f1506ff;
        public static final int sport_ui_type_022 = 0x7f150700;
        public static final int sport_ui_type_023 = 0x7f150701;
        public static final int sport_ui_type_024 = 0x7f150702;
        public static final int sport_ui_type_025 = 0x7f150703;
        public static final int sport_ui_type_026 = 0x7f150704;
        public static final int sport_ui_type_027 = 0x7f150705;
        public static final int sport_ui_type_028 = 0x7f150706;
        public static final int sport_ui_type_029 = 0x7f150707;
        public static final int sport_ui_type_030 = 0x7f150708;
        public static final int sport_ui_type_031 = 0x7f150709;
        public static final int sport_ui_type_032 = 0x7f15070a;
        public static final int sport_ui_type_033 = 0x7f15070b;
        public static final int sport_ui_type_034 = 0x7f15070c;
        public static final int sport_ui_type_035 = 0x7f15070d;
        public static final int sport_ui_type_036 = 0x7f15070e;
        public static final int sport_ui_type_037 = 0x7f15070f;
        public static final int sport_ui_type_038 = 0x7f150710;
        public static final int sport_ui_type_039 = 0x7f150711;
        public static final int sport_ui_type_040 = 0x7f150712;
        public static final int sport_ui_type_041 = 0x7f150713;
        public static final int sport_ui_type_042 = 0x7f150714;
        public static final int sport_ui_type_043 = 0x7f150715;
        public static final int sport_ui_type_044 = 0x7f150716;
        public static final int sport_ui_type_045 = 0x7f150717;
        public static final int sport_ui_type_046 = 0x7f150718;
        public static final int sport_ui_type_047 = 0x7f150719;
        public static final int sport_ui_type_048 = 0x7f15071a;
        public static final int sport_ui_type_049 = 0x7f15071b;
        public static final int sport_ui_type_050 = 0x7f15071c;
        public static final int sport_ui_type_051 = 0x7f15071d;
        public static final int sport_ui_type_052 = 0x7f15071e;
        public static final int sport_ui_type_053 = 0x7f15071f;
        public static final int sport_ui_type_054 = 0x7f150720;
        public static final int sport_ui_type_055 = 0x7f150721;
        public static final int sport_ui_type_056 = 0x7f150722;
        public static final int sport_ui_type_057 = 0x7f150723;
        public static final int sport_ui_type_058 = 0x7f150724;
        public static final int sport_ui_type_059 = 0x7f150725;
        public static final int sport_ui_type_060 = 0x7f150726;
        public static final int sport_ui_type_061 = 0x7f150727;
        public static final int sport_ui_type_062 = 0x7f150728;
        public static final int sport_ui_type_063 = 0x7f150729;
        public static final int sport_ui_type_064 = 0x7f15072a;
        public static final int sport_ui_type_065 = 0x7f15072b;
        public static final int sport_ui_type_066 = 0x7f15072c;
        public static final int sport_ui_type_067 = 0x7f15072d;
        public static final int sport_ui_type_068 = 0x7f15072e;
        public static final int sport_ui_type_069 = 0x7f15072f;
        public static final int sport_ui_type_070 = 0x7f150730;
        public static final int sport_ui_type_071 = 0x7f150731;
        public static final int sport_ui_type_072 = 0x7f150732;
        public static final int sport_ui_type_073 = 0x7f150733;
        public static final int sport_ui_type_074 = 0x7f150734;
        public static final int sport_ui_type_075 = 0x7f150735;
        public static final int sport_ui_type_076 = 0x7f150736;
        public static final int sport_ui_type_077 = 0x7f150737;
        public static final int sport_ui_type_078 = 0x7f150738;
        public static final int sport_ui_type_079 = 0x7f150739;
        public static final int sport_ui_type_080 = 0x7f15073a;
        public static final int sport_ui_type_081 = 0x7f15073b;
        public static final int sport_ui_type_082 = 0x7f15073c;
        public static final int sport_ui_type_083 = 0x7f15073d;
        public static final int sport_ui_type_084 = 0x7f15073e;
        public static final int sport_ui_type_085 = 0x7f15073f;
        public static final int sport_ui_type_086 = 0x7f150740;
        public static final int sport_ui_type_087 = 0x7f150741;
        public static final int sport_ui_type_088 = 0x7f150742;
        public static final int sport_ui_type_089 = 0x7f150743;
        public static final int sport_ui_type_090 = 0x7f150744;
        public static final int sport_ui_type_091 = 0x7f150745;
        public static final int sport_ui_type_092 = 0x7f150746;
        public static final int sport_ui_type_093 = 0x7f150747;
        public static final int sport_ui_type_094 = 0x7f150748;
        public static final int sport_ui_type_095 = 0x7f150749;
        public static final int sport_ui_type_096 = 0x7f15074a;
        public static final int sport_ui_type_097 = 0x7f15074b;
        public static final int sport_ui_type_098 = 0x7f15074c;
        public static final int sport_ui_type_099 = 0x7f15074d;
        /**
         * Check of the same arithmetic: 0x7f1506ea + 100 (0x64) = 0x7f15074e, which is this entry.
         */
        public static final int sport_ui_type_100 = 0x7f15074e;
        public static final int sport_ui_type_101 = 0x7f15074f;
        public static final int sport_ui_type_102 = 0x7f150750;
        public static final int sport_ui_type_103 = 0x7f150751;
        public static final int sport_ui_type_104 = 0x7f150752;
        public static final int sport_ui_type_105 = 0x7f150753;
        public static final int sport_ui_type_106 = 0x7f150754;
        public static final int sport_ui_type_107 = 0x7f150755;
        public static final int sport_ui_type_108 = 0x7f150756;
        public static final int sport_ui_type_109 = 0x7f150757;
        public static final int sport_ui_type_110 = 0x7f150758;
        public static final int sport_ui_type_111 = 0x7f150759;
        public static final int sport_ui_type_112 = 0x7f15075a;
        public static final int sport_ui_type_113 = 0x7f15075b;
        public static final int sport_ui_type_114 = 0x7f15075c;
        public static final int sport_ui_type_115 = 0x7f15075d;
        public static final int sport_ui_type_116 = 0x7f15075e;
        public static final int sport_ui_type_117 = 0x7f15075f;
        /**
         * Last entry of the dense block. n = 119 would give 0x7f150761, which is
         * sport_unit_avg_heart_rate, a valid but unrelated string. So an index must be
         * range-checked to 0 through 118 before it is added to the base.
         */
        public static final int sport_ui_type_118 = 0x7f150760;
        /**
         * The sport_unit_ strings follow directly at 0x7f150761 to 0x7f15076d, ending with
         * sport_use_time at 0x7f15076e.
         */
        public static final int sport_unit_avg_heart_rate = 0x7f150761;
        public static final int sport_unit_consumes_k_calorie = 0x7f150762;
        public static final int sport_unit_km_per_hour = 0x7f150763;
        public static final int sport_unit_mi_per_hour = 0x7f150764;
        public static final int sport_unit_min_per_km = 0x7f150765;
        public static final int sport_unit_min_per_mi = 0x7f150766;
        public static final int sport_unit_pace_min_per_km = 0x7f150767;
        public static final int sport_unit_pace_min_per_mi = 0x7f150768;
        public static final int sport_unit_speed_km_per_hour = 0x7f150769;
        public static final int sport_unit_speed_mi_per_hour = 0x7f15076a;
        public static final int sport_unit_step_length_cm = 0x7f15076b;
        public static final int sport_unit_step_rate_step_per_minute = 0x7f15076c;
        public static final int sport_unit_total_climb_m = 0x7f15076d;
        public static final int sport_use_time = 0x7f15076e;
        /**
         * The ssdk_oks_ strings start at 0x7f1507b3, a jump of 0x45 past sport_use_time.
         */
        public static final int ssdk_oks_cancel = 0x7f1507b3;
        public static final int ssdk_oks_confirm = 0x7f1507b4;
        public static final int ssdk_oks_contacts = 0x7f1507b5;
        public static final int ssdk_oks_multi_share = 0x7f1507b6;
        public static final int ssdk_oks_pull_to_refresh = 0x7f1507b7;
        public static final int ssdk_oks_refreshing = 0x7f1507b8;
        public static final int ssdk_oks_release_to_refresh = 0x7f1507b9;
        public static final int ssdk_oks_share = 0x7f1507ba;
        public static final int ssdk_oks_share_canceled = 0x7f1507bb;
        public static final int ssdk_oks_share_completed = 0x7f1507bc;
        public static final int ssdk_oks_share_failed = 0x7f1507bd;
        public static final int ssdk_oks_sharing = 0x7f1507be;
        /**
         * The ids jump again here, from 0x7f1507be to 0x7f1507d5, and then to 0x7f150814 and
         * 0x7f150817 in the next two lines.
         */
        public static final int ssdk_sinaweibo = 0x7f1507d5;
        public static final int ssdk_wechat = 0x7f150814;
        public static final int ssdk_wechatmoments = 0x7f150817;
        /**
         * The str_ strings start at 0x7f150826 and from here to the end of the class increase by
         * one per entry, with a few gaps noted below.
         */
        public static final int str_agree = 0x7f150826;
        public static final int str_ai_diet = 0x7f150827;
        public static final int str_aigc_3d = 0x7f150828;
        public static final int str_aigc_cartoon = 0x7f150829;
        public static final int str_aigc_chinese = 0x7f15082a;
        public static final int str_aigc_cyberpunk = 0x7f15082b;
        public static final int str_aigc_flat = 0x7f15082c;
        public static final int str_aigc_ink = 0x7f15082d;
        public static final int str_aigc_knitting = 0x7f15082e;
        public static final int str_aigc_lego = 0x7f15082f;
        public static final int str_aigc_oil = 0x7f150830;
        public static final int str_aigc_origami = 0x7f150831;
        public static final int str_aigc_pencil = 0x7f150832;
        public static final int str_aigc_watercolor = 0x7f150833;
        public static final int str_all_select = 0x7f150834;
        /**
         * str_aplly_lovers_bind (0x7f150835) and str_apply_lover_bind (0x7f150836) are two
         * separate strings. The names are used exactly as spelled.
         */
        public static final int str_aplly_lovers_bind = 0x7f150835;
        public static final int str_apply_lover_bind = 0x7f150836;
        public static final int str_bind = 0x7f150837;
        public static final int str_bind_lover_limit = 0x7f150838;
        public static final int str_bind_lovers_theme = 0x7f150839;
        public static final int str_bind_lovers_tip = 0x7f15083a;
        public static final int str_bind_lovers_with_ta = 0x7f15083b;
        public static final int str_breakfast_title = 0x7f15083c;
        public static final int str_cancel = 0x7f15083d;
        public static final int str_cancel_all_select = 0x7f15083e;
        public static final int str_chat_ai_gpt_title = 0x7f15083f;
        public static final int str_chat_limit_size = 0x7f150840;
        public static final int str_connect_fail = 0x7f150841;
        public static final int str_contact_exist = 0x7f150842;
        public static final int str_continue = 0x7f150843;
        public static final int str_current_weight = 0x7f150844;
        public static final int str_data_parse = 0x7f150845;
        public static final int str_device_bind_tip0 = 0x7f150846;
        public static final int str_device_bind_tip1 = 0x7f150847;
        public static final int str_device_bind_tip2 = 0x7f150848;
        public static final int str_device_bind_tip3 = 0x7f150849;
        public static final int str_device_bind_tip4 = 0x7f15084a;
        public static final int str_device_connect_help = 0x7f15084b;
        public static final int str_device_log = 0x7f15084c;
        public static final int str_dialog_delete_msg = 0x7f15084d;
        public static final int str_diet_hint = 0x7f15084e;
        public static final int str_diet_input_breakfast_title = 0x7f15084f;
        public static final int str_diet_input_dinner_title = 0x7f150850;
        public static final int str_diet_input_lunch_title = 0x7f150851;
        public static final int str_dinner_title = 0x7f150852;
        public static final int str_done = 0x7f150853;
        public static final int str_feedback_bluetooth = 0x7f150854;
        public static final int str_feedback_dial = 0x7f150855;
        public static final int str_feedback_empty = 0x7f150856;
        public static final int str_feedback_finish = 0x7f150857;
        public static final int str_feedback_finish_tip = 0x7f150858;
        public static final int str_feedback_limit_tip = 0x7f150859;
        public static final int str_feedback_other = 0x7f15085a;
        public static final int str_feedback_type = 0x7f15085b;
        public static final int str_feedback_weather = 0x7f15085c;
        public static final int str_finish = 0x7f15085d;
        public static final int str_go_set = 0x7f15085e;
        public static final int str_guide_bg_run_main_title = 0x7f15085f;
        public static final int str_guide_bg_run_notify = 0x7f150860;
        public static final int str_guide_bg_run_other_app = 0x7f150861;
        public static final int str_guide_bg_run_phone = 0x7f150862;
        public static final int str_guide_bg_run_power = 0x7f150863;
        public static final int str_guide_bg_run_tip = 0x7f150864;
        public static final int str_guide_bg_run_title = 0x7f150865;
        public static final int str_has_finished = 0x7f150866;
        public static final int str_health_parse = 0x7f150867;
        public static final int str_home_ai_slimming = 0x7f150868;
        public static final int str_learn_more = 0x7f150869;
        public static final int str_leave_cancel = 0x7f15086a;
        public static final int str_long_click_finish = 0x7f15086b;
        public static final int str_lover_apply_bind_success = 0x7f15086c;
        public static final int str_lover_date_note = 0x7f15086d;
        public static final int str_lovers_unbind_success = 0x7f15086e;
        public static final int str_lunch_title = 0x7f15086f;
        public static final int str_mood_auto_tip = 0x7f150870;
        public static final int str_mood_auto_title = 0x7f150871;
        public static final int str_mood_calm = 0x7f150872;
        public static final int str_mood_calm_tip = 0x7f150873;
        public static final int str_mood_happy = 0x7f150874;
        public static final int str_mood_happy_tip = 0x7f150875;
        public static final int str_mood_limit_tip = 0x7f150876;
        public static final int str_mood_settings = 0x7f150877;
        public static final int str_mood_tip_tip = 0x7f150878;
        public static final int str_mood_tip_title = 0x7f150879;
        public static final int str_mood_total_pacent = 0x7f15087a;
        public static final int str_mood_unhappy = 0x7f15087b;
        public static final int str_mood_unhappy_tip = 0x7f15087c;
        public static final int str_our_lovers_time = 0x7f15087d;
        public static final int str_pairing_guide = 0x7f15087e;
        public static final int str_reject = 0x7f15087f;
        public static final int str_retry = 0x7f150880;
        public static final int str_sanp_duration = 0x7f150881;
        public static final int str_scan_unable_content = 0x7f150882;
        public static final int str_scan_unable_title = 0x7f150883;
        public static final int str_see_again = 0x7f150884;
        public static final int str_send = 0x7f150885;
        public static final int str_side_has_agree = 0x7f150886;
        public static final int str_side_has_reject = 0x7f150887;
        public static final int str_skip_auth = 0x7f150888;
        public static final int str_smart_translate = 0x7f150889;
        public static final int str_smart_translate_tip = 0x7f15088a;
        public static final int str_snap_index = 0x7f15088b;
        public static final int str_strava_unbind_tip = 0x7f15088c;
        public static final int str_strava_unbing_sure = 0x7f15088d;
        public static final int str_summy_title = 0x7f15088e;
        public static final int str_sure = 0x7f15088f;
        public static final int str_sure_unbind = 0x7f150890;
        public static final int str_target_weight = 0x7f150891;
        public static final int str_test_ability_api = 0x7f150892;
        public static final int str_test_ability_offline = 0x7f150893;
        public static final int str_toast_password_no_strong = 0x7f150894;
        public static final int str_today_snap_rank = 0x7f150895;
        public static final int str_unbind_lovers = 0x7f150896;
        public static final int str_unbind_lovers_content = 0x7f150897;

    /**
     * The literals switch to decimal here, and these fields still belong to the string class until
     * its closing brace after wh_women_health_tips. Worked value: 2132084888 minus 0x7f150000
     * (2132082688) is 2200, which is 0x898, so this id is 0x7f150898, one past
     * str_unbind_lovers_content at 0x7f150897.
     */
    public static final int str_unbound_lovers_content = 2132084888;
    public static final int str_warn_start_time_end_time = 2132084889;
    public static final int str_watch_confirm = 2132084890;
    /**
     * sync_data_failed, sync_data_ongoing and sync_data_success are consecutive (2132084891 to
     * 2132084893).
     */
    public static final int sync_data_failed = 2132084891;
    public static final int sync_data_ongoing = 2132084892;
    public static final int sync_data_success = 2132084893;
    /**
     * temperature_alert1 is 2132084895, which skips 2132084894 after sync_data_success.
     */
    public static final int temperature_alert1 = 2132084895;
    public static final int temperature_alert2 = 2132084896;
    public static final int temperature_alert3 = 2132084897;
    public static final int temperature_alert4 = 2132084898;
    public static final int temperature_alert5 = 2132084899;
    public static final int temperature_alert6 = 2132084900;
    public static final int temperature_alert7 = 2132084901;
    public static final int temperature_body = 2132084902;
    public static final int temperature_detail_title = 2132084903;
    public static final int temperature_module = 2132084904;
    /**
     * The three temperature_test_error strings are consecutive (2132084905 to 2132084907) and
     * numbered from 1 in their names.
     */
    public static final int temperature_test_error1 = 2132084905;
    public static final int temperature_test_error2 = 2132084906;
    public static final int temperature_test_error3 = 2132084907;
    public static final int temperature_wrist = 2132084908;
    public static final int tip_commit_success = 2132084909;
    public static final int tip_current_no_data = 2132084910;
    public static final int tip_download_failed = 2132084911;
    public static final int tip_failed = 2132084912;
    public static final int tip_i_know = 2132084913;
    public static final int tip_load_error = 2132084914;
    public static final int tip_load_no_more_data = 2132084915;
    public static final int tip_none = 2132084916;
    public static final int tip_not_opened = 2132084917;
    public static final int tip_opened = 2132084918;
    public static final int tip_please_wait = 2132084919;
    public static final int tip_prompt = 2132084920;
    public static final int tip_save_success = 2132084921;
    public static final int tip_setting_fail = 2132084922;
    public static final int tip_setting_loading = 2132084923;
    public static final int tip_setting_success = 2132084924;
    public static final int tip_success = 2132084925;
    public static final int tip_webview_error = 2132084926;
    public static final int title_health_analysis = 2132084927;
    public static final int title_health_suggest = 2132084928;
    public static final int toast_device_disconnect = 2132084929;
    /**
     * unit_centigrade is 2132084940, eleven past toast_device_disconnect (2132084929). The decimal
     * block has gaps as well.
     */
    public static final int unit_centigrade = 2132084940;
    /**
     * Several unit strings come in pairs of a bare name and a _param name, for example
     * unit_centigrade 2132084940 and unit_centigrade_param 2132084941. Each pair is two separate
     * resources.
     */
    public static final int unit_centigrade_param = 2132084941;
    public static final int unit_cm = 2132084942;
    public static final int unit_cm_param = 2132084943;
    public static final int unit_day = 2132084944;
    public static final int unit_day_count = 2132084945;
    public static final int unit_day_count_param = 2132084946;
    public static final int unit_fahrenheit = 2132084947;
    public static final int unit_fahrenheit_param = 2132084948;
    public static final int unit_feet = 2132084949;
    public static final int unit_feet_inch_param = 2132084950;
    public static final int unit_frequency_per_minute = 2132084951;
    public static final int unit_frequency_per_minute_param = 2132084952;
    public static final int unit_hour = 2132084953;
    public static final int unit_hour_minute_param = 2132084954;
    public static final int unit_inch = 2132084955;
    public static final int unit_k_calorie = 2132084956;
    public static final int unit_kg = 2132084957;
    public static final int unit_kg_param = 2132084958;
    public static final int unit_km = 2132084959;
    public static final int unit_lbs = 2132084960;
    public static final int unit_lbs_param = 2132084961;
    public static final int unit_length_imperial = 2132084962;
    public static final int unit_length_metric = 2132084963;
    public static final int unit_level_param = 2132084964;
    public static final int unit_m = 2132084965;
    public static final int unit_mi = 2132084966;
    public static final int unit_minute = 2132084967;
    public static final int unit_minute_param = 2132084968;
    public static final int unit_mmhg = 2132084969;
    public static final int unit_mmhg_param = 2132084970;
    public static final int unit_module = 2132084971;
    public static final int unit_month = 2132084972;
    public static final int unit_per_100_meters = 2132084973;
    public static final int unit_per_100_yd = 2132084974;
    public static final int unit_per_km = 2132084975;
    public static final int unit_per_mi = 2132084976;
    public static final int unit_second_param = 2132084977;
    public static final int unit_second_short_param = 2132084978;
    public static final int unit_set_length = 2132084979;
    public static final int unit_set_temperature = 2132084980;
    public static final int unit_set_weight = 2132084981;
    public static final int unit_step = 2132084982;
    public static final int unit_step_per_minute = 2132084983;
    /**
     * unit_temperature_centigrade (2132084984) is a separate string from unit_centigrade
     * (2132084940), although the names overlap.
     */
    public static final int unit_temperature_centigrade = 2132084984;
    public static final int unit_temperature_fahrenheit = 2132084985;
    public static final int unit_times = 2132084986;
    public static final int unit_times_per_minute = 2132084987;
    public static final int unit_trips = 2132084988;
    public static final int unit_week_count = 2132084989;
    public static final int unit_weight_imperial = 2132084990;
    public static final int unit_weight_metric = 2132084991;
    public static final int unit_year = 2132084992;
    public static final int unrecognized = 2132084993;
    public static final int user_info = 2132084994;
    public static final int user_info_avatar = 2132084995;
    public static final int user_info_birthday = 2132084996;
    public static final int user_info_bp_private = 2132084997;
    public static final int user_info_bp_tips = 2132084998;
    public static final int user_info_dbp = 2132084999;
    public static final int user_info_height = 2132085000;
    public static final int user_info_id = 2132085001;
    public static final int user_info_id_confirm_msg = 2132085002;
    public static final int user_info_id_tips1 = 2132085003;
    public static final int user_info_id_tips2 = 2132085004;
    public static final int user_info_id_tips3 = 2132085005;
    public static final int user_info_nickname = 2132085006;
    public static final int user_info_sbp = 2132085007;
    public static final int user_info_sex = 2132085008;
    public static final int user_info_sex_female = 2132085009;
    public static final int user_info_sex_male = 2132085010;
    public static final int user_info_tips = 2132085011;
    public static final int user_info_weight = 2132085012;
    public static final int version_app_update = 2132085013;
    public static final int version_hardware_update = 2132085014;
    public static final int version_is_latest_version = 2132085015;
    public static final int version_latest_version_code = 2132085016;
    public static final int version_note_hardware1 = 2132085017;
    public static final int version_note_hardware2 = 2132085018;
    public static final int version_note_title = 2132085019;
    public static final int version_skip = 2132085020;
    public static final int version_update_content = 2132085021;
    public static final int version_update_module = 2132085022;
    public static final int version_upgrade = 2132085023;
    public static final int version_upgrade_param = 2132085024;
    public static final int weather_city = 2132085025;
    public static final int weather_location = 2132085026;
    public static final int weather_location_dialog_msg = 2132085027;
    public static final int weather_location_fail = 2132085028;
    public static final int weather_push = 2132085029;
    public static final int weather_refresh = 2132085030;
    public static final int weather_request_fail = 2132085031;
    public static final int wechat_sport_last_des = 2132085032;
    public static final int wechat_sport_module = 2132085033;
    public static final int wechat_sport_start = 2132085034;
    public static final int wechat_sport_step1_des = 2132085035;
    public static final int wechat_sport_step1_title = 2132085036;
    public static final int wechat_sport_step2_des = 2132085037;
    public static final int wechat_sport_step2_title = 2132085038;
    public static final int wechat_sport_step3_des = 2132085039;
    public static final int wechat_sport_step3_title = 2132085040;
    /**
     * The wh_ strings run without gaps from 2132085041 to 2132085096.
     */
    public static final int wh_calculate_due_date = 2132085041;
    public static final int wh_device_remind = 2132085042;
    public static final int wh_due_date = 2132085043;
    public static final int wh_due_date_tips = 2132085044;
    public static final int wh_goto_today = 2132085045;
    public static final int wh_home_page_title = 2132085046;
    public static final int wh_menstruation = 2132085047;
    public static final int wh_menstruation_advance = 2132085048;
    public static final int wh_menstruation_advance_param = 2132085049;
    public static final int wh_menstruation_cycle = 2132085050;
    public static final int wh_menstruation_cycle_tips = 2132085051;
    public static final int wh_menstruation_days_info = 2132085052;
    public static final int wh_menstruation_due_date_info = 2132085053;
    public static final int wh_menstruation_duration = 2132085054;
    public static final int wh_menstruation_duration_tips = 2132085055;
    public static final int wh_menstruation_end = 2132085056;
    public static final int wh_menstruation_latest = 2132085057;
    public static final int wh_menstruation_rate = 2132085058;
    public static final int wh_menstruation_remind_menstruation = 2132085059;
    public static final int wh_menstruation_remind_menstruation_days = 2132085060;
    public static final int wh_menstruation_remind_next = 2132085061;
    public static final int wh_menstruation_remind_ovulation = 2132085062;
    public static final int wh_menstruation_remind_ovulation_day = 2132085063;
    public static final int wh_menstruation_remind_safe = 2132085064;
    public static final int wh_menstruation_settings = 2132085065;
    public static final int wh_menstruation_start = 2132085066;
    public static final int wh_mode_menstruation = 2132085067;
    public static final int wh_mode_menstruation_name = 2132085068;
    public static final int wh_mode_menstruation_start = 2132085069;
    public static final int wh_mode_pregnancy = 2132085070;
    public static final int wh_mode_pregnancy_changed_tips = 2132085071;
    public static final int wh_mode_pregnancy_name = 2132085072;
    public static final int wh_mode_pregnancy_prepare = 2132085073;
    public static final int wh_mode_pregnancy_prepare_name = 2132085074;
    public static final int wh_mode_pregnancy_prepare_start = 2132085075;
    public static final int wh_mode_pregnancy_start = 2132085076;
    public static final int wh_no_operation_future = 2132085077;
    public static final int wh_no_operation_past = 2132085078;
    public static final int wh_no_operation_start = 2132085079;
    public static final int wh_pregnancy_early = 2132085080;
    public static final int wh_pregnancy_later = 2132085081;
    public static final int wh_pregnancy_mid = 2132085082;
    public static final int wh_pregnancy_prepare_settings = 2132085083;
    public static final int wh_pregnancy_remind = 2132085084;
    public static final int wh_pregnancy_remind_info1 = 2132085085;
    public static final int wh_pregnancy_remind_info2 = 2132085086;
    public static final int wh_pregnancy_remind_select_tips = 2132085087;
    public static final int wh_pregnancy_remind_type1 = 2132085088;
    public static final int wh_pregnancy_remind_type2 = 2132085089;
    public static final int wh_pregnancy_settings = 2132085090;
    public static final int wh_remind_time = 2132085091;
    public static final int wh_set_calendar_title = 2132085092;
    public static final int wh_set_due_date = 2132085093;
    public static final int wh_settings = 2132085094;
    public static final int wh_women_health = 2132085095;
    /**
     * Last and highest string id: 2132085096 minus 2132082688 is 2408, which is 0x968, so the
     * value is 0x7f150968.
     */
    public static final int wh_women_health_tips = 2132085096;
    }

  /**
   * Style ids. The entries are in name order, not id order.
   * Base_Widget_MelriTec_TabLayout_OnToolbar_Standard (2132148485) comes after ids up to
   * 2132148490, so no code should assume the ids increase down the list.
   */
  public static final class style {
    /**
     * Style ids have type byte 0x16. 2132148228 minus 0x7f160000 (2132148224) is 4, so this is
     * 0x7f160004.
     */
    public static final int AlertDialog_BodyText_MelriTecPro = 2132148228;
    public static final int AlertDialog_MelriTecPro = 2132148229;
    public static final int AlertDialog_PositiveButton_MelriTecPro_Warning = 2132148230;
    public static final int AlertDialog_ShapeAppearance_MelriTecPro = 2132148231;
    public static final int AlertDialog_TitlePanel_MelriTecPro = 2132148232;
    public static final int AlertDialog_TitleText_MelriTecPro = 2132148233;
    public static final int AlertDialog_TitleText_MelriTecPro_Warning = 2132148234;
    /**
     * 2132148239 is 0x7f16000f, five past AlertDialog_TitleText_MelriTecPro_Warning at 0x7f16000a.
     */
    public static final int Animation_MelriTecPro_Activity = 2132148239;
    /**
     * 2132148486 is 0x7f160106, one above the value 0x7f160105 that is listed further down.
     */
    public static final int Base_Widget_MelriTecPro_OnPrimarySurface = 2132148486;
    public static final int Base_Widget_MelriTecPro_PreferenceCategory = 2132148487;
    public static final int Base_Widget_MelriTecPro_PreferenceGroup = 2132148488;
    public static final int Base_Widget_MelriTecPro_Toolbar = 2132148489;
    public static final int Base_Widget_MelriTecPro_Toolbar_OnSurface = 2132148490;
    /**
     * This id is lower than the ids of the Base_Widget_MelriTecPro entries above it. That is
     * correct, because the listing sorts by name.
     */
    public static final int Base_Widget_MelriTec_TabLayout_OnToolbar_Standard = 2132148485;
    public static final int CommonCheckbox = 2132148535;
    public static final int DialogTheme = 2132148536;
    public static final int LanguageDialog = 2132148569;
    /**
     * MisaVelSelected (2132148634) is listed before AigcSelected (2132148635), so at this spot the
     * listing follows ids rather than names, and neither order holds for the whole class.
     */
    public static final int ShapeAppearance_MelriTecPro_MisaVelSelected = 2132148634;
    public static final int ShapeAppearance_MelriTecPro_AigcSelected = 2132148635;
    public static final int ShapeAppearance_MelriTecPro_ImageContent = 2132148636;
    public static final int ShapeAppearance_MelriTecPro_ImageEdit = 2132148637;
    public static final int TextAppearance_MelriTecPro_ToolbarTitle = 2132148768;
    /**
     * Theme_MelriTecPro is 2132148853, that is 0x7f160275. It is a style id and has nothing to do
     * with the styleable array Theme below.
     */
    public static final int Theme_MelriTecPro = 2132148853;
    public static final int Theme_MelriTecPro_AlertDialog = 2132148854;
    public static final int Theme_MelriTecPro_AlertDialog_Warning = 2132148855;
    public static final int Theme_MelriTecPro_Base = 2132148856;
    public static final int Theme_MelriTecPro_Camera = 2132148857;
    public static final int Theme_MelriTecPro_Dialog_HomePageGuide = 2132148858;
    public static final int Theme_MelriTecPro_Dialog_Progress = 2132148859;
    public static final int Theme_MelriTecPro_Dialog_Toast = 2132148860;
    public static final int Theme_MelriTecPro_Launch = 2132148861;
    public static final int Theme_MelriTecPro_Splash = 2132148862;
    /**
     * 2132149053 is 0x7f16033d, and the three WheelLayout_Alert styles follow at 0x7f160340 to
     * 0x7f160342.
     */
    public static final int TranslucentHalfBottomSheetFragment = 2132149053;
    public static final int WheelLayout_Alert_WheelDes = 2132149056;
    public static final int WheelLayout_Alert_WheelItem = 2132149057;
    public static final int WheelLayout_Alert_WheelView = 2132149058;
    /**
     * The Widget_MelriTecPro styles run without gaps from 2132149148 to 2132149192.
     */
    public static final int Widget_MelriTecPro_Badge = 2132149148;
    public static final int Widget_MelriTecPro_BottomNavigationView = 2132149149;
    public static final int Widget_MelriTecPro_Button_Common = 2132149150;
    public static final int Widget_MelriTecPro_Button_Common_Radius = 2132149151;
    public static final int Widget_MelriTecPro_Button_Common_Radius_AllSelected = 2132149152;
    public static final int Widget_MelriTecPro_Button_Common_Radius_Disable = 2132149153;
    public static final int Widget_MelriTecPro_Button_Outlined = 2132149154;
    public static final int Widget_MelriTecPro_Button_Outlined_HealthStart = 2132149155;
    public static final int Widget_MelriTecPro_Button_Outlined_HealthStop = 2132149156;
    public static final int Widget_MelriTecPro_Button_Outlined_Large = 2132149157;
    public static final int Widget_MelriTecPro_Button_Outlined_Round = 2132149158;
    public static final int Widget_MelriTecPro_Button_Outlined_Round_Small = 2132149159;
    public static final int Widget_MelriTecPro_Button_Text = 2132149160;
    public static final int Widget_MelriTecPro_Button_Text_Large = 2132149161;
    public static final int Widget_MelriTecPro_Button_Text_Small = 2132149162;
    public static final int Widget_MelriTecPro_Button_Unelevated = 2132149163;
    public static final int Widget_MelriTecPro_Button_Unelevated_Large = 2132149164;
    public static final int Widget_MelriTecPro_Button_Unelevated_Round = 2132149165;
    public static final int Widget_MelriTecPro_Button_Unelevated_Round_Large = 2132149166;
    public static final int Widget_MelriTecPro_Button_Unelevated_Round_Small = 2132149167;
    public static final int Widget_MelriTecPro_CardView = 2132149168;
    public static final int Widget_MelriTecPro_ContentCard = 2132149169;
    public static final int Widget_MelriTecPro_ContentLinear_Vertical = 2132149170;
    public static final int Widget_MelriTecPro_ContentMargin = 2132149171;
    public static final int Widget_MelriTecPro_ContentMargin_Horizontal = 2132149172;
    public static final int Widget_MelriTecPro_ContentMargin_Vertical = 2132149173;
    public static final int Widget_MelriTecPro_ContentPadding = 2132149174;
    public static final int Widget_MelriTecPro_ContentPadding_Horizontal = 2132149175;
    public static final int Widget_MelriTecPro_ContentPadding_Vertical = 2132149176;
    public static final int Widget_MelriTecPro_PreferenceBase = 2132149177;
    public static final int Widget_MelriTecPro_PreferenceCategory = 2132149178;
    public static final int Widget_MelriTecPro_PreferenceCategoryDes = 2132149179;
    public static final int Widget_MelriTecPro_PreferenceGroup = 2132149180;
    public static final int Widget_MelriTecPro_PreferenceView = 2132149181;
    public static final int Widget_MelriTecPro_PreferenceView_Item = 2132149182;
    public static final int Widget_MelriTecPro_PreferenceView_Item_Image = 2132149183;
    public static final int Widget_MelriTecPro_PreferenceView_Item_Switch = 2132149184;
    public static final int Widget_MelriTecPro_PreferenceView_Item_Text = 2132149185;
    public static final int Widget_MelriTecPro_PreferenceView_Text = 2132149186;
    public static final int Widget_MelriTecPro_TabLayout_OnToolbar = 2132149187;
    public static final int Widget_MelriTecPro_TextView_PreferenceTitle = 2132149188;
    public static final int Widget_MelriTecPro_Toolbar = 2132149189;
    public static final int Widget_MelriTecPro_Toolbar_OnPrimarySurface = 2132149190;
    public static final int Widget_MelriTecPro_Toolbar_OnPrimarySurface_black = 2132149191;
    public static final int Widget_MelriTecPro_Toolbar_OnSurface = 2132149192;
    /**
     * These three MelriTec ids (2132149145 to 2132149147) come before the MelriTecPro widget ids
     * numerically, even though they are listed after them.
     */
    public static final int Widget_MelriTec_EditText_OnToolbar = 2132149145;
    public static final int Widget_MelriTec_TabLayout_OnToolbar_Boxed = 2132149146;
    public static final int Widget_MelriTec_TabLayout_OnToolbar_Standard = 2132149147;
    /**
     * pop_animation is the highest style id, 2132149496, that is 0x7f1604f8.
     */
    public static final int pop_animation = 2132149496;

    /**
     * Blocks instantiation, as in the other nested classes. Its place at the end of the class body
     * has no effect.
     */
    private style() {}
  }

  /**
   * Each table pairs an int[] of attribute ids with index constants named Table_attr.
   * obtainStyledAttributes takes the array, and the returned TypedArray is read with the index
   * constant, so index i always refers to element i of the array it is named after. Within each
   * array shown here the elements rise in value. The attribute ids all carry type byte 0x04, for
   * example 2130969336 is 0x7f0402f8.
   */
  public static final class styleable {
    /**
     * Worked read: a getColor call with ColorWheelView_indicatorColor reads position 0, that is
     * attribute 2130969336, and ColorWheelView_indicatorRadius reads position 1, that is
     * 2130969340.
     */
    public static final int ColorWheelView_indicatorColor = 0;
    public static final int ColorWheelView_indicatorRadius = 1;
    /**
     * final fixes only the array reference. The elements themselves stay writable, and each lookup
     * sees whatever the elements hold at the time of the call.
     */
    public static final int[] ColorWheelView = {
      2130969336, 2130969340
    };
    /**
     * The seven EcgGridView attributes are consecutive (2130969278 to 2130969284), and the index
     * constants 0 to 6 follow the same order. For example, EcgGridView_grid_line_width = 5 reads
     * 2130969283.
     */
    public static final int EcgGridView_grid_bold_line_color = 0;
    public static final int EcgGridView_grid_bold_line_enabled = 1;
    public static final int EcgGridView_grid_bold_line_gap = 2;
    public static final int EcgGridView_grid_bold_line_width = 3;
    public static final int EcgGridView_grid_line_color = 4;
    public static final int EcgGridView_grid_line_width = 5;
    public static final int EcgGridView_grid_vertical_count = 6;
    public static final int[] EcgGridView = {
      2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
      2130969284
    };
    /**
     * Twelve consecutive attributes, 2130969825 to 2130969836, indexed 0 to 11.
     * EcgReportView_report_grid_vertical_count = 11 reads 2130969836.
     */
    public static final int EcgReportView_report_ecg_amplitude = 0;
    public static final int EcgReportView_report_ecg_line_color = 1;
    public static final int EcgReportView_report_ecg_line_width = 2;
    public static final int EcgReportView_report_ecg_sampling_rate = 3;
    public static final int EcgReportView_report_ecg_speed = 4;
    public static final int EcgReportView_report_grid_bold_line_color = 5;
    public static final int EcgReportView_report_grid_bold_line_enabled = 6;
    public static final int EcgReportView_report_grid_bold_line_gap = 7;
    public static final int EcgReportView_report_grid_bold_line_width = 8;
    public static final int EcgReportView_report_grid_line_color = 9;
    public static final int EcgReportView_report_grid_line_width = 10;
    public static final int EcgReportView_report_grid_vertical_count = 11;
    public static final int[] EcgReportView = {
      2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830,
      2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836
    };
    /**
     * Each index is valid only with its own array. grid_vertical_count is index 1 here, but 6 in
     * EcgGridView and 11 in EcgReportView. Reading the TypedArray of one table with an index from
     * another gives a different attribute.
     */
    public static final int EcgView_ecg_amplitude = 0;
    public static final int EcgView_ecg_grid_vertical_count = 1;
    public static final int EcgView_ecg_line_color = 2;
    public static final int EcgView_ecg_line_width = 3;
    public static final int EcgView_ecg_sampling_rate = 4;
    public static final int EcgView_ecg_speed = 5;
    public static final int[] EcgView = {
      2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129
    };
    /**
     * These attributes are not adjacent: columnCount and columnGap are 2130968964 and 2130968965,
     * while rowGap at index 2 is 2130969846. The index constants are positions in the array, not
     * offsets between attribute ids.
     */
    public static final int MultiColumnLayout_columnCount = 0;
    public static final int MultiColumnLayout_columnGap = 1;
    public static final int MultiColumnLayout_rowGap = 2;
    public static final int[] MultiColumnLayout = {
      2130968964, 2130968965, 2130969846
    };
    /**
     * The six index constants follow the rising array values, so RecordWaveView_waveStokeWidth = 5
     * reads 2130970329, the last and largest element.
     */
    public static final int RecordWaveView_baselineColor = 0;
    public static final int RecordWaveView_invalidateTime = 1;
    public static final int RecordWaveView_maxValue = 2;
    public static final int RecordWaveView_space = 3;
    public static final int RecordWaveView_waveColor = 4;
    public static final int RecordWaveView_waveStokeWidth = 5;
    public static final int[] RecordWaveView = {
      2130968722, 2130969345, 2130969590, 2130970020, 2130970322,
      2130970329
    };
    /**
     * Seven attributes, indexed 0 to 6. RoundColorPaletteHSV360_gap = 3 reads 2130969261 and
     * RoundColorPaletteHSV360_strokeColor = 6 reads 2130970069.
     */
    public static final int RoundColorPaletteHSV360_colorRadius = 0;
    public static final int RoundColorPaletteHSV360_colorStroke = 1;
    public static final int RoundColorPaletteHSV360_colorStrokeColor = 2;
    public static final int RoundColorPaletteHSV360_gap = 3;
    public static final int RoundColorPaletteHSV360_isOutOfBounds = 4;
    public static final int RoundColorPaletteHSV360_stroke = 5;
    public static final int RoundColorPaletteHSV360_strokeColor = 6;
    public static final int[] RoundColorPaletteHSV360 = {
      2130968938, 2130968945, 2130968946, 2130969261, 2130969352,
      2130970068, 2130970069
    };
    /**
     * These indexes refer to the four-element array Theme below. Theme_colorWarning = 3, for
     * example, reads 2130968963. They are unrelated to the style ids such as
     * style.Theme_MelriTecPro.
     */
    public static final int Theme_colorNegative = 0;
    public static final int Theme_colorNightMask = 1;
    public static final int Theme_colorSurfaceSecondary = 2;
    public static final int Theme_colorWarning = 3;
    public static final int[] Theme = {
      2130968905, 2130968906, 2130968956, 2130968963
    };

    private styleable() {}
  }

  /**
   * XML resource ids, type byte 0x19. 2132344832 is exactly 0x7f190000, entry 0. The other two are
   * 0x7f190002 and 0x7f190003, so entry 1 is not listed here.
   */
  public static final class xml {
    public static final int file_provider_paths = 2132344832;
    /**
     * network_security_config and network_security_config_debug are separate resources with
     * separate ids (0x7f190002, 0x7f190003). Nothing in this class chooses between them.
     */
    public static final int network_security_config = 2132344834;
    public static final int network_security_config_debug = 2132344835;

    private xml() {}
  }
}
