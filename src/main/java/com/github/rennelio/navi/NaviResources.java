/*
 * Integer resource ids for the navi module, grouped into nested holders by resource kind:
 * animations, colors, drawables, fractions, layouts, strings, styles, transitions and view ids.
 * Every field is a static final int with a literal initializer, so it is a compile-time constant.
 * javac copies the value into each class that reads it, which lets the ids serve as switch case
 * labels and annotation arguments. A changed value therefore reaches callers only after they are
 * recompiled. Callers such as the two prompt dialog factories reach the ids through qualified
 * names like NaviResources.style.Theme_Lib_Navi_Dialog_Prompt, and no state or call order is
 * involved.
 */
package com.github.rennelio.navi;

/**
 * Only a namespace; all nine nested holders repeat the final class plus private constructor
 * pattern. Inside every holder the fields are listed in name order and their values rise in that
 * same order, so reading a holder top to bottom also walks its ids from lowest to highest. Each
 * holder's values sit in a range of their own, so no two fields in the whole class share a value.
 */
public final class NaviResources {
    private NaviResources() {
        // This utility class is not publicly instantiable.
    }

    /**
     * Holds a single id; like every id here it is an opaque handle for resource lookups, so
     * arithmetic on it or reliance on its size has no meaning.
     */
    public static final class anim {
        public static final int lib_navi_layout_route_enter = 0x7f010027;

        private anim() {
            // This utility class is not publicly instantiable.
        }
    }

    /**
     * These five color ids are contiguous, running from 0x7f06013c to 0x7f060140.
     */
    public static final class color {
        public static final int lib_navi_color_divider = 0x7f06013c;

        public static final int lib_navi_color_icon_tint = 0x7f06013d;

        public static final int lib_navi_color_prompt_background = 0x7f06013e;

        public static final int lib_navi_color_surface_secondary = 0x7f06013f;

        /**
         * Although the name says selector, this id lives in the color holder and not in drawable.
         * Every id is a plain int, so passing one to the wrong resource API still compiles; the
         * holder it sits in tells which lookup expects it.
         */
        public static final int lib_navi_selector_navi_type_tab_item_text = 0x7f060140;

        private color() {
            // This utility class is not publicly instantiable.
        }
    }

    /**
     * The lib_navi_ drawables run without gaps from 0x7f080429 to 0x7f080445, 29 entries in all.
     */
    public static final class drawable {
        public static final int lib_navi_ic_map_arrow = 0x7f080429;

        public static final int lib_navi_ic_map_blue = 0x7f08042a;

        public static final int lib_navi_ic_map_end = 0x7f08042b;

        public static final int lib_navi_ic_map_poi_marker = 0x7f08042c;

        public static final int lib_navi_ic_map_start = 0x7f08042d;

        public static final int lib_navi_ic_my_location = 0x7f08042e;

        public static final int lib_navi_ic_navi_exit = 0x7f08042f;

        public static final int lib_navi_ic_navi_settings = 0x7f080430;

        public static final int lib_navi_ic_navi_tips = 0x7f080431;

        public static final int lib_navi_ic_navi_type_bike_disabled = 0x7f080432;

        public static final int lib_navi_ic_navi_type_bike_enabled = 0x7f080433;

        public static final int lib_navi_ic_navi_type_electric_disabled = 0x7f080434;

        public static final int lib_navi_ic_navi_type_electric_enabled = 0x7f080435;

        public static final int lib_navi_ic_navi_type_walk_disabled = 0x7f080436;

        public static final int lib_navi_ic_navi_type_walk_enabled = 0x7f080437;

        public static final int lib_navi_ic_poi_switch = 0x7f080438;

        public static final int lib_navi_ic_tap_arrow = 0x7f080439;

        public static final int lib_navi_selector_navi_type_bike = 0x7f08043a;

        public static final int lib_navi_selector_navi_type_electric = 0x7f08043b;

        public static final int lib_navi_selector_navi_type_tab_item_bg = 0x7f08043c;

        public static final int lib_navi_selector_navi_type_walk = 0x7f08043d;

        public static final int lib_navi_shape_poi_input_divider = 0x7f08043e;

        public static final int lib_navi_shape_poi_list_divider = 0x7f08043f;

        public static final int lib_navi_shape_poi_type_dest = 0x7f080440;

        public static final int lib_navi_shape_poi_type_start = 0x7f080441;

        public static final int lib_navi_shape_prompt_bg = 0x7f080442;

        public static final int lib_navi_shape_round_rect_big = 0x7f080443;

        public static final int lib_navi_shape_round_rect_small = 0x7f080444;

        public static final int lib_navi_shape_route_recommend_bg = 0x7f080445;

