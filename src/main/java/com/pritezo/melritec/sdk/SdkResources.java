/*
 * Holds fixed integer resource identifiers in nested holder classes: drawables, view ids,
 * attribute ids, and a styleable group for DialView. The DialView array has the shape Android's
 * obtainStyledAttributes takes. Each DialView_ constant is the slot in that array, and so the
 * index into the returned TypedArray, for the attribute of the same suffix. The array and its
 * index constants must stay in step, since neither is derived from the other.
 */
package com.pritezo.melritec.sdk;

public final class SdkResources {
    /**
     * The private constructor keeps the outer holder from being instantiated, as the nested
     * holders do for themselves.
     */
    private SdkResources() {
    }

    /**
     * Drawable ids; the five fc_dial_custom_style_ entries take consecutive values from 2131231193
     * to 2131231197.
     */
    public static final class drawable {
        public static final int img_camera_black = 2131231763;
        public static final int fc_dial_custom_default_bg = 2131231192;
        public static final int fc_dial_custom_style_black = 2131231193;
        public static final int fc_dial_custom_style_gray = 2131231194;
        public static final int fc_dial_custom_style_green = 2131231195;
        public static final int fc_dial_custom_style_white = 2131231196;
        public static final int fc_dial_custom_style_yellow = 2131231197;

        private drawable() {
        }
    }


    /**
     * View ids, declared in no numeric order, so nothing here relies on their ordering.
     */
    public static final class ViewIds {
        public static final int circle = 2131427766;
        public static final int rectangle = 2131429048;
        public static final int center = 2131427746;
        public static final int right = 2131429076;
        public static final int center_crop = 2131427749;
        public static final int left = 2131428711;
        public static final int top = 2131429562;
        public static final int auto_crop = 2131427507;
        public static final int bottom = 2131427624;

        private ViewIds() {
        }
    }

    /**
     * Attribute ids, declared out of order but covering each value from 2130969108 to 2130969122
     * once; the styleable array below lists the same fifteen values in ascending order.
     */
    public static final class attr {
        public static final int dv_shape_height = 2130969118;
        public static final int dv_check_line_width = 2130969114;
        public static final int dv_check_line_color = 2130969112;
        public static final int dv_checked = 2130969115;
        public static final int dv_background_scale_type = 2130969109;
        public static final int dv_style_position = 2130969121;
        public static final int dv_background_src = 2130969110;
        public static final int dv_check_enabled = 2130969111;
        public static final int dv_shape_width = 2130969119;
        public static final int dv_check_line_padding = 2130969113;
        public static final int dv_style_base_on_width = 2130969120;
        public static final int dv_background_none_color = 2130969108;
        public static final int dv_style_src = 2130969122;
        public static final int dv_shape = 2130969116;
        public static final int dv_shape_corners = 2130969117;

        private attr() {
        }
    }

    public static final class styleable {
        /**
         * Final and assigned only in the static block below, so it is filled before any code can
         * read it.
         */
        public static final int[] DialView;
        /**
         * Each index names the DialView slot holding the matching attr id. For example, slot 10
         * holds 2130969118, which is attr.dv_shape_height.
         */
        public static final int DialView_dv_shape_height = 10;
        public static final int DialView_dv_check_line_width = 6;
        public static final int DialView_dv_check_line_color = 4;
        public static final int DialView_dv_checked = 7;
        public static final int DialView_dv_background_scale_type = 1;
        public static final int DialView_dv_style_position = 13;
        public static final int DialView_dv_background_src = 2;
        public static final int DialView_dv_check_enabled = 3;
        public static final int DialView_dv_shape_width = 11;
        public static final int DialView_dv_check_line_padding = 5;
        public static final int DialView_dv_style_base_on_width = 12;
        public static final int DialView_dv_background_none_color = 0;
        public static final int DialView_dv_style_src = 14;
        public static final int DialView_dv_shape = 8;
        public static final int DialView_dv_shape_corners = 9;

        static {
            // Slots are filled in ascending id order so that slot i holds the attr whose DialView_
            // constant is i. Reordering these lines without renumbering the constants would make
            // reads by index return a different attribute.
            int[] attrs = new int[15];
            attrs[0] = 2130969108;
            attrs[1] = 2130969109;
            attrs[2] = 2130969110;
            attrs[3] = 2130969111;
            attrs[4] = 2130969112;
            attrs[5] = 2130969113;
            attrs[6] = 2130969114;
            attrs[7] = 2130969115;
            attrs[8] = 2130969116;
            attrs[9] = 2130969117;
            attrs[10] = 2130969118;
            attrs[11] = 2130969119;
            attrs[12] = 2130969120;
            attrs[13] = 2130969121;
            attrs[14] = 2130969122;
            DialView = attrs;
        }

        private styleable() {
        }


    }
}
