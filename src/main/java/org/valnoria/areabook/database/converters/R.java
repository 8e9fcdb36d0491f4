package org.valnoria.areabook.database.converters;

/**
 * Wrapper class that exposes the resources associated with the artifact.
 */
public final class R {
  private R() {
  }

  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 2130771996;

    private anim() {
    }
  }

  public static final class animator {
    public static int fragment_close_enter = 2130837507;

    public static int fragment_close_exit = 2130837508;

    public static int fragment_fade_enter = 2130837509;

    public static int fragment_fade_exit = 2130837510;

    public static int fragment_open_enter = 2130837511;

    public static int fragment_open_exit = 2130837512;

    private animator() {
    }
  }

  public static final class attr {
    public static int alpha = 2130968631;

    public static int coordinatorLayoutStyle = 2130968945;

    public static int font = 2130969152;

    public static int fontProviderAuthority = 2130969154;

    public static int fontProviderCerts = 2130969155;

    public static int fontProviderFetchStrategy = 2130969157;

    public static int fontProviderFetchTimeout = 2130969158;

    public static int fontProviderPackage = 2130969159;

    public static int fontProviderQuery = 2130969160;

    public static int fontProviderSystemFontFamily = 2130969161;

    public static int fontStyle = 2130969162;

    public static int fontVariationSettings = 2130969163;

    public static int fontWeight = 2130969164;

    public static int keylines = 2130969271;

    public static int lStar = 2130969272;

    public static int layout_anchor = 2130969288;

    public static int layout_anchorGravity = 2130969289;

    public static int layout_behavior = 2130969290;

    public static int layout_dodgeInsetEdges = 2130969339;

    public static int layout_insetEdge = 2130969349;

    public static int layout_keyline = 2130969350;

    public static int nestedScrollViewStyle = 2130969524;

    public static int queryPatterns = 2130969617;

    public static int shortcutMatchRequired = 2130969683;

    public static int statusBarBackground = 2130969762;

    public static int ttcIndex = 2130969982;

    private attr() {
    }
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 2131099676;

    public static int androidx_core_secondary_text_default_material_light = 2131099677;

    public static int notification_action_color_filter = 2131100461;

    public static int notification_icon_bg_color = 2131100462;

    public static int ripple_material_light = 2131100481;

    public static int secondary_text_default_material_light = 2131100483;

    private color() {
    }
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165275;

    public static int compat_button_inset_vertical_material = 2131165276;

    public static int compat_button_padding_horizontal_material = 2131165277;

    public static int compat_button_padding_vertical_material = 2131165278;

    public static int compat_control_corner_material = 2131165279;

    public static int compat_notification_large_icon_max_height = 2131165280;

    public static int compat_notification_large_icon_max_width = 2131165281;

    public static int notification_action_icon_size = 2131166010;

    public static int notification_action_text_size = 2131166011;

    public static int notification_big_circle_margin = 2131166012;

    public static int notification_content_margin_start = 2131166013;

    public static int notification_large_icon_height = 2131166014;

    public static int notification_large_icon_width = 2131166015;

    public static int notification_main_column_padding_top = 2131166016;

    public static int notification_media_narrow_margin = 2131166017;

    public static int notification_right_icon_size = 2131166018;

    public static int notification_right_side_padding_top = 2131166019;

    public static int notification_small_icon_background_padding = 2131166020;

    public static int notification_small_icon_size_as_large = 2131166021;

    public static int notification_subtext_size = 2131166022;

    public static int notification_top_pad = 2131166023;

    public static int notification_top_pad_large_text = 2131166024;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int church_symbol = 2131230897;

    public static int church_symbol_dark = 2131230898;

    public static int church_wordmark = 2131230899;

    public static int church_wordmark_dark = 2131230900;

    public static int notification_action_background = 2131231380;

    public static int notification_bg = 2131231381;

    public static int notification_bg_low = 2131231382;

    public static int notification_bg_low_normal = 2131231383;

    public static int notification_bg_low_pressed = 2131231384;

    public static int notification_bg_normal = 2131231385;

    public static int notification_bg_normal_pressed = 2131231386;

    public static int notification_icon_background = 2131231387;

    public static int notification_template_icon_bg = 2131231389;

    public static int notification_template_icon_low_bg = 2131231390;

    public static int notification_tile_bg = 2131231391;

    public static int notify_panel_notification_icon_bg = 2131231392;

    private drawable() {
    }
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 2131361807;

    public static int accessibility_custom_action_0 = 2131361808;

    public static int accessibility_custom_action_1 = 2131361809;

    public static int accessibility_custom_action_10 = 2131361810;

    public static int accessibility_custom_action_11 = 2131361811;

    public static int accessibility_custom_action_12 = 2131361812;

    public static int accessibility_custom_action_13 = 2131361813;

    public static int accessibility_custom_action_14 = 2131361814;

    public static int accessibility_custom_action_15 = 2131361815;

    public static int accessibility_custom_action_16 = 2131361816;

    public static int accessibility_custom_action_17 = 2131361817;

    public static int accessibility_custom_action_18 = 2131361818;

    public static int accessibility_custom_action_19 = 2131361819;

    public static int accessibility_custom_action_2 = 2131361820;

    public static int accessibility_custom_action_20 = 2131361821;

    public static int accessibility_custom_action_21 = 2131361822;

    public static int accessibility_custom_action_22 = 2131361823;

    public static int accessibility_custom_action_23 = 2131361824;

    public static int accessibility_custom_action_24 = 2131361825;

    public static int accessibility_custom_action_25 = 2131361826;

    public static int accessibility_custom_action_26 = 2131361827;

    public static int accessibility_custom_action_27 = 2131361828;

    public static int accessibility_custom_action_28 = 2131361829;

    public static int accessibility_custom_action_29 = 2131361830;

    public static int accessibility_custom_action_3 = 2131361831;

    public static int accessibility_custom_action_30 = 2131361832;

    public static int accessibility_custom_action_31 = 2131361833;

    public static int accessibility_custom_action_4 = 2131361834;

    public static int accessibility_custom_action_5 = 2131361835;

    public static int accessibility_custom_action_6 = 2131361836;

    public static int accessibility_custom_action_7 = 2131361837;

    public static int accessibility_custom_action_8 = 2131361838;

    public static int accessibility_custom_action_9 = 2131361839;

    public static int action_container = 2131361851;

    public static int action_divider = 2131361853;

    public static int action_image = 2131361854;

    public static int action_text = 2131361860;

    public static int actions = 2131361861;

    public static int async = 2131361891;

    public static int blocking = 2131361906;

    public static int bottom = 2131361909;

    public static int chronometer = 2131361939;

    public static int dialog_button = 2131361984;

    public static int end = 2131362011;

    public static int forever = 2131362097;

    public static int fragment_container_view_tag = 2131362098;

    public static int icon = 2131362122;

    public static int icon_group = 2131362124;

    public static int info = 2131362138;

    public static int italic = 2131362143;

    public static int left = 2131362151;

    public static int line1 = 2131362155;

    public static int line3 = 2131362156;

    public static int none = 2131362251;

    public static int normal = 2131362252;

    public static int notification_background = 2131362254;

    public static int notification_main_column = 2131362255;

    public static int notification_main_column_container = 2131362256;

    public static int right = 2131362311;

    public static int right_icon = 2131362313;

    public static int right_side = 2131362314;

    public static int special_effects_controller_view_tag = 2131362363;

    public static int start = 2131362377;

    public static int tag_accessibility_actions = 2131362392;

    public static int tag_accessibility_clickable_spans = 2131362393;

    public static int tag_accessibility_heading = 2131362394;

    public static int tag_accessibility_pane_title = 2131362395;

    public static int tag_on_apply_window_listener = 2131362396;

    public static int tag_on_receive_content_listener = 2131362397;

    public static int tag_on_receive_content_mime_types = 2131362398;

    public static int tag_screen_reader_focusable = 2131362399;

    public static int tag_state_description = 2131362400;

    public static int tag_transition_group = 2131362401;

    public static int tag_unhandled_key_event_manager = 2131362402;

    public static int tag_unhandled_key_listeners = 2131362403;

    public static int tag_window_insets_animation_callback = 2131362404;

    public static int text = 2131362406;

    public static int text2 = 2131362407;

    public static int time = 2131362426;

    public static int title = 2131362428;

    public static int top = 2131362432;

    public static int view_tree_lifecycle_owner = 2131362460;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131362461;

    public static int view_tree_saved_state_registry_owner = 2131362462;

    public static int view_tree_view_model_store_owner = 2131362463;

    public static int visible_removing_fragment_view_tag = 2131362465;

    private id() {
    }
  }

  public static final class integer {
    public static int google_play_services_version = 2131427339;

    public static int status_bar_notification_info_maxnum = 2131427402;

    private integer() {
    }
  }

  public static final class layout {
    public static int custom_dialog = 2131558437;

    public static int notification_action = 2131558525;

    public static int notification_action_tombstone = 2131558526;

    public static int notification_template_custom_big = 2131558533;

    public static int notification_template_icon_group = 2131558534;

    public static int notification_template_part_chronometer = 2131558538;

    public static int notification_template_part_time = 2131558539;

    private layout() {
    }
  }

  public static final class raw {
    public static int firebase_common_keep = 2131886080;

    public static int firebase_crashlytics_keep = 2131886081;

    private raw() {
    }
  }

  public static final class string {
    public static int androidx_startup = 2131951759;

    public static int church_symbol_dark_image_asset_id = 2131951998;

    public static int church_symbol_image_asset_id = 2131951999;

    public static int church_wordmark_dark_image_asset_id = 2131952000;

    public static int church_workmark_image_asset_id = 2131952001;

    public static int common_google_play_services_unknown_issue = 2131952071;

    public static int status_bar_notification_info_overflow = 2131954130;

    private string() {
    }
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132017702;

    public static int TextAppearance_Compat_Notification_Info = 2132017703;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017705;

    public static int TextAppearance_Compat_Notification_Time = 2132017708;

    public static int TextAppearance_Compat_Notification_Title = 2132017710;

    public static int Widget_Compat_NotificationActionContainer = 2132018077;

    public static int Widget_Compat_NotificationActionText = 2132018078;

    public static int Widget_Support_CoordinatorLayout = 2132018387;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] Capability = {2130969617, 2130969683};

    public static int Capability_queryPatterns;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968631, 2130969272};

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] CoordinatorLayout = {2130969271, 2130969762};

    public static int[] CoordinatorLayout_Layout = {16842931, 2130969288, 2130969289, 2130969290, 2130969339,
        2130969349, 2130969350};

    public static int CoordinatorLayout_Layout_android_layout_gravity;

    public static int CoordinatorLayout_Layout_layout_anchor = 1;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static int CoordinatorLayout_Layout_layout_behavior = 3;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static int CoordinatorLayout_Layout_layout_keyline = 6;

    public static int CoordinatorLayout_keylines;

    public static int CoordinatorLayout_statusBarBackground = 1;

    public static int[] FontFamily = {2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
        2130969160, 2130969161};

    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969152, 2130969162,
        2130969163, 2130969164, 2130969982};

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] Fragment = {16842755, 16842960, 16842961};

    public static int[] FragmentContainerView = {16842755, 16842961};

    public static int FragmentContainerView_android_name;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name;

    public static int Fragment_android_tag = 2;

    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] GradientColorItem = {16843173, 16844052};

    private styleable() {
    }
  }
}
