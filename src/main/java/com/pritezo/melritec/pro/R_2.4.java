package com.pritezo.melritec.pro;

/**
 * Resource ids for the app, grouped by resource type. Each value has to match the resource table
 * packaged with the app, so edit these numbers only together with the resources themselves.
 */
public final class R_2 {
  /**
   * String resource ids. The values are not contiguous; for example, 2132084894 and 2132084930 to
   * 2132084939 are skipped. Code must not work out one id from another by adding an offset.
   */
  public static final class string {
    public static final int str_unbound_lovers_content = 2132084888;
    public static final int str_warn_start_time_end_time = 2132084889;
    public static final int str_watch_confirm = 2132084890;
    public static final int sync_data_failed = 2132084891;
    public static final int sync_data_ongoing = 2132084892;
    public static final int sync_data_success = 2132084893;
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
    public static final int unit_centigrade = 2132084940;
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
    public static final int wh_women_health_tips = 2132085096;

    /**
     * The private constructor stops this holder of constants from being instantiated. The same
     * pattern is repeated in every nested class.
     */
    private string() {}
  }

  /**
   * Style ids. The entries are in name order, not id order.
   * Base_Widget_MelriTec_TabLayout_OnToolbar_Standard (2132148485) comes after ids up to
   * 2132148490, so no code should assume the ids increase down the list.
   */
  public static final class style {
    public static final int AlertDialog_BodyText_MelriTecPro = 2132148228;
    public static final int AlertDialog_MelriTecPro = 2132148229;
    public static final int AlertDialog_PositiveButton_MelriTecPro_Warning = 2132148230;
    public static final int AlertDialog_ShapeAppearance_MelriTecPro = 2132148231;
    public static final int AlertDialog_TitlePanel_MelriTecPro = 2132148232;
    public static final int AlertDialog_TitleText_MelriTecPro = 2132148233;
    public static final int AlertDialog_TitleText_MelriTecPro_Warning = 2132148234;
    public static final int Animation_MelriTecPro_Activity = 2132148239;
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
    public static final int ShapeAppearance_MelriTecPro_MisaVelSelected = 2132148634;
    public static final int ShapeAppearance_MelriTecPro_AigcSelected = 2132148635;
    public static final int ShapeAppearance_MelriTecPro_ImageContent = 2132148636;
    public static final int ShapeAppearance_MelriTecPro_ImageEdit = 2132148637;
    public static final int TextAppearance_MelriTecPro_ToolbarTitle = 2132148768;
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
    public static final int TranslucentHalfBottomSheetFragment = 2132149053;
    public static final int WheelLayout_Alert_WheelDes = 2132149056;
    public static final int WheelLayout_Alert_WheelItem = 2132149057;
    public static final int WheelLayout_Alert_WheelView = 2132149058;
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
    public static final int pop_animation = 2132149496;

    private style() {}
  }