        /**
         * Lacks the lib_navi_ prefix, and its value 0x7f0804e7 lies well past the prefixed run. It
         * still keeps the name order, since "r" sorts after "l".
         */
        public static final int round_close_24 = 0x7f0804e7;

        private drawable() {
            // This utility class is not publicly instantiable.
        }
    }

    /**
     * A fraction resource is read with Resources.getFraction, which scales the stored fraction by
     * the base arguments the caller supplies rather than returning a fixed number.
     */
    public static final class fraction {
        public static final int lib_navi_bottom_sheet_height_ratio = 0x7f0a0001;

        private fraction() {
            // This utility class is not publicly instantiable.
        }
    }

    /**
     * The fourteen lib_navi_ layouts are contiguous from 0x7f0e0197 to 0x7f0e01a4. The two wsdk_
     * entries sit apart, at 0x7f0e0232 and 0x7f0e023c, with a gap between them, so ids here do not
     * form one unbroken range.
     */
    public static final class layout {
        public static final int lib_navi_activity_base_bd_component = 0x7f0e0197;

        public static final int lib_navi_activity_base_bd_navi = 0x7f0e0198;

        public static final int lib_navi_fragment_bd_map_route = 0x7f0e0199;

        public static final int lib_navi_fragment_bd_poi_map = 0x7f0e019a;

        public static final int lib_navi_fragment_bd_poi_search = 0x7f0e019b;

        public static final int lib_navi_navi_type_tab_item = 0x7f0e019c;

        public static final int lib_navi_poi_history_footer = 0x7f0e019d;

        public static final int lib_navi_poi_history_header = 0x7f0e019e;

        public static final int lib_navi_poi_history_item = 0x7f0e019f;

        public static final int lib_navi_poi_input_item_view = 0x7f0e01a0;

        public static final int lib_navi_poi_input_search_view = 0x7f0e01a1;

        public static final int lib_navi_poi_search_item = 0x7f0e01a2;

        public static final int lib_navi_prompt_layout = 0x7f0e01a3;

        public static final int lib_navi_settings_dialog = 0x7f0e01a4;

        public static final int wsdk_layout_bikenavi_ui_layout = 0x7f0e0232;

        public static final int wsdk_layout_rg_ui_layoutndof = 0x7f0e023c;

        private layout() {
            // This utility class is not publicly instantiable.
        }
    }

    /**
     * The 29 string ids form one unbroken run from 0x7f1503c1 to 0x7f1503dd; for example,
     * lib_navi_3d_map is the first and lib_navi_type_walk the last.
     */
    public static final class string {
        public static final int lib_navi_3d_map = 0x7f1503c1;

        public static final int lib_navi_exit = 0x7f1503c2;

        public static final int lib_navi_exit_msg = 0x7f1503c3;

        public static final int lib_navi_history_clear = 0x7f1503c4;

        public static final int lib_navi_history_record = 0x7f1503c5;

        public static final int lib_navi_input_dest_tips = 0x7f1503c6;

        public static final int lib_navi_input_start_tips = 0x7f1503c7;

        public static final int lib_navi_location_disabled = 0x7f1503c8;

        public static final int lib_navi_location_ing = 0x7f1503c9;

        public static final int lib_navi_my_location = 0x7f1503ca;

        public static final int lib_navi_please_select_dest = 0x7f1503cb;

        public static final int lib_navi_please_select_start = 0x7f1503cc;

        public static final int lib_navi_route_plan_fail = 0x7f1503cd;

        public static final int lib_navi_route_plan_ing = 0x7f1503ce;

        public static final int lib_navi_route_recommend = 0x7f1503cf;

        public static final int lib_navi_search_error = 0x7f1503d0;

        public static final int lib_navi_search_ing = 0x7f1503d1;

        public static final int lib_navi_search_not_found = 0x7f1503d2;

        public static final int lib_navi_settings = 0x7f1503d3;

        public static final int lib_navi_start_navi = 0x7f1503d4;

        public static final int lib_navi_start_navi_fail = 0x7f1503d5;

        public static final int lib_navi_start_navi_ing = 0x7f1503d6;

        public static final int lib_navi_sync_device_msg = 0x7f1503d7;

        public static final int lib_navi_sync_device_ok = 0x7f1503d8;

        public static final int lib_navi_tips_network_error = 0x7f1503d9;

        public static final int lib_navi_transition_layout_top_content = 0x7f1503da;

        public static final int lib_navi_type_bike = 0x7f1503db;

        public static final int lib_navi_type_electric = 0x7f1503dc;

        public static final int lib_navi_type_walk = 0x7f1503dd;

        private string() {
            // This utility class is not publicly instantiable.
        }
    }

