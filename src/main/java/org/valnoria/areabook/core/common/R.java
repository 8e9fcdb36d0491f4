package org.valnoria.areabook.core.common;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 0x7f01001c;

    private anim() {
    }
  }

  public static final class animator {
    public static int fragment_close_enter = 0x7f020003;

    public static int fragment_close_exit = 0x7f020004;

    public static int fragment_fade_enter = 0x7f020005;

    public static int fragment_fade_exit = 0x7f020006;

    public static int fragment_open_enter = 0x7f020007;

    public static int fragment_open_exit = 0x7f020008;

    private animator() {
    }
  }

  public static final class attr {
    public static int alpha = 0x7f040037;

    public static int coordinatorLayoutStyle = 0x7f040171;

    public static int font = 0x7f040240;

    public static int fontProviderAuthority = 0x7f040242;

    public static int fontProviderCerts = 0x7f040243;

    public static int fontProviderFetchStrategy = 0x7f040245;

    public static int fontProviderFetchTimeout = 0x7f040246;

    public static int fontProviderPackage = 0x7f040247;

    public static int fontProviderQuery = 0x7f040248;

    public static int fontProviderSystemFontFamily = 0x7f040249;

    public static int fontStyle = 0x7f04024a;

    public static int fontVariationSettings = 0x7f04024b;

    public static int fontWeight = 0x7f04024c;

    public static int keylines = 0x7f0402b7;

    public static int lStar = 0x7f0402b8;

    public static int layout_anchor = 0x7f0402c8;

    public static int layout_anchorGravity = 0x7f0402c9;

    public static int layout_behavior = 0x7f0402ca;

    public static int layout_dodgeInsetEdges = 0x7f0402fb;

    public static int layout_insetEdge = 0x7f040305;

    public static int layout_keyline = 0x7f040306;

    public static int nestedScrollViewStyle = 0x7f0403b4;

    public static int queryPatterns = 0x7f040411;

    public static int shortcutMatchRequired = 0x7f040453;

    public static int statusBarBackground = 0x7f0404a2;

    public static int ttcIndex = 0x7f04057e;

    private attr() {
    }
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 0x7f06001c;

    public static int androidx_core_secondary_text_default_material_light = 0x7f06001d;

    public static int notification_action_color_filter = 0x7f06032d;

    public static int notification_icon_bg_color = 0x7f06032e;

    public static int ripple_material_light = 0x7f060341;

    public static int secondary_text_default_material_light = 0x7f060343;

    private color() {
    }
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 0x7f07005b;

    public static int compat_button_inset_vertical_material = 0x7f07005c;

    public static int compat_button_padding_horizontal_material = 0x7f07005d;

    public static int compat_button_padding_vertical_material = 0x7f07005e;

    public static int compat_control_corner_material = 0x7f07005f;

    public static int compat_notification_large_icon_max_height = 0x7f070060;

    public static int compat_notification_large_icon_max_width = 0x7f070061;

    public static int notification_action_icon_size = 0x7f07033a;

    public static int notification_action_text_size = 0x7f07033b;

    public static int notification_big_circle_margin = 0x7f07033c;

    public static int notification_content_margin_start = 0x7f07033d;

    public static int notification_large_icon_height = 0x7f07033e;

    public static int notification_large_icon_width = 0x7f07033f;

    public static int notification_main_column_padding_top = 0x7f070340;

    public static int notification_media_narrow_margin = 0x7f070341;

    public static int notification_right_icon_size = 0x7f070342;

    public static int notification_right_side_padding_top = 0x7f070343;

    public static int notification_small_icon_background_padding = 0x7f070344;

    public static int notification_small_icon_size_as_large = 0x7f070345;

    public static int notification_subtext_size = 0x7f070346;

    public static int notification_top_pad = 0x7f070347;

    public static int notification_top_pad_large_text = 0x7f070348;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int church_symbol = 0x7f0800b1;

    public static int church_symbol_dark = 0x7f0800b2;

    public static int church_wordmark = 0x7f0800b3;

    public static int church_wordmark_dark = 0x7f0800b4;

    public static int notification_action_background = 0x7f080294;

    public static int notification_bg = 0x7f080295;

    public static int notification_bg_low = 0x7f080296;

    public static int notification_bg_low_normal = 0x7f080297;

    public static int notification_bg_low_pressed = 0x7f080298;

    public static int notification_bg_normal = 0x7f080299;

    public static int notification_bg_normal_pressed = 0x7f08029a;

    public static int notification_icon_background = 0x7f08029b;

    public static int notification_template_icon_bg = 0x7f08029d;

    public static int notification_template_icon_low_bg = 0x7f08029e;

    public static int notification_tile_bg = 0x7f08029f;

    public static int notify_panel_notification_icon_bg = 0x7f0802a0;

    private drawable() {
    }
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 0x7f0a000f;

    public static int accessibility_custom_action_0 = 0x7f0a0010;

    public static int accessibility_custom_action_1 = 0x7f0a0011;

    public static int accessibility_custom_action_10 = 0x7f0a0012;

    public static int accessibility_custom_action_11 = 0x7f0a0013;

    public static int accessibility_custom_action_12 = 0x7f0a0014;

    public static int accessibility_custom_action_13 = 0x7f0a0015;

    public static int accessibility_custom_action_14 = 0x7f0a0016;

    public static int accessibility_custom_action_15 = 0x7f0a0017;

    public static int accessibility_custom_action_16 = 0x7f0a0018;

    public static int accessibility_custom_action_17 = 0x7f0a0019;

    public static int accessibility_custom_action_18 = 0x7f0a001a;

    public static int accessibility_custom_action_19 = 0x7f0a001b;

    public static int accessibility_custom_action_2 = 0x7f0a001c;

    public static int accessibility_custom_action_20 = 0x7f0a001d;

    public static int accessibility_custom_action_21 = 0x7f0a001e;

    public static int accessibility_custom_action_22 = 0x7f0a001f;

    public static int accessibility_custom_action_23 = 0x7f0a0020;

    public static int accessibility_custom_action_24 = 0x7f0a0021;

    public static int accessibility_custom_action_25 = 0x7f0a0022;

    public static int accessibility_custom_action_26 = 0x7f0a0023;

    public static int accessibility_custom_action_27 = 0x7f0a0024;

    public static int accessibility_custom_action_28 = 0x7f0a0025;

    public static int accessibility_custom_action_29 = 0x7f0a0026;

    public static int accessibility_custom_action_3 = 0x7f0a0027;

    public static int accessibility_custom_action_30 = 0x7f0a0028;

    public static int accessibility_custom_action_31 = 0x7f0a0029;

    public static int accessibility_custom_action_4 = 0x7f0a002a;

    public static int accessibility_custom_action_5 = 0x7f0a002b;

    public static int accessibility_custom_action_6 = 0x7f0a002c;

    public static int accessibility_custom_action_7 = 0x7f0a002d;

    public static int accessibility_custom_action_8 = 0x7f0a002e;

    public static int accessibility_custom_action_9 = 0x7f0a002f;

    public static int action_container = 0x7f0a003b;

    public static int action_divider = 0x7f0a003d;

    public static int action_image = 0x7f0a003e;

    public static int action_text = 0x7f0a0044;

    public static int actions = 0x7f0a0045;

    public static int async = 0x7f0a0063;

    public static int blocking = 0x7f0a0072;

    public static int bottom = 0x7f0a0075;

    public static int chronometer = 0x7f0a0093;

    public static int dialog_button = 0x7f0a00c0;

    public static int end = 0x7f0a00db;

    public static int forever = 0x7f0a0131;

    public static int fragment_container_view_tag = 0x7f0a0132;

    public static int icon = 0x7f0a014a;

    public static int icon_group = 0x7f0a014c;

    public static int info = 0x7f0a015a;

    public static int italic = 0x7f0a015f;

    public static int left = 0x7f0a0167;

    public static int line1 = 0x7f0a016b;

    public static int line3 = 0x7f0a016c;

    public static int none = 0x7f0a01cb;

    public static int normal = 0x7f0a01cc;

    public static int notification_background = 0x7f0a01ce;

    public static int notification_main_column = 0x7f0a01cf;

    public static int notification_main_column_container = 0x7f0a01d0;

    public static int right = 0x7f0a0207;

    public static int right_icon = 0x7f0a0209;

    public static int right_side = 0x7f0a020a;

    public static int special_effects_controller_view_tag = 0x7f0a023b;

    public static int start = 0x7f0a0249;

    public static int tag_accessibility_actions = 0x7f0a0258;

    public static int tag_accessibility_clickable_spans = 0x7f0a0259;

    public static int tag_accessibility_heading = 0x7f0a025a;

    public static int tag_accessibility_pane_title = 0x7f0a025b;

    public static int tag_on_apply_window_listener = 0x7f0a025c;

    public static int tag_on_receive_content_listener = 0x7f0a025d;

    public static int tag_on_receive_content_mime_types = 0x7f0a025e;

    public static int tag_screen_reader_focusable = 0x7f0a025f;

    public static int tag_state_description = 0x7f0a0260;

    public static int tag_transition_group = 0x7f0a0261;

    public static int tag_unhandled_key_event_manager = 0x7f0a0262;

    public static int tag_unhandled_key_listeners = 0x7f0a0263;

    public static int tag_window_insets_animation_callback = 0x7f0a0264;

    public static int text = 0x7f0a0266;

    public static int text2 = 0x7f0a0267;

    public static int time = 0x7f0a027a;

    public static int title = 0x7f0a027c;

    public static int top = 0x7f0a0280;

    public static int view_tree_lifecycle_owner = 0x7f0a029c;

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a029d;

    public static int view_tree_saved_state_registry_owner = 0x7f0a029e;

    public static int view_tree_view_model_store_owner = 0x7f0a029f;

    public static int visible_removing_fragment_view_tag = 0x7f0a02a1;

    private id() {
    }
  }

  public static final class integer {
    public static int google_play_services_version = 0x7f0b000b;

    public static int status_bar_notification_info_maxnum = 0x7f0b004a;

    private integer() {
    }
  }

  public static final class layout {
    public static int custom_dialog = 0x7f0d0025;

    public static int notification_action = 0x7f0d007d;

    public static int notification_action_tombstone = 0x7f0d007e;

    public static int notification_template_custom_big = 0x7f0d0085;

    public static int notification_template_icon_group = 0x7f0d0086;

    public static int notification_template_part_chronometer = 0x7f0d008a;

    public static int notification_template_part_time = 0x7f0d008b;

    private layout() {
    }
  }

  public static final class raw {
    public static int firebase_common_keep = 0x7f120000;

    public static int firebase_crashlytics_keep = 0x7f120001;

    private raw() {
    }
  }

  public static final class string {
    public static int androidx_startup = 0x7f13008f;

    public static int church_symbol_dark_image_asset_id = 0x7f13017e;

    public static int church_symbol_image_asset_id = 0x7f13017f;

    public static int church_wordmark_dark_image_asset_id = 0x7f130180;

    public static int church_workmark_image_asset_id = 0x7f130181;

    public static int common_google_play_services_unknown_issue = 0x7f1301c7;

    public static int status_bar_notification_info_overflow = 0x7f1309d2;

    private string() {
    }
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 0x7f140226;

    public static int TextAppearance_Compat_Notification_Info = 0x7f140227;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f140229;

    public static int TextAppearance_Compat_Notification_Time = 0x7f14022c;

    public static int TextAppearance_Compat_Notification_Title = 0x7f14022e;

    public static int Widget_Compat_NotificationActionContainer = 0x7f14039d;

    public static int Widget_Compat_NotificationActionText = 0x7f14039e;

    public static int Widget_Support_CoordinatorLayout = 0x7f1404d3;

    private style() {
    }
  }

  public static final class styleable {
    public static int Capability_queryPatterns;

    public static int Capability_shortcutMatchRequired = 1;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int CoordinatorLayout_Layout_android_layout_gravity;

    public static int CoordinatorLayout_Layout_layout_anchor = 1;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static int CoordinatorLayout_Layout_layout_behavior = 3;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static int CoordinatorLayout_Layout_layout_keyline = 6;

    public static int CoordinatorLayout_keylines;

    public static int CoordinatorLayout_statusBarBackground = 1;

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

    public static int FragmentContainerView_android_name;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name;

    public static int Fragment_android_tag = 2;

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

    public static int[] Capability = {0x7f040411, 0x7f040453};

    public static int[] ColorStateListItem = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040037, 0x7f0402b8};

    public static int[] CoordinatorLayout = {0x7f0402b7, 0x7f0404a2};

    public static int[] CoordinatorLayout_Layout = {0x010100b3, 0x7f0402c8, 0x7f0402c9, 0x7f0402ca, 0x7f0402fb,
        0x7f040305, 0x7f040306};

    public static int[] FontFamily = {0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247,
        0x7f040248, 0x7f040249};

    public static int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040240,
        0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04057e};

    public static int[] Fragment = {0x01010003, 0x010100d0, 0x010100d1};

    public static int[] FragmentContainerView = {0x01010003, 0x010100d1};

    public static int[] GradientColor = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
        0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};

    public static int[] GradientColorItem = {0x010101a5, 0x01010514};

    private styleable() {
    }
  }
}
