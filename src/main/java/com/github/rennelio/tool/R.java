package com.github.rennelio.tool;

public final class R {
    private R() {}

    public static final class attr {
        public static final int promptDialogTheme = 2130969773;

        private attr() {}
        public static final int backgroundTint = 2130968672;
        public static final int cardBackgroundColor = 2130968800;
        public static final int cardBottomRadius = 2130968801;
        public static final int cardCornerRadius = 2130968802;
        public static final int cardSimple = 2130968807;
        public static final int cardTopRadius = 2130968808;
        public static final int clear_icon = 2130968869;
        public static final int dial_border_color = 2130969057;
        public static final int dial_border_stroke = 2130969058;
        public static final int dial_strap_end_color = 2130969059;
        public static final int dial_strap_height = 2130969060;
        public static final int dial_strap_start_color = 2130969061;
        public static final int diffuse_color = 2130969065;
        public static final int diffuse_count = 2130969066;
        public static final int diffuse_delay = 2130969067;
        public static final int diffuse_end_alpha = 2130969068;
        public static final int diffuse_every_step = 2130969069;
        public static final int diffuse_every_time = 2130969070;
        public static final int diffuse_start_alpha = 2130969071;
        public static final int diffuse_width = 2130969072;
        public static final int dot_color = 2130969085;
        public static final int dot_size = 2130969086;
        public static final int elevation = 2130969135;
        public static final int fabAlignMode = 2130969184;
        public static final int fabAnimMode = 2130969188;
        public static final int fabCradleMargin = 2130969190;
        public static final int fabCradleRoundedCornerRadius = 2130969191;
        public static final int fabCradleVerticalOffset = 2130969192;
        public static final int gb_disable_alpha = 2130969263;
        public static final int gb_disable_color = 2130969264;
        public static final int gb_enabled = 2130969265;
        public static final int gb_end_color = 2130969266;
        public static final int gb_float_disable_alpha = 2130969267;
        public static final int gb_float_enabled = 2130969268;
        public static final int gb_float_end_color = 2130969269;
        public static final int gb_float_start_color = 2130969270;
        public static final int gb_start_color = 2130969271;
        public static final int gb_stroke_width = 2130969272;
        public static final int heightRatio = 2130969290;
        public static final int hideOnExpand = 2130969299;
        public static final int hide_password_icon = 2130969303;
        public static final int isCustomColor = 2130969346;
        public static final int maskColor = 2130969536;
        public static final int preferenceDivider = 2130969741;
        public static final int preferenceImage = 2130969742;
        public static final int preferenceImageTint = 2130969743;
        public static final int preferenceIndicator = 2130969744;
        public static final int preferenceReverse = 2130969745;
        public static final int preferenceSummary = 2130969746;
        public static final int preferenceSummaryAppearance = 2130969747;
        public static final int preferenceSummaryColor = 2130969748;
        public static final int preferenceSummarySize = 2130969749;
        public static final int preferenceText = 2130969750;
        public static final int preferenceTextAppearance = 2130969751;
        public static final int preferenceTextColor = 2130969752;
        public static final int preferenceTextMaxWidth = 2130969753;
        public static final int preferenceTextMinWidth = 2130969754;
        public static final int preferenceTextSize = 2130969755;
        public static final int preferenceTitle = 2130969756;
        public static final int preferenceTitleAppearance = 2130969757;
        public static final int preferenceTitleColor = 2130969758;
        public static final int preferenceTitleDrawableEnd = 2130969759;
        public static final int preferenceTitleDrawablePadding = 2130969760;
        public static final int preferenceTitleDrawableStart = 2130969761;
        public static final int preferenceTitleSize = 2130969762;
        public static final int preferenceType = 2130969763;
        public static final int prompt_background = 2130969774;
        public static final int prompt_gravity = 2130969775;
        public static final int prompt_icon_failed = 2130969776;
        public static final int prompt_icon_info = 2130969777;
        public static final int prompt_icon_normal_size = 2130969778;
        public static final int prompt_icon_progress_default_size = 2130969779;
        public static final int prompt_icon_progress_large_size = 2130969780;
        public static final int prompt_icon_success = 2130969781;
        public static final int prompt_icon_tint_color = 2130969782;
        public static final int prompt_layout = 2130969783;
        public static final int prompt_margin_edge = 2130969784;
        public static final int prompt_text_color = 2130969785;
        public static final int radar_angle = 2130969796;
        public static final int radar_color = 2130969797;
        public static final int rectColor = 2130969807;
        public static final int rectCorners = 2130969808;
        public static final int rectSize = 2130969809;
        public static final int scan_bar = 2130969864;
        public static final int showPreferenceDividers = 2130969934;
        public static final int showPreferenceIndicator = 2130969935;
        public static final int showPreferenceSummary = 2130969936;
        public static final int show_password_icon = 2130969942;
        public static final int squareBase = 2130970036;
        public static final int sticker_background_scale_type = 2130970062;
        public static final int sticker_background_src = 2130970063;
        public static final int sticker_shape_corners = 2130970064;
        public static final int sticker_shape_is_circle = 2130970065;
        public static final int sticker_shape_relative_height = 2130970066;
        public static final int sticker_shape_relative_width = 2130970067;
        public static final int text_error_des = 2130970194;
    }

