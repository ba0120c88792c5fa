package com.pritezo.melritec.pro;

/**
 * Holds the integer resource IDs that Android lookups such as findViewById, setContentView and
 * getString take. Each value must match the resource table packaged with the app, or the lookup
 * returns the wrong resource or throws Resources.NotFoundException. The fields are static final
 * int constants, so callers copy the number into their own code when they compile. If a value
 * changes, every class that uses it must be recompiled too.
 */
public final class R_2 {
    /**
     * View and destination IDs share one type, so the third and fourth hex digits are the same
     * (0b) for every field here. The listed values are not consecutive, for example 0x7f0b0a51
     * then 0x7f0b0a6d. Entries in between belong to the same ID space, so a new constant must not
     * reuse one of those numbers.
     */
    public static final class id_2 {
        /**
         * The private constructor stops anyone creating an instance. The class exists only as a
         * namespace for its constants.
         */
        private id_2() {
        }

        /**
         * Android resource IDs use the layout 0xPPTTEEEE. PP is the package (0x7f for the app's
         * own resources), TT is the resource type, and EEEE is the entry index within that type.
         * In this value, 0b is the type and 0a4b is the entry.
         */
        public static final int view_pager_indicator = 0x7f0b0a4b;
        public static final int view_place_holder = 0x7f0b0a4c;
        public static final int view_prompt_img = 0x7f0b0a4d;
        public static final int view_prompt_text = 0x7f0b0a4e;
        public static final int view_select = 0x7f0b0a4f;
        public static final int view_stub_sporting_root = 0x7f0b0a50;
        public static final int view_time = 0x7f0b0a51;
        /**
         * Names like weatherFragment follow navigation destination naming, not view naming. They
         * share the ID type with views, so a destination ID and a view ID can never hold the same
         * number.
         */
        public static final int weatherFragment = 0x7f0b0a6d;
        public static final int webViewFragment = 0x7f0b0a6e;
        public static final int web_view_wrapper = 0x7f0b0a71;
        public static final int wechatSportFragment = 0x7f0b0a73;
        public static final int whDetailFragment = 0x7f0b0a75;
        public static final int whHomePageFragment = 0x7f0b0a76;
        public static final int whSettingsFragment = 0x7f0b0a77;
        public static final int wheel_am_pm = 0x7f0b0a78;
        public static final int wheel_hour = 0x7f0b0a79;
        public static final int wheel_minute = 0x7f0b0a7a;
    }

    /**
     * Every layout ID uses type byte 0e. The entry indexes go up with the names in alphabetical
     * order, but there are gaps, for example 0x7f0e0025 to 0x7f0e0027. A gap means another layout
     * holds that number, so none of these values can be worked out by counting.
     */
    public static final class layout {
        private layout() {
        }

