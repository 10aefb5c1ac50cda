package com.bumptech.glide;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130968894;
        public static final int fontProviderAuthority = 2130968896;
        public static final int fontProviderCerts = 2130968897;
        public static final int fontProviderFetchStrategy = 2130968898;
        public static final int fontProviderFetchTimeout = 2130968899;
        public static final int fontProviderPackage = 2130968900;
        public static final int fontProviderQuery = 2130968901;
        public static final int fontStyle = 2130968902;
        public static final int fontWeight = 2130968904;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099869;
        public static final int notification_icon_bg_color = 2131099870;
        public static final int ripple_material_light = 2131099969;
        public static final int secondary_text_default_material_light = 2131099971;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165274;
        public static final int compat_button_inset_vertical_material = 2131165275;
        public static final int compat_button_padding_horizontal_material = 2131165276;
        public static final int compat_button_padding_vertical_material = 2131165277;
        public static final int compat_control_corner_material = 2131165278;
        public static final int notification_action_icon_size = 2131165428;
        public static final int notification_action_text_size = 2131165429;
        public static final int notification_big_circle_margin = 2131165430;
        public static final int notification_content_margin_start = 2131165431;
        public static final int notification_large_icon_height = 2131165432;
        public static final int notification_large_icon_width = 2131165433;
        public static final int notification_main_column_padding_top = 2131165434;
        public static final int notification_media_narrow_margin = 2131165435;
        public static final int notification_right_icon_size = 2131165436;
        public static final int notification_right_side_padding_top = 2131165437;
        public static final int notification_small_icon_background_padding = 2131165438;
        public static final int notification_small_icon_size_as_large = 2131165439;
        public static final int notification_subtext_size = 2131165440;
        public static final int notification_top_pad = 2131165441;
        public static final int notification_top_pad_large_text = 2131165442;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131230990;
        public static final int notification_bg = 2131230991;
        public static final int notification_bg_low = 2131230992;
        public static final int notification_bg_low_normal = 2131230993;
        public static final int notification_bg_low_pressed = 2131230994;
        public static final int notification_bg_normal = 2131230995;
        public static final int notification_bg_normal_pressed = 2131230996;
        public static final int notification_icon_background = 2131230997;
        public static final int notification_template_icon_bg = 2131230998;
        public static final int notification_template_icon_low_bg = 2131230999;
        public static final int notification_tile_bg = 2131231000;
        public static final int notify_panel_notification_icon_bg = 2131231001;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296288;
        public static final int action_divider = 2131296290;
        public static final int action_image = 2131296291;
        public static final int action_text = 2131296301;
        public static final int actions = 2131296304;
        public static final int async = 2131296321;
        public static final int blocking = 2131296335;
        public static final int chronometer = 2131296422;
        public static final int forever = 2131296601;
        public static final int icon = 2131296623;
        public static final int icon_group = 2131296624;
        public static final int info = 2131296660;
        public static final int italic = 2131296663;
        public static final int line1 = 2131296792;
        public static final int line3 = 2131296793;
        public static final int normal = 2131296893;
        public static final int notification_background = 2131296894;
        public static final int notification_main_column = 2131296895;
        public static final int notification_main_column_container = 2131296896;
        public static final int right_icon = 2131297276;
        public static final int right_side = 2131297277;
        public static final int tag_transition_group = 2131297406;
        public static final int text = 2131297409;
        public static final int text2 = 2131297410;
        public static final int time = 2131297431;
        public static final int title = 2131297433;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361822;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131493207;
        public static final int notification_action_tombstone = 2131493208;
        public static final int notification_template_custom_big = 2131493215;
        public static final int notification_template_icon_group = 2131493216;
        public static final int notification_template_part_chronometer = 2131493220;
        public static final int notification_template_part_time = 2131493221;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131756082;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131820871;
        public static final int TextAppearance_Compat_Notification_Info = 2131820872;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820874;
        public static final int TextAppearance_Compat_Notification_Time = 2131820877;
        public static final int TextAppearance_Compat_Notification_Title = 2131820879;
        public static final int Widget_Compat_NotificationActionContainer = 2131821054;
        public static final int Widget_Compat_NotificationActionText = 2131821055;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = { 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968894, 2130968902, 2130968903, 2130968904, 2130969412 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