    public static final class color {
        public static final int dft_prompt_icon_tint_color = 2131099924;
        public static final int dft_prompt_text_color = 2131099925;

        private color() {}
    }

    public static final class dimen {
        public static final int dft_prompt_icon_progress_default_size = 2131165351;
        public static final int dft_prompt_icon_progress_large_size = 2131165352;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_outline_info_48 = 2131231458;
        public static final int ic_round_close_48 = 2131231475;
        public static final int ic_round_done_48 = 2131231476;
        public static final int prompt_dft_background = 2131231906;

        private drawable() {}
    }

    public static final class id {
        public static final int center = 2131427746;
        public static final int center_crop = 2131427749;
        public static final int end = 2131427967;
        public static final int rennelio_tool_insets_apply_info = 2131428580;
        public static final int preference_item_image = 2131429001;
        public static final int preference_item_summary = 2131429002;
        public static final int preference_item_switch = 2131429003;
        public static final int preference_item_text = 2131429004;
        public static final int preference_item_title = 2131429005;
        public static final int preference_item_title_layout = 2131429006;
        public static final int scale = 2131429132;
        public static final int scan_code_layout_bottom = 2131429136;
        public static final int scan_code_layout_top = 2131429137;
        public static final int slide = 2131429236;
        public static final int triggerDelayKey = 2131429580;
        public static final int triggerLastTimeKey = 2131429581;
        public static final int view_prompt_img = 2131429965;
        public static final int view_prompt_text = 2131429966;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_prompt = 2131624072;
        public static final int layout_preference_item_image_full = 2131624321;
        public static final int layout_preference_item_image_simple = 2131624322;
        public static final int layout_preference_item_none_full = 2131624323;
        public static final int layout_preference_item_none_simple = 2131624324;
        public static final int layout_preference_item_switch_full = 2131624325;
        public static final int layout_preference_item_switch_simple = 2131624326;
        public static final int layout_preference_item_text_full = 2131624327;
        public static final int layout_preference_item_text_simple = 2131624328;
        public static final int layout_preference_item_text_wrap = 2131624329;

        private layout() {}
    }

    public static final class style {
        public static final int BasePromptDialogTheme = 2132148529;
        public static final int Widget_ToolKit_BottomSheetLayout = 2132149483;

        private style() {}
    }