        /**
         * Pass a value from this class to setContentView or LayoutInflater.inflate. Passing an ID
         * from the id_2 class instead fails at runtime, even though both are plain ints.
         */
        public static final int activity_album = 0x7f0e0022;
        public static final int activity_ask_policy = 0x7f0e0023;
        public static final int activity_auth = 0x7f0e0024;
        public static final int activity_camera = 0x7f0e0025;
        public static final int activity_device_qr_code = 0x7f0e0027;
        public static final int activity_ecg_health_report = 0x7f0e0028;
        public static final int activity_main = 0x7f0e0029;
        public static final int activity_map_location = 0x7f0e002a;
        public static final int activity_sport_detail = 0x7f0e0033;
        public static final int activity_sport_goal = 0x7f0e0034;
        public static final int activity_sport_manage = 0x7f0e0035;
        public static final int activity_sporting = 0x7f0e0036;
        public static final int activity_strava = 0x7f0e0037;
        public static final int activity_video_player = 0x7f0e0038;
        public static final int album_dialog = 0x7f0e0039;
        public static final int app_alert_select_dialog_singlechoice = 0x7f0e003a;
        /**
         * The bg_run_* layouts share one naming pattern, and the suffix says which step they stand
         * for. The step numbers are not continuous within one prefix, for example miui has step2
         * and step3 and samsung has step2 and step6. Code that builds these IDs in a loop cannot
         * assume every step exists.
         */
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
        public static final int count_down_view = 0x7f0e0053;
        public static final int custom_layout_sport_start_type = 0x7f0e0055;
        public static final int default_module_card_view = 0x7f0e0056;
        public static final int default_step_card_view = 0x7f0e0057;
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
        public static final int fragment_about = 0x7f0e00a1;
        public static final int fragment_abs_health_detail = 0x7f0e00a2;
        public static final int fragment_account_delete = 0x7f0e00a3;
        public static final int fragment_account_manage = 0x7f0e00a4;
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
        public static final int item_ad_banner = 0x7f0e0119;
        public static final int item_galtabex_aigc_algorithm = 0x7f0e011a;
        public static final int item_aigc_algorithm = 0x7f0e011b;
        public static final int item_alarm_list = 0x7f0e011c;
        public static final int item_alarm_tips = 0x7f0e011d;
        public static final int item_album = 0x7f0e011e;
        public static final int item_audio_info = 0x7f0e011f;
        public static final int item_base_health = 0x7f0e0120;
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
        /**
         * The name is spelled as the resource is named. References must use exactly this spelling,
         * because the field name is the only way to reach the value.
         */
        public static final int layout_exericse_card = 0x7f0e0178;
        public static final int layout_friend_add_mark = 0x7f0e0179;
        public static final int layout_friend_data_info = 0x7f0e017a;
        public static final int layout_heart_rate_detail_tips = 0x7f0e017b;
        public static final int layout_home_page_card_health_connect = 0x7f0e017c;
        public static final int layout_home_page_guide = 0x7f0e017d;
        public static final int layout_home_page_refresh_view = 0x7f0e017e;
        public static final int layout_oxygen_des = 0x7f0e017f;
        public static final int layout_oxygen_detail_tips = 0x7f0e0180;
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
     * Menu IDs use type byte 10 and start at entry 0000 with no gaps, so the entries run straight
     * from 0x7f100000 to 0x7f100013. Pass these to MenuInflater.inflate, not to findViewById.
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
        public static final int menu_main_bottom_nav = 0x7f100007;
        public static final int menu_main_bottom_sport_nav = 0x7f100008;
        /**
         * menu_main_bottom_sport_nav and menu_main_sport_bottom_nav are separate resources with
         * different IDs (08 and 09). Swapping one for the other still compiles, but it inflates a
         * different menu.
         */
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
        public static final int nav_menu = 0x7f100013;
    }

    /**
     * Mipmap IDs use type byte 11. Launcher icons such as ic_launcher live here and not in
     * drawable, so the platform can choose a density that fits the home screen.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_feedback_manager_header = 0x7f110000;
        public static final int ic_header_menu = 0x7f110001;
        public static final int ic_launcher = 0x7f110002;
        public static final int ic_launcher_foreground = 0x7f110003;
    }

    /**
     * Navigation graph IDs use type byte 12. These are the graphs themselves. The fragment
     * destinations inside them are in id_2.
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
        public static final int main_nav_graph = 0x7f120008;
        public static final int reminder_nav_graph = 0x7f120009;
        public static final int strava_nav_graph = 0x7f12000a;
    }

    /**
     * Raw resources use type byte 14 and are opened with Resources.openRawResourceFd or
     * openRawResource, for example to play the beep sounds. Entry 0003 is skipped before ecg, so
     * that number belongs to another raw resource.
     */
    public static final class raw {
        private raw() {
        }

        public static final int beep_once = 0x7f140000;
        public static final int beep_shutter = 0x7f140001;
        public static final int beep_twice = 0x7f140002;
        public static final int ecg = 0x7f140004;
    }

    /**
     * String IDs use type byte 15 and start here at entry 001b. Unlike the other nested classes,
     * this one has no private constructor. Use these values with getString or setText(int), not as
     * display text: passing the int where a CharSequence is expected shows the number itself.
     */
    public static final class string {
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
         * The name only says that passwords are 6 to 16 characters. That limit is not checked
         * anywhere in this class, so it has to be enforced where the input is validated.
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
    }
}
