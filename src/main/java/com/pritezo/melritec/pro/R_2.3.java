package com.pritezo.melritec.pro;

/**
 * Holds Android resource IDs for this app package. Each value must match the ID the resource build
 * assigned to the same name in the packaged resource table. Editing a value by hand makes lookups
 * return a different entry or fail with a not-found error at runtime.
 */
public final class R_2 {

    /**
     * IDs for string resources only. Pass them to getString or getText, or to any API that takes a
     * string resource ID. Passing them where another resource type is expected fails at runtime,
     * not at compile time.
     */
    public static final class string {
        /**
         * Each value follows the standard 0xPPTTEEEE layout. 0x7f is the app's own package, 0x15
         * is the type slot of strings in this build, and the low four bits are the entry index.
         * For example, 0x7f150615 is entry 0x0615, which is 1557.
         */
        public static final int sensor_game_title_3025 = 0x7f150615;
        public static final int sensor_game_title_3026 = 0x7f150616;
        public static final int sensor_game_title_3027 = 0x7f150617;
        public static final int sensor_game_title_3028 = 0x7f150618;
        public static final int sensor_game_title_3029 = 0x7f150619;
        /**
         * The entry index keeps rising by one even where the name suffix jumps, as from 3029 to
         * 3040. The IDs follow sort order, not the number inside the name.
         */
        public static final int sensor_game_title_3040 = 0x7f15061a;
        public static final int sensor_game_title_3043 = 0x7f15061b;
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
         * Indices are ascending and unique within the type. Two names must never share one value,
         * or one string would shadow the other.
         */
        public static final int settings_module = 0x7f15062e;
        public static final int settings_theme_battery_saver = 0x7f15062f;
        public static final int settings_theme_dark = 0x7f150630;
        public static final int settings_theme_flow_system = 0x7f150631;
        public static final int settings_theme_light = 0x7f150632;
        public static final int settings_theme_title = 0x7f150633;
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
        public static final int sport_type_bb = 0x7f1506db;
        public static final int sport_type_climb = 0x7f1506dc;
        public static final int sport_type_id = 0x7f1506dd;
        public static final int sport_type_ride = 0x7f1506de;
        public static final int sport_type_run = 0x7f1506df;
        public static final int sport_type_walk = 0x7f1506e0;
        /**
         * The three-digit zero-padded suffixes keep the names sorted in numeric order. That is why
         * category 000 to 008 and type 000 to 118 get consecutive IDs.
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
         * These 119 IDs are consecutive, from 0x7f1506ea to 0x7f150760. Because of this,
         * arithmetic on a base ID only holds while the build leaves the block unbroken. Looking
         * them up by name avoids that dependency.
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
        public static final int sport_ui_type_118 = 0x7f150760;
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
         * The ssdk_ names get IDs from the same string type as the app's own strings. Library and
         * app strings merge into one table, so a name clash between them resolves to a single
         * entry.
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
        public static final int ssdk_sinaweibo = 0x7f1507d5;
        public static final int ssdk_wechat = 0x7f150814;
        public static final int ssdk_wechatmoments = 0x7f150817;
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
         * This name and the next one differ only in spelling. They are separate resources with
         * separate IDs, and each needs its own translation.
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
    }
}