    public static final class styleable {
        public static final int[] BottomSheetLayout = new int[]{
            R.attr.backgroundTint,
            R.attr.elevation,
            R.attr.fabAlignMode,
            R.attr.fabAnimMode,
            R.attr.fabCradleMargin,
            R.attr.fabCradleRoundedCornerRadius,
            R.attr.fabCradleVerticalOffset,
            R.attr.hideOnExpand
        };
        public static final int BottomSheetLayout_backgroundTint = 0;
        public static final int BottomSheetLayout_elevation = 1;
        public static final int BottomSheetLayout_fabAlignMode = 2;
        public static final int BottomSheetLayout_fabAnimMode = 3;
        public static final int BottomSheetLayout_fabCradleMargin = 4;
        public static final int BottomSheetLayout_fabCradleRoundedCornerRadius = 5;
        public static final int BottomSheetLayout_fabCradleVerticalOffset = 6;
        public static final int BottomSheetLayout_hideOnExpand = 7;
        public static final int[] CardSimpleLayout = new int[]{
            R.attr.cardBackgroundColor,
            R.attr.cardBottomRadius,
            R.attr.cardCornerRadius,
            R.attr.cardSimple,
            R.attr.cardTopRadius
        };
        public static final int CardSimpleLayout_cardBackgroundColor = 0;
        public static final int CardSimpleLayout_cardBottomRadius = 1;
        public static final int CardSimpleLayout_cardCornerRadius = 2;
        public static final int CardSimpleLayout_cardSimple = 3;
        public static final int CardSimpleLayout_cardTopRadius = 4;
        public static final int[] ClearEditText = new int[]{R.attr.clear_icon};
        public static final int ClearEditText_clear_icon = 0;
        public static final int[] DialStickerLayout = new int[]{
            R.attr.dial_border_color,
            R.attr.dial_border_stroke,
            R.attr.dial_strap_end_color,
            R.attr.dial_strap_height,
            R.attr.dial_strap_start_color
        };
        public static final int DialStickerLayout_dial_border_color = 0;
        public static final int DialStickerLayout_dial_border_stroke = 1;
        public static final int DialStickerLayout_dial_strap_end_color = 2;
        public static final int DialStickerLayout_dial_strap_height = 3;
        public static final int DialStickerLayout_dial_strap_start_color = 4;
        public static final int[] DiffuseLayout = new int[]{
            R.attr.diffuse_color,
            R.attr.diffuse_count,
            R.attr.diffuse_delay,
            R.attr.diffuse_end_alpha,
            R.attr.diffuse_every_step,
            R.attr.diffuse_every_time,
            R.attr.diffuse_start_alpha,
            R.attr.diffuse_width
        };
        public static final int DiffuseLayout_diffuse_color = 0;
        public static final int DiffuseLayout_diffuse_count = 1;
        public static final int DiffuseLayout_diffuse_delay = 2;
        public static final int DiffuseLayout_diffuse_end_alpha = 3;
        public static final int DiffuseLayout_diffuse_every_step = 4;
        public static final int DiffuseLayout_diffuse_every_time = 5;
        public static final int DiffuseLayout_diffuse_start_alpha = 6;
        public static final int DiffuseLayout_diffuse_width = 7;
        public static final int DotTextView_dot_color = 0;
        public static final int DotTextView_dot_size = 1;
        public static final int[] DotTextView = new int[]{R.attr.dot_color, R.attr.dot_size};
        public static final int[] GradientButton = new int[]{
            R.attr.gb_disable_alpha,
            R.attr.gb_disable_color,
            R.attr.gb_enabled,
            R.attr.gb_end_color,
            R.attr.gb_start_color,
            R.attr.gb_stroke_width
        };
        public static final int GradientButton_gb_disable_alpha = 0;
        public static final int GradientButton_gb_disable_color = 1;
        public static final int GradientButton_gb_enabled = 2;
        public static final int GradientButton_gb_end_color = 3;
        public static final int GradientButton_gb_start_color = 4;
        public static final int GradientButton_gb_stroke_width = 5;
        public static final int[] GradientFloatButton = new int[]{
            R.attr.gb_float_disable_alpha,
            R.attr.gb_float_enabled,
            R.attr.gb_float_end_color,
            R.attr.gb_float_start_color
        };
        public static final int GradientFloatButton_gb_float_disable_alpha = 0;
        public static final int GradientFloatButton_gb_float_enabled = 1;
        public static final int GradientFloatButton_gb_float_end_color = 2;
        public static final int GradientFloatButton_gb_float_start_color = 3;
        public static final int[] PasswordEditText = new int[]{
            R.attr.hide_password_icon,
            R.attr.show_password_icon
        };
        public static final int PasswordEditText_hide_password_icon = 0;
        public static final int PasswordEditText_show_password_icon = 1;
        public static final int[] PreferenceItem = new int[]{
            R.attr.isCustomColor,
            R.attr.preferenceImage,
            R.attr.preferenceImageTint,
            R.attr.preferenceReverse,
            R.attr.preferenceSummary,
            R.attr.preferenceSummaryAppearance,
            R.attr.preferenceSummaryColor,
            R.attr.preferenceSummarySize,
            R.attr.preferenceText,
            R.attr.preferenceTextAppearance,
            R.attr.preferenceTextColor,
            R.attr.preferenceTextMaxWidth,
            R.attr.preferenceTextMinWidth,
            R.attr.preferenceTextSize,
            R.attr.preferenceTitle,
            R.attr.preferenceTitleAppearance,
            R.attr.preferenceTitleColor,
            R.attr.preferenceTitleDrawableEnd,
            R.attr.preferenceTitleDrawablePadding,
            R.attr.preferenceTitleDrawableStart,
            R.attr.preferenceTitleSize,
            R.attr.preferenceType,
            R.attr.showPreferenceSummary
        };
        public static final int PreferenceItem_isCustomColor = 0;
        public static final int PreferenceItem_preferenceImage = 1;
        public static final int PreferenceItem_preferenceImageTint = 2;
        public static final int PreferenceItem_preferenceReverse = 3;
        public static final int PreferenceItem_preferenceSummary = 4;
        public static final int PreferenceItem_preferenceSummaryAppearance = 5;
        public static final int PreferenceItem_preferenceSummaryColor = 6;
        public static final int PreferenceItem_preferenceSummarySize = 7;
        public static final int PreferenceItem_preferenceText = 8;
        public static final int PreferenceItem_preferenceTextAppearance = 9;
        public static final int PreferenceItem_preferenceTextColor = 10;
        public static final int PreferenceItem_preferenceTextMaxWidth = 11;
        public static final int PreferenceItem_preferenceTextMinWidth = 12;
        public static final int PreferenceItem_preferenceTextSize = 13;
        public static final int PreferenceItem_preferenceTitle = 14;
        public static final int PreferenceItem_preferenceTitleAppearance = 15;
        public static final int PreferenceItem_preferenceTitleColor = 16;
        public static final int PreferenceItem_preferenceTitleDrawableEnd = 17;
        public static final int PreferenceItem_preferenceTitleDrawablePadding = 18;
        public static final int PreferenceItem_preferenceTitleDrawableStart = 19;
        public static final int PreferenceItem_preferenceTitleSize = 20;
        public static final int PreferenceItem_preferenceType = 21;
        public static final int PreferenceItem_showPreferenceSummary = 22;
        public static final int[] PreferenceView = new int[]{
            R.attr.preferenceDivider,
            R.attr.preferenceIndicator,
            R.attr.showPreferenceDividers,
            R.attr.showPreferenceIndicator
        };
        public static final int PreferenceView_preferenceDivider = 0;
        public static final int PreferenceView_preferenceIndicator = 1;
        public static final int PreferenceView_showPreferenceDividers = 2;
        public static final int PreferenceView_showPreferenceIndicator = 3;
        public static final int[] PromptDialog = new int[]{
            R.attr.prompt_background,
            R.attr.prompt_gravity,
            R.attr.prompt_icon_failed,
            R.attr.prompt_icon_info,
            R.attr.prompt_icon_normal_size,
            R.attr.prompt_icon_progress_default_size,
            R.attr.prompt_icon_progress_large_size,
            R.attr.prompt_icon_success,
            R.attr.prompt_icon_tint_color,
            R.attr.prompt_layout,
            R.attr.prompt_margin_edge,
            R.attr.prompt_text_color
        };
        public static final int PromptDialog_prompt_background = 0;
        public static final int PromptDialog_prompt_gravity = 1;
        public static final int PromptDialog_prompt_icon_failed = 2;
        public static final int PromptDialog_prompt_icon_info = 3;
        public static final int PromptDialog_prompt_icon_normal_size = 4;
        public static final int PromptDialog_prompt_icon_progress_default_size = 5;
        public static final int PromptDialog_prompt_icon_progress_large_size = 6;
        public static final int PromptDialog_prompt_icon_success = 7;
        public static final int PromptDialog_prompt_icon_tint_color = 8;
        public static final int PromptDialog_prompt_layout = 9;
        public static final int PromptDialog_prompt_margin_edge = 10;
        public static final int PromptDialog_prompt_text_color = 11;
        public static final int[] RatioBottomSheetLayout = new int[]{R.attr.heightRatio};
        public static final int RatioBottomSheetLayout_heightRatio = 0;
        public static final int[] ScanCodeLayout = new int[]{
            R.attr.maskColor,
            R.attr.rectColor,
            R.attr.rectCorners,
            R.attr.rectSize,
            R.attr.scan_bar
        };
        public static final int ScanCodeLayout_maskColor = 0;
        public static final int ScanCodeLayout_rectColor = 1;
        public static final int ScanCodeLayout_rectCorners = 2;
        public static final int ScanCodeLayout_rectSize = 3;
        public static final int ScanCodeLayout_scan_bar = 4;
        public static final int[] ScanRadarView = new int[]{
            R.attr.radar_angle,
            R.attr.radar_color
        };
        public static final int ScanRadarView_radar_angle = 0;
        public static final int ScanRadarView_radar_color = 1;
        public static final int[] SquareImageView = new int[]{R.attr.squareBase};
        public static final int SquareImageView_squareBase = 0;
        public static final int[] StickerLayout = new int[]{
            R.attr.sticker_background_scale_type,
            R.attr.sticker_background_src,
            R.attr.sticker_shape_corners,
            R.attr.sticker_shape_is_circle,
            R.attr.sticker_shape_relative_height,
            R.attr.sticker_shape_relative_width
        };
        public static final int StickerLayout_sticker_background_scale_type = 0;
        public static final int StickerLayout_sticker_background_src = 1;
        public static final int StickerLayout_sticker_shape_corners = 2;
        public static final int StickerLayout_sticker_shape_is_circle = 3;
        public static final int StickerLayout_sticker_shape_relative_height = 4;
        public static final int StickerLayout_sticker_shape_relative_width = 5;
        public static final int[] WebViewWrapper = new int[]{R.attr.text_error_des};
        public static final int WebViewWrapper_text_error_des = 0;

        private styleable() {}
    }
}