    /**
     * Style ids ascend but are not contiguous: 0x7f16019e, then 0x7f16027f and 0x7f160280, then
     * 0x7f1603c9 and 0x7f1603ca.
     */
    public static final class style {
        public static final int ShapeAppearance_Lib_Navi_BottomSheet = 0x7f16019e;

        public static final int Theme_Lib_Navi_Dialog_BottomSheet = 0x7f16027f;

        /**
         * Both ActivityPromptDialogFactory and PromptDialogFactory pass this as the theme argument
         * of PromptDialogHolder. Changing it restyles the prompt dialogs built for activities and
         * fragments alike.
         */
        public static final int Theme_Lib_Navi_Dialog_Prompt = 0x7f160280;

        public static final int Widget_Lib_Navi_BottomSheet_Modal = 0x7f1603c9;

        public static final int Widget_Lib_Navi_Button_Navi = 0x7f1603ca;

        private style() {
            // This utility class is not publicly instantiable.
        }
    }

    /**
     * The two transition ids are consecutive, 0x7f180000 and 0x7f180001.
     */
    public static final class transition {
        public static final int poi_search_enter = 0x7f180000;

        public static final int poi_search_return = 0x7f180001;

        private transition() {
            // This utility class is not publicly instantiable.
        }
    }

    /**
     * The one holder not named after a resource kind, so callers write
     * NaviResources.NaviViewIds.x. Its ids rise with the field names from 0x7f0b0089 to
     * 0x7f0b0a84, with gaps between many neighbours.
     */
    public static final class NaviViewIds {
        public static final int ar_entry = 0x7f0b0089;

        public static final int ar_entry_tip = 0x7f0b008a;

        public static final int ar_guide_mask = 0x7f0b008b;

        public static final int ar_mode_enter_mask = 0x7f0b0090;

        public static final int ar_npc_user_guide = 0x7f0b0095;

        public static final int ar_setting_btn = 0x7f0b0099;

        public static final int ar_switch_check = 0x7f0b009b;

        public static final int bike_navi_ui_container = 0x7f0b00fd;

        public static final int bikenav_bottom_bar_layout = 0x7f0b00fe;

        public static final int bikenavi_btn_back = 0x7f0b00ff;

        public static final int bikenavi_btn_location = 0x7f0b0100;

        public static final int bikenavi_btn_lookover = 0x7f0b0101;

        public static final int bikenavi_btn_overview = 0x7f0b0102;

        public static final int bikenavi_btn_voice = 0x7f0b0103;

        public static final int bikenavi_btn_voice_layout = 0x7f0b0104;

        public static final int bikenavi_overview_remain_info_tv = 0x7f0b0105;

        public static final int bnav_rg_bar_icon = 0x7f0b010c;

        public static final int bnav_rg_bar_layout = 0x7f0b010d;

        public static final int bnav_rg_bar_more = 0x7f0b010e;

        public static final int bnav_rg_bar_more_ly = 0x7f0b010f;

        public static final int bnav_rg_bar_quit = 0x7f0b0110;

        public static final int bnav_rg_bar_text = 0x7f0b0111;

        public static final int bnav_rg_bar_tv = 0x7f0b0112;

        public static final int bnav_rg_btn_location = 0x7f0b0113;

        public static final int bnav_rg_location_layout = 0x7f0b0115;

        public static final int bnav_rg_map_scale_layout = 0x7f0b0116;

        public static final int bnav_rg_scale_indicator = 0x7f0b0117;

        public static final int bnav_rg_scale_title = 0x7f0b0118;

        public static final int bnav_rg_ui_container = 0x7f0b0119;

        public static final int bnav_route_report_container = 0x7f0b011a;

        public static final int bottom_bar_ly = 0x7f0b012b;

        public static final int bottom_btn = 0x7f0b012c;

        public static final int bottom_sheet_layout = 0x7f0b0131;

        public static final int btn_navi = 0x7f0b016a;

        public static final int center = 0x7f0b01a2;

        public static final int common_switch_panel = 0x7f0b01d9;

        public static final int edit_poi = 0x7f0b0271;

        public static final int error_dlg = 0x7f0b0289;

        public static final int error_mask = 0x7f0b028a;

        public static final int exit_nav = 0x7f0b0294;

        public static final int fake_touch_view = 0x7f0b02d6;

        public static final int fragment_container = 0x7f0b0300;

        public static final int framelayout = 0x7f0b0302;

        public static final int go_normal_nav = 0x7f0b031c;

        public static final int goto_guide = 0x7f0b031e;

        public static final int gps_status = 0x7f0b0321;

        public static final int gps_weak_layout = 0x7f0b0322;

        public static final int guidance_icon = 0x7f0b0329;

        public static final int guidance_tv = 0x7f0b032a;

        public static final int guide_image = 0x7f0b032e;