  /**
   * Attribute sets for custom views. Each int[] holds attribute ids in ascending order. Each
   * *_name int is that attribute's position in the array. obtainStyledAttributes returns values in
   * the order of the array, so an index constant is only right while the array keeps that order.
   */
  public static final class styleable {
    /**
     * Indices 0 and 1 select 2130969336 and 2130969340 in ColorWheelView. An index constant must
     * stay below the array length.
     */
    public static final int ColorWheelView_indicatorColor = 0;
    public static final int ColorWheelView_indicatorRadius = 1;
    /**
     * There are two entries, so only index constants 0 and 1 are valid for this set.
     */
    public static final int[] ColorWheelView = {
      2130969336, 2130969340
    };
    /**
     * Indices 0 to 6 map in order onto the seven ids in EcgGridView. For example, grid_line_color
     * = 4 reads 2130969282.
     */
    public static final int EcgGridView_grid_bold_line_color = 0;
    public static final int EcgGridView_grid_bold_line_enabled = 1;
    public static final int EcgGridView_grid_bold_line_gap = 2;
    public static final int EcgGridView_grid_bold_line_width = 3;
    public static final int EcgGridView_grid_line_color = 4;
    public static final int EcgGridView_grid_line_width = 5;
    public static final int EcgGridView_grid_vertical_count = 6;
    /**
     * Seven ids for indices 0 to 6. Adding an attribute means inserting its id in sorted position
     * and renumbering every index that follows it.
     */
    public static final int[] EcgGridView = {
      2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
      2130969284
    };
    /**
     * Indices 0 to 11 map onto the twelve ids in EcgReportView. For example, report_ecg_speed = 4
     * reads 2130969829.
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
    /**
     * Twelve ascending ids. Each one lines up with the index of the same rank above.
     */
    public static final int[] EcgReportView = {
      2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830,
      2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836
    };
    /**
     * Indices 0 to 5 map onto the six ids in EcgView. For example, ecg_sampling_rate = 4 reads
     * 2130969128.
     */
    public static final int EcgView_ecg_amplitude = 0;
    public static final int EcgView_ecg_grid_vertical_count = 1;
    public static final int EcgView_ecg_line_color = 2;
    public static final int EcgView_ecg_line_width = 3;
    public static final int EcgView_ecg_sampling_rate = 4;
    public static final int EcgView_ecg_speed = 5;
    /**
     * Six ascending ids that line up with indices 0 to 5.
     */
    public static final int[] EcgView = {
      2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129
    };
    /**
     * columnCount = 0 reads 2130968964, columnGap = 1 reads 2130968965, and rowGap = 2 reads
     * 2130969846.
     */
    public static final int MultiColumnLayout_columnCount = 0;
    public static final int MultiColumnLayout_columnGap = 1;
    public static final int MultiColumnLayout_rowGap = 2;
    /**
     * The ids are ascending but not adjacent. rowGap's id is far above the other two, and it still
     * takes the last slot.
     */
    public static final int[] MultiColumnLayout = {
      2130968964, 2130968965, 2130969846
    };
    /**
     * Indices 0 to 5 follow the ascending ids, not the spread of their values. baselineColor = 0
     * reads 2130968722, and waveStokeWidth = 5 reads 2130970329.
     */
    public static final int RecordWaveView_baselineColor = 0;
    public static final int RecordWaveView_invalidateTime = 1;
    public static final int RecordWaveView_maxValue = 2;
    public static final int RecordWaveView_space = 3;
    public static final int RecordWaveView_waveColor = 4;
    public static final int RecordWaveView_waveStokeWidth = 5;
    /**
     * Six ascending ids. The attribute names, including waveStokeWidth, have to match the declared
     * attributes exactly, so do not respell them here alone.
     */
    public static final int[] RecordWaveView = {
      2130968722, 2130969345, 2130969590, 2130970020, 2130970322,
      2130970329
    };
    /**
     * Indices 0 to 6 follow the seven ascending ids. For example, gap = 3 reads 2130969261 and
     * strokeColor = 6 reads 2130970069.
     */
    public static final int RoundColorPaletteHSV360_colorRadius = 0;
    public static final int RoundColorPaletteHSV360_colorStroke = 1;
    public static final int RoundColorPaletteHSV360_colorStrokeColor = 2;
    public static final int RoundColorPaletteHSV360_gap = 3;
    public static final int RoundColorPaletteHSV360_isOutOfBounds = 4;
    public static final int RoundColorPaletteHSV360_stroke = 5;
    public static final int RoundColorPaletteHSV360_strokeColor = 6;
    /**
     * Seven ascending ids that line up with indices 0 to 6.
     */
    public static final int[] RoundColorPaletteHSV360 = {
      2130968938, 2130968945, 2130968946, 2130969261, 2130969352,
      2130970068, 2130970069
    };
    /**
     * Theme attributes read through this set. colorNegative = 0 reads 2130968905, and colorWarning
     * = 3 reads 2130968963.
     */
    public static final int Theme_colorNegative = 0;
    public static final int Theme_colorNightMask = 1;
    public static final int Theme_colorSurfaceSecondary = 2;
    public static final int Theme_colorWarning = 3;
    /**
     * Four ascending ids that line up with indices 0 to 3.
     */
    public static final int[] Theme = {
      2130968905, 2130968906, 2130968956, 2130968963
    };

    private styleable() {}
  }

  /**
   * XML resource ids. The values jump from 2132344832 to 2132344834, so they cannot be derived
   * from each other.
   */
  public static final class xml {
    /**
     * This is the path configuration for a file provider, so the XML it names must stay consistent
     * with the provider that uses it.
     */
    public static final int file_provider_paths = 2132344832;
    /**
     * There are two network security configurations: a default one and one named for debug.
     * Whichever one is chosen decides the network rules that apply.
     */
    public static final int network_security_config = 2132344834;
    public static final int network_security_config_debug = 2132344835;

    private xml() {}
  }
}