        public static final int guide_text1 = 0x7f0b032f;

        public static final int guide_text2 = 0x7f0b0330;

        public static final int img = 0x7f0b0363;

        public static final int img_back = 0x7f0b0370;

        public static final int img_delete = 0x7f0b0382;

        public static final int img_switch = 0x7f0b03b4;

        public static final int img_type = 0x7f0b03b7;

        public static final int indoor_bar_container = 0x7f0b03bf;

        /**
         * This field shares its name with the nested layout holder. Inside NaviViewIds, a simple
         * name that could be a variable or a type is read as the variable. An expression like
         * layout.lib_navi_prompt_layout written here would then try to select a member of an int
         * and fail to compile, so code in this class must write NaviResources.layout for the
         * holder.
         */
        public static final int layout = 0x7f0b04ea;

        public static final int layout_my_location = 0x7f0b052d;

        public static final int layout_route_info = 0x7f0b053c;

        public static final int layout_top_container = 0x7f0b055b;

        public static final int layout_top_content = 0x7f0b055c;

        public static final int loading_mask = 0x7f0b059b;

        public static final int map_view = 0x7f0b05ae;

        public static final int mid_dlg = 0x7f0b05e9;

        public static final int my_btn_navi_exit = 0x7f0b061c;

        public static final int my_btn_navi_settings = 0x7f0b061d;

        public static final int my_layout_bottom_left = 0x7f0b061e;

        public static final int my_layout_bottom_right = 0x7f0b061f;

        public static final int normal_guide_view = 0x7f0b0646;

        public static final int normal_layout = 0x7f0b0647;

        public static final int normal_panel_top_ly = 0x7f0b0649;

        public static final int normal_remain = 0x7f0b064a;

        public static final int npc_guide_view_stub = 0x7f0b0655;

        public static final int poi_dest = 0x7f0b0681;

        public static final int poi_input = 0x7f0b0682;

        public static final int poi_start = 0x7f0b0683;

        public static final int recycler_view = 0x7f0b06bc;

        public static final int rl_bike_top_guide = 0x7f0b06e4;

        public static final int segment_guide_view = 0x7f0b0747;

        public static final int sensor_adjust_iv = 0x7f0b0752;

        public static final int sensor_adjust_iv_close = 0x7f0b0753;

        public static final int sensor_adjust_layout = 0x7f0b0754;

        public static final int sensor_adjust_tv = 0x7f0b0755;

        public static final int setting_mask = 0x7f0b075a;

        public static final int setting_mask_quit = 0x7f0b075b;

        public static final int setting_panel = 0x7f0b075c;

        public static final int six_dof_guide = 0x7f0b076c;

        public static final int speed_layout = 0x7f0b0799;

        public static final int speed_tv = 0x7f0b079a;

        public static final int switch_3d = 0x7f0b07db;

        public static final int switch_layout = 0x7f0b07df;

        public static final int switch_tx1 = 0x7f0b07e2;

        public static final int switch_tx2 = 0x7f0b07e3;

        public static final int sync_view = 0x7f0b07e5;

        public static final int tab_layout = 0x7f0b07e8;

        public static final int test = 0x7f0b07fd;

        public static final int test2 = 0x7f0b07fe;

        public static final int title = 0x7f0b0838;

        public static final int top_hint_iv = 0x7f0b08bc;

        public static final int top_hint_layout = 0x7f0b08bd;

        public static final int top_hint_tv = 0x7f0b08be;

        public static final int tv_address = 0x7f0b08f8;

        public static final int tv_distance = 0x7f0b093c;

        public static final int tv_gps_hint = 0x7f0b0952;

        public static final int tv_gps_weak = 0x7f0b0954;

        public static final int tv_load_state = 0x7f0b097d;

        public static final int tv_location_status = 0x7f0b097f;

        public static final int tv_name = 0x7f0b099f;

        public static final int tv_route_distance = 0x7f0b09b7;

        public static final int tv_route_recommend = 0x7f0b09b8;

        public static final int tv_route_time = 0x7f0b09b9;

        public static final int tv_speed_unit = 0x7f0b09d5;

        public static final int tv_title = 0x7f0b09ee;

        public static final int user_guide = 0x7f0b0a2b;

        public static final int user_npc = 0x7f0b0a2d;

        public static final int view_prompt_text = 0x7f0b0a4e;

        public static final int vw_scroll = 0x7f0b0a62;

        public static final int walk_navi_youdao_inner_empty_top = 0x7f0b0a6b;

        public static final int wnavi_page_emptytop_layout = 0x7f0b0a83;

        public static final int wnavi_page_youdao_container = 0x7f0b0a84;

        private NaviViewIds() {
            // This utility class is not publicly instantiable.
        }
    }
}
